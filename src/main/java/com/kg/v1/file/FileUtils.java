/*
 * Static helpers that build media and download paths under the device's public storage
 * directories, copy, write, read and delete files, extract zip archives, and hand out a Uri for a
 * temporary image file. The path builders create their target directories before returning the
 * path string, so callers can open a stream on the result directly. Several delete routines first
 * rename the target to its absolute path plus the current millisecond time and then delete the
 * renamed copy, which frees the original name at once. Streams are copied in fixed-size buffer
 * loops, and most methods report failure through a boolean or null rather than by throwing.
 */
package com.kg.v1.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.kg.v1.media.AppDirs;
import com.kg.v1.media.IoUtils;
import video.perfection.com.commonmodule.R;

public class FileUtils {
    public static final String PV_DIR_NAME = "pv";
    /**
     * With separator "/" this yields "/pv/temp/", which is appended to a root directory path.
     */
    public static final String TEMP_DIR_PATH = File.separator + PV_DIR_NAME + File.separator + "temp" + File.separator;
    /**
     * Public and mutable; getVideoUri reads it on each call, so changing it changes the name of
     * the returned file.
     */
    public static String avatarFileName = "pv_avatar.jpg";
    private static String logTag;

    static {
        FileUtils.logTag = FileUtils.class.getSimpleName();
    }

    public FileUtils() {
        super();
    }

    /**
     * Compares against the string value of Environment.MEDIA_MOUNTED; a read-only mount reports a
     * different state and counts as not mounted.
     */
    public static boolean isExternalStorageMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static String getUgcVideoPath(final String name) {
        return FileUtils.buildVideoPath(name, "ugc", true);
    }

    /**
     * addExt false returns only the directory path, with no file name.
     */
    public static String getCacheVideoPath(final String name, final boolean addExt) {
        return FileUtils.buildVideoPath(name, "cache", addExt);
    }

    /**
     * The name argument is not used; the result depends only on the root path from AppDirs, and an
     * empty root gives an empty string rather than a bare subfolder.
     */
    public static String getAppDirectory(final Context context, final String name) {
        final String s = AppDirs.getRootPath(context);
        return (!TextUtils.isEmpty((CharSequence) s)) ? (s.concat(File.separator).concat("xiaokaxiu")) : "";
    }

