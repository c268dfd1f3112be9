/*
 * Fetches the latest version info from the server and, when it is newer than the installed build,
 * either shows an UpgradeDialog or starts a quiet background APK download. One shared instance
 * keeps the current dialog, a weak reference to the calling activity and the pending request.
 * checkAndShow gates on the tip strategy, checkUpgrade requests the info and routes it by
 * toastType, and enqueueDownload hands the APK to DownloadUtils and saves the task id. Throttling
 * state lives in UpgradeConfig under KEY_TIP_STRATEGY as "version_timeMillis_count"; the dialog
 * path, the toast path and the strategy callback all read and rewrite it. release cancels the
 * request, closes the dialog and drops the activity.
 */
package video.perfection.com.commonbusiness.update;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.kg.v1.media.AppDirs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.SystemUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.UpdateInfo;

public class UpdateManager {
    /**
     * 升级信息请求结果回调
     */
    public interface UpgradeCallback {
        void onSuccess(UpdateInfo versionInfo);

        void onFailure();
    }

    /**
     * Created lazily by getInstance with double-checked locking; volatile so another thread never
     * sees a half-built instance.
     */
    private static volatile UpdateManager instance;

    /**
     * Points at the activity of the latest checkUpgrade call. It is weak so a slow request does
     * not keep a finished activity alive, and it is cleared on release or on the next check.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The dialog on screen, or null; replaced on each showUpdateDialog and nulled by dismissDialog
     * or by the dialog's own dismiss callback.
     */
    private UpgradeDialog upgradeDialog;

    private UpgradeConfig config = UpgradeConfig.getEditor();

    /**
     * Subscription of the latest version request; release disposes it so no result is delivered
     * after the caller is gone.
     */
    Disposable pendingRequest;
    /**
     * Filled lazily from AppState inside isEnabled and used only for the network and storage
     * checks there.
     */
    private Context context;

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    public UpgradeConfig getConfig() {
        return config;
    }

    private UpdateManager() {

    }

    /**
     * 弹出升级提示框
     */
    public void checkAndShow(Activity activity, final boolean showTip, UpgradeDialog.DialogListener listener) {
        // Returns quietly when there is no strategy or no activity. With showTip the strategy's
        // isEnabled must also pass. Because isEnabled rewrites the saved day and timestamp when it
        // grants, it runs only when showTip is true, so an unprompted request neither consults nor
        // changes the throttle.
        if (callback == null || activity == null || (showTip && !callback.isEnabled())) {
            return;
        }
        this.checkUpgrade(activity, showTip, listener);
    }

    public boolean isDialogShowing(){
        return  upgradeDialog!=null && upgradeDialog.isShowing();
    }
    /**
     * Cancels the in-flight request, closes any dialog and drops the activity reference. Each step
     * checks for null first, so repeated calls do nothing more.
     */
    public void release() {
        if (pendingRequest != null) {
            if (!pendingRequest.isDisposed()) {
                pendingRequest.dispose();
            }
            pendingRequest = null;
        }
        dismissDialog();
        if (activityRef != null) {
            activityRef.clear();
        }
    }

    //检查当前版本信息
    private void checkUpgrade(final Activity activity, final boolean showTip, final UpgradeDialog.DialogListener listener) {
        if (activity == null) {
            return;
        }
        // The old reference is cleared before a new one is taken. The callback captures
        // currentRef, so it looks at the activity of its own call, not one from a later call.
        if (activityRef != null) {
            activityRef.clear();
        }
        final WeakReference<Activity> currentRef = activityRef = new WeakReference<>(activity);

        pendingRequest = requestUpgradeInfo(new UpgradeCallback() {
            @Override
            public void onSuccess(final UpdateInfo versionInfo) {
                Logger2.info(TAG, "onGetUpgradeInfoSucc:" + versionInfo);
                if (versionInfo == null || currentRef == null) {
                    return;
                }
                Activity act = currentRef.get();
                // The response arrives asynchronously, so by now the activity may be collected or
                // finishing; nothing is shown in that case.
                if (act == null || act.isFinishing()) {
                    return;
                }
                //判断是否升级
                if (versionInfo != null && (alwaysShow || versionInfo.versionCode > SystemUtil.getVersionCode(AppState.getContext()))) {
                    Logger2.info(TAG, versionInfo.toString());
                    // toastType 1 opens the dialog and 3 starts a background download with its own
                    // once-per-version check; any other value shows nothing.
                    if (versionInfo.toastType == 1) {
                        showUpdateDialog(act, versionInfo, showTip, listener);
                    } else if (versionInfo.toastType == 3) {
                        showToastTip(act, versionInfo);
                    }
                }
            }

            @Override
            public void onFailure() {
                Logger2.info(TAG, "chech err:");
            }
        });
    }

