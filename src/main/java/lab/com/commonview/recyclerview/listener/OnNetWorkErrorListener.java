/*
 * Called when the user taps the error footer to retry loading more.
 */
package lab.com.commonview.recyclerview.listener;

/**
 * 加载更多失败后点击底部重新加载
 */
public interface OnNetWorkErrorListener {
    void reload();
}
