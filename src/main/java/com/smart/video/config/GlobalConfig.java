/*
 * Fetches the global remote configuration, parses its JSON and writes the values into app
 * preferences and several managers (share reward, plugin resources, push spacing). refresh issues
 * the request and hands the response text to parseConfig. parseConfig sets the shared status to
 * Success or Init and, on failure, schedules a retry through a handler on the main looper. Retries
 * wait 5, 10 and 15 seconds after the first three failures. On the fourth failure in a row the
 * plugin resource manager is cleared and the retry counter starts over. The handler message calls
 * refresh again on the singleton, which closes the loop.
 */
package com.smart.video.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppSettings;
import com.smart.video.push.PushSpacingTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import org.json.JSONTokener;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.c.ResourceManagerProxy;
import video.perfection.com.commonbusiness.reward.ShareRewardManager;

public class GlobalConfig {

    private final String tag = "GlobalConfig";

    private static class InstanceHolder {
        private static GlobalConfig instance = new GlobalConfig();
    }

    public static GlobalConfig getInstance() {
        if (null == InstanceHolder.instance) {
            synchronized (GlobalConfig.class) {
                if (null == InstanceHolder.instance) {
                    InstanceHolder.instance = new GlobalConfig();
                }
            }
        }
        return InstanceHolder.instance;
    }

    private enum Status {
        Init,
        Requesting,
        Success
    }

    private GlobalConfig() {
    }

    /**
     * Set to Requesting by refresh, and to Success or Init only at the end of parseConfig.
     */
    private Status status = Status.Init;

    /**
     * Counts failed parses in a row; it goes back to 0 after a success or once maxRetry retries
     * have been used.
     */
    private int retryCount = 0;
    private final int maxRetry = 3;

    /**
     * Clears both the status and the retry counter; a retry message already queued on the handler
     * stays queued.
     */
    public void reset() {
        status = Status.Init;
        retryCount = 0;
    }

    private ReentrantLock lock = new ReentrantLock();

