package lab.com.commonview.recyclerview.listener;

/**
 * 同OnLoadMoreListener
 */
public interface LoadMoreListener extends OnLoadMoreListener {
}
