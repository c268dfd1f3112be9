package video.perfection.com.commonbusiness.api;

import org.json.JSONObject;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The statistics server; the cached events go as one JSON text.
 */
public interface DataService {

    @FormUrlEncoded
    @POST("stat/deliver")
    Flowable<ApiResponse<ResultResponse>> deliverStatistics(@Field("data") JSONObject statistics);
}
