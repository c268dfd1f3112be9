/*
 * Singleton that supplies two background executors and keeps the application context in a static
 * field. runSerial goes through a one-thread pool, so its tasks run one at a time in submission
 * order. runAsync goes through a cached pool whose daemon threads are named by NamedThreadFactory.
 * getContext returns null until setContext is called; PluginMgr.init calls it first.
 */
package tv.yixia.base.plugin;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PluginExecutor {

    /**
     * Built with the default thread factory, so unlike the cached pool its worker thread is not a
     * daemon.
     */
    private Executor serialPool = Executors.newFixedThreadPool(1);

    private Executor cachedPool = Executors.newCachedThreadPool(new NamedThreadFactory("bbcfg"));

    public static PluginExecutor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static so the static getContext can return it; every caller shares this one value.
     */
    private static Context appContext;

    public void setContext(Context appContext) {
        PluginExecutor.appContext = appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * 多线程
     *
     * @param runnable
     */
    public void runAsync(@NonNull Runnable runnable) {
        cachedPool.execute(runnable);
    }

    /**
     * 单线程运行
     *
     * @param runnable
     */
    public void runSerial(@NonNull Runnable runnable) {
        serialPool.execute(runnable);
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialisation
     * makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        private static final PluginExecutor INSTANCE = new PluginExecutor();
    }

    private PluginExecutor() {
    }

    private static class NamedThreadFactory implements ThreadFactory {
        final ThreadGroup group;
        final AtomicInteger threadNumber = new AtomicInteger(1);
        final String namePrefix;
        static final String NAME_SUFFIX = "]";

        public NamedThreadFactory(String name) {
            SecurityManager s = System.getSecurityManager();
            // Uses the security manager's thread group when one is installed, otherwise the
            // creating thread's group.
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "JMX Monitor " + name + " Pool [Thread-";
        }

        public NamedThreadFactory(String name, ThreadGroup threadGroup) {
            group = threadGroup;
            namePrefix = "JMX Monitor " + name + " Pool [Thread-";
        }

        public ThreadGroup getGroup() {
            return group;
        }

        public Thread newThread(Runnable r) {
            // The counter starts at 1 and is bumped atomically, so the threads are named "JMX
            // Monitor bbcfg Pool [Thread-1]", "...[Thread-2]" and so on. A stack size of 0
            // requests no particular size.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement() + NAME_SUFFIX,
                    0);
            // Daemon threads do not keep the JVM alive. New threads inherit the creator's
            // priority, so it is reset to normal.
            t.setDaemon(true);
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

}
