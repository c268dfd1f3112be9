/*
 * Saves a shared video to the device and shows progress in a thin, top-anchored bar that cannot be
 * cancelled by the user. Builder.build runs applyBuilder, which sets up the window and layout and
 * then starts the save at once, so work begins at build time rather than at show(). When it can,
 * the save uses an existing cached file or a copy of a finished short download. Otherwise it
 * queues a DownloadTask, whose progress messages reach dispatchMessage through MessageHandler.
 * Every path ends with stopListening and cancel: 1000 ms after a direct save, 400 ms after the
 * download finishes or fails, or right after removal when cancel is tapped.
 */
package video.perfection.com.minemodule.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadTask;
import com.kg.v1.download.controller.ShortVideoDownloadController;
import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;
import com.kg.v1.util.IntentUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.minemodule.R;

public class DownloadHorizontalDialog extends Dialog implements DialogInterface.OnDismissListener {

    private static final String TAG = "DownloadHorizontalDialog";

    @BindView(com.smart.video.R.id.record_filter_img)
    ImageView cancelImg;

    @BindView(com.smart.video.R.id.record_beauty_img)
    TextView mStatusTxt;

    private ShareBean shareBean;

    private Unbinder unbinder;

    /**
     * Holds only the task queued by startDownload, and onCancelClick removes these tasks; the list
     * stays empty when the file was saved directly.
     */
    List<DownloadTask> downloadTasks = new ArrayList<>();

    /**
     * Created during construction, so the dialog must be built on a thread with a Looper.
     * startListening installs it as the download manager's UI handler.
     */
    private MessageHandler messageHandler = new MessageHandler(this);

    private static class MessageHandler extends Handler{

        /**
         * Weak, so the download manager holding this handler does not keep the dialog alive after
         * it closes.
         */
        WeakReference<DownloadHorizontalDialog> dialogRef;

        public MessageHandler(DownloadHorizontalDialog downloadHorizontalDialog){
            dialogRef = new WeakReference<>(downloadHorizontalDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            if(dialogRef != null){
                DownloadHorizontalDialog dialog = dialogRef.get();
                if(dialog != null){
                    dialog.dispatchMessage(msg);
                }
            }
        }
    }

    private Handler handler;

    private DownloadHorizontalDialog(@NonNull Activity activity){
        super(activity);
        if (activity instanceof Activity) {
            setOwnerActivity(activity);
        }
        // Bound to the constructing thread's Looper and used only to post the delayed close.
        handler = new Handler();
    }

    @OnClick(com.smart.video.R.id.download_horizontal_img)
    public void onCancelClick(){
        // Closes without delay once the manager reports the tasks removed; if the file was saved
        // directly, the list passed here is empty.
        DownloadManager2.getInstance().getShortTaskManager().removeDownloadTasksAsync(downloadTasks, new ShortVideoDownloadController.RemoveCallback() {
            @Override
            public void onFinish() {
                stopListening();
                cancel();
            }
        }, true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(unbinder != null){
            unbinder.unbind();
        }
    }

    public static class Builder {

        private Activity activity;

        private ShareBean shareBean;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setShareBean(ShareBean shareBean){
            this.shareBean = shareBean;
            return this;
        }

        public DownloadHorizontalDialog build(){
            DownloadHorizontalDialog dialog = new DownloadHorizontalDialog(activity);
            dialog.applyBuilder(this);
            return dialog;
        }

    }

    private void applyBuilder(Builder builder) {

        shareBean = builder.shareBean;

        setupWindow();

        setupContentView();

        // Runs after the content view exists, because startDownload writes to mStatusTxt and
        // cancelImg immediately.
        startDownload(getOwnerActivity(), shareBean);
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            // Must come before setupContentView, because Android rejects requestFeature after
            // setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.window_top_vertical_enter_exit_anim);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.TOP;
            // Places the bar margin_50 below the top. With dimming cleared, the screen behind
            // stays visible. setCancelable(false) blocks the back key and outside touches, so only
            // the code paths close the bar.
            layoutParams.y = (int)getContext().getResources().getDimension(R.dimen.margin_50);
            window.setAttributes(layoutParams);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setCancelable(false);
        }
    }

    private void setupContentView() {
        View view = View.inflate(getContext(), R.layout.download_horizontal_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        // Converts 44dp to pixels, giving a full-width bar with a fixed height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 44));
    }

    protected void dispatchMessage(Message msg) {
        Logger2.error(TAG," handleMessage : " + msg.what + " ： " + msg.obj);

        // Messages 5 and 6 go to updateStatus, 9, 10 and 12 are only logged, and other values are
        // ignored. The 6 sent by startListening has no obj, so updateStatus skips it.
        switch (msg.what) {
            case 5:
            case 6:
                updateStatus(msg);
                break;

            case 9:
            case 10:
            case 12:
                Logger2.debug(TAG, "handler  net" + msg.what);
                break;
        }
    }

    private void updateStatus(Message msg) {
        if (msg.obj != null) {

            DownloadObject downloadObject = (DownloadObject) msg.obj;

            // Ignores other downloads reported to the same handler by matching the id built in
            // startDownload.
            if(downloadObject.getVideoId().equals("share_" + shareBean.shareId)){

                switch (downloadObject.state) {

                    case DEFAULT:
                    case STARTING:
                        mStatusTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7fffffff));
                        // The cast truncates rather than rounds, so a progress of 42.7 shows as
                        // 42%.
                        mStatusTxt.setText("正在保存... " + (int) downloadObject.progress + "%");
                        break;

                    case DOWNLOADING:
                        mStatusTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7fffffff));
                        mStatusTxt.setText("正在保存... " + (int) downloadObject.progress + "%");
                        break;

                    case FINISHED:
                        //已完成,执行操作
                        mStatusTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00cc00));

