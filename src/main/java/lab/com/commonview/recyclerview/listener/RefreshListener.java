package lab.com.commonview.recyclerview.listener;

/**
 * 同OnRefreshListener
 */
public interface RefreshListener extends OnRefreshListener {
}
