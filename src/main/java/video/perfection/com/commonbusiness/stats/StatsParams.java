/*
 * Starts an empty StatsMap, to which one event's parameters are then put.
 */
package video.perfection.com.commonbusiness.stats;

public class StatsParams {

    public static StatsMap create() {
        return new StatsMap();
    }
}
