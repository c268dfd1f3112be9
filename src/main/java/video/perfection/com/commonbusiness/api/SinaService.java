package video.perfection.com.commonbusiness.api;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import video.perfection.com.commonbusiness.model.SinaFriendListWrap;

/**
 * Calls to outside addresses: the Sina friend list, file downloads and uploads to the url an
 * upload config names.
 */
public interface SinaService {

    @GET("friendships/friends.json")
    Flowable<SinaFriendListWrap> getSinaFriends(@Query("uid") String uid, @Query("me_id") long meId, @Query("page") int page);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);

    @Multipart
    @POST
    Flowable<ResponseBody> uploadFile(@Url String url, @Part List<MultipartBody.Part> parts);
}
