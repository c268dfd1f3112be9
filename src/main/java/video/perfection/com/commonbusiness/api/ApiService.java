package video.perfection.com.commonbusiness.api;

/**
 * The feed API as the feed pages reach it.
 */
public class ApiService {
    private static final ApiService instance = new ApiService();

    public static ApiService getInstance() {
        return instance;
    }

    public FeedApi getApi() {
        return ApiProvider.getInstance().getApi();
    }
}
