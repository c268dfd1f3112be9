/*
 * Uploads a local file in two requests and can then update the user's profile with the file's
 * address. uploadFileForUrl first asks the base service for an upload config, built from the type,
 * extension and size of the file. It then posts a multipart form of the config's fields plus the
 * file to the config's URL, and emits the config's address URL rather than anything from the
 * upload response. uploadFile subscribes to that stream and reports to the listener.
 * uploadFileAndUpdateUserInfo chains a profile update onto it, or falls back to updateUserInfo
 * alone when there is no usable file.
 */
package video.perfection.com.commonbusiness.upload;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;
import com.kg.v1.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

import video.perfection.com.commonbusiness.api.ApiException;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.upload.progress.ProgressRequestBody;
import video.perfection.com.commonbusiness.upload.progress.UploadCallbackAdapter;
import video.perfection.com.commonbusiness.upload.progress.UploadListener;
import video.perfection.com.commonbusiness.upload.progress.ProgressListener;
import video.perfection.com.commonbusiness.model.UploadFileConfigDataWrapper;

public class HttpUploadUtil {

    private static final String TAG = "HttpUploadUtil";

    public static final String TYPE_PROFILE = "1";
    public static final String TYPE_USER_INFO = "2";
    public static final String TYPE_COMBINED = "3";

    /**
     * 上传文件
     */

