package video.perfection.com.commonbusiness.api;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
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
import video.perfection.com.commonbusiness.model.RewardConfigurationWrapper;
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

    @FormUrlEncoded
    @POST("video/list")
    Flowable<ResponseBody> fetchVideoList(@FieldMap Map<String, Object> params);

    /**
     * Map values are sent as their toString. A map holding a null key or value fails the call when
     * Retrofit builds the request, not when the map is passed in.
     */
    @FormUrlEncoded
    @POST("video/detail")
    Flowable<ApiResponse<PerfectVideo>> fetchVideoDetail(@FieldMap Map<String, Object> params);

    /**
     * Decodes into the same PerfectVideo model as fetchVideoDetail, so a change to that model
     * affects both endpoints.
     */
    @FormUrlEncoded
    @POST("video/playurl")
    Flowable<ApiResponse<PerfectVideo>> getPlayUrl(@FieldMap Map<String, Object> params);

    /**
     * Takes Map<String, String> rather than Map<String, Object>; the same null rule applies.
     */
    @FormUrlEncoded
    @POST("video/related")
    Flowable<ApiResponse<RelativeVideoDataWrapper>> fetchRelatedVideos(@FieldMap Map<String, String> params);

    /**
     * Typed ResponseBody, so no Gson decoding happens. Retrofit buffers the whole body before
     * delivering it, and the subscriber parses it.
     */
    @FormUrlEncoded
    @POST("feed/recommend")
    Flowable<ResponseBody> fetchRecommend(@FieldMap Map<String, Object> params);

    /**
     * Like fetchRecommend, the answer comes back as an unparsed body.
     */
    @FormUrlEncoded
    @POST("feed/follow")
    Flowable<ResponseBody> getFollowVideos(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("video/delete")
    Flowable<ApiResponse<ResultResponse>> deleteVideo(@Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("video/report")
    Flowable<ApiResponse<ResultResponse>> reportVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("video/like")
    Flowable<ApiResponse<ResultResponse>> like(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("video/dislike")
    Flowable<ApiResponse<ResultResponse>> dislike(@FieldMap Map<String, Object> params);

    /**
     * Both ids go as separate form fields; a null one is omitted, as with deleteVideo.
     */
    @FormUrlEncoded
    @POST("video/favorite/check")
    Flowable<ApiResponse<ResultResponse>> checkFavorite(@Field("videoId") String videoId, @Field("userId") String userId);

    /**
     * Answers with ResultDataWrapper rather than ResultResponse, as the follow calls do.
     */
    @FormUrlEncoded
    @POST("video/favorite/add")
    Flowable<ApiResponse<ResultDataWrapper>> addFavorite(@Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("video/favorite/remove")
    Flowable<ApiResponse<ResultDataWrapper>> removeFavorite(@Field("videoId") String videoId);

    /**
     * Shares UserFavVideoDataWrapper with getUserFavoriteVideos, so both lists decode through one
     * model.
     */
    @FormUrlEncoded
    @POST("video/favorite/list")
    Flowable<ApiResponse<UserFavVideoDataWrapper>> getFavoriteVideos(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/favorite/videos")
    Flowable<ApiResponse<UserFavVideoDataWrapper>> getUserFavoriteVideos(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/videos")
    Flowable<ApiResponse<UserVideoDataWrapper>> getUserVideos(@FieldMap Map<String, Object> params);

    /**
     * Answers with UploadVideoId, the server's id for the new video.
     */
    @FormUrlEncoded
    @POST("video/add")
    Flowable<ApiResponse<UploadVideoId>> addVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("video/decodetype")
    Flowable<ApiResponse<PlayDecodeTypeWrapper>> requestPlayDecodeType(@FieldMap Map<String, String> params);

    /**
     * The single type field is sent as a form field.
     */
    @FormUrlEncoded
    @POST("sticker/packages")
    Flowable<ApiResponse<StickerPkgBeanWrapper>> getStickerPackages(@Field("type") String type);

    // comments

    @FormUrlEncoded
    @POST("comment/list")
    Flowable<ApiResponse<CommentDataWrapper>> fetchComments(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("comment/replies")
    Flowable<ApiResponse<CommentDataWrapper>> fetchReplies(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("comment/video")
    Flowable<ApiResponse<CommentDataWrapper>> getVideoComments(@FieldMap Map<String, Object> params);

    /**
     * Answers with CommentAddDataWrapper, not the plain ResultResponse used by the other comment
     * actions.
     */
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

    @FormUrlEncoded
    @POST("message/list")
    Flowable<ApiResponse<MessageDetailDataWrapper>> getMessageList(@FieldMap Map<String, Object> params);

    /**
     * Decoded into GossipDetailDataWrapper, unlike message/list above.
     */
    @FormUrlEncoded
    @POST("message/gossip")
    Flowable<ApiResponse<GossipDetailDataWrapper>> fetchGossipList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("message/delete")
    Flowable<ApiResponse<ResultResponse>> deleteMessage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("message/favorite/users")
    Flowable<ApiResponse<UserListDataWrapper>> getMsgFavUsers(@FieldMap Map<String, Object> params);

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

    /**
     * Paging and filter values come from the caller's map.
     */
    @FormUrlEncoded
    @POST("user/follow/list")
    Flowable<ApiResponse<UserListDataWrapper>> getFollowList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/fans")
    Flowable<ApiResponse<UserListDataWrapper>> queryFanList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/friends")
    Flowable<ApiResponse<UserFriendDataWrapper>> getFriendList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/contact/friends")
    Flowable<ApiResponse<UserFriendDataWrapper>> queryFriendList(@FieldMap Map<String, Object> params);

    /**
     * The contact data goes in the form body of this POST.
     */
    @FormUrlEncoded
    @POST("user/contact/upload")
    Flowable<ApiResponse<UserFriendDataWrapper>> uploadContactList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/sina/friends")
    Flowable<ApiResponse<UserFriendDataWrapper>> syncFriendContacts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/search")
    Flowable<ApiResponse<SearchUserListDataWrapper>> searchUsers(@FieldMap Map<String, Object> params);

    // account

    @FormUrlEncoded
    @POST("user/login")
    Flowable<ApiResponse<MineDataWrapper>> login(@FieldMap Map<String, String> params);

    /**
     * Phone and code go as form fields; a null value is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/login/phone")
    Flowable<ApiResponse<MineDataWrapper>> loginWithPhone(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/captcha")
    Flowable<ApiResponse<ResultResponse>> requestCaptcha(@Field("phone") String phone);

    @POST("user/logout")
    Flowable<ApiResponse<ResultResponse>> logout(@Query("_token") String token);

    @POST("user/self")
    Flowable<ApiResponse<UserInfo>> getSelfUserInfo();

    @FormUrlEncoded
    @POST("user/info")
    Flowable<ApiResponse<UserInfo>> getUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/update")
    Flowable<ApiResponse<ResultResponse>> updateUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/update/icon")
    Flowable<ApiResponse<ResultResponse>> updateUserIcon(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/bind/phone")
    Flowable<ApiResponse<ResultResponse>> bindPhone(@Field("phone") String phone, @Field("code") String code);

    /**
     * {platform} is filled from platformCode, percent-encoded. A null platformCode fails the call,
     * while the map follows the FieldMap rules.
     */
    @FormUrlEncoded
    @POST("user/bind/{platform}")
    Flowable<ApiResponse<ResultResponse>> bindThirdPartAccount(@Path("platform") String platformCode, @FieldMap Map<String, String> params);

    /**
     * The path is filled from platformCode as in bindThirdPartAccount, and path and type go as
     * form fields.
     */
    @FormUrlEncoded
    @POST("user/unbind/{platform}")
    Flowable<ApiResponse<ResultResponse>> unbindThirdPartAccount(@Path("platform") String platformCode, @Field("path") String path, @Field("type") String type);

    @FormUrlEncoded
    @POST("user/unbind")
    Flowable<ApiResponse<ResultResponse>> unbindAccount(@Field("type") String type, @Field("token") String token);

    /**
     * The {type} segment is required and must not be null; the remaining values come from the map.
     */
    @FormUrlEncoded
    @POST("user/bind/check/{type}")
    Flowable<ApiResponse<ResultResponse>> checkAccountBinding(@Path("type") String type, @FieldMap Map<String, String> params);

    /**
     * Each of the four values is its own form field, under the names given in the annotations.
     */
    @FormUrlEncoded
    @POST("user/sina/auth")
    Flowable<ApiResponse<ResultResponse>> uploadSinaAuth(@Field("type") String type, @Field("access_token") String accessToken,
                                                          @Field("uid") String sinaUid, @Field("created_at") String createdAt);

    @FormUrlEncoded
    @POST("user/feedback")
    Flowable<ApiResponse<ResultDataWrapper>> submitFeedback(@Field("message") String message, @Field("contact") String contact);

    // share, upload, app

    @FormUrlEncoded
    @POST("share/video")
    Flowable<ApiResponse<ShareBeanReponseWrapper>> getShareVideo(@Field("videoId") String videoId);

    @POST("user/reward/config")
    Flowable<ApiResponse<RewardConfigurationWrapper>> getRewardConfig();

    /**
     * Also bodyless; it decodes into ShareConfigResult without an extra wrapper type.
     */
    @POST("share/reward/config")
    Flowable<ApiResponse<ShareConfigResult>> getShareRewardConfig();

    @FormUrlEncoded
    @POST("share/user")
    Flowable<ApiResponse<ShareBeanReponseWrapper>> getShareUser(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("upload/config")
    Flowable<ApiResponse<UploadFileConfigDataWrapper>> getUploadFileConfig(@FieldMap Map<String, String> params);

    /**
     * Bodyless as well; the version data the server sees comes from the common query parameters.
     */
    @POST("app/update")
    Flowable<ApiResponse<UpdateInfo>> checkUpdate();

    /**
     * Answers with PluginDataWrapper, decoded by the same Gson as every other call here.
     */
    @FormUrlEncoded
    @POST("app/plugin/config")
    Flowable<ApiResponse<PluginDataWrapper>> fetchPluginConfig(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("push/bind")
    Flowable<ApiResponse<ResultDataWrapper>> bindPushToken(@FieldMap Map<String, Object> params);

    /**
     * Goes to baseUrl like every call here, not to dataUrl, because ApiProvider builds BaseService
     * on baseUrl.
     */
    @FormUrlEncoded
    @POST("stat/event")
    Flowable<ApiResponse<ResultResponse>> reportEvent(@FieldMap Map<String, Object> params);
}
