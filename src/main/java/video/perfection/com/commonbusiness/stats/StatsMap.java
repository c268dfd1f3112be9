package video.perfection.com.commonbusiness.stats;

import java.util.HashMap;

/**
 * The parameters of one statistics event.
 */
public class StatsMap extends HashMap<String, String> {

    public StatsMap put(String key, int value) {
        super.put(key, String.valueOf(value));
        return this;
    }
}
