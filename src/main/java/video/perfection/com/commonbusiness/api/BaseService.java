package video.perfection.com.commonbusiness.api;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import video.perfection.com.commonbusiness.model.CommentAddDataWrapper;
import video.perfection.com.commonbusiness.model.CommentDataWrapper;
import video.perfection.com.commonbusiness.model.GossipDetailDataWrapper;
import video.perfection.com.commonbusiness.model.MessageDetailDataWrapper;
import video.perfection.com.commonbusiness.model.MineDataWrapper;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.PlayDecodeTypeWrapper;
import video.perfection.com.commonbusiness.model.PluginDataWrapper;
import video.perfection.com.commonbusiness.model.RelativeVideoDataWrapper;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.SearchUserListDataWrapper;
import video.perfection.com.commonbusiness.model.ShareBeanReponseWrapper;
import video.perfection.com.commonbusiness.model.ShareConfigResult;
import video.perfection.com.commonbusiness.model.StickerPkgBeanWrapper;
import video.perfection.com.commonbusiness.model.UpdateInfo;
import video.perfection.com.commonbusiness.model.UploadFileConfigDataWrapper;
import video.perfection.com.commonbusiness.model.UploadVideoId;
import video.perfection.com.commonbusiness.model.UserFavVideoDataWrapper;
import video.perfection.com.commonbusiness.model.UserFriendDataWrapper;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.UserListDataWrapper;
import video.perfection.com.commonbusiness.model.UserVideoDataWrapper;

/**
 * The app server's main API: videos, comments, users, login, messages and uploads.
 */
public interface BaseService {

    // videos

    @GET("video/list")
    Flowable<ResponseBody> fetchVideoList(@QueryMap Map<String, Object> params);

    @GET("video/detail")
    Flowable<ApiResponse<PerfectVideo>> fetchVideoDetail(@QueryMap Map<String, Object> params);

    @GET("video/playurl")
    Flowable<ApiResponse<PerfectVideo>> getPlayUrl(@QueryMap Map<String, Object> params);