    /**
     * A stored record for the same version with a count above 0 means this version was already
     * handled, so nothing happens. Otherwise the record becomes "<version>_<now>_3" before the
     * download starts, e.g. "120_<now>_3", which stops the next call for version 120. A malformed
     * record makes parsing throw, and the exception is swallowed, so no download starts.
     */
    private void showToastTip(Activity activity, final UpdateInfo info) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String upgradeInfo = config.getString(UpgradeConfig.KEY_TIP_STRATEGY, null);
        try {
            if (!TextUtils.isEmpty(upgradeInfo)) {
                String[] values = TextUtils.split(upgradeInfo, "_");
                if (values.length == 3) {
                    final int tipVersionCode = Integer.parseInt(values[0]);
                    int count = Integer.parseInt(values[2]);
                    if (tipVersionCode == info.versionCode && count > 0) {//一个版本只提示一次
                        return;
                    }
                }
            }
            String strategy = info.versionCode + "_" + System.currentTimeMillis() + "_3";
            config.putStringApply(UpgradeConfig.KEY_TIP_STRATEGY, strategy);
            enqueueDownload(activity, activity.getPackageName(), info.versionCode, info.downloadUrl, "", info.updateInfoSimple, true, info.isForceUpdate == 1);

        } catch (Exception e) {
        }
    }

    //提示当前更新信息
    private void showUpdateDialog(final Activity activity, final UpdateInfo info, boolean showTip, final UpgradeDialog.DialogListener listener) {
        if (activity == null || info == null) {
            return;
        }
        //避免重复弹框
        this.dismissDialog();
        // The title falls back to a formatted resource string with versionName when the server
        // sends no short summary.
        String title = TextUtils.isEmpty(info.updateInfoSimple) ? activity.getString(R.string.kg_latest_version_code, info.versionName) : info.updateInfoSimple;
        //一个版本只显示一次
        if (showTip && !alwaysShow) {
            String upgradeInfo = config.getString(UpgradeConfig.KEY_TIP_STRATEGY, null);
            try {
                if (!TextUtils.isEmpty(upgradeInfo)) {
                    String[] values = TextUtils.split(upgradeInfo, "_");
                    if (values.length == 3) {
                        final int tipVersionCode = Integer.parseInt(values[0]);
                        if (tipVersionCode == info.versionCode) {
                            //只显示一次
                            return;
                        }
                        if (tipVersionCode > 0) {
                            //恢复默认状态
                            config.remove(UpgradeConfig.KEY_TIP_STRATEGY);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        boolean force = info.isForceUpdate == 1;
        // A forced update writes a -100 record with count -1. isEnabled treats a negative count as
        // always due, so a forced prompt gets through each throttled check while network and
        // storage are available.
        if (force) {//强制更新时设置标志
            String strategy = "-100_" + System.currentTimeMillis() + "_-1";
            config.putStringApply(UpgradeConfig.KEY_TIP_STRATEGY, strategy);
        }
        upgradeDialog = new UpgradeDialog(activity, force);
        final boolean isForce = force;
        upgradeDialog.setListener(new UpgradeDialog.DialogListener() {
            @Override
            public void onCloseClick() {
                // Closing or cancelling a prompted dialog counts one dismissal through saveInfo.
                if (showTip && callback != null) {
                    callback.saveInfo(info, false);
                }

                if (listener != null) {
                    listener.onCloseClick();
                }
            }

            @Override
            public void onConfirmClick(boolean forced) {
                if (listener != null) {
                    listener.onConfirmClick(forced);
                }
                long taskId = 0;
                if (info.updateType == 2) {
                    taskId = enqueueDownload(activity, AppState.packageName, info.versionCode, info.downloadUrl, "", info.updateInfoSimple, false, forced);
                }
                if (isForce) {
                    if (taskId > 0) {
                        upgradeDialog.trackDownload(taskId);
                    }
                } else {
                    upgradeDialog.dismiss();
                }
            }

            @Override
            public void onCancelRequested() {
                if (showTip && callback != null) {
                    callback.saveInfo(info, false);
                }
                if (listener != null) {
                    listener.onCancelRequested();
                }
            }

            @Override
            public void onDialogDismissed(DialogInterface dialog) {
                // Only the dialog still stored is cleared, so a late dismiss callback from a
                // replaced dialog leaves the newer one in place.
                if (upgradeDialog == dialog) {
                    upgradeDialog = null;
                }
                if (listener != null) {
                    listener.onDialogDismissed(dialog);
                }
            }
        });
        upgradeDialog.showUpdate(title, info.updateInfo);
    }

    /**
     * Nulls the field even when the dialog is not showing, so the next showUpdateDialog always
     * builds a fresh dialog.
     */
    private void dismissDialog() {
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            upgradeDialog = null;
        }
    }

    /**
     * Keeps the stored version field, stamps the current time and sets the count to 3, e.g.
     * "-100_<t>_1" becomes "-100_<now>_3". Does nothing when there is no record or it does not
     * split into three fields.
     */
    public void markTipShown() {
        String upgradeInfo = config.getString(UpgradeConfig.KEY_TIP_STRATEGY, null);
        if (!TextUtils.isEmpty(upgradeInfo)) {
            String[] values = TextUtils.split(upgradeInfo, "_");
            if (values.length == 3) {
                String strategy = Integer.parseInt(values[0]) + "_" + System.currentTimeMillis() + "_3";
                config.putStringApply(UpgradeConfig.KEY_TIP_STRATEGY, strategy);
            }
        }
    }

    /**
     * Builds an APK DownloadInfo, starts it through DownloadUtils and returns the task id it
     * gives. The md5 argument is used as the APK file name, the title falls back to a fixed label
     * when desc is empty, and the file name is package plus version, e.g. "com.example.app-120".
     * The MIME type comes from the URL's extension and is null when the extension is not
     * recognised.
     */
    private long enqueueDownload(Context context, String pkgName, int versionCode, String downloadUrl, String md5, String desc, boolean isTipMode, boolean isForce) {
        DownloadInfo dInfo = new DownloadInfo(DownloadType.Apk);
        dInfo.setVersionCode(versionCode);
        dInfo.setUrl(downloadUrl);
        dInfo.setApkFileName(md5);
        if (TextUtils.isEmpty(desc)) {
            desc = "快看";
        }
        dInfo.setTitle(desc);
        dInfo.setApkName(pkgName);
        dInfo.setFileName(pkgName + "-" + versionCode);
        String extension = MimeTypeMap.getFileExtensionFromUrl(downloadUrl);
        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        dInfo.setMimeType(mimetype);
        long task = DownloadUtils.startDownload(context, dInfo, isTipMode, isForce);
        // A non-negative id is saved under one of three keys: tip-mode downloads under
        // autoUpdateTaskId, forced ones under forceUpdateTaskId, and the rest under
        // policyUpdateId. UpgradeDialog reads the last two back to restore its button.
        if (task >= 0) {
            if (isTipMode) {
                config.putStringApply(UpgradeConfig.autoUpdateTaskId, String.valueOf(task));
            } else {
                if (isForce) {
                    config.putStringApply(UpgradeConfig.forceUpdateTaskId, String.valueOf(task));
                } else {
                    config.putStringApply(UpgradeConfig.policyUpdateId, String.valueOf(task));
                }
            }
        }
        return task;
    }


    public static final String TAG = "Upgrade";
    /**
     * Throttling strategy used by checkAndShow and the dialog listeners. Only saveInfo and
     * isEnabled act; the other members return fixed values.
     */
    private UpgradeTipStrategy<UpdateInfo> callback = new UpgradeTipStrategy<UpdateInfo>() {
        @Override
        public UpdateInfo parseInfo(String value) {
            return null;
        }

        @Override
        public void saveInfo(UpdateInfo info, boolean persist) {
            if (info != null && info.versionCode != 0) {
                String upgradeInfo = config.getString(UpgradeConfig.KEY_TIP_STRATEGY, null);
                int count = 0;
                try {
                    if (!TextUtils.isEmpty(upgradeInfo)) {
                        String[] values = TextUtils.split(upgradeInfo, "_");
                        if (values.length == 3) {
                            count = Integer.parseInt(values[2]);
                        }
                    }
                } catch (Exception e) {
                }
                //关闭超过两次后，记录为当前版本
                if (++count > 2) {
                    String strategy = info.versionCode + "_" + System.currentTimeMillis() + "_0";
                    config.putStringApply(UpgradeConfig.KEY_TIP_STRATEGY, strategy);
                } else {
                    String strategy = "-100_" + System.currentTimeMillis() + "_" + count;
                    config.putStringApply(UpgradeConfig.KEY_TIP_STRATEGY, strategy);
                }
            }
        }

        @Override
        public boolean isIgnored(UpdateInfo info) {
            return false;
        }

        @Override
        public boolean isEnabled() {
            // Needs both network and storage. The first call on a new local day (yyyyMMdd) saves
            // that day and passes. Later that day it passes when there is no record, or when the
            // record starts with -100 and either more than 8 hours (28,800,000 ms) have passed
            // since its timestamp or its count is negative. A pass refreshes the timestamp and
            // keeps the count. For example "-100_<t>_1" passes 9 hours after t but not 3 hours
            // after. A record naming a real version, or one that fails to parse, keeps it false.
            boolean enabled = false;
            if (context == null) {
                context = AppState.getContext();
            }
            if (NetworkUtils.isNetworkAvailable(context) && AppDirs.isStorageAvailable(context)) {
                String lastCheckDay = config.getString(UpgradeConfig.lastCheckUpdate, null);
                String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
                if (!today.equals(lastCheckDay)) {
                    //每天第一次检查
                    config.putStringApply(UpgradeConfig.lastCheckUpdate, today);
                    enabled = true;
                } else {
                    String upgradeInfo = config.getString(UpgradeConfig.KEY_TIP_STRATEGY, null);
                    try {
                        if (!TextUtils.isEmpty(upgradeInfo)) {
                            String[] values = TextUtils.split(upgradeInfo, "_");
                            if (values.length == 3 && Integer.parseInt(values[0]) == -100) {
                                long lastTipTime = Long.parseLong(values[1]);
                                int count = Integer.parseInt(values[2]);
                                //距上次提示超过 8 小时
                                if (System.currentTimeMillis() - lastTipTime > 28800000L || count < 0) {
                                    String strategy = "-100_" + System.currentTimeMillis() + "_" + count;
                                    config.putStringApply(UpgradeConfig.KEY_TIP_STRATEGY, strategy);
                                    enabled = true;
                                }
                            }
                        } else {
                            enabled = true;
                        }
                    } catch (Exception e) {
                    }
                }
            }
            return enabled;
        }

        @Override
        public String getKey() {
            return null;
        }
    };

    /**
     * When true, skips the version comparison and the dialog path's once-per-version check, so the
     * dialog opens even for the installed version.
     */
    public boolean alwaysShow = false;

    /**
     * Subscribes to the update endpoint through the composed transformers, which switch threads
     * and unwrap the response, as their comment says. A non-null result goes to onSuccess and a
     * null one to onFailure; an error is logged and then reported as onFailure. The returned
     * Disposable is the only handle for cancelling, and checkUpgrade keeps it in pendingRequest.
     */
    public Disposable requestUpgradeInfo(@NonNull final UpgradeCallback upgradeCallback) {

        Disposable disposable = ApiProvider.getInstance().getBaseService().checkUpdate()
                //对结果进行处理（1、切换线程； 2、拆解数据）
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .compose(ResponseTransformers.resultObservableTransformer())
                .subscribe(new Consumer<UpdateInfo>() {
                    @Override
                    public void accept(@NonNull UpdateInfo versionInfo) throws Exception {
                        if (versionInfo != null) {
                            if (upgradeCallback != null) {
                                upgradeCallback.onSuccess(versionInfo);
                            }
                        } else {
                            if (upgradeCallback != null) {
                                upgradeCallback.onFailure();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger2.info(TAG, "check err:" + throwable);
                        if (upgradeCallback != null) {
                            upgradeCallback.onFailure();
                        }
                    }
                });
        return disposable;
    }


}