                        mStatusTxt.setText("已保存至相册");
                        cancelImg.setVisibility(View.INVISIBLE);

                        // Scans the finished file into the media library, then removes the
                        // finished task and closes 400 ms after the removal completes.
                        IntentUtils.scanMediaFile(AppState.getContext(), downloadObject.getFullPath());
                        saveAndDismiss(400, downloadObject);
                        break;

                    case FAILED: //断网状态视为错误
                    // Pause states join the failure path; as with a finished download, the task is
                    // removed before the delayed close.
                    case PAUSING_NO_NETWORK:
                    case PAUSING_NO_WIFI:
                    case PAUSING_SDFULL:
                    case PAUSING_SDREMOVE:
                        //失败状态
                        mStatusTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cc2828));
                        mStatusTxt.setText("保存失败,请重试");
                        saveAndDismiss(400, downloadObject);
                        break;
                }
            }

        }
    }

    private void saveAndDismiss(final long delayTime, final DownloadObject downloadObject) {
        // With a null object there is nothing to remove, so only the delayed close runs.
        if(downloadObject != null) {

            List<DownloadObject> objects = new ArrayList<>();

            objects.add(downloadObject);

            DownloadManager2.getInstance().getShortTaskManager().removeTasksAsync(objects, new ShortVideoDownloadController.RemoveCallback() {
                @Override
                public void onFinish() {
                    // The delay counts from the end of removal, not from the status change.
                    dismissDelayed(delayTime);
                }
            }, false);
        }else {
            dismissDelayed(delayTime);
        }
    }

    private void dismissDelayed(long delayTime) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops listening first, so no further progress messages reach a closing dialog.
                stopListening();
                cancel();
            }
        }, delayTime);
    }

    private void startListening() {
        DownloadManager2.sEnabled = true;
        // Installs the handler only if it is not already the UI handler, so repeated calls do not
        // resend the initial message.
        if (!messageHandler.equals(DownloadManager2.getInstance().getShortTaskManager().getUiHandler())) {
            DownloadManager2.getInstance().getShortTaskManager().setUiHandler(messageHandler);
            messageHandler.sendEmptyMessage(6);
        }
    }

    // 停止关注下载列表的变化
    private void stopListening() {
        DownloadManager2.sEnabled = false;
        // Clears the UI handler only while it is still this dialog's, so a handler installed
        // elsewhere is left in place.
        if (messageHandler.equals(DownloadManager2.getInstance().getShortTaskManager().getUiHandler())) {
            DownloadManager2.getInstance().getShortTaskManager().setUiHandler(null);
        }
    }

    // 已有文件或可复制时直接保存，否则新建下载任务
    private void startDownload(Context context, ShareBean shareBean) {

        startListening();

        // The download task below is named so that it lands on this path, so a later save of the
        // same shareTitle takes the exists branch.
        final String filePath = FileUtils.getCacheVideoPath(shareBean.shareTitle, true);

        final File file = new File(filePath);

        if(file.exists()){
            IntentUtils.scanMediaFile(AppState.getContext(), filePath);

            mStatusTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00cc00));
            mStatusTxt.setText("已保存至相册");
            cancelImg.setVisibility(View.INVISIBLE);

            this.dismissDelayed(1000);
            return;
        }

        String[] paths = DownloadManager2.getShortDownloadPath(shareBean.shareId);

        // Uses a short download path only when at least two entries come back. The first entry is
        // copied, and a copy that fails or throws falls through to a new download.
        if(paths != null && paths.length >= 2){
            try{
                if(FileUtils.copyFile(paths[0], filePath)){
                    IntentUtils.scanMediaFile(AppState.getContext(), filePath);

                    mStatusTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00cc00));
                    mStatusTxt.setText("已保存至相册");
                    cancelImg.setVisibility(View.INVISIBLE);

                    this.dismissDelayed(1000);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        DownloadTask task = new DownloadTask();
        task.title = shareBean.shareTitle;
        // Matches the id that updateStatus filters on.
        task.id = "share_" + shareBean.shareId;
        // The download reads its url from title and the second url from tempName.
        task.title = shareBean.downloadUrl;
        task.tempName = shareBean.downloadUrl2;
        // Named by the title; the download adds the format (".mp4"), giving filePath.
        task.fileName = shareBean.shareTitle;
        task.savePath = FileUtils.getCacheVideoPath(null, false);

        downloadTasks.add(task);

        // Hands the list to the short task manager; progress then arrives through the UI handler
        // set in startListening.
        DownloadManager2.getInstance().getShortTaskManager().queryDownloadTasks(context, downloadTasks, false, null);
    }
}