    /**
     * Always sends a request, whatever the status; only the move from Init also drops a queued
     * retry message, so a manual refresh is not followed by a second request from the handler. The
     * lock is held from the status check until subscribe returns.
     */
    public void refresh() {
        lock.lock();
        if (Status.Init == status) {
            status = Status.Requesting;

            handler.removeMessages(MSG_RETRY_CONFIG);
        }

        Map<String, Object> options = new HashMap<>();
        ApiProvider.getInstance().getConfigService()
                .requestGlobalConfig(options).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(@NonNull ResponseBody value) throws Exception {
                Logger2.debug(tag, "accept result = " + value.toString());
                // Reads the whole response body as text; the subscriber parses it in parseConfig.
                return value.string();
            }
        }).compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String result) throws Exception {
                        Logger2.debug(tag, "accept result = " + result);
                        parseConfig(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A request error only clears the plugin resource manager. It does not
                        // pass through parseConfig, so the status and retry counter stay as they
                        // are and no retry is scheduled.
                        ResourceManagerProxy.getInstance().clear();
                    }
                });
        lock.unlock();
    }

    private void parseConfig(String json) {
        boolean isSuccess = false;
        try {
            // Returning here leaves the method before the status and retry handling at the end, so
            // an empty body changes neither.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = (JSONObject) new JSONTokener(json).nextValue();
            String code = jsonObject.optString("code");
            // Any other code, or a missing one (optString then gives an empty string), leaves
            // isSuccess false and goes to the failure branch at the end.
            if ("0".equals(code)) {
                // a response with code 0 counts as success even if reading its data fails below
                isSuccess = true;

                JSONObject dataObj = jsonObject.optJSONObject("data");

                // Keys that contain dots, such as kd.apiError, are looked up as literal names in
                // the data object, not as nested paths.
                if (dataObj.has("kd.apiError")) {
                    int deliver = dataObj.optInt("kd.apiError");
                    AppPrefs.getEditor().putIntApply("kg_api_error_deliver", deliver);
                }

                // Read first because it is appended to the friend share text below; a missing key
                // yields an empty string, so nothing is appended.
                String downloadUrl = dataObj.optString("kd.download.url");

                if (dataObj.has("kd.friend.prompt")) {
                    JSONObject tmpObj = dataObj.optJSONObject("kd.friend.prompt");
                    if (tmpObj != null) {
                        String bindPhone = tmpObj.optString("bindPhone");
                        AppSettings.getEditor().putStringApply("user_account_bind_phone_tip", bindPhone);

                        String login = tmpObj.optString("login");
                        AppSettings.getEditor().putStringApply("user_account_login_phone_tip", login);

                        String phoneFriend = tmpObj.optString("phoneFriend");
                        AppSettings.getEditor().putStringApply("user_add_friend_phone_find_tip", phoneFriend);

                        String shareText = tmpObj.optString("shareText");
                        // Example: shareText "Join" with downloadUrl "x" stores "Joinx"; with no
                        // URL it stores "Join".
                        AppSettings.getEditor().putStringApply("user_add_friend_share_tip",
                                shareText + (TextUtils.isEmpty(downloadUrl) ? "" : downloadUrl));

                        String shareImg = tmpObj.optString("shareImg");
                        AppSettings.getEditor().putStringApply("user_add_friend_share_img", shareImg);
                    }
                }

                JSONObject mp4Obj = dataObj.optJSONObject("kd.mp4perload");
                if (mp4Obj != null) {
                    if (Logger2.isDebug()) {
                        Logger2.info(tag, "mp4PreCache", mp4Obj.toString());
                    }

                    final String M3U8_SWITCH_TYPE_KEY = "cache_type";

                    // Each preload setting falls back to a default when its key is missing, for
                    // example cache_type 2, four Wi-Fi and three cellular concurrent tasks, and
                    // ten waiting tasks.
                    int m3u8Type = mp4Obj.optInt(M3U8_SWITCH_TYPE_KEY, 2);
                    AppSettings.getEditor().putIntApply("kg_mp4_switch_type", m3u8Type);

                    final String M3U8_SWITCH_ON_KEY = "cache_on";
                    int m3u8Switch = mp4Obj.optInt(M3U8_SWITCH_ON_KEY, 0);
                    // The on/off switches are stored as booleans that are true only for the value
                    // 1; 0, 2 or a missing key all give false.
                    AppSettings.getEditor().putBooleanApply("kg_mp4_switch", 1 == m3u8Switch);

                    final String M3U8_CELLULAR_ON = "cellular_on";
                    int m3u8Cellular = mp4Obj.optInt(M3U8_CELLULAR_ON, 0);
                    AppSettings.getEditor().putBooleanApply("kg_mp4_switch_cellular", 1 == m3u8Cellular);


                    final String M3U8_CURRENTS_TASK_NUMBER_WIFI = "concurrent_tasks_wifi";
                    int wifiTask = mp4Obj.optInt(M3U8_CURRENTS_TASK_NUMBER_WIFI, 4);
                    AppSettings.getEditor().putIntApply("kg_mp4_currents_wifi_number", wifiTask);


                    final String M3U8_CURRENTS_TASK_NUMBER_CELLULAR = "concurrent_tasks_cellular";
                    int cellularTask = mp4Obj.optInt(M3U8_CURRENTS_TASK_NUMBER_CELLULAR, 3);
                    AppSettings.getEditor().putIntApply("kg_mp4_currents_cellular_number", cellularTask);


                    final String M3U8_OUTER_ADD_TASK_NUMBER = "outer_add_task_number";
                    int outerTask = mp4Obj.optInt(M3U8_OUTER_ADD_TASK_NUMBER, 4);
                    AppSettings.getEditor().putIntApply("kg_mp4_outer_add_task_number", outerTask);


                    final String M3U8_WAIT_TASK_NUMBER = "waiting_task_number";
                    int waitTask = mp4Obj.optInt(M3U8_WAIT_TASK_NUMBER, 10);
                    AppSettings.getEditor().putIntApply("kg_mp4_wait_tasks_number", waitTask);


                    final String M3U8_PRECACHE_FILE_SIZE = "perload_file_size";
                    long fileSize = mp4Obj.optLong(M3U8_PRECACHE_FILE_SIZE, 1024);
                    AppSettings.getEditor().putLongApply("kg_mp4_pre_file_size", fileSize);


                    final String M3U8_PRECACHE_MAX_FILE_SIZE = "max_cache_file_size";
                    // The maximum defaults to 1024 * 5 = 5120, five times the perload_file_size
                    // default and read in the same units.
                    long maxFileSize = mp4Obj.optLong(M3U8_PRECACHE_MAX_FILE_SIZE, 1024 * 5);
                    AppSettings.getEditor().putLongApply("kg_mp4_pre_file_max_size", maxFileSize);


                    final String M3U8_MAX_CACHE_FILE = "max_cache_file_count";
                    int maxCacheFile = mp4Obj.optInt(M3U8_MAX_CACHE_FILE, 20);
                    AppSettings.getEditor().putIntApply("kg_mp4_max_file_cache", maxCacheFile);

                }

                JSONObject redpackageObj = dataObj.optJSONObject("kd.luck.redpack.config");

                // Passed even when the key is missing, in which case optJSONObject yields null.
                ShareRewardManager.getInstance().saveConfig(redpackageObj);
                if (Logger2.isDebug()) {
                    Logger2.error(tag, redpackageObj + "");
                }

                // The plugin update section goes straight to the resource manager, which the
                // failure paths clear.
                ResourceManagerProxy.getInstance().loadFromJson(dataObj.optJSONObject("kd.plugin.update"));

                long pushShow = dataObj.optLong("kd.thirdPartyPush.pushShowSpaceTime", 60L);
                // The server value is converted from seconds to milliseconds: the default 60
                // becomes 60000, and zero or a negative value becomes 0.
                if (pushShow > 0L) {
                    pushShow = pushShow * 1000L;
                } else {
                    pushShow = 0L;
                }
                PushSpacingTask.getInstance().setSpacing(pushShow);

                String abTestKey = dataObj.optString("abtest.key");
                if (!TextUtils.isEmpty(abTestKey)) {
                    // Only a non-empty key overwrites the stored one, so an older value survives a
                    // response that lacks it.
                    AppPrefs.getEditor().putStringApply("LanmeZaAbTestkey", abTestKey);
                }

                // Defaults to 0 when missing and is stored every time.
                int anInt = dataObj.optInt("kd.feed.UI.config");
                AppSettings.getEditor().putIntApply("kk_feed_ui_ab", anInt);

                Log.i("ABTest", "json type = " + anInt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after both success and failure, including when the catch above took an
        // exception.
        status = isSuccess ? Status.Success : Status.Init;
        if (isSuccess) {
            if (Logger2.isDebug()) {
                Logger2.info(tag, "init silent global configure success");
            }

            retryCount = 0;

        } else {
            // Example: the first failure sets retryCount to 1 and retries after 5000 ms, the
            // second after 10000 ms and the third after 15000 ms; the fourth finds retryCount at 3
            // and gives up.
            if (retryCount < maxRetry) {
                retryCount++;
                if (Logger2.isDebug()) {
                    Logger2.info(tag, "init silent global configure fail try " + retryCount);
                }

                // Removing first keeps at most one retry pending.
                handler.removeMessages(MSG_RETRY_CONFIG);
                handler.sendEmptyMessageDelayed(MSG_RETRY_CONFIG, 5 * 1000 * retryCount);

            } else {
                if (Logger2.isDebug()) {
                    Logger2.info(tag, "init silent global configure fail, no try more");
                }
                // Giving up clears the plugin resources and restarts the counter, so a later
                // manual refresh gets three retries again.
                ResourceManagerProxy.getInstance().clear();
                retryCount = 0;
            }
        }
    }

    private static final int MSG_RETRY_CONFIG = 15;

    /**
     * Bound to the main looper, so retries run refresh on the main thread whichever thread
     * parseConfig ran on.
     */
    private Handler handler = new RetryHandler();

    /**
     * Static nested, so it holds no reference to a GlobalConfig and reaches the singleton through
     * getInstance instead.
     */
    private static class RetryHandler extends Handler {

        RetryHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_RETRY_CONFIG) {
                getInstance().refresh();
            }
        }
    }

}