    @GET("video/related")
    Flowable<ApiResponse<RelativeVideoDataWrapper>> fetchRelatedVideos(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("video/like")
    Flowable<ApiResponse<ResultResponse>> like(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("video/dislike")
    Flowable<ApiResponse<ResultResponse>> dislike(@FieldMap Map<String, Object> params);

    @GET("video/favorite/check")
    Flowable<ApiResponse<ResultResponse>> checkFavorite(@Query("videoId") String videoId, @Query("userId") String userId);

    @FormUrlEncoded
    @POST("video/favorite/add")
    Flowable<ApiResponse<ResultDataWrapper>> addFavorite(@Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("video/favorite/remove")
    Flowable<ApiResponse<ResultDataWrapper>> removeFavorite(@Field("videoId") String videoId);

    @GET("video/favorite/list")
    Flowable<ApiResponse<UserFavVideoDataWrapper>> getFavoriteVideos(@QueryMap Map<String, Object> params);

    @GET("user/favorite/videos")
    Flowable<ApiResponse<UserFavVideoDataWrapper>> getUserFavoriteVideos(@QueryMap Map<String, Object> params);

    @GET("user/videos")
    Flowable<ApiResponse<UserVideoDataWrapper>> getUserVideos(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("video/add")
    Flowable<ApiResponse<UploadVideoId>> addVideo(@FieldMap Map<String, Object> params);

    @GET("video/decodetype")
    Flowable<ApiResponse<PlayDecodeTypeWrapper>> requestPlayDecodeType(@QueryMap Map<String, String> params);

    @GET("sticker/packages")
    Flowable<ApiResponse<StickerPkgBeanWrapper>> getStickerPackages(@Query("type") String type);

    // comments

    @GET("comment/list")
    Flowable<ApiResponse<CommentDataWrapper>> fetchComments(@QueryMap Map<String, Object> params);

    @GET("comment/replies")
    Flowable<ApiResponse<CommentDataWrapper>> fetchReplies(@QueryMap Map<String, Object> params);

    @GET("comment/video")
    Flowable<ApiResponse<CommentDataWrapper>> getVideoComments(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("comment/add")
    Flowable<ApiResponse<CommentAddDataWrapper>> addComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("comment/delete")
    Flowable<ApiResponse<ResultResponse>> deleteComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("comment/report")
    Flowable<ApiResponse<ResultResponse>> reportComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("comment/operate")
    Flowable<ApiResponse<ResultResponse>> operateComment(@FieldMap Map<String, Object> params);

    // messages

    @GET("message/list")
    Flowable<ApiResponse<MessageDetailDataWrapper>> getMessageList(@QueryMap Map<String, Object> params);

    @GET("message/gossip")
    Flowable<ApiResponse<GossipDetailDataWrapper>> fetchGossipList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("message/delete")
    Flowable<ApiResponse<ResultResponse>> deleteMessage(@FieldMap Map<String, Object> params);

    @GET("message/favorite/users")
    Flowable<ApiResponse<UserListDataWrapper>> getMsgFavUsers(@QueryMap Map<String, Object> params);

    // follow and friends

    @FormUrlEncoded
    @POST("user/follow")
    Flowable<ApiResponse<ResultDataWrapper>> follow(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("user/unfollow")
    Flowable<ApiResponse<ResultDataWrapper>> unfollow(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("user/follow")
    Flowable<ApiResponse<ResultDataWrapper>> followUser(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("user/unfollow")
    Flowable<ApiResponse<ResultDataWrapper>> unfollowUser(@Field("userId") String userId);

    @GET("user/follow/list")
    Flowable<ApiResponse<UserListDataWrapper>> getFollowList(@QueryMap Map<String, Object> params);

    @GET("user/fans")
    Flowable<ApiResponse<UserListDataWrapper>> queryFanList(@QueryMap Map<String, Object> params);

    @GET("user/friends")
    Flowable<ApiResponse<UserFriendDataWrapper>> getFriendList(@QueryMap Map<String, Object> params);

    @GET("user/contact/friends")
    Flowable<ApiResponse<UserFriendDataWrapper>> queryFriendList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/contact/upload")
    Flowable<ApiResponse<UserFriendDataWrapper>> uploadContactList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/sina/friends")
    Flowable<ApiResponse<UserFriendDataWrapper>> syncFriendContacts(@FieldMap Map<String, Object> params);

    @GET("user/search")
    Flowable<ApiResponse<SearchUserListDataWrapper>> searchUsers(@QueryMap Map<String, Object> params);

    // account

    @FormUrlEncoded
    @POST("user/login")
    Flowable<ApiResponse<MineDataWrapper>> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/login/phone")
    Flowable<ApiResponse<MineDataWrapper>> loginWithPhone(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/captcha")
    Flowable<ApiResponse<ResultResponse>> requestCaptcha(@Field("phone") String phone);

    @POST("user/logout")
    Flowable<ApiResponse<ResultResponse>> logout();

    @GET("user/self")
    Flowable<ApiResponse<UserInfo>> getSelfUserInfo();

    @GET("user/info")
    Flowable<ApiResponse<UserInfo>> getUserInfo(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/update")
    Flowable<ApiResponse<ResultResponse>> updateUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/update/icon")
    Flowable<ApiResponse<ResultResponse>> updateUserIcon(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/bind/phone")
    Flowable<ApiResponse<ResultResponse>> bindPhone(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/bind/{platform}")
    Flowable<ApiResponse<ResultResponse>> bindThirdPartAccount(@Path("platform") String platformCode, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/unbind/{platform}")
    Flowable<ApiResponse<ResultResponse>> unbindThirdPartAccount(@Path("platform") String platformCode, @Field("path") String path, @Field("type") String type);

    @FormUrlEncoded
    @POST("user/unbind")
    Flowable<ApiResponse<ResultResponse>> unbindAccount(@Field("type") String type, @Field("token") String token);

    @GET("user/bind/check/{type}")
    Flowable<ApiResponse<ResultResponse>> checkAccountBinding(@Path("type") String type, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sina/auth")
    Flowable<ApiResponse<ResultResponse>> uploadSinaAuth(@Field("type") String type, @Field("access_token") String accessToken,
                                                          @Field("uid") String sinaUid, @Field("created_at") String createdAt);

    @FormUrlEncoded
    @POST("user/feedback")
    Flowable<ApiResponse<ResultDataWrapper>> submitFeedback(@Field("message") String message, @Field("contact") String contact);

    // share, upload, app

    @GET("share/video")
    Flowable<ApiResponse<ShareBeanReponseWrapper>> getShareVideo(@Query("videoId") String videoId);

    @GET("share/reward/config")
    Flowable<ApiResponse<ShareConfigResult>> getShareRewardConfig();

    @GET("share/user")
    Flowable<ApiResponse<ShareBeanReponseWrapper>> getShareUser(@Query("userId") String userId);

    @GET("upload/config")
    Flowable<ApiResponse<UploadFileConfigDataWrapper>> getUploadFileConfig(@QueryMap Map<String, String> params);

    @GET("app/update")
    Flowable<ApiResponse<UpdateInfo>> checkUpdate();

    @GET("app/plugin/config")
    Flowable<ApiResponse<PluginDataWrapper>> fetchPluginConfig(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("push/bind")
    Flowable<ApiResponse<ResultDataWrapper>> bindPushToken(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("stat/event")
    Flowable<ApiResponse<ResultResponse>> reportEvent(@FieldMap Map<String, Object> params);
}
