/*
 * Callbacks an activity implements to follow a swipe-back: its start, its slide progress and the
 * return.
 */
package lab.com.commonview.swip;

/**
 * 实现它的Activity会收到侧滑返回的进度
 */
public interface SwipeCallback {

    void onSlide(float percent, int scrollType);

    void onSlideStart();

    void onSlideBack();
}
