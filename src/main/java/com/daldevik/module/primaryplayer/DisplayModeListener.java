package com.daldevik.module.primaryplayer;

/**
 * Callbacks for screen-mode and full-screen changes, with mode codes built on the base value
 * 0x1080.
 */
public interface DisplayModeListener {

    int MODE_PORTRAIT = 0x1080;
    /**
     * The low bits mark the mode: the base alone is portrait, 0x1081 is landscape and 0x1082 is
     * immersive.
     */
    int MODE_LANDSCAPE = 0x1080 | 0x01;
    int MODE_IMMERSIVE = 0x1080 | 0x02;


    /**
     * value<br>
     * immersive / landscape /  portrait
     */
    void onModeChange(int mode);

    void onFullScreenChange(boolean isFullscreen);

    @Deprecated
    void onModeChangeLegacy(int nextMode);

}
