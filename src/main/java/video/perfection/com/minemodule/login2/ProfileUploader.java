/*
 * Logs a user in with the given parameters and stores the returned token and profile in
 * UserManager before the caller's consumer runs. If the server reports the default avatar, the
 * icon URL from the parameters replaces it locally. A separate chain then downloads that image,
 * uploads it to cloud storage and sets it as the user's icon on the server. That avatar chain has
 * its own subscription, so its success or failure never reaches the login callbacks; it only
 * writes debug logs.
 */
package video.perfection.com.minemodule.login2;

import android.os.Looper;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Publisher;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.model.MineDataWrapper;
import video.perfection.com.commonbusiness.upload.FileSaver;
import video.perfection.com.commonbusiness.upload.HttpUploadUtil;
import video.perfection.com.commonbusiness.upload.progress.ProgressListener;
import video.perfection.com.commonbusiness.user.UserManager;

public class ProfileUploader {

    private static final String LOG_TAG = "LoginTag";

    /**
     * The "iconurl" entry is taken out of params before the request, so the caller's map is
     * changed and the icon URL is not sent to login.
     */
    public void uploadProfile(Map<String, String> params, Consumer<MineDataWrapper> consumer, Consumer<Throwable> throwableConsumer) {

        String profile = params.get("iconurl");
        params.remove("iconurl");

        // The side effect in doOnNext runs before the scheduler transformer, so user state is saved
        // before the consumer sees the data.
        ApiProvider.getInstance()
                .getBaseService()
                .login(params)
                .compose(ResponseTransformers.<MineDataWrapper>resultObservableTransformer())
                .doOnNext(new Consumer<MineDataWrapper>() {
                    @Override
                    public void accept(@NonNull MineDataWrapper data) throws Exception {
                        // A null payload becomes an error, which reaches throwableConsumer instead
                        // of consumer.
                        if (data == null) {
                            throw new Exception("用户登录账户信息脏数据");
                        }
                        if (Logger2.isDebug()) {
                            Logger2.e(LOG_TAG, "获取用户信息 : " + (TextUtils.isEmpty(data.getToken()) ? "null" : "***")
                                    + "  info : " + data.toString()
                                    + " userIcon : " + (data.getInfo().getUser() != null ? data.getInfo().getUser().getUserIcon() : "null ")
                                    + " isUiThread: " + isMainThread()
                                    + " currentThread: " + Thread.currentThread());
                        }

                        /** 如果拉回来的头像为默认头像则用sina头像替换 **/
                        if (data.getInfo() != null && data.getInfo().getDefaultIcon() != null && data.getInfo().getUser() != null
                                && data.getInfo().getDefaultIcon().equals(data.getInfo().getUser().getUserIcon())) {
                            // The avatar chain is started before the icon field is overwritten.
                            // uploadAvatar acts only on http or https URLs, but the local icon is
                            // set to profile in either case.
                            uploadAvatar(profile);
                            data.getInfo().getUser().setUserIcon(profile);
                        }
                        // Catches both a server user with no icon and a null or empty profile set
                        // just above, falling back to the default icon.
                        if (TextUtils.isEmpty(data.getInfo().getUser().getUserIcon())) {
                            if (Logger2.isDebug()) {
                                Logger2.e(LOG_TAG, "没有用户头像");
                            }
                            data.getInfo().getUser().setUserIcon(data.getInfo().getDefaultIcon());
                        }
                        // If any earlier step throws, none of these writes happen and the error
                        // goes to throwableConsumer.
                        UserManager.getInstance().setToken(data.getToken());
                        UserManager.getInstance().saveUserInfo(data.getInfo());
                        UserManager.getInstance().setLoggedIn(true);

                    }
                })
                .compose(ResponseTransformers.<MineDataWrapper>schedulersObservableTransformer())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Chains download, local save, cloud upload and server update; each step runs only after the
     * previous one emits, and an exception in any step skips to the error consumer. An empty or
     * non-http(s) URL starts nothing.
     */
    private void uploadAvatar(final String profile) {
        if (!TextUtils.isEmpty(profile) && ((profile.startsWith("http://") || profile.startsWith("https://")))) {
            ApiProvider.getInstance()
                    .getSinaService()
                    .downloadFile(profile)
                    .map(new Function<ResponseBody, Boolean>() {
                        @Override
                        public Boolean apply(@NonNull ResponseBody responseBody) throws Exception {
                            if (Logger2.isDebug()) {
                                Logger2.e(LOG_TAG, "writeResponseBodyToDisk contentLength : " + responseBody.contentLength()
                                        + " type : " + responseBody.contentType()
                                        + " isUiThread: " + (isMainThread())
                                        + " currentThread: " + Thread.currentThread());
                            }
                            // FileSaver reports success as a boolean; the next step turns false
                            // into an error.
                            return FileSaver.saveResponse(responseBody);
                        }
                    })
                    .flatMap(new Function<Boolean, Publisher<String>>() {
                        @Override
                        public Publisher<String> apply(@NonNull Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                throw new Exception("头像下载出错");
                            }
                            if (Logger2.isDebug()) {
                                Logger2.e(LOG_TAG, "uploadFileToCloud isProfileDownloaded : "
                                        + aBoolean
                                        + " path : "
                                        + FileUtils.getVideoUri(AppState.getContext()).getPath()
                                        + " isUiThread: " + (isMainThread())
                                        + " currentThread: " + Thread.currentThread());
                            }
                            // Uploads the file at FileUtils.getVideoUri's path, the same path
                            // later stored as the local icon, with type "1" and no progress
                            // listener; it emits the cloud file reference.
                            return HttpUploadUtil.uploadFileForUrl("1", FileUtils.getVideoUri(AppState.getContext()).getPath(), (ProgressListener) null);
                        }
                    })
                    .flatMap(new Function<String, Publisher<ApiResponse<ResultResponse>>>() {
                        @Override
                        public Publisher<ApiResponse<ResultResponse>> apply(@NonNull String cloudFile) throws Exception {
                            HashMap<String, Object> params = new HashMap<>();
                            // The local icon path is recorded before the upload result is checked,
                            // so it is set even when the cloud reference is empty.
                            UserManager.getInstance().setLocalIcon(FileUtils.getVideoUri(AppState.getContext()).getPath());
                            if (!TextUtils.isEmpty(cloudFile)) {
                                params.put("userIcon", cloudFile);
                                params.put("isNewUser", "1");
                                return ApiProvider.getInstance().getBaseService().updateUserIcon(params);
                            } else {
                                if (Logger2.isDebug()) {
                                    Logger2.e(LOG_TAG, "uploadUserProfile profile : " + cloudFile
                                            + " isUiThread: " + (isMainThread())
                                            + " currentThread: " + Thread.currentThread());
                                }
                                return null;
                            }
                        }
                    })
                    .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                    .subscribe(new Consumer<ResultResponse>() {
                        @Override
                        public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                            if (resultResponse != null) {
                                // Only a result of 1 counts as success, and success only produces
                                // a debug log.
                                if (resultResponse.getResult() == 1) {
                                    if (Logger2.isDebug()) {
                                        Logger2.e(LOG_TAG, "uploadAvatarSucceed  :  isUiThread: " + (isMainThread())
                                                + " currentThread: " + Thread.currentThread());
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (Logger2.isDebug()) {
                                Logger2.e(LOG_TAG, "uploadAvatarFailed  info : " + throwable.toString()
                                        + " isUiThread: " + (isMainThread())
                                        + " currentThread: " + Thread.currentThread());
                            }
                        }
                    });
        }
    }

    /**
     * Compares the current thread with the main looper's thread; used only in debug logs to show
     * where each step ran.
     */
    private boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
