/*
 * Enumerates the refresh modes and orientations shared by the pull-to-refresh views.
 */
package lab.com.commonview.pulltorefresh;

/**
 * 下拉刷新的方向与模式
 */
public interface PullToRefreshConfig {

    enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    enum Orientation {
        VERTICAL, HORIZONTAL
    }
}
