package video.perfection.com.commonbusiness.api;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The global configuration, handed back as the raw body for the caller to parse.
 */
public interface ConfigService {

    @GET("config/global")
    Flowable<ResponseBody> requestGlobalConfig(@QueryMap Map<String, Object> options);
}
