/*
 * Builds file paths for recording work inside a UGC folder under the app's external files
 * directory, creating folders on demand. getRootDir and getRecordingDir return directory strings
 * that end in a separator. The other methods append fixed names or a millisecond timestamp to
 * them, using the application context from AppState.
 */
package com.lab.ugcmodule.record;

import android.content.Context;
import android.support.annotation.NonNull;

import com.kg.v1.file.FileUtils;
import com.kg.v1.util.AppState;

import java.io.File;

/**
 * 存放录制时需要使用的文件路径
 * <p>
 * 规范命名方式
 */
public class RecordingPaths {
    public static final String VIDEO_EXT = ".mp4";
    public static final String PNG_EXT = ".png";
    public static final String JPG_EXT = ".jpg";
    private static final String DIR_NAME = "UGC";
    private static final String TMP_RECORDING_DIR = "tmpRecording";
    private static final String CONCAT_RESULT_NAME = "concat_result";
    private static final String CROP_RESULT_NAME = "tmpCrop_result";
    private static final String STICKER_NAME = "sticker";
    private static final String STICKER_TMP_DIR_NAME = "sticker_tmp";
    private static final String EV_TMP_NAME = "evTmp";

    public static String getRecordingDir(@NonNull Context context) {
        // String concatenation turns the File from getExternalFilesDir into its path, giving
        // <external files>/UGC/tmpRecording/.
        String p = context.getExternalFilesDir(DIR_NAME) + File.separator + TMP_RECORDING_DIR + File.separator;
        File pFile = new File(p);
        // mkdirs also creates the UGC parent when it is missing.
        if (!pFile.exists()) {
            pFile.mkdirs();
        }
        return p;
    }

    public static String getRootDir(@NonNull Context context) {
        String p = context.getExternalFilesDir(DIR_NAME) + File.separator;
        File pFile = new File(p);
        if (!pFile.exists()) {
            pFile.mkdirs();
        }
        return p;
    }


    public static void clearRecordingDir() {
        // getRecordingDir creates the directory if needed just before it is deleted, so this works
        // whether or not anything was recorded; the next getRecordingDir call recreates it.
        String p = getRecordingDir(AppState.getContext());
        File file = new File(p);
        FileUtils.deleteRecursively(file);
    }

    public static String getConcatResultPath() {
        // The name is fixed, so each concatenation writes over the previous result, and
        // clearRecordingDir removes it.
        return getRecordingDir(AppState.getContext()) + CONCAT_RESULT_NAME + VIDEO_EXT;
    }

    public static String newVideoPath() {
        // Each call takes its name from the current millisecond, so two calls within the same
        // millisecond return the same path.
        return getRootDir(AppState.getContext()) + System.currentTimeMillis() + VIDEO_EXT;
    }

    public static String getCoverPath() {
        return getRootDir(AppState.getContext()) + "/output_cover" + JPG_EXT;
    }

    public static String getEvTmpPath() {
        return getRootDir(AppState.getContext()) + EV_TMP_NAME + VIDEO_EXT;
    }

    public static String getCropResultPath() {
        return getRootDir(AppState.getContext()) + CROP_RESULT_NAME + VIDEO_EXT;
    }

    public static String getStickerPath() {
        // The tmp/ subfolder is not created here, unlike the root directory.
        return getRootDir(AppState.getContext()) + "tmp/" + STICKER_NAME + PNG_EXT;
    }

    public static String getStickerBasePath() {
        // Returns a base without an extension or trailing separator, for callers to extend.
        return getRootDir(AppState.getContext()) + STICKER_NAME;
    }

    public static String getStickerTmpDir() {
        return getRootDir(AppState.getContext()) + STICKER_TMP_DIR_NAME + File.separator;
    }
}
