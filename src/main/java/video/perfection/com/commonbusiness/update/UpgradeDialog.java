/*
 * Shows the upgrade prompt and, for forced updates, follows the APK download until it completes.
 * Button clicks and cancel and dismiss events go to a DialogListener. Once a finished APK is
 * known, the confirm button carries its download id in its tag, and a click installs it directly.
 * trackDownload registers a ContentObserver on the downloads provider, which polls DownloadManager
 * every 2 seconds on a scheduler thread and passes byte counts to UpgradeHandler on the UI thread;
 * a completion broadcast switches the button to install. restoreButtonState reuses a task id saved
 * in UpgradeConfig, so a reopened dialog resumes an earlier download.
 */
package video.perfection.com.commonbusiness.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.IoUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import video.perfection.com.commonbusiness.R;

public class UpgradeDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, View.OnClickListener {

    public static final String TAG = "UpgradeDialog";
    /**
     * Set at construction: hides the close icon, blocks back and outside cancel, and enables
     * download tracking and its cleanup on dismiss.
     */
    private boolean forceUpdate;

    private TextView titleView;
    private TextView messageView;
    /**
     * Holds the message when showUpdate runs before the views exist; onCreate applies it.
     */
    private String initialMessage;
    private TextView progressText;
    private ProgressBar progressBar;
    private ViewGroup progressLayout;
    private TextView confirmButton;
    private ImageView cancelButton;
    private DialogListener listener;
    /**
     * Created along with the first DownloadObserver and shut down by stopPolling.
     */
    private ScheduledExecutorService progressScheduler;
    private UpgradeHandler uiHandler;

    private DownloadManager downloadManager;
    /**
     * The task being followed. It is polled while positive and compared with completion
     * broadcasts.
     */
    private long downloadId;
    public static final int MSG_UPDATE_PROGRESS = 1;
    private DownloadObserver downloadObserver;
    private BroadcastReceiver downloadReceiver;

