package video.perfection.com.commonbusiness.api;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The global configuration, handed back as the raw body for the caller to parse.
 */
public interface ConfigService {

    @FormUrlEncoded
    @POST("config/global")
    Flowable<ResponseBody> requestGlobalConfig(@FieldMap Map<String, Object> options);
}
