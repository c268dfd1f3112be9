package video.perfection.com.commonbusiness.statistic;

/**
 * Which page the user is on, for events that name the page they come from.
 */
public class PageStatistics {

    public static class PageTracker {
        private static final PageTracker instance = new PageTracker();

        private int currentPage;

        public static PageTracker getInstance() {
            return instance;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }
}
