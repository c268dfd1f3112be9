/*
 * Called when the list asks for the next page to load.
 */
package lab.com.commonview.recyclerview.listener;

/**
 * 上拉加载更多回调
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
