/*
 * Called when a pulled or forced refresh starts.
 */
package lab.com.commonview.recyclerview.listener;

/**
 * 下拉刷新回调
 */
public interface OnRefreshListener {
    void onRefresh();
}
