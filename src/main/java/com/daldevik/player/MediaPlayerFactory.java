/*
 * Builds the BasePlayer used for playback, choosing among TextureVideoView2, TextureVideoView4 and
 * FFmpegVideoView from stored preferences, AppState.enabled and the SDK level. create routes
 * either to a fixed fallback, to the developer-mode setting when the engineer switch and the debug
 * config both allow it, or to the normal decode setting. Both preference paths build
 * TextureVideoView2 with a hardware flag unless the setting or AppState selects TextureVideoView4.
 * isHardwareDecodeEnabled repeats the routing without building a player. Below API 14 every path
 * yields FFmpegVideoView.
 */
package com.daldevik.player;

import android.content.Context;
import android.os.Build;

import com.daldevik.player2.BasePlayer;
import com.daldevik.player2.FFmpegVideoView;
import com.daldevik.player2.TextureVideoView2;
import com.daldevik.player2.TextureVideoView4;
import com.daldevik.simpleplayer.PlayerType;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.kg.v1.file.Logger2;

import video.perfection.com.commonbusiness.debug.DebugConfig;

public class MediaPlayerFactory {
    private static final String TAG = "MediaPlayerFactory";
    private static final boolean LOG_ENABLED = true;

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private MediaPlayerFactory() {
    }

    /**
     * fallback skips all preference checks and always builds the TextureVideoView4 or
     * FFmpegVideoView player; type is not read.
     */
    public static BasePlayer create(Context context, final PlayerType type, final boolean fallback) {
        if (fallback) {
            // 容错方案
            if (Build.VERSION.SDK_INT >= 14) {
                return new TextureVideoView4(context);
            } else {
                return new FFmpegVideoView(context);
            }
        } else {
            // The developer setting applies only when both the stored engineer switch and the
            // debug config agree; otherwise the normal decode setting is used.
            if (AppPrefs.getInstance().getBoolean("engineer_mode_switch", false) && DebugConfig.isIgnoreServerConfigDebugMode()) {
                return createByDeveloperMode(context);
            } else {
                return createByConfig(context);
            }
        }
    }

    /**
     * A user setting of -1 means unset and falls back to the stored mediaDecodeTypeForMp4, whose
     * default is 2. For example, setting -1, stored 3 and AppState.enabled give TextureVideoView2
     * with the hardware flag on.
     */
    private static BasePlayer createByConfig(Context context) {
        int decodePre = AppSettings.getInstance().getInt("play_setting_decode_type", -1);
        if (decodePre == -1) {
            decodePre = AppPrefs.getInstance().getInt("mediaDecodeTypeForMp4", 2);
        }
        if (LOG_ENABLED && Logger2.isEnabled()) {
            Logger2.log("playerControlLogic", TAG, "decodePre = " + decodePre + "; Global.IS_LIBRARY_LOAD_OK = " + AppState.enabled);
        }
        BasePlayer abstractPlayer;
        // Value 1, or AppState.enabled being false, selects TextureVideoView4; any other value
        // selects TextureVideoView2, with hardware only for 3.
        if (AppState.enabled && 1 != decodePre) {
            if (Build.VERSION.SDK_INT >= 14) {
                abstractPlayer = new TextureVideoView2(context);
            } else {
                abstractPlayer = new FFmpegVideoView(context);
            }
            if (3 == decodePre) {
                abstractPlayer.setHardWareFlag(true);
            } else {
                abstractPlayer.setHardWareFlag(false);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 14) {
                abstractPlayer = new TextureVideoView4(context);
            } else {
                abstractPlayer = new FFmpegVideoView(context);
            }
        }
        return abstractPlayer;
    }

    /**
     * player_mode_switch 2 selects TextureVideoView4. 0 selects TextureVideoView2 with hardware
     * on, and any other value, including the default -1, selects TextureVideoView2 with hardware
     * off. TextureVideoView2 also requires AppState.enabled.
     */
    private static BasePlayer createByDeveloperMode(Context context) {
        BasePlayer basePlayer;
        int playerModeStatus = AppPrefs.getInstance().getInt("player_mode_switch", -1);
        if (LOG_ENABLED && Logger2.isEnabled()) {
            Logger2.log("playerControlLogic", TAG, "developer playerModeStatus = " + playerModeStatus
                    + "; Global.IS_LIBRARY_LOAD_OK = " + AppState.enabled);
        }
        if (AppState.enabled && playerModeStatus != 2) {
            if (Build.VERSION.SDK_INT >= 14) {
                basePlayer = new TextureVideoView2(context);
            } else {
                basePlayer = new FFmpegVideoView(context);
            }
            if (playerModeStatus == 0) {
                basePlayer.setHardWareFlag(true);
            } else {
                basePlayer.setHardWareFlag(false);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 14) {
                basePlayer = new TextureVideoView4(context);
            } else {
                basePlayer = new FFmpegVideoView(context);
            }
        }
        return basePlayer;
    }

    /**
     * 是否会创建硬编
     */
    public static boolean isHardwareDecodeEnabled() {
        if (AppPrefs.getInstance().getBoolean("engineer_mode_switch", false) && DebugConfig.isIgnoreServerConfigDebugMode()) {
            int playerModeStatus = AppPrefs.getInstance().getInt("player_mode_switch", -1);
            // Any status except 2 counts here, including values for which createByDeveloperMode
            // turns the hardware flag off.
            if (AppState.enabled && playerModeStatus != 2) {
                return true;
            }
        } else {
            int decodePre = AppSettings.getInstance().getInt("play_setting_decode_type", -1);
            // Only an explicit user setting of 1 or 2 is used directly; any other value, including
            // 3 and the unset -1, is replaced by mediaDecodeTypeForMp4 (default 2). For example,
            // setting 3 with a stored value of 1 gives false.
            int decoderType = decodePre != 2 && decodePre != 1
                    ? AppPrefs.getInstance().getInt("mediaDecodeTypeForMp4", 2) : decodePre;
            if (AppState.enabled && 1 != decoderType) {
                return true;
            }
        }
        return false;
    }
}
