package video.perfection.com.minemodule.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.StorageSizeUtils;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.SystemUtil;
import com.smart.video.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

import lab.com.commonview.SimpleCommNavUi;
import lab.com.commonview.toast.ToastUtils;
import lab.com.commonview.view.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.commonbusiness.channel.ChannelUtil;
import video.perfection.com.commonbusiness.debug.DebugConfig;
import video.perfection.com.commonbusiness.event.FlagChangeEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.UpdateInfo;
import video.perfection.com.commonbusiness.ui.CommonDialogs;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.update.UpdateManager;
import video.perfection.com.commonbusiness.update.UpgradeDialog;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;

public class SettingFragment extends CommonActivityFragment {

    /**
     * Injected by ButterKnife from the layout ids given here; the fields are used by these names
     * throughout.
     */
    @BindView(R.id.kg_danmu_item_portrait_img)
    TextView mClearSizeTxt;
    @BindView(R.id.kg_danmu_item_content_tx)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_comment_unlogin_prompt)
    TextView mCheckVInfoTxt;
    @BindView(R.id.player_module_player_user_name_tx)
    TextView mVersionTxt;
    @BindView(R.id.player_module_player_share_img)
    TextView mLogoutTxt;
    @BindView(R.id.kk_player_module_detail_page_head_title)
    TextView mCopyrightTxt;
    @BindView(R.id.player_module_player_like_ly)
    View mEngineermodeItem;
    @BindView(video.perfection.com.minemodule.R.id.item_total_watch_count)
    View mClearItemLy;
    @BindView(R.id.player_module_player_user_icon)
    LinearLayout mUUIDResetLayout;
    @BindView(R.id.tmp_top_right_area)
    TextView mUUIDRestTxt;
    @BindView(R.id.player_module_player_comment_img)
    TextView mUUIDRevertTxt;
    @BindView(R.id.play_details_tips)
    TextView mUUIDTxt;
    @BindView(R.id.player_module_player_comment_tx)
    View mUUIDTxtLine;

    /**
     * Bytes of image plus video cache last measured; it stays 0 until the measuring task in
     * initContent delivers and is reset to 0 after a successful clear, and either way onClickClear
     * then returns early.
     */
    private long cacheSize = 0;

    @OnClick(R.id.setting_clear_item_ly)
    public void onClickClear() {
        AppStatistics.sendEventByName("set_hcql");
        // Returns when nothing is known to clear, or while a clear is running, because the size
        // text stays hidden until onComplete() shows it again.
        if (cacheSize <= 0 || mClearSizeTxt.getVisibility() != View.VISIBLE) {
            return;
        }
        // Swaps the size for a spinner; the hidden size text doubles as the in-progress flag
        // checked above.
        mClearSizeTxt.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        // The emitter only completes and never calls onNext, so the result of the clear is handled
        // in onComplete.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                if (!e.isDisposed()) {
                    ImageLoadManager.getInstance().clearDiskCache();
                    // Targets the same external video-cache directory that initContent measures.
                    File file = new File(AppState.getContext().getExternalCacheDir(), "video-cache");
                    FileUtils.clearDirectory(file, false);
                    e.onComplete();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // If the fragment is already detached, disposing here makes subscribe skip
                        // the deletion, because it checks isDisposed first.
                        if (!isAdded()) {
                            d.dispose();
                        }
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Re-checks attachment, since the fragment may have been removed while the
                        // files were being deleted.
                        if (isAdded()) {
                            cacheSize = 0;
                            mClearSizeTxt.setText("0MB");
                            mClearSizeTxt.setVisibility(View.VISIBLE);
                            mProgressBar.setVisibility(View.GONE);
                            ToastUtils.makeText(getActivity(), video.perfection.com.minemodule.R.string.setting_clear_cache_succ_tip).show();
                        }
                    }
                });

    }

    @OnClick(R.id.setting_account_manage_item_ly)
    public void manageUserAccount() {
        Intent intent = new Intent(getContext(), AccountManageActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_change_user_info_item_ly)
    public void editUserInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("edit_focus_position", "edit_focus_at_username");
        NavigatorProxy.getInstance().open(getContext(), 4, bundle);
    }

    @OnClick(R.id.setting_player_mode_item_ly)
    public void onClickPlayerMode() {
        NavigatorProxy.getInstance().open(getContext(), 9, null);
    }

    @OnClick(R.id.setting_feedback_item_ly)
    public void onClickFeedback() {
        AppStatistics.sendEventByName("set_yjfk");
        NavigatorProxy.getInstance().open(getContext(), 5, null);
    }

    @OnClick(R.id.setting_notification_manage_item_ly)
    public void onClickNotifications() {
        // When offline, shows a toast instead of navigating.
        if (!NetworkUtils.isConnected(getContext())) {
            ToastUtils.makeText(getActivity(), video.perfection.com.minemodule.R.string.net_tip_no_connect).show();
            return;
        }
        NavigatorProxy.getInstance().open(getContext(), 8, null);
    }

    @OnClick(R.id.setting_protocal_item_ly)
    public void onClickProtocol() {
        AppStatistics.sendEventByName("set_yhxy");
        NavigatorProxy.getInstance().openByName(getContext(), "http://m.app.example/html/agreement.html", null, false);
    }

    @OnClick(R.id.setting_title_layout)
    public void enterEngineermode() {
        NavigatorProxy.getInstance().open(getContext(), 7, null);
    }

    @OnClick(R.id.setting_check_update_item_ly)
    public void onClickCheckVersion() {
        AppStatistics.sendEventByName("set_jcxb");
        // UpdateManager decides what to show; the callback passed here only sends statistics
        // events.
        UpdateManager.getInstance().checkAndShow(getActivity(), false, new UpdateCallback(getActivity()));
    }


    /**
     * Upgrade dialog listener that only records which choice was made: close and cancel both log
     * set_uplater, confirm logs set_update, and dismissal logs nothing. It keeps the activity in a
     * WeakReference, so holding the listener does not by itself keep the activity alive.
     */
    public static class UpdateCallback implements UpgradeDialog.DialogListener {

        private WeakReference<Activity> activityRef;
        private Dialog dialog;

        public UpdateCallback(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCloseClick() {
            AppStatistics.sendEventByName("set_uplater");
        }

        @Override
        public void onDialogDismissed(DialogInterface dialog) {
        }

        @Override
        public void onConfirmClick(boolean onWIFI) {
            AppStatistics.sendEventByName("set_update");
        }

        @Override
        public void onCancelRequested() {
            AppStatistics.sendEventByName("set_uplater");
        }
    }

    @OnClick(R.id.setting_rate_item_ly)
    public void onClickGiveMe() {
        AppStatistics.sendEventByName("set_dafen");
        // The store link is built from this app's own package name.
        String packageName = getContext().getPackageName();
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goBuyIntent = new Intent(Intent.ACTION_VIEW, uri);
            goBuyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goBuyIntent);
        } catch (ActivityNotFoundException e) {
        }
    }

    @OnClick(R.id.setting_user_logout)
    public void onClickLogout() {
        // Only the confirm button logs out; the cancel listener is empty.
        CommonDialogs.showTwoButtonDialog(getActivity(), getString(video.perfection.com.minemodule.R.string.setting_logout_confirm_tip),
                getString(video.perfection.com.minemodule.R.string.setting_confirm), getString(video.perfection.com.minemodule.R.string.setting_cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppStatistics.onLogout();

                        // The token is read here, when the request is built, before
                        // LoginDelegate.reset runs below. The reply and any error are both
                        // ignored, so the local logout goes ahead whether or not the request
                        // succeeds.
                        Disposable disposable = ApiProvider.getInstance().getBaseService().logout(UserManager.getInstance().getToken())
                                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                                .subscribe(new Consumer<ResultResponse>() {
                                    @Override
                                    public void accept(@NonNull ResultResponse response) throws Exception {
                                        // do nothing
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        // do nothing
                                    }
                                });
                        // The subscription is handed to the base class through addRxDestroy.
                        addRxDestroy(disposable);

                        // Local login state is reset at once rather than after the server answers,
                        // and LoginEvent(false) tells EventBus subscribers that the user is now
                        // logged out.
                        LoginDelegate.getInstance().reset();
                        EventBus.getDefault().post(new LoginEvent(false));
                        // Closes the host activity unless it is already finishing, so the user
                        // leaves the settings page after logging out.
                        if (getContext() != null && getContext() instanceof Activity) {
                            if (!((Activity) getContext()).isFinishing()) {
                                ((Activity) getContext()).finish();
                            }
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * Counts taps on the version image toward the engineer-mode toggle; the count lives only as
     * long as this fragment instance.
     */
    private int engineerModeTapCount = 0;

    // On the "norelease" channel, every seventh tap toggles engineer mode.
    @OnClick(R.id.setting_version_info_image)
    public void setupEngineerModeItem() {
        if (ChannelUtil.getChannel(getContext()).equals("norelease")) {
            // Pre-increment then compare: taps one to six raise the count to 6, the seventh makes
            // it 7, which passes, and the count restarts at 0.
            if (++engineerModeTapCount > 6) {
                engineerModeTapCount = 0;
                // The engineer item's current visibility, set in initContent from DebugConfig,
                // decides which way the toggle goes.
                if (mEngineermodeItem.getVisibility() == View.VISIBLE) {
                    mEngineermodeItem.setVisibility(View.GONE);
                    DebugConfig.setEngineerMode(false);
                    // The new state is also written to AppPrefs under engineer_mode_switch.
                    // Turning it off also calls DebugConfig.reset, and each direction posts a
                    // FlagChangeEvent carrying the new state.
                    AppPrefs.getEditor().putBoolean("engineer_mode_switch", false);
                    ToastUtils.makeText(getActivity(), "关闭了工程模式").show();
                    DebugConfig.reset();
                    EventBus.getDefault().post(new FlagChangeEvent(false));
                } else {
                    mEngineermodeItem.setVisibility(View.VISIBLE);
                    DebugConfig.setEngineerMode(true);
                    AppPrefs.getEditor().putBoolean("engineer_mode_switch", true);
                    // When the root content view is a ScrollView, it is scrolled to the bottom
                    // after the item appears.
                    if (contentView != null && contentView instanceof ScrollView) {
                        ((ScrollView) contentView).fullScroll(View.FOCUS_DOWN);
                    }
                    ToastUtils.makeText(getActivity(), "打开了工程模式").show();
                    EventBus.getDefault().post(new FlagChangeEvent(true));
                }
                // Shows or hides the UUID row to match the mode just set.
                refreshUuidViews();
            }
        }
    }

    @Override
    protected void initContent() {
        // navUi may be null, so the title and the back-press statistics hook are set only when it
        // exists.
        if (navUi != null) {
            navUi.setTitle(video.perfection.com.minemodule.R.string.setting);
            navUi.setOnBackPressedLiatener(new SimpleCommNavUi.OnBackPressedListener() {
                @Override
                public void onBackPressed() {
                    AppStatistics.sendEventByName("set_back");
                }
            });
        }

        // Labels the check-update row by comparing version codes: a server versionCode of 45
        // against a local 45 reads as newest, while 46 against 45 shows the upgrade tip. On
        // failure the label is left as it was.
        addRxDestroy(UpdateManager.getInstance().requestUpgradeInfo(new UpdateManager.UpgradeCallback() {
            @Override
            public void onSuccess(UpdateInfo info) {
                int localVersionCode = SystemUtil.getVersionCode(AppState.getContext());
                if (info.versionCode <= localVersionCode) {
                    mCheckVInfoTxt.setText(video.perfection.com.minemodule.R.string.setting_is_newest_version);
                } else {
                    mCheckVInfoTxt.setText(video.perfection.com.minemodule.R.string.setting_is_upgrade_tip);
                }
            }

            @Override
            public void onFailure() {

            }
        }));

        // Measures the image disk cache plus the video cache on a new thread and emits one total;
        // for example, 3 MB of images and 5 MB of video give 8 MB for formatFileSize.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) throws Exception {
                if (!e.isDisposed()) {
                    long imgCacheSize = StorageSizeUtils.getDirectorySize(ImageLoadManager.getInstance().getDiskCache().getDirectory().getAbsolutePath());
                    File file = new File(AppState.getContext().getExternalCacheDir(), "video-cache");
                    long videoSize = StorageSizeUtils.getDirectorySize(file.getAbsolutePath());
                    e.onNext(imgCacheSize + videoSize);
                    e.onComplete();
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                // If the fragment is already detached, disposing here makes subscribe skip the
                // measuring, because it checks isDisposed first.
                if (!isAdded()) {
                    d.dispose();
                }
            }

            @Override
            public void onNext(Object o) {
                updateCacheSize((Long) o);
            }

            // Runs on the main thread. It stores the total in cacheSize so onClickClear can act,
            // shows 0MB directly for a total of 0 or less, and enables the clear row only once a
            // size is known.
            public void updateCacheSize(Long longObserver) {
                if (isAdded()) {
                    cacheSize = longObserver;
                    if (longObserver <= 0) {
                        mClearSizeTxt.setText("0MB");
                    } else {
                        mClearSizeTxt.setText(StringUtils.formatFileSize(longObserver));
                    }
                    mClearItemLy.setEnabled(true);
                }
            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Builds name(code), so version 2.1 with code 45 gives 2.1(45); debug builds insert a
        // fixed prefix before the code.
        String versionInfoStr = SystemUtil.getVersionName(AppState.getContext()) + "(" + (Logger2.isDebug() ? "78b3f67-" : "") + SystemUtil.getVersionCode(AppState.getContext()) + ")";
        mVersionTxt.setText(getString(video.perfection.com.minemodule.R.string.setting_v_info, versionInfoStr));
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        mCopyrightTxt.setText(getString(video.perfection.com.minemodule.R.string.setting_version_info, cal.get(Calendar.YEAR)));

        // This only ever shows the item; when engineer mode is off, the layout's own visibility
        // stands.
        if (DebugConfig.isEngineerMode()) {
            mEngineermodeItem.setVisibility(View.VISIBLE);
        }
        refreshUuidViews();
    }

    @Override
    public int getLayoutId() {
        return video.perfection.com.minemodule.R.layout.setting_fragment_ui;
    }

    @Override
    protected boolean usesButterKnife() {
        return true;
    }

    @Override
    protected boolean usesEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the UpdateManager singleton once this fragment's view is destroyed.
        UpdateManager.getInstance().release();
    }

    @OnClick(R.id.setting_rest_uuid_txt)
    public void resetUUID() {
        // Replaces the UUID with a new one and labels it with the suffix that refreshUuidViews
        // uses when the UUID differs from the backup.
        SystemUtil.refreshUuid(getContext());
        mUUIDTxt.setText(getString(video.perfection.com.minemodule.R.string.setting_uuid_str) + "(随机): " + SystemUtil.getUuid(getContext()));
    }

    @OnClick(R.id.setting_revert_uuid_txt)
    public void revertUUID() {
        // Clears the UUID, reads back whatever getUuid then returns and saves that as the backup,
        // so refreshUuidViews later finds the two equal and shows the matching suffix.
        SystemUtil.clearUuid(getContext());
        mUUIDTxt.setText(getString(video.perfection.com.minemodule.R.string.setting_uuid_str) + "(原始): " + SystemUtil.getUuid(getContext()));
        AppPrefs.getEditor().putString("engineer_mode_back_up_uuid", SystemUtil.getUuid(getContext()));
    }

    /**
     * Keeps the UUID row in step with DebugConfig. In engineer mode it shows the UUID with no
     * suffix when no backup is saved, with one suffix when it equals the backup and with the other
     * when it differs; otherwise it hides the row, its divider and the reset and revert layout.
     */
    private void refreshUuidViews() {
        if (DebugConfig.isEngineerMode()) {
            mUUIDResetLayout.setVisibility(View.VISIBLE);
            mUUIDTxt.setVisibility(View.VISIBLE);
            mUUIDTxtLine.setVisibility(View.VISIBLE);
            String backUpUuid = AppPrefs.getEditor().getString("engineer_mode_back_up_uuid", null);
            if (TextUtils.isEmpty(backUpUuid)) {
                mUUIDTxt.setText(getString(video.perfection.com.minemodule.R.string.setting_uuid_str) + ": " + SystemUtil.getUuid(getContext()));
            } else {
                if (SystemUtil.getUuid(getContext()).equals(backUpUuid)) {
                    mUUIDTxt.setText(getString(video.perfection.com.minemodule.R.string.setting_uuid_str) + "(原始): " + SystemUtil.getUuid(getContext()));
                } else {
                    mUUIDTxt.setText(getString(video.perfection.com.minemodule.R.string.setting_uuid_str) + "(随机): " + SystemUtil.getUuid(getContext()));
                }
            }
            // Each refresh replaces the listener with a new debounced one that copies the whole
            // label text, prefix included, to the clipboard.
            mUUIDTxt.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(mUUIDTxt.getText());
                    com.kg.v1.util.ToastUtils.showShort("已复制~");
                }
            });
        } else {
            mUUIDTxt.setVisibility(View.GONE);
            mUUIDTxtLine.setVisibility(View.GONE);
            mUUIDResetLayout.setVisibility(View.GONE);
        }
    }
}
