package tv.yixia.base.plugin.dexinject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds dex files to a running dex class loader, so the classes of a downloaded module load by name
 * like the app's own.
 */
public class DexPathInjector {

    /**
     * @param loader the app's class loader; it must be a dalvik BaseDexClassLoader
     * @param optDir folder for the optimized dex files
     * @param files  the dex, jar or zip files to add
     * @param append true to search them after the loader's own files, false before
     */
    public static void injectDexFiles(ClassLoader loader, File optDir, List<File> files, boolean append) throws Exception {
        Object pathList = findField(loader.getClass(), "pathList").get(loader);
        Field elementsField = findField(pathList.getClass(), "dexElements");
        Object[] oldElements = (Object[]) elementsField.get(pathList);

        Method make;
        try {
            make = findMethod(pathList.getClass(), "makePathElements", List.class, File.class, List.class);
        } catch (NoSuchMethodException e) {
            make = findMethod(pathList.getClass(), "makeDexElements", ArrayList.class, File.class, ArrayList.class);
        }
        List<IOException> errors = new ArrayList<>();
        Object[] newElements = (Object[]) make.invoke(pathList, new ArrayList<>(files), optDir, errors);
        if (!errors.isEmpty()) {
            throw errors.get(0);
        }

        Object[] all = (Object[]) Array.newInstance(oldElements.getClass().getComponentType(),
                oldElements.length + newElements.length);
        Object[] first = append ? oldElements : newElements;
        Object[] second = append ? newElements : oldElements;
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        elementsField.set(pathList, all);
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name + " in " + cls);
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>... types) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name + " in " + cls);
    }
}
