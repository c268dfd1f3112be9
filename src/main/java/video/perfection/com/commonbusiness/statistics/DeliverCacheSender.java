package video.perfection.com.commonbusiness.statistics;

import video.perfection.com.commonbusiness.statistic.StatisticAssistant;

/**
 * Sends the statistics kept on the device once the app is up.
 */
public class DeliverCacheSender {

    public static void flush() {
        StatisticAssistant.getInstance().setDeliveryEnabled(true);
    }
}
