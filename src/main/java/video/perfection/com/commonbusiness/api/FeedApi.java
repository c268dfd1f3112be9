package video.perfection.com.commonbusiness.api;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;

/**
 * The feed API: the recommend and follow feeds, whose pages the callers parse themselves, and the
 * actions taken from them.
 */
public interface FeedApi {

    @GET("feed/recommend")
    Flowable<ResponseBody> fetchRecommend(@QueryMap Map<String, Object> params);

    @GET("feed/follow")
    Flowable<ResponseBody> getFollowVideos(@QueryMap Map<String, Object> params);

    @GET("feed/follow/update")
    Flowable<ResultDataWrapper> getFollowUpdateInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("user/follow")
    Flowable<ApiResponse<ResultDataWrapper>> follow(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("user/unfollow")
    Flowable<ApiResponse<ResultDataWrapper>> unfollow(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("feed/dislike")
    Flowable<ActionResponse> dislike(@Field("videoId") String videoId);
}
