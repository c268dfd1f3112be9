/*
 * Swipe callbacks whose default bodies do nothing, so an implementer overrides only the events it
 * handles; onSwipe and onSwipeFinish are documented as twins of onSwipeProgress and onSwipeClose.
 */
package lab.com.commonview.swip;

/**
 * SwipeBackLayout的滑动回调；各方法默认不做事，按需覆写
 */
public interface SwipeListener {

    /**
     * @param percent 滑出的比例 0~1
     * @param state   ViewDragHelper的拖动状态
     */
    default void onSwipeProgress(float percent, int state) {
    }

    /**
     * 同onSwipeProgress
     */
    default void onSwipe(float percent, int state) {
    }

    default void onSwipeStart() {
    }

    /**
     * 内容已完全滑出
     */
    default void onSwipeClose() {
    }

    /**
     * 同onSwipeClose
     */
    default void onSwipeFinish() {
    }
}
