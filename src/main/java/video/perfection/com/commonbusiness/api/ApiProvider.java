package video.perfection.com.commonbusiness.api;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.kg.v1.request.RequestParams;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the addresses ApiClientCreator holds. The app server's calls (all
 * POST, since RetryInterceptor wraps each request body) go through RetryInterceptor, which retries
 * them and moves to another host when one fails.
 */
public class ApiProvider {

    /**
     * Sina's open API; a setting (system property api.sina_url) may point it elsewhere.
     */
    static final String SINA_URL = System.getProperty("api.sina_url", "https://api.weibo.com/2/");

    private static final ApiProvider instance = new ApiProvider();

    private BaseService baseService;
    private FeedApi api;
    private VideoApi apiService;
    private ConfigService configService;
    private DataService dataService;
    private SinaService sinaService;

    private ApiProvider() {
    }

    public static ApiProvider getInstance() {
        return instance;
    }

    /**
     * Drops the services built so far, so the next call builds them on the current addresses.
     */
    synchronized void reset() {
        baseService = null;
        api = null;
        apiService = null;
        configService = null;
        dataService = null;
        sinaService = null;
    }

    public synchronized BaseService getBaseService() {
        if (baseService == null) {
            baseService = create(ApiClientCreator.baseUrl, true).create(BaseService.class);
        }
        return baseService;
    }

    public synchronized FeedApi getApi() {
        if (api == null) {
            api = create(ApiClientCreator.baseUrl, true).create(FeedApi.class);
        }
        return api;
    }

    public synchronized VideoApi getApiService() {
        if (apiService == null) {
            apiService = create(ApiClientCreator.baseUrl, true).create(VideoApi.class);
        }
        return apiService;
    }

    public synchronized ConfigService getConfigService() {
        if (configService == null) {
            configService = create(ApiClientCreator.baseUrl, true).create(ConfigService.class);
        }
        return configService;
    }

    public synchronized DataService getDataService() {
        if (dataService == null) {
            dataService = create(ApiClientCreator.dataUrl, true).create(DataService.class);
        }
        return dataService;
    }

    public synchronized SinaService getSinaService() {
        if (sinaService == null) {
            sinaService = create(SINA_URL, false).create(SinaService.class);
        }
        return sinaService;
    }

    private static Retrofit create(String baseUrl, boolean appServer) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        if (appServer) {
            // The app's common parameters (device, version, _token) go with each request as query
            client.addInterceptor(chain -> {
                HttpUrl.Builder url = chain.request().url().newBuilder();
                for (Map.Entry<String, String> param : RequestParams.getInstance().getParams().entrySet()) {
                    // A parameter the request carries itself (the logging-out user's token) stays as it is.
                    if (chain.request().url().queryParameter(param.getKey()) != null) {
                        continue;
                    }
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                return chain.proceed(chain.request().newBuilder().url(url.build()).build());
            });
            client.addInterceptor(new RetryInterceptor(true));
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(ApiClientCreator.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
    }
}
