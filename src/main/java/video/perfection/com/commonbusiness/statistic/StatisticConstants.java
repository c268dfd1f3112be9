package video.perfection.com.commonbusiness.statistic;

/**
 * Codes shared by the statistics of several modules.
 */
public interface StatisticConstants {
}
