package video.perfection.com.commonbusiness.upload;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import b.a.a.b.a_2;
import b.a.b.f;
import b.a.c.c_2;
import b.a.f.g;
import b.a.f.h;
import b.a.l_2;
import b.a.m.b_2;

import c.ad;
import c.af;
import c.x;
import c.y;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;
import com.kg.v1.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Uploads go in two steps: fetch an upload config from the base service, then post the file to the
 * address it names.
 */
public class HttpUploadUtil {

    private static final String TAG = "HttpUploadUtil";

    /**
     * Upload type codes sent as the "type" parameter of the config request.
     */
    public static final String TYPE_PROFILE = "1";
    public static final String TYPE_USER_INFO = "2";
    public static final String TYPE_COMBINED = "3";

    /**
     * 上传文件
     */

    public static c_2 uploadFile(String type, String filePath,final UploadCallbackAdapter uploadListener) {
        // onStart fires before the file check, so a null return still follows an onStart call.
        if (uploadListener != null)
            uploadListener.onStart();
        l_2<String> uploadFileForUrl = uploadFileForUrl(type, filePath, uploadListener);
        if (uploadFileForUrl != null) {
            // Results are delivered on the scheduler from a_2.a(), so listener callbacks run
            // there.
            return uploadFileForUrl.a(a_2.a()).b(
                    new g<String>() {
                        @Override
                        public void a(@f String profileAddress) throws Exception {
                            if (uploadListener != null)
                                uploadListener.onSuccess(profileAddress);
                            Logger2.e(TAG, "justUploadFile succeed profileAddress == " + profileAddress);
                        }
                    },
                    new g<Throwable>() {
                        @Override
                        public void a(@f Throwable throwable) throws Exception {
                            if (uploadListener != null){
                                if (throwable != null && throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    uploadListener.onError(apiException.getErrorMsg());
                                } else {
                                    uploadListener.onError(null);
                                }
                            }
                            // Logs even when no listener is set; throwable is dereferenced here
                            // without a null check.
                            Logger2.e(TAG, "justUploadFile error throwable == " + throwable.getMessage());
                        }
                    });
        } else {
            return null;
        }
    }

    /**
     * Used only when no file is to be uploaded; updates the profile fields alone.
     */
    private static c_2 updateUserInfo(final String userNickName, final String school, final String gender, final String birthday, final String signature,final UploadListener uploadListener) {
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
        // The map always holds summary and isNewUser, so this branch is always taken.
        if (!map.isEmpty()) {
            if(uploadListener != null)
                uploadListener.onStart();
            return ApiProvider.getInstance().getBaseService().updateUserInfo(map)
                    .a(ResponseTransformers.resultObservableTransformer())
                    .a(ResponseTransformers.schedulersObservableTransformer())
                    .b(new g<ResultResponse>() {
                        @Override
                        public void a(@f ResultResponse resultResponse) throws Exception {
                            if (uploadListener != null)
                                uploadListener.onSuccess("",userNickName,school,gender,birthday,signature);
                        }
                    }, new g<Throwable>() {
                        @Override
                        public void a(@f Throwable throwable) throws Exception {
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
     * Uploads the file, then sends its address with the profile fields; with no usable file it
     * falls back to updateUserInfo.
     */
    public static c_2 uploadFileAndUpdateUserInfo(String type, String filePath, final String userNickName, final String school, final String gender, final String birthday, final String signature,final UploadCallbackAdapter uploadListener) {
        // onStart is called here and again by updateUserInfo on the fallback path.
        if (uploadListener != null)
            uploadListener.onStart();
        l_2<String> uploadFileForUrl = uploadFileForUrl(type, filePath, uploadListener);
        if (uploadFileForUrl != null) {
            // Shared between the chain step and the success callback so the uploaded icon address
            // reaches onSuccess.
            final HashMap<String, Object> params = new HashMap<>();
            return uploadFileForUrl
                    // 上传头像成功后，将返回的头像地址值保存到params
                    .i(new h<String, org.a.b_2<ApiResponse<ResultResponse>>>() {
                        @Override
                        public org.a.b_2<ApiResponse<ResultResponse>> a(@f String profileAddress) throws Exception {
                            // 用户昵称
                            if (!TextUtils.isEmpty(userNickName)) {
                                params.put("userName", userNickName);
                            }
                            // 用户头像
                            if (!TextUtils.isEmpty(profileAddress)) {
                                // Skipped when the upload address is empty, and onSuccess then
                                // gets null for the icon.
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
                    .a(ResponseTransformers.resultObservableTransformer())
                    .b(
                            new g<ResultResponse>() {
                                @Override
                                public void a(@f ResultResponse resultResponse) throws Exception {
                                    if (uploadListener != null)
                                        uploadListener.onSuccess(params.get("userIcon"), userNickName, school, gender, birthday, signature);
                                }
                            },
                            new g<Throwable>() {
                                @Override
                                public void a(@f Throwable throwable) throws Exception {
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
            // Reached when filePath is empty or the file is missing.
            return updateUserInfo(userNickName, school, gender, birthday, signature,uploadListener);
        }
    }

    /**
     * 上传文件，返回文件地址
     */
    public static l_2<String> uploadFileForUrl(String type, String filePath, final ProgressListener progressListener) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        return ApiProvider.getInstance().getBaseService()
                .getUploadFileConfig(buildUploadParams(type, file.getPath(), file))
                .c(b_2.b())
                .a(ResponseTransformers.resultObservableTransformer())
                .i(
                        new h<UploadFileConfigDataWrapper, org.a.b_2<String>>() {
                            @Override
                            public org.a.b_2<String> a(@f UploadFileConfigDataWrapper configDataWrapper) throws Exception {
                                String url = configDataWrapper.getUrl();
                                final String addressUrl = configDataWrapper.getAddressUrl();

                                List<y.b_2> parts = new ArrayList<>();
                                // The config body fields go first as form parts, ahead of the file
                                // part.
                                Map<String, String> sinaParams = configDataWrapper.getBody();
                                for (Map.Entry<String, String> entry : sinaParams.entrySet()) {
                                    parts.add(y.b_2.a(entry.getKey(), entry.getValue()));
                                }
                                ProgressRequestBody requestFile =
                                        new ProgressRequestBody(
                                                ad.a(x.a(getMimeType(Uri.fromFile(file))), file),
                                                progressListener);
                                // MultipartBody.Part  and RequestBody
                                y.b_2 part = y.b_2.a("file", file.getName(), requestFile);
                                parts.add(part);

                                // The upload response body is ignored; the address given in the
                                // config is emitted instead.
                                return ApiProvider.getInstance().getSinaService()
                                        .uploadFile(url, parts)
                                        .o(
                                                new h<af, String>() {
                                                    @Override
                                                    public String a(@f af responseBody) throws Exception {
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
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        String fileExt = getFileExtension(filePath);
        params.put("fileExt", fileExt);
        // Size in bytes as a decimal string, for example "2048" for a 2 KB file.
        params.put("fileSize", file.length() + "");
        return params;
    }


    /**
     * Gives an extension without the dot, for example "jpg" for "/a/b.jpg", or an empty string
     * when none is found.
     */
    public static String getFileExtension(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(DisplayUtil.normalizeUrl(url));
    }

    /**
     * Can return null for an unknown extension or content type.
     */
    private static String getMimeType(Uri uri) {
        String mimeType = null;
        // Paths from Uri.fromFile use the file scheme, so uploadFileForUrl always takes the
        // extension branch.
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
