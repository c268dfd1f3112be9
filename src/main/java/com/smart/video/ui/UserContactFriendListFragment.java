/*
 * Shows the signed-in user's contact-book friends as a one-column card list, and handles syncing
 * contacts, SMS invites, the reward page and follow toggles. A sync starts in onAction, passes the
 * READ_CONTACTS check in syncContacts (or its permission result), and runs ContactSyncTask on
 * HelpThreadPool. That task reads contacts through queryContacts and hands a JSON array to
 * SyncHandler, which calls uploadContacts on the handler's thread. A successful upload stores a
 * per-user sync time, and hasPermission reads that value. Follow changes are posted as FollowEvent
 * with source 8, and onFollowEvent applies events from every source except 1 to matching list
 * items.
 */
package com.smart.video.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Flowable;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.HelpThreadPool;
import com.kg.v1.util.ToastUtils;
import com.smart.video.R;
import com.smart.video.maincard.CardDataItemForMain;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import lab.com.commonview.toast.CommonToast;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserFriendDataWrapper;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.ui.UserRewardWebViewActivity;

/**
 * <p>
 * 通讯录好友列表页面
 */

public class UserContactFriendListFragment extends AbsCardItemSimpleListFragment<UserFriendDataWrapper> {

    private static final String TAG7 = "UserContactFriendListFragment";

    /**
     * Seven days of 86,400,000 ms each gives 604,800,000 ms, which still fits in an int.
     */
    private static final int ONE_WEEK_MILLIS = 7 * 86400000;

    /**
     * Must exist before ContactSyncTask runs, because the task posts its result through it; it is
     * built in onCreate, on the thread that creates the fragment.
     */
    private SyncHandler syncHandler;

    @Override
    protected boolean isPullRefreshEnabled() {
        return false;
    }

