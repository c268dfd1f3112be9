package video.perfection.com.commonbusiness.api;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;

/**
 * The feed API: the recommend and follow feeds, whose pages the callers parse themselves, and the
 * actions taken from them.
 */
public interface FeedApi {

    @FormUrlEncoded
    @POST("feed/recommend")
    Flowable<ResponseBody> fetchRecommend(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("feed/follow")
    Flowable<ResponseBody> getFollowVideos(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("feed/follow/update")
    Flowable<ResultDataWrapper> getFollowUpdateInfo(@Field("token") String token);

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
