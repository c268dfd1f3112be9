package video.perfection.com.commonbusiness.api;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import video.perfection.com.commonbusiness.model.BundleVideoInfoWrapper;

/**
 * Video info asked for in bundles, used to fetch play addresses ahead of playing.
 */
public interface VideoApi {

    @FormUrlEncoded
    @POST("video/bundle")
    Flowable<ApiResponse<BundleVideoInfoWrapper>> getBundleVideoInfo(@FieldMap Map<String, String> params);
}