    @Override
    protected int getFootVisibility() {
        // 0 is the value of View.VISIBLE.
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores card type 34, the same subtype that parseResponse puts on every item.
        listType = getCardType();
        syncHandler = new SyncHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // When no sync time is stored for this user, the empty tip shows right away instead of
        // waiting for a load.
        if (!hasPermission()) {
            showEmptyTip();
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getCardType() {
        // onFollowEvent hard-codes the same 34 on its lookup item, so both must change together.
        return 34;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_friend_list_view;
    }

    @Override
    protected PageResult parseResponse(UserFriendDataWrapper dataWrapper) {
        // Returns null when the wrapper or its user list is null; an empty list gives a PageResult
        // with no items. pageToken is always null, so each response is treated as one full page.
        PageResult pageResult = null;
        if (dataWrapper != null && dataWrapper.getUserInfoList() != null) {
            List<CardDataItemForMain> result = new ArrayList<CardDataItemForMain>();
            List<UserInfo> userInfos = dataWrapper.getUserInfoList();
            for (UserInfo user : userInfos) {
                CardDataItemForMain data = new CardDataItemForMain(17);
                data.setSubType(getCardType());
                // Copies the UserInfo follow flag onto the nested User, which toggleFollow later
                // reads; this assumes getUser() is never null.
                user.getUser().setFollow(user.isFollow());
                data.setUserInfo(user);
                result.add(data);
            }
            pageResult = new PageResult();
            pageResult.items = result;
            pageResult.pageToken = null;
        }
        return pageResult;
    }

    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        // Events with source 1 are ignored; events this fragment posts itself (source 8) are still
        // applied.
        if (dataManager != null && event.source != 1) {
            List<CardDataItemForMain> list = dataManager.getItems();
            if (list.size() > 0) {
                // Builds a lookup item that holds only the event's user id; findByKey compares the
                // id that the extractor returns for it against each list item's id.
                UserInfo user = new UserInfo();
                User c = new User();
                c.setUserId(event.getUserId());
                user.setUser(c);
                CardDataItemForMain oldData = new CardDataItemForMain(17);
                oldData.setSubType(34);
                oldData.setUserInfo(user);
                CardDataItemForMain item = ListUtils.findByKey(list, oldData, new ListUtils.KeyExtractor<CardDataItemForMain, String>() {
                    @Override
                    public String extractKey(CardDataItemForMain element) {
                        // Every list item must carry a UserInfo with a User, or this extractor
                        // throws.
                        return element.getUserInfo().getUser().getUserId();
                    }
                });
                if (item != null) {
                    // Both follow fields are updated so UserInfo and its User stay consistent, as
                    // parseResponse set them.
                    item.getUserInfo().setFollow(event.isFollowed() ? 1 : 0);
                    item.getUserInfo().getUser().setFollow(event.isFollowed());
                    dataManager.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected boolean hasPermission() {
        // The key is suffixed with the user id, so each account keeps its own sync time. It
        // defaults to 0 when unset, and any positive value means an upload has succeeded at least
        // once.
        long usetime = AppPrefs.getEditor().getLong("friend_sync_contact_time" + UserManager.getInstance().getUserId2(), 0);
        return usetime > 0; //是否上传过通讯录
    }

    @Override
    protected boolean isCacheEnabled() {
        // Despite its name, this checks whether READ_CONTACTS is granted, and syncContacts uses it
        // as that check.
        return android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onDataLoaded(PageResult pageData) {
        super.onDataLoaded(pageData);
        // Sets the same per-user flag that uploadContacts writes.
        AppPrefs.getEditor().putBooleanApply("friend_sync_contact_flag" + UserManager.getInstance().getUserId2(), true);
    }

    protected void handleSyncMessage(Message msg) {
        // Only message 1 from ContactSyncTask is handled; obj must be a JSONArray, and any other
        // what value is dropped.
        switch (msg.what) {
            case 1:
                uploadContacts((JSONArray) msg.obj);
                break;
        }
    }

    @Override
    protected Flowable<ApiResponse<UserFriendDataWrapper>> createRequest() {
        Map<String, Object> paramMap = new HashMap<>();
        // Type 3 matches the upload request; a null page token is sent as an empty string rather
        // than being left out.
        paramMap.put("type", 3);
        paramMap.put("pageToken", getPageToken() == null ? "" : getPageToken());
        return ApiProvider.getInstance().getBaseService().queryFriendList(paramMap);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        // 1 is the vertical orientation constant, so the one-span grid acts as a vertical list.
        mLayoutManager.setOrientation(1);
        return mLayoutManager;
    }

    @Override
    protected CardEventListener createCardAdapter() {
        return new FriendListAdapter(getActivity());
    }

    /**
     * Sends each card's extra action to toggleFollow, so the follow button flips the state of that
     * card's user.
     */
    private class FriendListAdapter extends CardClickAdapter {

        public FriendListAdapter(Activity context) {
            super(context);
        }

        @Override
        protected void onExtraAction(CardDataItemForMain model) {
            toggleFollow(model);
        }
    }

    @Override
    public void onAction(int action, Object... args) {
        // Action 2 syncs contacts, 3 sends an SMS invite, and 6 opens the reward page; any other
        // action does nothing.
        if (action == 2) {
            Logger2.log(TAG7, "cmd doSyncContacts");
            AppStatistics.sendEventByName("addfriend_contacts_find");
            syncContacts();
        } else if (action == 3) {
            AppStatistics.sendEventByName("addfriend_contacts_invite");
            Logger2.log(TAG7, "cmd send sms");
            if (android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
                sendInviteSms();
            } else {
                // Request code 2 is the SMS branch in onRequestPermissionsResult, which sends the
                // invite if permission is granted.
                requestPermissions(new String[]{Manifest.permission.SEND_SMS}, 2);
            }
        } else if (action == 6) {
            // 跳转到 激励页面
            Logger2.log(TAG7, "cmd jump h5");
            String url = null;
            // Any missing level of this config chain throws, which is caught here; url then stays
            // null and no page opens.
            try {
                url = RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getRewardInviteNode().getJumpUrl();
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(url)) {
                // Opens the reward page for a result with request code 41.
                UserRewardWebViewActivity.startForResult(getActivity(), this, url, 41);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, as from a cancelled dialog, counts as a denial and
            // shows the tip toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意使用权限
                HelpThreadPool.getInstance().submit(new ContactSyncTask());
            } else {
                CommonToast.makeText(getActivity(), getString(R.string.user_add_friend_contact_permissions_tip)).show();
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendInviteSms();
            } else {
                CommonToast.makeText(getActivity(), getString(R.string.user_add_friend_sms_permissions_tip)).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 同步通信录
     */
    private void syncContacts() {
        // Runs the sync now if READ_CONTACTS is granted; otherwise request code 1 asks for it, and
        // the result handler starts the same task.
        if (isCacheEnabled()) {
            HelpThreadPool.getInstance().submit(new ContactSyncTask());
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    /**
     * 发短信 邀请
     */
    private void sendInviteSms() {
        // An "smsto:" URI with no number lets the user choose the recipient in the SMS app, with
        // sms_body filling in the text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", getInviteText());
        startActivity(intent);
    }

    /**
     * 拿到 邀请短信的内容
     *
     * @return 返回推荐短信分享包含用户分享码的短信提示内容
     */
    private String getInviteText() {
        String defaultMsg = getResources().getString(R.string.user_add_friend_invite_tip);
        // Falls back to the resource text when the setting is missing or empty.
        String smsText = AppSettings.getEditor().getString("user_add_friend_share_tip", defaultMsg);
        if (TextUtils.isEmpty(smsText)) {
            smsText = defaultMsg;
        }
        // Every "###" is replaced with the user's identity code, so "Join with ###" and code AB12
        // give "Join with AB12". The code must not be null, because String.replace throws on a
        // null replacement.
        String shareCode = UserManager.getInstance().getUserInfo().getUser().getIdentity();
        return smsText.replace("###", shareCode);
    }

    /**
     * 上传通信录
     *
     * @param arr 联系人列表, 每项包含 name 和 id (电话号码)
     **/
    private void uploadContacts(JSONArray arr) {
        // 标识用户同意使用权限
        AppPrefs.getEditor().putBooleanApply("friend_sync_contact_flag" + UserManager.getInstance().getUserId2(), true);
        // 把我们收集的通讯录信息上传给服务器
        Map<String, Object> paramMap = new HashMap<>();
        // The request sends type 3 plus a JSONObject of the form {"detail": [{"name":...,
        // "id":...}, ...]}.
        paramMap.put("type", 3);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detail", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramMap.put("jsonObject", jsonObject);

        Disposable disposable = ApiProvider.getInstance().getBaseService().uploadContactList(paramMap)
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .compose(ResponseTransformers.resultObservableTransformer())
                .subscribe(new Consumer<UserFriendDataWrapper>() {
                    @Override
                    public void accept(@NonNull UserFriendDataWrapper c) throws Exception {
                        // The old time is read before the new one is written, so only the first
                        // successful upload for this user calls loadData; later uploads just
                        // refresh the stored time.
                        long usetime = AppPrefs.getEditor().getLong("friend_sync_contact_time" + UserManager.getInstance().getUserId2(), 0);
                        if (usetime == 0) {
                            loadData();
                        }
                        AppPrefs.getEditor().putLongApply("friend_sync_contact_time" + UserManager.getInstance().getUserId2(), System.currentTimeMillis());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable t) throws Exception {
                        // The error toast is skipped if the fragment is no longer attached to an
                        // activity.
                        if (getActivity() != null) {
                            CommonToast.makeText(getActivity(), R.string.user_add_friend_contact_search_error).show();
                        }
                    }
                });
        // The subscription is tied to the fragment's teardown only while it is added; otherwise it
        // runs to the end untracked.
        if (isAdded()) {
            addRxDestroy(disposable);
        }
    }

    /**
     * 关注或取消关注用户
     */
    private void toggleFollow(final CardDataItemForMain model) {
        // Returns quietly when the model or its User is null, but model.getUserInfo() itself must
        // not be null.
        if (model == null) {
            return;
        }
        final User user = model.getUserInfo().getUser();
        if (user == null) return;
        // Records the state being requested, which is the opposite of the current follow flag.
        AppStatistics.sendSubscribed(user.getUserId(), getCardType(), !user.isFollow());
        // The local follow flag changes only after the server reports success, so a failed request
        // leaves the card as it was.
        if (!user.isFollow()) {
            addRxDestroy(ApiProvider.getInstance().getBaseService()
                    .followUser(user.getUserId())
                    .compose(ResponseTransformers.schedulersObservableTransformer())
                    .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                    .subscribe(new Consumer<ResultDataWrapper>() {
                        @Override
                        public void accept(@NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                            if (resultDataWrapper != null && resultDataWrapper.isSucc()) {
                                UserManager.getInstance().incrementFollowCount();
                                FollowEvent event = new FollowEvent(true, user.getUserId());
                                // Source 8 is not skipped by onFollowEvent, so other subscribers,
                                // and this fragment if it is subscribed, get the new state.
                                event.source = 8;
                                EventBus.getDefault().post(event);
                                user.setFollow(true);
                                dataManager.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (getActivity() != null) {
                                CommonToast.makeText(getActivity(), R.string.follow_err_tip).show();
                            }
                        }
                    }));
        } else {
            addRxDestroy(ApiProvider.getInstance().getBaseService().unfollowUser(user.getUserId())
                    .compose(ResponseTransformers.schedulersObservableTransformer())
                    .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                    .subscribe(new Consumer<ResultDataWrapper>() {
                        @Override
                        public void accept(@NonNull ResultDataWrapper result) throws Exception {
                            if (result != null && result.isSucc()) {
                                UserManager.getInstance().decrementFollowCount();
                                FollowEvent event = new FollowEvent(false, user.getUserId());
                                event.source = 8;
                                EventBus.getDefault().post(event);
                                user.setFollow(false);
                                dataManager.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Unfollow failures go through ToastUtils with no check for an
                            // attached activity, unlike the follow branch.
                            ToastUtils.showShort(getString(R.string.un_follow_err_tip));
                        }
                    }));
        }

    }

    /**
     * Holds the fragment through a WeakReference, so a message still waiting does not keep a
     * destroyed fragment alive; if the fragment has been collected, the message is dropped.
     */
    private static class SyncHandler extends Handler {
        WeakReference<UserContactFriendListFragment> fragmentRef;

        SyncHandler(UserContactFriendListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UserContactFriendListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleSyncMessage(msg);
            }
        }
    }

    /**
     * Runs on HelpThreadPool so the contact queries stay off the UI thread, then hands the result
     * back through syncHandler.
     */
    private class ContactSyncTask implements Runnable {

        @Override
        public void run() {
            List<ContactInfo> contactList = queryContacts();

            // 上传通信录列表
            final JSONArray contactJSONArray = new JSONArray();

            // An empty contact list still sends an empty array, so the upload still runs and the
            // sync time is still recorded.
            if (contactList.isEmpty()) {
                Message msg2 = Message.obtain();
                msg2.obj = contactJSONArray;
                msg2.what = 1;
                syncHandler.sendMessage(msg2);
            } else {
                try {
                    // Produces one entry per phone number: a contact "Ann" with two numbers
                    // becomes two objects that share the name and have different ids.
                    for (ContactInfo contact : contactList) {
                        if (contact.phoneNumbers != null && contact.phoneNumbers.length > 0) {
                            for (int p = 0; p < contact.phoneNumbers.length; p++) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("name", contact.displayName);
                                jsonObject.put("id", contact.phoneNumbers[p]);
                                contactJSONArray.put(jsonObject);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Message msg2 = Message.obtain();
                msg2.obj = contactJSONArray;
                msg2.what = 1;
                syncHandler.sendMessage(msg2);
            }
        }
    }

    /**
     * 查询联系人
     */
    private List<ContactInfo> queryContacts() {
        // Makes one query for all contacts (id and display name), then one Phone query per contact
        // filtered by its id, so the cost grows with the contact count. Contacts without numbers
        // are left out, and the fragment must still have a context.
        Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME};
        Cursor contactNames = getContext().getContentResolver().query(contactsUri, projection, null, null, null);
        List<ContactInfo> contacts = new ArrayList<>();
        // Assumes the contacts query returns a non-null cursor.
        if (contactNames.moveToFirst()) {
            do {
                Long contactId = contactNames.getLong(0);
                String name = contactNames.getString(1);
                String[] projection2 = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                ContactInfo contact = new ContactInfo();
                contact.contactId = contactId;
                contact.displayName = name;
                Cursor phones = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection2, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                if (phones != null && phones.moveToFirst()) {
                    // The array is sized from the cursor count, and the loop moves forward one row
                    // per slot.
                    final String[] numbers = new String[phones.getCount()];
                    for (int i = 0; i < numbers.length; i++) {
                        numbers[i] = phones.getString(0);
                        // Removes spaces so numbers are sent in one form, for example "12 34 56"
                        // becomes "123456".
                        numbers[i] = numbers[i].replace(" ", "");
                        phones.moveToNext();
                    }
                    contact.phoneNumbers = numbers;
                    contacts.add(contact);
                }
                if (phones != null) {
                    phones.close();
                }
            } while (contactNames.moveToNext());
        }
        contactNames.close();

        return contacts;
    }

    /**
     * Holds one contact while queryContacts runs: its display name and its numbers with spaces
     * removed.
     */
    private class ContactInfo {
        public Long contactId;
        public String displayName;
        public String[] phoneNumbers;
    }

}
