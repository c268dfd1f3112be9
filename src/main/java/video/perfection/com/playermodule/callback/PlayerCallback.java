package video.perfection.com.playermodule.callback;

/**
 * Callback that a player screen hands to PlayerStatisticsCollector.
 */
public interface PlayerCallback {
}