    /**
     * s is the file base name, s2 the subfolder and b whether to append "/" + s + ".mp4". Example:
     * s "clip", s2 "ugc", b true gives "<DCIM>/KuaiKan/ugc/clip.mp4", and b false returns just the
     * directory. The directory is created only when the DCIM path is non-empty; otherwise the
     * empty path is kept and, with b true, becomes "/clip.mp4".
     */
    private static String buildVideoPath(final String s, final String s2, final boolean b) {
        final String s3 = "/KuaiKan/" + s2;
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
        String s4 = path;
        if (!TextUtils.isEmpty((CharSequence) s4)) {
            s4 = path + s3;
            final File file = new File(s4);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return b ? (s4 + "/" + s + ".mp4") : s4;
    }

    /**
     * text is appended with no separator, so it must start with one: "/a.apk" gives
     * "<Downloads>/a.apk". Only the Downloads directory itself is created, not any subfolders
     * named in text.
     */
    public static String getDownloadFilePath(final String text) {
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        if (!TextUtils.isEmpty((CharSequence) path) && !new File(path).exists()) {
            new File(path).mkdirs();
        }
        return path + text;
    }

    /**
     * Writes the bitmap as JPEG at quality 80 to path s, creating the file if needed; a null or
     * empty path or a null bitmap does nothing. Failures are logged and swallowed, so the caller
     * cannot tell whether the write succeeded.
     */
    public static void saveBitmap(final String s, final Bitmap bitmap) {
        if (!TextUtils.isEmpty((CharSequence) s) && bitmap != null) {
            try {
                final File file = new File(s);
                file.createNewFile();
                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException ex) {
                Log.i(FileUtils.logTag, "保存失败");
                ex.printStackTrace();
            } catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Renaming first moves the tree to a unique name, so the original path is free immediately
     * even if the deletion below is slow or partial; if the rename fails, the tree is deleted
     * under its original path.
     */
    public static void deleteRecursively(File f) {
        if (f != null) {
            final File file = new File(f.getAbsolutePath() + System.currentTimeMillis());
            if (f.renameTo(file)) {
                f = file;
            }
            if (f.isDirectory()) {
                final File[] listFiles = f.listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    // Subdirectories recurse, and each is itself renamed before its content is
                    // removed; plain files are deleted directly.
                    for (int i = 0; i < listFiles.length; ++i) {
                        if (listFiles[i].isDirectory()) {
                            deleteRecursively(listFiles[i]);
                        } else if (listFiles[i].isFile()) {
                            listFiles[i].delete();
                        }
                    }
                }
                // A directory can only be deleted once it is empty, so this runs after the loop;
                // any child that failed to delete keeps it in place.
                f.delete();
            } else if (f.isFile()) {
                f.delete();
            }
        }
    }

    /**
     * Returns false without touching the target when the source is missing, is not a regular file
     * or is unreadable. An existing target is deleted first, so the copy starts from an empty
     * file.
     */
    public static boolean copyFile(final String sourcePath, final String targetPath) throws IOException {
        boolean copied = false;
        final File source = new File(sourcePath);
        final File target = new File(targetPath);
        if (source.exists() && source.isFile() && source.canRead()) {
            if (target.exists()) {
                target.delete();
            }
            try {
                final FileInputStream fileInputStream = new FileInputStream(source);
                final FileOutputStream fileOutputStream = new FileOutputStream(target);
                final byte[] array = new byte[1024];
                while (true) {
                    final int read = fileInputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(array, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                fileInputStream.close();
            } catch (IOException ex) {
                // An IOException is rethrown, so a read or write failure reaches the caller as an
                // exception rather than as a false result.
                throw ex;
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
            copied = true;
        }
        return copied;
    }

    /**
     * If path already names a directory, it is only ensured; otherwise missing parent directories
     * are created and an empty file is created when absent. The same File object is returned in
     * both cases.
     */
    public static File createFileWithParents(final String path) throws IOException {
        final File file = new File(path);
        if (file.isDirectory()) {
            file.mkdirs();
        } else {
            final File file2 = new File(file.getParent());
            if (!file2.exists() && file2.mkdirs()) {
                file.createNewFile();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        }
        return file;
    }

    /**
     * Copies the asset named name into the file at path s, overwriting it. Returns true only when
     * the whole asset was copied; the finally block closes both streams however the copy ends.
     */
    public static boolean copyAssetFile(final Context context, final String s, final String name) {
        boolean b2 = false;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getAssets().open(name);
            fileOutputStream = new FileOutputStream(s);
            final byte[] b3 = new byte[1024];
            while (true) {
                final int read = inputStream.read(b3);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(b3, 0, read);
            }
            b2 = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex3) {
                    ex3.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ex4) {
                    ex4.printStackTrace();
                }
            }
        }
        return b2;
    }

    /**
     * Removes any existing file at path s first, then copies the stream into it. The stream passed
     * in is closed here, so the caller must not reuse it; errors are printed and not reported.
     */
    public static void writeStreamToFile(final String s, final InputStream inputStream) {
        FileOutputStream fileOutputStream = null;
        try {
            final File file = new File(s);
            deleteFileByRename(file);
            fileOutputStream = new FileOutputStream(file);
            final byte[] buffer = new byte[1024];
            while (true) {
                final int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex3) {
                    ex3.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ex4) {
                    ex4.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns false for a null file or string. FileWriter replaces any previous content and
     * encodes with the platform default charset.
     */
    public static boolean writeStringToFile(final String s, final File file) {
        boolean b = false;
        if (file != null && s != null) {
            BufferedWriter bufferedWriter = null;
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                bufferedWriter.write(s);
                bufferedWriter.flush();
                b = true;
            } catch (IOException ex) {
                // remove the partly written file
                deleteFileByRename(file);
            } finally {
                if (bufferedWriter != null) {
                    try {
                        // Flushing again here covers the path where the write failed before the
                        // first flush.
                        bufferedWriter.flush();
                        bufferedWriter.close();
                    } catch (IOException ex4) {
                    }
                }
            }
        }
        return b;
    }

    /**
     * Returns true only when the rename succeeded; a failed rename falls back to deleting in place
     * but still returns false, even if that delete worked. Null or missing files also return
     * false.
     */
    public static boolean deleteFileByRename(final File file) {
        if (file != null && file.exists()) {
            final File file2 = new File(file.getAbsolutePath() + System.currentTimeMillis());
            if (file.renameTo(file2)) {
                file2.delete();
                return true;
            }
            file.delete();
        }
        return false;
    }

    public static boolean deleteFile(final File file) {
        return file != null && file.exists() && file.delete();
    }

    /**
     * Same steps and return rules as deleteFileByRename.
     */
    public static boolean deleteFileByRenameSafe(final File file) {
        if (file != null && file.exists()) {
            final File file2 = new File(file.getAbsolutePath() + System.currentTimeMillis());
            if (file.renameTo(file2)) {
                file2.delete();
                return true;
            }
            file.delete();
        }
        return false;
    }

    /**
     * Empties a directory depth first. Deletion is attempted on every child, and b decides whether
     * file itself is deleted too. The result reflects only the final delete of file: it is true
     * when b is false or the file is absent, whatever happened to the children.
     */
    public static boolean clearDirectory(final File file, final boolean b) {
        boolean b2 = true;
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                final File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (int length = listFiles.length, i = 0; i < length; ++i) {
                        clearDirectory(listFiles[i], true);
                    }
                }
            }
            if (b) {
                b2 = file.delete();
            }
        }
        return b2;
    }

    /**
     * Returns null when the file cannot be opened or read. toString decodes the bytes with the
     * platform default charset.
     */
    public static String readFileToString(final File file) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byteArrayOutputStream = new ByteArrayOutputStream();
            IoUtils.copy(fileInputStream, byteArrayOutputStream);
            return byteArrayOutputStream.toString();
        } catch (FileNotFoundException ex) {
            return null;
        } catch (IOException ex) {
            return null;
        } finally {
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(byteArrayOutputStream);
        }
    }

