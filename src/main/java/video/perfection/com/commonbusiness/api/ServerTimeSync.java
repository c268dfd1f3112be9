package video.perfection.com.commonbusiness.api;

import com.kg.v1.util.AppPrefs;

public class ServerTimeSync {
    private static final String SERVER_TIME_KEY = "spKeyTimeSyncServerTime";
    private static final String GAP_KEY = "spKeyTimeSyncGap";
    /**
     * The first valid update in a process is written to prefs at once; later ones stay in memory
     * until save().
     */
    private static volatile boolean synced = false;
    private static volatile long serverTime;
    private static volatile long timeGap;

    /**
     * Loads the stored server time and gap
     */
    public static void load() {
        // Without a stored value it falls back to the current local time with gap 0, so corrected
        // time equals local time.
        serverTime = AppPrefs.getEditor().getLong(SERVER_TIME_KEY, System.currentTimeMillis() / 1000L);
        timeGap = AppPrefs.getEditor().getLong(GAP_KEY, 0L);
    }


    public static void save() {
        AppPrefs.getEditor().putLongApply(GAP_KEY, timeGap);
        AppPrefs.getEditor().putLongApply(SERVER_TIME_KEY, serverTime);
    }

    /**
     * Update server clock correction
     * The values are persisted only on the first valid update
     * @param newServerTime new server time in seconds
     */
    static void updateServerTime(long newServerTime) {
        // Values below 1e9 seconds, including a missing _t of 0, are treated as invalid.
        if (newServerTime < 1000000000L) return;
        serverTime = newServerTime;
        // Positive when the local clock is ahead. For example, local 1000000100 and server
        // 1000000000 give a gap of 100.
        timeGap = System.currentTimeMillis() / 1000L - serverTime;
        if (!synced) {
            synced = true;
            AppPrefs.getEditor().putLongApply(GAP_KEY, timeGap);
            AppPrefs.getEditor().putLongApply(SERVER_TIME_KEY, serverTime);
        }
    }

    /**
     * Correct local clock to server time
     * @return correct time in seconds
     */
    public static long getCorrectedTime() {
        // Corrected time is the local time minus the gap. It rests only on the last gap, so later
        // changes to the local clock shift the result.
        return System.currentTimeMillis() / 1000L - timeGap;
    }
}
