/*
 * Declares how a host resizes the playback area, with or without animation, and reports its hit
 * height and current index.
 */
package video.perfection.com.playermodule.player;

import android.animation.Animator;

//负责视频移动到不对应的高度的处理
public interface PlayerDisplayController {
    void animateToHeight(float mHeight, int mHeightDiffPx, boolean animate);

    int getDisplayHitHeigh();

    Animator createItemAnimator(int playViewHeight);

    int getCurrentIndex();
}