    /**
     * The activity is set as owner because observer and receiver registration go through it.
     * UpgradeHandler binds to the constructing thread's Looper, so the dialog must be built on a
     * thread that has one, normally the main thread.
     */
    public UpgradeDialog(Activity context, boolean forced) {
        super(context);
        this.forceUpdate = forced;
        setOwnerActivity(context);
        uiHandler = new UpgradeHandler(this);
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.window_bottom_vertical_enter_exit_anim);
        LayoutInflater mLi = LayoutInflater.from(getContext());
        View contentLayout = mLi.inflate(R.layout.upgrade_tip_with_checkbox_dialog, null);
        titleView = contentLayout.findViewById(R.id.tv_update_dialog_titleTx);
        messageView = contentLayout.findViewById(R.id.tv_update_dialog_messageTx);
        cancelButton = contentLayout.findViewById(R.id.iv_update_dialog_cancel);
        confirmButton = contentLayout.findViewById(R.id.tv_update_dialog_confirmTx);
        progressLayout = contentLayout.findViewById(R.id.layout_update_dialog_progress);
        progressText = contentLayout.findViewById(R.id.tv_update_dialog_progress);
        progressBar = contentLayout.findViewById(R.id.update_dialog_progressbar);
        setContentView(contentLayout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //恢复上一次的下载状态
        restoreButtonState();

        if (forceUpdate) {//隐藏取消按钮
            cancelButton.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            cancelButton.setOnClickListener(this);
            setOnCancelListener(this);
        }
        confirmButton.setOnClickListener(this);
        setOnDismissListener(this);

        // Applies a message that showUpdate stored before the views existed.
        if (!TextUtils.isEmpty(initialMessage)) {
            messageView.setText(initialMessage);
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onCancelRequested();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDialogDismissed(dialog);
            if (forceUpdate) {
                unregisterDownloadObserver();
                unregisterDownloadReceiver();
                stopPolling();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_update_dialog_confirmTx) {
            if (v.getTag() != null && v.getTag() instanceof Long) {
                long downId = (long) v.getTag();
                if (downId > 0) {
                    String localPath = getLocalFilePath(downId);
                    if (!TextUtils.isEmpty(localPath)) {
                        File apk = new File(localPath);
                        Logger2.debug(TAG, "广播监听下载完成，APK存储路径为 ：" + localPath);
                        if (apk.exists() && !TextUtils.isEmpty(localPath)) {
                            DownloadUtils.installApk(getContext(), localPath);
                            return;
                        }
                    }
                }
            }
            if (listener != null) {
                listener.onConfirmClick(forceUpdate);
            }
        } else if (v.getId() == R.id.iv_update_dialog_cancel) {
            // The listener hears the close before dismiss, so onCloseClick comes before
            // onDialogDismissed.
            if (listener != null) {
                listener.onCloseClick();
            }
            dismiss();
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * 显示升级对话框
     *
     * @param title
     * @param message
     */
    public void showUpdate(String title, String message) {
        // Does nothing while already showing. The first show() runs onCreate and binds
        // messageView; the initialMessage branch covers a message set while the views are still
        // missing. An empty title keeps the layout's default.
        if (!isShowing()) {
            show();
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            if (messageView == null) {
                //no show
                this.initialMessage = message;
            } else {
                messageView.setText(message);
            }
        }
    }


    /**
     * 注册下载进度监听
     */
    private void registerDownloadObserver() {
        if (getOwnerActivity() == null) {
            return;
        }
        if (downloadObserver == null) {
            downloadObserver = new DownloadObserver();
        }
        // Watches the downloads provider URI and its descendants through the owner activity. The
        // observer is created once and reused on later registrations.
        getOwnerActivity().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadObserver);
    }

    /**
     * 注销下载进度监听
     */
    private void unregisterDownloadObserver() {
        if (getOwnerActivity() == null) {
            return;
        }
        if (downloadObserver != null) {
            getOwnerActivity().getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * 注册下载完成广播
     */
    private void registerDownloadReceiver() {
        if (getOwnerActivity() == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // A new receiver is made on each call, and only the latest is kept for unregistering.
        downloadReceiver = new DownloadCompleteReceiver();
        getOwnerActivity().registerReceiver(downloadReceiver, intentFilter);
    }

    /**
     * 注销下载完成广播
     */
    private void unregisterDownloadReceiver() {
        if (getOwnerActivity() == null) {
            return;
        }
        if (downloadReceiver != null) {
            getOwnerActivity().unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    /**
     * Always stores the id, but only a forced dialog starts observing and swaps the confirm button
     * for the progress bar. It touches bound views, so it must run after onCreate.
     */
    public void trackDownload(long taskId) {
        this.downloadId = taskId;
        if (forceUpdate) {
            registerDownloadObserver();
            registerDownloadReceiver();
            confirmButton.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * progress is the percentage worked out in UpgradeHandler, from 0 to 100.
     */
    private void updateProgress(int progress) {
        progressText.setText(getContext().getString(R.string.kg_update_apk_downloading, progress));
        progressBar.setProgress(progress);
    }

    /**
     * 更新下载进度
     */
    private void pollProgress() {
        // Runs on the scheduler thread, so it only queries and posts; UpgradeHandler does the view
        // update. Nothing is posted until the total size is known (above 0). arg1 carries bytes so
        // far, arg2 the total and obj the status.
        if (downloadId > 0) {
            int[] result = queryDownloadStatus(downloadId);
            if (result[1] > 0) {
                uiHandler.sendMessage(uiHandler.obtainMessage(MSG_UPDATE_PROGRESS, result[0], result[1], result[2]));
                Logger2.debug(TAG, "updateProgress download:" + result[0] + " size:" + result[1] + " status:" + result[2]);
            }
        }
    }

    private int[] queryDownloadStatus(long taskId) {
        // Layout is {bytes so far, total bytes, status}; -1, -1, 0 remain when no row matches the
        // id.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(taskId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }

    /**
     * Stops the scheduler from starting more polls and drops queued progress messages, so none
     * reach a dismissed dialog.
     */
    private void stopPolling() {
        if (progressScheduler != null && !progressScheduler.isShutdown()) {
            progressScheduler.shutdown();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 恢复升级按钮状态
     */
    private void restoreButtonState() {
        // Reads the id saved for this dialog's mode: forceUpdateTaskId for forced dialogs and
        // policyUpdateId for the rest. UpdateManager writes both when it starts a download. With
        // no saved id, or one not above 0, the plain update label is shown.
        String oldTaskId;
        if (forceUpdate) {
            oldTaskId = UpgradeConfig.getEditor().getString(UpgradeConfig.forceUpdateTaskId, null);
        } else {
            oldTaskId = UpgradeConfig.getEditor().getString(UpgradeConfig.policyUpdateId, null);
        }
        if (!TextUtils.isEmpty(oldTaskId) && Long.valueOf(oldTaskId) > 0) {
            Long downloadId = Long.valueOf(oldTaskId);
            // A DownloadUtils status of -5 resumes tracking the task, and -1 removes it and resets
            // the label. Any other status checks the local file: if it exists the button offers
            // install and carries the id in its tag; otherwise the stale task is removed.
            int s = DownloadUtils.checkDownloadStatus(getContext(), downloadId, false);
            if (s == -5) {
                trackDownload(downloadId);
            } else if (s == -1) {
                downloadManager.remove(downloadId);
                //异常清除
                confirmButton.setText(R.string.kg_check_update_immediately);
            } else {
                String path = getLocalFilePath(downloadId);
                if (TextUtils.isEmpty(path)) {
                    //异常清除
                    downloadManager.remove(downloadId);
                    confirmButton.setText(R.string.kg_check_update_immediately);
                } else {
                    File file = new File(path);
                    if (file.exists()) {
                        //文件存在，提示安装
                        confirmButton.setText(R.string.kg_check_update_intsall_new_version);
                        confirmButton.setTag(downloadId);
                    } else {
                        //文件不存在，提示重新下载
                        downloadManager.remove(downloadId);
                        confirmButton.setText(R.string.kg_check_update_immediately);
                    }
                }
            }
        } else {
            confirmButton.setText(R.string.kg_check_update_immediately);
        }
    }

    private String getLocalFilePath(long downloadId) {
        String path = null;
        if (downloadManager != null && downloadId > 0) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(localUri)) {
                        path = new File(Uri.parse(localUri).getPath()).getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(cursor);
            }
        }
        return path;
    }

    /**
     * 下载进度监听
     */
    private class DownloadObserver extends ContentObserver {

        /**
         * Change callbacks are delivered through uiHandler. Building the observer also builds the
         * single-thread scheduler, so polling exists only after an observer has been made.
         */
        public DownloadObserver() {
            super(uiHandler);
            progressScheduler = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            if (progressScheduler != null) {
                Logger2.debug(TAG, "DownloadChangeObserver onChange");
                // Each change notification schedules progressUpdater at a fixed 2-second rate,
                // starting at once, on the single scheduler thread.
                progressScheduler.scheduleAtFixedRate(progressUpdater, 0, 2, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * 进度更新线程
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            pollProgress();
        }
    };

    /**
     * 升级进度刷新统一管理
     */
    public static class UpgradeHandler extends Handler {
        /**
         * Weak, so queued messages do not keep a closed dialog alive; messages for a collected
         * dialog are dropped.
         */
        WeakReference<UpgradeDialog> dialogRef;

        public UpgradeHandler(UpgradeDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpgradeDialog dialog = dialogRef.get();
            if (dialog == null) {
                return;
            }
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    if (msg.arg1 >= 0 && msg.arg2 > 0) {
                        // For example 3,145,728 of 10,485,760 bytes gives 0.3 × 100 = 30; float
                        // division keeps integer division from truncating the ratio to 0.
                        int progress = (int) (((float) msg.arg1 / (float) msg.arg2) * 100);
                        dialog.updateProgress(progress);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 下载完成的监听
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    if (UpgradeDialog.this.downloadId == downloadId && downloadId != -1 && downloadManager != null) {
                        confirmButton.setText(R.string.kg_check_update_intsall_new_version);
                        confirmButton.setTag(downloadId);
                        //切换按钮
                        progressLayout.setVisibility(View.GONE);
                        confirmButton.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * onCloseClick fires for the close icon and onCancelRequested for back or outside cancel.
     * onDialogDismissed fires after any dismissal. onConfirmClick carries the dialog's forced flag
     * and is skipped when a finished APK is installed instead.
     */
    public interface DialogListener {
        void onCloseClick();

        void onDialogDismissed(DialogInterface dialog);

        void onCancelRequested();

        void onConfirmClick(boolean forceUpgrade);
    }
}
