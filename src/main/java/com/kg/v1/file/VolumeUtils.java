/*
 * Reads and sets the media volume stream (3, STREAM_MUSIC) through AudioManager, clamping a
 * requested level to between zero and the stream maximum. The maximum is queried once and kept in
 * a static field that all callers share.
 */
package com.kg.v1.file;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtils
{
    /**
     * Zero means not yet queried; getMaxVolume fills it on first use.
     */
    private static int cachedMaxVolume = 0;
    
    private static int queryMaxVolume(final Context context) {
        final AudioManager audioManager = (AudioManager)context.getSystemService("audio");
        audioManager.getStreamVolume(3);
        return audioManager.getStreamMaxVolume(3);
    }
    
    /**
     * Example: with a maximum of 15, -2 becomes 0 and 20 becomes 15. The final flag 0 sets the
     * level without showing volume UI.
     */
    public static void setVolume(final Context context, int volume) {
        if (volume < 0) {
            volume = 0;
        }
        if (volume > queryMaxVolume(context)) {
            volume = getMaxVolume(context);
        }
        ((AudioManager)context.getSystemService("audio")).setStreamVolume(3, volume, 0);
    }
    
    public static int getVolume(final Context context) {
        return ((AudioManager)context.getSystemService("audio")).getStreamVolume(3);
    }
    
    public static int getMaxVolume(final Context context) {
        if (VolumeUtils.cachedMaxVolume <= 0) {
            VolumeUtils.cachedMaxVolume = queryMaxVolume(context);
        }
        return VolumeUtils.cachedMaxVolume;
    }
}
