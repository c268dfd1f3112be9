package video.perfection.com.commonbusiness.api;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import video.perfection.com.commonbusiness.model.BundleVideoInfoWrapper;

/**
 * Video info asked for in bundles, used to fetch play addresses ahead of playing.
 */
public interface VideoApi {

    @GET("video/bundle")
    Flowable<ApiResponse<BundleVideoInfoWrapper>> getBundleVideoInfo(@QueryMap Map<String, String> params);
}
