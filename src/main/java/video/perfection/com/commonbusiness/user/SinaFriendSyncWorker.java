/*
 * Pages through the logged-in user's Sina friend list and uploads each page to the server as a
 * friend-contact sync. start() loads the saved page token and asks LoginDelegate for one page. The
 * callback posts that page to a main-looper Handler for upload, and posts another message that
 * calls start() again while the token advances and fewer than ten follow-up pages were requested.
 * The page token and request count live on the one shared instance, and the token is also
 * persisted so a later run resumes where the last one stopped. A successful upload records a
 * per-user sync time and announces the first completed sync on EventBus.
 */
package video.perfection.com.commonbusiness.user;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.event.LoadStage;
import video.perfection.com.commonbusiness.model.SinaFriendBean;
import video.perfection.com.commonbusiness.model.UserFriendDataWrapper;

public class SinaFriendSyncWorker {

    /**
     * Holder idiom: the instance is created when SyncWorkerHolder is first loaded, which happens
     * on the first getInstance call.
     */
    private static class SyncWorkerHolder {
        private static SinaFriendSyncWorker instance = new SinaFriendSyncWorker();
    }

    private SinaFriendSyncWorker() {
    }

    /**
     * Returns the one shared worker used by the Handler and by every caller, so paging state is
     * shared across all of them.
     */
    public static SinaFriendSyncWorker getInstance() {
        if (SyncWorkerHolder.instance == null) {
            synchronized (SinaFriendSyncWorker.class) {
                if (SyncWorkerHolder.instance == null) {
                    SyncWorkerHolder.instance = new SinaFriendSyncWorker();
                }
            }
        }
        return SyncWorkerHolder.instance;
    }

    /**
     * Token of the page to request next; start() loads it from preferences, and each successful
     * response overwrites it with that response's next token.
     */
    private int pageToken;
    /**
     * Number of follow-up page loads queued so far; nothing here resets it, so once it reaches
     * MAX_NEXT_PAGE_REQUESTS this instance chains no further pages.
     */
    private int pageRequestCount = 0;
    private static final int MAX_NEXT_PAGE_REQUESTS = 10;
    private String logTag = "UserSinaSyncSilentlyWorker";

    /**
     * Message codes for SyncHandler: 1 continues paging, and 2 uploads the page carried in
     * msg.obj.
     */
    private static final int MSG_LOAD_NEXT_PAGE = 1;
    private static final int MSG_SYNC_FRIENDS = 2;
    /**
     * Runs on the main looper, so follow-up page loads and uploads are serialized there, whichever
     * thread delivered the friend-list callback.
     */
    private static class SyncHandler extends Handler {

        SyncHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_NEXT_PAGE) {
                SinaFriendSyncWorker.getInstance().start();
            } else if (msg.what == MSG_SYNC_FRIENDS) {
                // msg.obj is the List<SinaFriendBean> set in onSuccess; the cast is unchecked.
                SinaFriendSyncWorker.getInstance().uploadSinaFriends((List<SinaFriendBean>) msg.obj);
            }
        }
    }

    private Handler handler = new SyncHandler();


    /**
     * Reads the token saved after the previous page (0 if none), so each call resumes paging
     * instead of starting over.
     */
    public void start() {
        pageToken = AppPrefs.getEditor().getInt("sina_friend_list_page_token", 0);
        syncSinaFriends();
    }

    private void syncSinaFriends(){
        Logger2.d("syncUserId", "getSinaFriendList hasAccessToken = " + !TextUtils.isEmpty(UserManager.getInstance().getSummary()) + " ,openId = " + UserManager.getInstance().getBackgroundImage());
        // Requires both getSummary and getBackgroundImage to be non-empty, otherwise nothing is
        // requested. The getBackgroundImage value is parsed with Long.valueOf, and a non-numeric
        // value throws NumberFormatException, which the catch below only logs.
        if (!TextUtils.isEmpty(UserManager.getInstance().getSummary()) && !TextUtils.isEmpty(UserManager.getInstance().getBackgroundImage())) {
            final String openId = UserManager.getInstance().getBackgroundImage();
            try {
                LoginDelegate.getInstance().syncSinaFriends(UserManager.getInstance().getSummary(), Long.valueOf(openId), pageToken, new SinaFriendCallback() {

                            @Override
                            public void onSuccess(List<SinaFriendBean> list, int nextPageToken) {
                                if(Logger2.isDebug()){
                                    Logger2.i(logTag, "getSinaFriendList nextPage:" + nextPageToken + " lastPage:" + pageToken
                                            + " listSize:" + (list == null ? 0 : list.size()));
                                }
                                //通知上传
                                if (list != null && list.size() > 0 ) {
                                    // Only non-empty pages go to the Handler for upload; an empty
                                    // page still advances and saves the token.
                                    Message msg = Message.obtain();
                                    msg.obj = list;
                                    msg.what = MSG_SYNC_FRIENDS;
                                    handler.sendMessage(msg);
                                }
                                //继续拉取下一页，次数有上限
                                if (nextPageToken > pageToken && pageRequestCount < MAX_NEXT_PAGE_REQUESTS) {
                                    // Chains another page only when the server returned a larger
                                    // token and the cap is not reached. For example, pageToken 0,
                                    // nextPageToken 20 and count 3 queues a load and raises the
                                    // count to 4, while a next token of 0 ends paging. The queued
                                    // start() rereads the token from preferences, which is written
                                    // just below.
                                    handler.sendEmptyMessage(MSG_LOAD_NEXT_PAGE);
                                    pageRequestCount++;
                                }
                                // Saved after the next load is queued; start() reads this
                                // persisted value, so both the chained load and any later run
                                // continue from here.
                                pageToken = nextPageToken;
                                AppPrefs.getEditor().putIntApply("sina_friend_list_page_token",pageToken);

                                Logger2.d("syncUserId", "getSinaFriendList hasSyncSinaUser = " + !UserManager.getInstance().hasSyncedSinaUser());
                                //存储已经上传过的用户列表
                                if (!UserManager.getInstance().hasSyncedSinaUser()) {
                                    // Appends the current user id to a comma-separated list: an
                                    // empty value becomes "u1", then "u1,u2". This runs only while
                                    // hasSyncedSinaUser reports false.
                                    String syncedSinaUserList = AppPrefs.getEditor().getString("friend_sync_sina_user", "");
                                    if (TextUtils.isEmpty(syncedSinaUserList)) {
                                        AppPrefs.getEditor().putStringApply("friend_sync_sina_user", UserManager.getInstance().getUserId2());
                                    } else {
                                        AppPrefs.getEditor().putStringApply("friend_sync_sina_user", syncedSinaUserList + ","
                                                + UserManager.getInstance().getUserId2());
                                    }
                                }
                            }

                            @Override
                            public void onError(String code, String message) {
                                Logger2.d(logTag, "code:" + code + " error:" + message);
                            }
                });
            }catch (Exception e){
                Logger2.d(logTag,"getSinaFriendList error :" + e.getMessage());
            }
        }
    }

    /**
     * Wraps the page as {type: 2, jsonObject: {detail: [{name, id}, ...]}} and posts it through
     * syncFriendContacts. A null or empty list still sends an empty detail array. A JSONException
     * stops adding friends, but the request is still sent with the friends added so far.
     */
    protected void uploadSinaFriends(List<SinaFriendBean> list) {
        Map<String, Object> appendParams = new HashMap<>();
        appendParams.put("type", 2);
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if (list!=null && !list.isEmpty()){
            try {
                for (SinaFriendBean sinaFriendBean : list) {
                    JSONObject friendJson = new JSONObject();
                    friendJson.put("name", sinaFriendBean.getName());
                    friendJson.put("id", sinaFriendBean.getUserId());
                    jsonArray.put(friendJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObject.put("detail", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appendParams.put("jsonObject", jsonObject);
        ApiProvider.getInstance()
                .getBaseService()
                .syncFriendContacts(appendParams)
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .compose(ResponseTransformers.resultObservableTransformer())
                .subscribe(new Consumer<UserFriendDataWrapper>() {
                    @Override
                    public void accept(@NonNull UserFriendDataWrapper userFriendDataWrapper) throws Exception {
                        Logger2.d(logTag, "syncFriendContacts time = " + AppPrefs.getEditor().getLong("friend_sync_sina_time", 0L));
                        // The sync time is stored under a per-user key, so zero means this user's
                        // first successful upload; LOAD_COMPLETE_FIRST_TIME is posted once, before
                        // the timestamp is written.
                        if (AppPrefs.getEditor().getLong("friend_sync_sina_time" + UserManager.getInstance().getUserId2(), 0L) == 0L) {
                            EventBus.getDefault().post(LoadStage.LOAD_COMPLETE_FIRST_TIME);
                        }
                        AppPrefs.getEditor().putLongApply("friend_sync_sina_time" + UserManager.getInstance().getUserId2(), System.currentTimeMillis());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }
}
