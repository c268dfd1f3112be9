/*
 * Chooses the PlayerType for a resolved video from its parameters and the play result.
 * decidePlayer returns System when the parameters ask for the system player; otherwise it checks
 * the extensions of the requested and resolved URLs and whether TS streams are supported.
 * selectNonSystemPlayer swaps a System result for EXO.
 */
package com.daldevik.player;

import android.text.TextUtils;

import com.daldevik.simpleplayer.PlayerType;
import com.kg.v1.util.StringUtils;
import com.kg.v1.network.PlayerExtrasBusiness;

import java.util.Locale;

public class PlayModeSelector {
    public static final boolean DEBUG = false;

    public PlayerType selectPlayer(VideoParams params, PlayResult result) {
        return decidePlayer(params, result);
    }

    public PlayerType selectNonSystemPlayer(VideoParams params, PlayResult result) {
        PlayerType type = decidePlayer(params, result);
        if (type == PlayerType.System) {
            type = PlayerType.EXO;
        }
        return type;
    }

    public PlayerType decidePlayer(VideoParams params, PlayResult result) {
        PlayerType type;
        if (params.isUseSystemPlay()) {
            type = PlayerType.System;
        } else {
            boolean isNative = isNativeFormat(params.getVideoUrl());
            isNative = isNative || isNativeFormat(result.getUri());
            if (!isNative && isPlayableUrl(result.getUri())) {
                type = PlayerType.System;
            } else {
                type = PlayerType.System;
            }
        }
        return type;
    }

    /**
     * Case-insensitive check, in the US locale, of the URL's ending against .mp4, .3gp, .webm and
     * .mp3; null or empty gives false. A query string after the extension, as in a.mp4?x=1, does
     * not match.
     */
    private static boolean isNativeFormat(String uriStr) {
        boolean isNative = false;
        if (!TextUtils.isEmpty(uriStr)) {
            String lowerStr = uriStr.toLowerCase(Locale.US);
            if (lowerStr.endsWith(".mp4") || lowerStr.endsWith(".3gp")
                    || lowerStr.endsWith(".webm") || lowerStr.endsWith(".mp3")) {
                isNative = true;
            }
        }
        return isNative;
    }

    private static boolean isPlayableUrl(String uriStr) {
        return StringUtils.isTsUrl(uriStr) && PlayerExtrasBusiness.isTsSupported();
    }
}