    /**
     * Takes the text after the last "/" and drops everything from the last "." onward. Example:
     * "a/b/clip.v2.mp4" gives "clip.v2", "a/b/readme" gives "readme", and null or empty input
     * gives null.
     */
    public static String getFileNameWithoutExtension(final String s) {
        String substring = null;
        if (TextUtils.isEmpty((CharSequence) s)) {
            substring = null;
        } else {
            int index;
            // When there is no "/", n becomes 0 and the whole string is kept.
            if ((index = s.lastIndexOf("/")) <= -1) {
                index = -1;
            }
            final int n = index + 1;
            substring = s.substring(n, s.length());
            final int lastIndex = substring.lastIndexOf(".");
            if (lastIndex > -1) {
                return substring.substring(0, lastIndex);
            }
        }
        return substring;
    }

    public static void createDirectory(final String s) {
        if (!TextUtils.isEmpty((CharSequence) s)) {
            new File(s).mkdirs();
        }
    }

    /**
     * Creates missing parent directories and then an empty file. An IOException is ignored, so the
     * file may still not exist afterwards. f must have a parent path.
     */
    public static void createFileIfAbsent(final File f) {
        if (!f.exists()) {
            try {
                final File file = new File(f.getParent());
                if (!file.exists()) {
                    file.mkdirs();
                }
                f.createNewFile();
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Extracts zip s into directory s2 and returns true only if every entry was written. A
     * trailing "/" is added to s2 because entry names are appended to it directly. An exception
     * stops extraction partway and leaves earlier entries on disk.
     */
    public static boolean unzip(final String s, String s2) {
        boolean b = false;
        if (!s2.endsWith("/")) {
            s2 += "/";
        }
        final byte[] b2 = new byte[4096];
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(s)));
            final String destCanonical = new File(s2).getCanonicalPath();
            // Ending the prefix with a separator stops a sibling such as "/data/out2" from passing
            // a startsWith check against "/data/out".
            final String destPrefix = destCanonical.endsWith(File.separator) ? destCanonical : destCanonical + File.separator;
            ZipEntry nextEntry;
            while ((nextEntry = zipInputStream.getNextEntry()) != null) {
                final File file = new File(s2 + nextEntry.getName());
                final String entryCanonical = file.getCanonicalPath();
                // The canonical path resolves ".." and links, so an entry like "../x" falls
                // outside destPrefix and aborts the whole extraction with an IOException, which is
                // caught below.
                if (!entryCanonical.equals(destCanonical) && !entryCanonical.startsWith(destPrefix)) {
                    throw new IOException("Zip entry is outside of the target dir: " + nextEntry.getName());
                }
                if (nextEntry.isDirectory()) {
                    file.mkdirs();
                } else {
                    final File parentFile = file.getParentFile();
                    // Parent directories are created here because an archive may list a file
                    // before, or without, an entry for its directory.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    final FileOutputStream fileOutputStream = new FileOutputStream(file);
                    while (true) {
                        final int read = zipInputStream.read(b2);
                        // ZipInputStream.read returns -1 at the end of the current entry, which
                        // ends this loop; the next getNextEntry then moves on.
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(b2, 0, read);
                    }
                    fileOutputStream.close();
                }
            }
            b = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.closeEntry();
                } catch (IOException ex6) {
                }
                try {
                    zipInputStream.close();
                } catch (IOException ex7) {
                }
            }
        }
        return b;
    }

    /**
     * Returns a file Uri for the image named by avatarFileName. When external storage is mounted,
     * the file sits in "pv/temp" under it. Otherwise the "pv/temp" folder is created under the app
     * cache directory, but the file sits directly in the cache directory. A null context gives
     * null.
     */
    public static Uri getVideoUri(final Context context) {
        if (context == null) {
            return null;
        }
        Uri imgUrl;
        if (isExternalStorageMounted()) {
            createDirectory(Environment.getExternalStorageDirectory() + TEMP_DIR_PATH);
            imgUrl = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + TEMP_DIR_PATH, FileUtils.avatarFileName));
        } else {
            createDirectory(context.getCacheDir() + TEMP_DIR_PATH);
            imgUrl = Uri.fromFile(new File(context.getCacheDir(), FileUtils.avatarFileName));
        }
        if (imgUrl == null) {
            Toast.makeText(context, R.string.sdcard_not_exist, 0).show();
        }
        return imgUrl;
    }
}