    public static Disposable uploadFile(String type, String filePath,final UploadCallbackAdapter uploadListener) {
        // onStart fires before the file is checked. If the stream comes back null, the caller gets
        // a null Disposable, and the listener has seen onStart but will see neither onSuccess nor
        // onError.
        if (uploadListener != null)
            uploadListener.onStart();
        // The same adapter also serves as the ProgressListener, so upload progress reaches its
        // onProgress as bytes are written.
        Flowable<String> uploadFileForUrl = uploadFileForUrl(type, filePath, uploadListener);
        if (uploadFileForUrl != null) {
            // Results are delivered on the main thread scheduler, so listener callbacks run
            // there.
            return uploadFileForUrl.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String profileAddress) throws Exception {
                            // The value is the address URL from the upload config, not anything
                            // read from the upload response.
                            if (uploadListener != null)
                                uploadListener.onSuccess(profileAddress);
                            Logger2.e(TAG, "justUploadFile succeed profileAddress == " + profileAddress);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (uploadListener != null){
                                // Only an ApiException carries a message for the user. Any other
                                // failure reaches onError with null, so listeners must accept a
                                // null message.
                                if (throwable != null && throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    uploadListener.onError(apiException.getErrorMsg());
                                } else {
                                    uploadListener.onError(null);
                                }
                            }
                            Logger2.e(TAG, "justUploadFile error throwable == " + throwable.getMessage());
                        }
                    });
        } else {
            return null;
        }
    }

    /**
     * Sends the profile fields without an icon. Empty name, school, gender and birthday strings
     * are left out of the map, summary is always sent after StringUtils.normalize, and isNewUser
     * is always "0".
     */
    private static Disposable updateUserInfo(final String userNickName, final String school, final String gender, final String birthday, final String signature,final UploadListener uploadListener) {
        final HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userNickName)) {
            map.put("userName", userNickName);
        }
        // 学校
        if (!TextUtils.isEmpty(school)) {
            map.put("identName", school);
        }
        // 性别
        if (!TextUtils.isEmpty(gender)) {
            map.put("sex", gender);
        }
        // 生日
        if (!TextUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        // 签名
        map.put("summary", StringUtils.normalize(signature));
        // 是否为新用户
        map.put("isNewUser", "0");
        // summary and isNewUser are put unconditionally, so the map holds at least two entries
        // whenever this check runs.
        if (!map.isEmpty()) {
            // In the fallback from uploadFileAndUpdateUserInfo, this is the second onStart the
            // listener receives, because that method already called it.
            if(uploadListener != null)
                uploadListener.onStart();
            return ApiProvider.getInstance().getBaseService().updateUserInfo(map)
                    .compose(ResponseTransformers.resultObservableTransformer())
                    .compose(ResponseTransformers.schedulersObservableTransformer())
                    .subscribe(new Consumer<ResultResponse>() {
                        @Override
                        public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                            if (uploadListener != null)
                                uploadListener.onSuccess("",userNickName,school,gender,birthday,signature);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (uploadListener != null) {
                                if (throwable != null && throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    uploadListener.onError(apiException.getErrorMsg());
                                } else {
                                    uploadListener.onError(null);
                                }
                            }
                        }
                    });
        }
        return null;
    }

    /**
     * Uploads the file first, then sends its address as userIcon together with the other profile
     * fields in one update. onSuccess fires only after both requests succeed, and a failure in
     * either request goes to onError.
     */
    public static Disposable uploadFileAndUpdateUserInfo(String type, String filePath, final String userNickName, final String school, final String gender, final String birthday, final String signature,final UploadCallbackAdapter uploadListener) {
        if (uploadListener != null)
            uploadListener.onStart();
        Flowable<String> uploadFileForUrl = uploadFileForUrl(type, filePath, uploadListener);
        if (uploadFileForUrl != null) {
            // params is filled inside flatMap and read again in the success consumer, which is how
            // the uploaded icon address reaches onSuccess.
            final HashMap<String, Object> params = new HashMap<>();
            return uploadFileForUrl
                    // 上传头像成功后，将返回的头像地址值保存到params
                    .flatMap(new Function<String, Publisher<ApiResponse<ResultResponse>>>() {
                        @Override
                        public Publisher<ApiResponse<ResultResponse>> apply(@NonNull String profileAddress) throws Exception {
                            // 用户昵称
                            if (!TextUtils.isEmpty(userNickName)) {
                                params.put("userName", userNickName);
                            }
                            // 用户头像
                            if (!TextUtils.isEmpty(profileAddress)) {
                                params.put("userIcon", profileAddress);
                            }
                            // 学校
                            if (!TextUtils.isEmpty(school)) {
                                params.put("identName", school);
                            }
                            // 性别
                            if (!TextUtils.isEmpty(gender)) {
                                params.put("sex", gender);
                            }
                            // 生日
                            if (!TextUtils.isEmpty(birthday)) {
                                params.put("birthday", birthday);
                            }
                            // 签名
                            params.put("summary", StringUtils.normalize(signature));
                            // 是否为新用户
                            params.put("isNewUser", "0");


                            return ApiProvider.getInstance().getBaseService().updateUserInfo(params);
                        }
                    })
                    .compose(ResponseTransformers.resultObservableTransformer())
                    // Delivered on the main thread, as the fallback path does: the listener updates views.
                    .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                    .subscribe(
                            new Consumer<ResultResponse>() {
                                @Override
                                public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                                    if (uploadListener != null)
                                        uploadListener.onSuccess(params.get("userIcon"), userNickName, school, gender, birthday, signature);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    if (uploadListener != null) {
                                        if (throwable != null && throwable instanceof ApiException) {
                                            ApiException apiException = (ApiException) throwable;
                                            uploadListener.onError(apiException.getErrorMsg());
                                        } else {
                                            uploadListener.onError(null);
                                        }
                                    }
                                }
                            }
                    );
        } else {
            // With no usable file, meaning an empty path or a missing file, there is no icon, and
            // only the text fields are sent.
            return updateUserInfo(userNickName, school, gender, birthday, signature,uploadListener);
        }
    }

    /**
     * 上传文件，返回文件地址
     */
    public static Flowable<String> uploadFileForUrl(String type, String filePath, final ProgressListener progressListener) {
        // Returns null rather than an error stream for an empty path or a file that does not
        // exist. Both callers test for null and take their own fallback.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        // The config request is subscribed on the io scheduler. Its answer supplies the target
        // URL, the extra form fields and the address URL that is emitted after the upload.
        return ApiProvider.getInstance().getBaseService()
                .getUploadFileConfig(buildUploadParams(type, file.getPath(), file))
                .subscribeOn(Schedulers.io())
                .compose(ResponseTransformers.resultObservableTransformer())
                .flatMap(
                        new Function<UploadFileConfigDataWrapper, Publisher<String>>() {
                            @Override
                            public Publisher<String> apply(@NonNull UploadFileConfigDataWrapper configDataWrapper) throws Exception {
                                String url = configDataWrapper.getUrl();
                                final String addressUrl = configDataWrapper.getAddressUrl();

                                List<MultipartBody.Part> parts = new ArrayList<>();
                                // Each entry in the config body becomes a plain form field placed
                                // before the file part. An empty map yields a form that holds only
                                // the file.
                                Map<String, String> sinaParams = configDataWrapper.getBody();
                                for (Map.Entry<String, String> entry : sinaParams.entrySet()) {
                                    parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
                                }
                                // Wrapping the file body lets ProgressRequestBody count bytes as
                                // OkHttp writes them and report them to the listener on the main
                                // thread.
                                ProgressRequestBody requestFile =
                                        new ProgressRequestBody(
                                                RequestBody.create(MediaType.parse(getMimeType(Uri.fromFile(file))), file),
                                                progressListener);
                                // MultipartBody.Part  and RequestBody
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                parts.add(part);

                                return ApiProvider.getInstance().getSinaService()
                                        .uploadFile(url, parts)
                                        .map(
                                                new Function<ResponseBody, String>() {
                                                    @Override
                                                    public String apply(@NonNull ResponseBody responseBody) throws Exception {
                                                        // The upload response body is discarded. A
                                                        // successful request alone lets the stream emit the
                                                        // address taken from the config.
                                                        return addressUrl;
                                                    }
                                                });
                            }
                        });

    }

    /**
     * 上传文件时的参数
     *
     * @param type     上传类型
     * @param filePath 上传的文件路径
     */
    private static Map<String, String> buildUploadParams(String type, String filePath, File file) {
        // All values are strings. fileSize is the byte count in decimal, so a 204800-byte file
        // gives "204800", and a missing file gives "0" because File.length reports 0.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        String fileExt = getFileExtension(filePath);
        params.put("fileExt", fileExt);
        params.put("fileSize", file.length() + "");
        return params;
    }


    public static String getFileExtension(String url) {
        // MimeTypeMap returns an empty string when it finds no extension in the normalized path.
        return MimeTypeMap.getFileExtensionFromUrl(DisplayUtil.normalizeUrl(url));
    }

    /**
     * Content URIs ask the ContentResolver. Anything else, including the file: URI built in
     * uploadFileForUrl, looks up its lowercased extension in MimeTypeMap, so PHOTO.JPG looks up
     * jpg. An unknown extension gives null.
     */
    private static String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = AppState.getContext().getContentResolver();

            mimeType = cr.getType(uri);

        } else {
            String fileExtension = getFileExtension(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

}
