/*
 * Two static byte-copy helpers. One copies an APK asset into an app-private file, the other copies
 * one file path to another; both stream the data through a fixed buffer.
 */
package com.melmemex.video.module;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

  /**
   * Copies an asset into a private file of the app.
   */
  public static void copyAsset(Context context, String assetName, String fileName) {
    // Errors are printed, not thrown. MODE_PRIVATE replaces any existing file with the same name.
    InputStream in = null;
    FileOutputStream out = null;
    try {
      in = context.getAssets().open(assetName);
      out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
      // 10 KB buffer. Only the bytes actually read are written, so the last partial chunk is not
      // padded.
      byte[] buffer = new byte[10 * 1024];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      out.flush();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        in.close();
        out.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Copies a readable file, replacing the target if it exists.
   */
  @SuppressWarnings("resource")
  public static boolean copyFile(String copyFileName, String newCopyFileName) throws IOException {
    // Returns false without touching the target when the source is missing, is not a regular file,
    // or is unreadable. An IOException during the copy is rethrown after the finally block closes
    // the streams.
    File copyFile = new File(copyFileName);
    File newCopyFile = new File(newCopyFileName);
    if (copyFile.exists() && copyFile.isFile() && copyFile.canRead()) {
      if (newCopyFile.exists()) {
        // The delete result is ignored, and FileOutputStream truncates the target anyway.
        newCopyFile.delete();
      }
      FileInputStream is = null;
      FileOutputStream os = null;
      try {
        is = new FileInputStream(copyFile);
        os = new FileOutputStream(newCopyFile);
        int length;
        byte[] buffer = new byte[1024];
        while ((length = is.read(buffer)) != -1) {
          os.write(buffer, 0, length);
        }
        os.flush();
        os.close();
        is.close();
      } catch (IOException e) {
        throw e;
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (os != null) {
          os.close();
        }
        if (is != null) {
          is.close();
        }
      }
      return true;
    } else {
      return false;
    }

  }
}
