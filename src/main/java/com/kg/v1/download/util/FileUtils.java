/*
 * File-system helpers for the download code: writing and reading whole text files, deleting single
 * files or folder trees, stripping names to their base, creating folders and files, and extracting
 * zip archives. Errors are swallowed rather than thrown, and failure shows as a false or null
 * result or not at all. Single-file deletion renames first and then deletes, and writeText uses it
 * to drop a partly written file. The two unzip methods share one loop and path check, differing
 * only in whether they open a file path or take a stream.
 */
package com.kg.v1.download.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * 写文本文件
     */
    public static boolean writeText(String textContent, File absoluteFile) {
        // A null file or text is rejected before any file is created or truncated.
        if (absoluteFile == null || textContent == null) {
            return false;
        }

        BufferedWriter bw = null;
        try {
            // FileWriter truncates an existing file and writes with the platform default charset.
            bw = new BufferedWriter(new FileWriter(absoluteFile));
            bw.write(textContent);
            bw.flush();
            // The finally block still runs after this return, flushing and closing the writer.
            return true;
        } catch (IOException e) {
            // On a write error the partial file is removed so no truncated text is left behind.
            deleteFile(absoluteFile);
        } finally {
            if (bw != null) {
                try {
                    bw.flush();
                    bw.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(File absoluteFile) {
        if (absoluteFile != null && absoluteFile.exists()) {
            // The temporary name is the old path with the current millisecond count appended, e.g.
            // "a.txt" followed by those digits.
            File newPath = new File(absoluteFile.getAbsolutePath() + System.currentTimeMillis());
            // True only when the rename works; if it fails the original is deleted directly and
            // false is returned even when that delete succeeds. A null or missing file also gives
            // false.
            if (absoluteFile.renameTo(newPath)) {
                newPath.delete();
                return true;
            } else {
                absoluteFile.delete();
                return false;
            }
        }
        return false;
    }

    /**
     * 安全删除文件，先重命名再删除
     */
    public static boolean deleteFileSafely(File absoluteFile) {
        // Same steps and return rules as deleteFile.
        if (absoluteFile != null && absoluteFile.exists()) {
            File newPath = new File(absoluteFile.getAbsolutePath() + System.currentTimeMillis());
            if (absoluteFile.renameTo(newPath)) {
                newPath.delete();
                return true;
            } else {
                absoluteFile.delete();
                return false;
            }
        }
        return false;
    }

    /**
     * Recursively delete everything in {@code dir}.
     */
    public static boolean deleteRecursive(File dir) {
        return deleteRecursive(dir, true);
    }

    /**
     * 递归删除
     *
     * @param dir      the path to delete
     * @param isDelete if true, will also delete top dir.
     */
    public static boolean deleteRecursive(File dir, boolean isDelete) {
        return deleteRecursive(dir, isDelete, null);
    }

    /**
     * 递归删除文件
     *
     * @param dir      目录
     * @param isDelete 删除
     * @param filter   过滤器
     * @return {@code true} if the dir is successfully deleted.
     */
    public static boolean deleteRecursive(File dir, boolean isDelete, FilenameFilter filter) {
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                // The filter applies only at this top level; children go through the two-argument
                // overload, which lists every entry below them.
                File[] children = filter == null ? dir.listFiles() : dir.listFiles(filter);
                if (children != null) {
                    for (File child : children) {
                        // Each child is removed together with its contents, whatever isDelete says
                        // for the top folder.
                        deleteRecursive(child, true);
                    }
                }
            }
            if (!isDelete) {
                // With isDelete false only the contents are cleared and the result is true even if
                // some child could not be deleted.
                return true;
            }
            // Fails while entries remain, such as children skipped by the filter, because
            // File.delete does not remove a non-empty folder.
            return dir.delete();
        }
        // A null or non-existent path counts as already deleted.
        return true;
    }

    /**
     * Read text from a file.
     */
    public static String readText(File filePath) {
        FileInputStream fis = null;
        ByteArrayOutputStream outputStream = null;
        try {
            fis = new FileInputStream(filePath);
            outputStream = new ByteArrayOutputStream();
            StreamUtils.copy(fis, outputStream);
            // Bytes are decoded with the platform default charset; a missing or unreadable file
            // yields null.
            return outputStream.toString();
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            StreamUtils.closeQuietly(fis);
            StreamUtils.closeQuietly(outputStream);
        }
        return null;
    }

    public static String getFileNameWithoutExtension(String fileName) {
        String displayName = null;
        if (!TextUtils.isEmpty(fileName)) {
            int lastIndexOf = fileName.lastIndexOf("/");
            lastIndexOf = lastIndexOf > -1 ? lastIndexOf : -1;
            // Keeps the text after the last slash, then cuts at the last dot: "a/b/clip.mp4" gives
            // "clip", "a/b.c/clip" gives "clip", ".hidden" gives an empty string, and null or
            // empty input gives null.
            displayName = fileName.substring(lastIndexOf + 1, fileName.length());

            int dotIndexOf = displayName.lastIndexOf(".");
            dotIndexOf = dotIndexOf > -1 ? dotIndexOf : -1;
            displayName = displayName.substring(0, dotIndexOf > -1 ? dotIndexOf : displayName.length());
        }
        return displayName;
    }

    /**
     * 创建目录
     * @param dirPath 目录路径
     */
    public static void createDirectory(String dirPath) {
        if (!TextUtils.isEmpty(dirPath)) {
            File dir = new File(dirPath);
            // mkdirs also creates missing parents; its result is not checked, and an empty path
            // does nothing.
            dir.mkdirs();
        }
    }

    public static void createFileIfAbsent(@NonNull File file) {
        if (!file.exists()) {
            try {
                // Parent folders are made first because createNewFile does not create them; an
                // IOException leaves the file absent without notice.
                final File folder = new File(file.getParent());
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * 解压.
     * @param f 文件
     * @param path 路径
     */
    public static void unzipFile(String f, String path) {
        // The trailing slash is needed because entry names are appended to path directly.
        if (!path.endsWith("/")) {
            path += "/";
        }
        byte[] buf = new byte[4096];
        int length;
        ZipInputStream zin = null;
        try {
            zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(f)));
            // The canonical target with a trailing separator, so a sibling such as "/out2" does
            // not pass the prefix test for "/out".
            String destPath = new File(path).getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                // Canonicalising resolves ".." parts, so an entry such as "../x" lands outside the
                // target and is skipped, and extraction moves on to the next entry.
                File tmpFile = new File(path + entry.getName());
                // skip entries that would be written outside the target directory
                if (!(tmpFile.getCanonicalPath() + File.separator).startsWith(destPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    tmpFile.mkdirs();
                } else {
                    File parent = tmpFile.getParentFile();
                    // Parents are created because an archive need not list a folder entry before
                    // the files inside it.
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    FileOutputStream fout = new FileOutputStream(tmpFile);
                    // Copies the current entry in 4096-byte chunks; read returns -1 at the end of
                    // the entry.
                    while ((length = zin.read(buf)) > 0)
                        fout.write(buf, 0, length);
                    fout.close();
                }
            }
        } catch (Exception e) {
            // Any failure stops extraction; entries already written stay on disk.
            e.printStackTrace();
        } finally {
            if (null != zin) {
                try {
                    // closeEntry failures are ignored so that close still runs.
                    zin.closeEntry();
                } catch (IOException e1) {
                }
                try {
                    zin.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static void unzipStream(InputStream f, String path) {
        if (!path.endsWith("/")) {
            path += "/";
        }
        byte[] buf = new byte[4096];
        int length;
        ZipInputStream zin = null;
        try {
            // Closing zin in the finally block also closes the caller's stream f.
            zin = new ZipInputStream(new BufferedInputStream(f));
            String destPath = new File(path).getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                // Same canonical prefix test as unzipFile, so entries resolving outside path are
                // skipped.
                File tmpFile = new File(path + entry.getName());
                // skip entries that would be written outside the target directory
                if (!(tmpFile.getCanonicalPath() + File.separator).startsWith(destPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    tmpFile.mkdirs();
                } else {
                    File parent = tmpFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    FileOutputStream fout = new FileOutputStream(tmpFile);
                    while ((length = zin.read(buf)) > 0)
                        fout.write(buf, 0, length);
                    fout.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != zin) {
                try {
                    zin.closeEntry();
                } catch (IOException e1) {
                }
                try {
                    zin.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
