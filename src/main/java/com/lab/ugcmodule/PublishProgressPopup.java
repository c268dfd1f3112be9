/*
 * Shows a small popup near the top-left that uploads a video and its cover, tracks the upload and
 * then publishes the result to the server. show registers on the default EventBus and starts an
 * upload by queuing a MediaUploadTask and starting a service in this app's package. Progress,
 * finish and failure come back as UploadInfo events in onVideoUploadEvent. On finish, the returned
 * cover and play URLs go to publishVideo, which posts the metadata; a valid video id leads to a
 * success toast, a Facebook share and dismissal one second later. Dismissal unregisters from
 * EventBus and clears the activity, which later callbacks check before touching the UI.
 */
package com.lab.ugcmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.media.Md5Util;
import com.kg.v1.util.AppState;
import com.kg.v1.util.MainHandler;
import com.kg.v1.util.StringUtils;
import com.lab.ugcmodule.media.ffmpeg.OperatorUtils;
import com.lab.ugcmodule.model2.UploadInfo;
import com.lab.ugcmodule.model2.UploadParams;
import com.lab.ugcmodule.upload.MediaUploadItem;
import com.lab.ugcmodule.upload.MediaUploadTask;
import com.lab.ugcmodule.upload.UploadTaskQueue;
import com.lab.ugcmodule.view.PercentCircle;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.UploadVideoId;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoCover;
import video.perfection.com.commonbusiness.model.VideoPlayurl;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistic.EventBuilder;
import video.perfection.com.commonbusiness.statistic.PageStatistics;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;

/**
 * UGC发布结果弹窗
 */
public class PublishProgressPopup extends PopupWindow implements View.OnClickListener,
        PopupWindow.OnDismissListener {

    private static final String LOG_TAG = "FileUpload";

    /**
     * Target size of 33x43 dp for decoding the cover image shown behind the progress circle.
     */
    private com.nostra13.universalimageloader.core.assist.ImageSize displayOptions;

    /**
     * Used for resources, toasts and sharing. onDismiss sets it to null, so callbacks that run
     * after dismissal must check it, and show needs it set again through setActivity before a
     * dismissed popup is reused.
     */
    private Activity activity;

    /**
     * The cover, video and title are the inputs to each upload and must be set before show or a
     * retry.
     */
    private String coverImagePath;
    private String videoPath;
    private String title;


    private PercentCircle progressCircle;
    private ImageView retryImage;

    private TextView statusText;

    private ImageView alphaBackground;
    private View maskView;

    /**
     * These are sent with the publish request only when a non-zero musicId is set.
     */
    private String musicCoverUrl;
    private String musicUrl;
    private long musicDuration;

    public PublishProgressPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        setFocusable(false);
        setAnimationStyle(R.style.popwindown_anim_style);
        // A fully transparent background drawable, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater
                .inflate(R.layout.kk_ugc_publish_progress_pop_ly, null, false);

        progressCircle = (PercentCircle) contentView
                .findViewById(R.id.kk_ugc_publish_progress_percent);
        retryImage = (ImageView) contentView.findViewById(R.id.kk_ugc_publish_progress_retry_img);
        statusText = (TextView) contentView.findViewById(R.id.kk_ugc_publish_progress_status_tx);
        alphaBackground = (ImageView) contentView
                .findViewById(R.id.kk_ugc_publish_progress_alpha_bg);
        maskView = contentView.findViewById(R.id.kk_ugc_publish_progress_mask);


        retryImage.setOnClickListener(this);
        displayOptions = new com.nostra13.universalimageloader.core.assist.ImageSize(DensityUtil.dipToPx(activity, 33), DensityUtil.dipToPx(activity, 43));
        // The views must be found before this call, because it writes to the circle, the retry
        // image and the status text.
        resetUploadingState();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        setOnDismissListener(this);
    }

    /**
     * Puts the popup into its uploading look: circle visible at 0%, retry button hidden, uploading
     * text shown.
     */
    private void resetUploadingState() {
        progressCircle.setVisibility(View.VISIBLE);
        progressCircle.setPercent(0);
        retryImage.setVisibility(View.GONE);
        statusText.setText(R.string.kk_ugc_publish_uploading);
    }

    /**
     * Cleared on each show and set by a retry click; it decides whether the next failure offers a
     * retry or ends the flow.
     */
    private boolean retryRequested = false;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.kk_ugc_publish_progress_retry_img) {
            resetUploadingState();
            retryRequested = true;
            // A retry queues a brand-new task built from the current paths and title.
            startUpload();
        }
    }


    @Override
    public void onDismiss() {
        // Stops upload events from reaching a closed popup.
        EventBus.getDefault().unregister(this);
        activity = null;
    }

    /**
     * The music and title setters return this so they can be chained before show.
     */
    public PublishProgressPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private String musicId, musicName;

    public PublishProgressPopup setMusicId(String musicId) {
        this.musicId = musicId;
        return this;
    }

    public PublishProgressPopup setMusicName(String musicName) {
        this.musicName = musicName;
        return this;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
        if (coverImagePath != null) {
            ImageLoadManager.getInstance().displayImage("file://" + coverImagePath, alphaBackground, ImageLoadManager.getPlaceholderSampleOptions(), displayOptions);
        }
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * The state and retry flag are reset on each show so a reused popup starts from 0%; showing
     * starts the upload of the video and cover set before.
     */
    public void show(View view) {
        resetUploadingState();
        retryRequested = false;
        // The same instance can be shown again while still registered, and EventBus rejects
        // registering one subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Offsets come from the margin_10 and margin_40 dimensions, which needs a non-null
        // activity here.
        showAtLocation(view, Gravity.TOP | Gravity.LEFT,
                (int) activity.getResources().getDimension(R.dimen.margin_10),
                (int) activity.getResources().getDimension(R.dimen.margin_40));
        // The upload starts only after the popup is on screen.
        startUpload();
    }

    @Subscribe
    public void onVideoUploadEvent(UploadInfo info) {
        if (info == null) {
            return;
        }
        // While uploading, the size field is used as a percent and capped at 99 so 100 appears
        // only once publishing succeeds.
        if (info.getState() == MediaUploadTask.STATUS_UPLOADING) {
            progressCircle.setPercent(Math.min(99, (int) info.getSize()));
        } else if (info.getState() == MediaUploadTask.STATUS_FINISHED) {
            // The second getPaths entry is passed as the play URL, so publishing needs a paths
            // list with at least two entries. Publishing also needs a result, and it is skipped if
            // the popup was closed in the meantime.
            if (info.getPaths() != null && info.getResult() != null && isShowing()) {
                // 上传成功了.
                publishVideo(info.getResult().getVideoPath(), info.getPaths().get(0),
                        info.getPaths().get(1), title);
            }
            // The cancel action is sent after every finished event, whether or not publishing was
            // started.
            cancelUpload();
        } else if (info.getState() == MediaUploadTask.STATUS_FAILED) {
            // The first failure shows the retry button, and a failure after retry ends the flow.
            if (retryRequested) {
                // This path dismisses the popup and reports the failure through the same handler
                // the publish step uses.
                handleError(true, "upload error");
            } else {
                statusText.setText(R.string.kk_ugc_publish_upload_fail);
                // The circle is hidden and reset so that a retry starts it again from 0.
                progressCircle.setVisibility(View.GONE);
                progressCircle.setPercent(0);
                retryImage.setVisibility(View.VISIBLE);
            }
            cancelUpload();
        }
    }

    /**
     * Builds one upload item from the current video, cover and title.
     */
    private void startUpload() {
        if (Logger2.isDebug()) {
            Logger2.e(LOG_TAG, "outVideoPath ==  " + videoPath + ",  outCoverImgPath = "
                    + coverImagePath + "， outTitle = " + title);
        }
        MediaUploadItem item = new MediaUploadItem(videoPath, coverImagePath, title);
        UploadTaskQueue.getInstance().enqueue(new MediaUploadTask(item));
        // The task is queued before the service start action is sent. The intent is limited to
        // this app's package so only this app's service receives it.
        Intent startIntent = new Intent("com.melmemex.video_action_start_kuaikan_media_upload");
        startIntent.setPackage(AppState.getContext().getPackageName());
        AppState.getContext().startService(startIntent);
    }

    /**
     * Sends the cancel action to the same package-scoped service that the start action targets.
     */
    private void cancelUpload() {
        Intent cancelIntent = new Intent("com.melmemex.video_action_cancel_kuaikan_media_upload");
        cancelIntent.setPackage(AppState.getContext().getPackageName());
        AppState.getContext().startService(cancelIntent);
    }


    /**
     * Gathers the video's metadata and posts it with addVideo; localVideoPath is the uploaded
     * file, used for size, duration and MD5.
     */
    private void publishVideo(String localVideoPath, String coverUrl, String playUrl, String title) {
        final String coverImgUrl = coverUrl;
        final String playUrl2 = playUrl;

        // Defaults of 540x960 are passed in the array that getVideoSizeParams receives with the
        // file path, and whatever the array holds afterwards is sent.
        String[] widthHeight = {"540", "960"};
        OperatorUtils.getVideoSizeParams(widthHeight, localVideoPath);
        if (Logger2.isDebug()) {
            Logger2.d(LOG_TAG, "上传到服务端的值 musicDuration = " + musicDuration + ", musicCoverUrl = "
                    + musicCoverUrl + ", musicUrl = " + musicUrl + ", musicId = "
                    + musicId + ", musicName = " + musicName + ", publishFrom = " + publishFrom);
        }
        HashMap<String, Object> args = new HashMap<>(7);
        // A null title is sent as an empty string.
        args.put("title", (title == null ? "" : title));
        args.put("duration", String.valueOf(OperatorUtils.getMediaFileDuration(localVideoPath)));//视频长度
        args.put("coverUrl", coverImgUrl);
        args.put("playUrl", playUrl2);
        //视频宽高
        args.put("width", widthHeight[0]);
        args.put("height", widthHeight[1]);

        // Music fields are added only for a real id. For example, a null, empty or "0" musicId
        // sends no music fields, while "123" sends heelId "123" plus cover, duration and URL.
        if (musicId != null && musicId.length() > 0 && !"0".equals(musicId)) {
            args.put("heelId", musicId);

            // The name is added only if it is non-empty.
            if (musicName != null && musicName.length() > 0) {
                args.put("musicName", musicName);
            }
            // These three are sent as stored, even when they are null or 0.
            args.put("musicCoverUrl", musicCoverUrl);
            args.put("musicDuration", musicDuration);
            args.put("musicUrl", musicUrl);
        }
        // The MD5 of the local file goes into the request as "md5".
        String md5value = Md5Util.computeFileMd5(localVideoPath);
        args.put("md5", md5value);
        // The response goes through the result transformer and then the schedulers transformer
        // before either consumer runs.
        ApiProvider.getInstance().getBaseService()
                .addVideo(args)
                .compose(ResponseTransformers.<UploadVideoId>resultObservableTransformer())
                .compose(ResponseTransformers.<UploadVideoId>schedulersObservableTransformer())
                .subscribe(new Consumer<UploadVideoId>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull UploadVideoId uploadVideoId) throws Exception {

                        // A missing response or an empty id counts as a failure and dismisses the
                        // popup.
                        if (uploadVideoId == null || TextUtils.isEmpty(uploadVideoId.getVideoId())) {
                            handleError(true, "videoId error");
                            return;
                        }

                        EventBuilder eventBuilder = new EventBuilder();
                        // The success event carries publishFrom, so callers should set it before
                        // show.
                        eventBuilder.setEventName("ugc_tool").putParam("publish_success", String.valueOf(publishFrom)).report();

                        final String videoId1 = uploadVideoId.getVideoId();

                        // The id must parse to a positive number. For example, "abc" falls back to
                        // 0.0 and fails, and "1024" gives 1024.0 and continues. Written as !(vid >
                        // 0.0), the check also rejects NaN.
                        double vid = StringUtils.parseDouble(videoId1, 0.0);
                        if (!(vid > 0.0)) {
                            handleError(true, "videoId error " + vid);
                            return;
                        }
                        // Increments the cached own-video count only when the user info and its
                        // statistics both exist.
                        if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getStatistics() != null) {
                            int vidoeNumVal = UserManager.getInstance().getUserInfo().getStatistics().getVideoNumOwn();
                            UserManager.getInstance().getUserInfo().getStatistics().setVideoNumOwn(vidoeNumVal + 1);
                        }

                        HashMap<String, String> builder = new HashMap<>();
                        builder.put("video_id", videoId1);
                        AppStatistics.sendEventWithParams("ugc_success_publish", builder);
                        // Runs after 1000 ms on the main handler. It does nothing if the popup was
                        // already dismissed, since that cleared the activity.
                        MainHandler.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isShowing() && activity != null) {
                                    showToast(activity, activity.getResources()
                                            .getString(R.string.kk_ugc_publish_upload_success_tip));
                                    if (activity != null) {
                                        PerfectVideo perfectVideo = new PerfectVideo();
                                        Video video = new Video();
                                        VideoCover videoCover = new VideoCover();
                                        // coverUrl and playUrl here are publishVideo's parameters,
                                        // i.e. the URLs returned by the upload.
                                        videoCover.setUrl(coverUrl);
                                        VideoPlayurl playurl = new VideoPlayurl();
                                        video.setUserId(UserManager.getInstance().getUserId2());
                                        video.setCover(videoCover);
                                        video.setPlayurl(playurl);
                                        video.setVideoId(uploadVideoId.getVideoId());
                                        playurl.setUrl(playUrl);
                                        perfectVideo.setVideo(video);
                                        // Builds the share data from the new video, the current
                                        // page and the fixed value 48, then shares it to Facebook
                                        // from this activity.
                                        ShareBean shareBean = ShareBean.translateFromPerfectVideo(perfectVideo, PageStatistics.PageTracker.getInstance().getCurrentPage(), 48);
                                        LoginDelegate.getInstance().shareToFacebook(activity, shareBean);
                                    }
                                    // Posts an UploadParams for "index_tab_follow" marked hidden,
                                    // then closes the popup.
                                    UploadParams uploadParams = new UploadParams("index_tab_follow", true);
                                    uploadParams.setHidden(true);
                                    EventBus.getDefault().post(uploadParams);
                                    dismiss();
                                }
                            }
                        }, 1000);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // A network or server error is handled like a bad id: toast, dismiss and a
                        // failure report.
                        handleError(true, throwable.toString());
                    }
                });

    }

    /**
     * The toast needs the popup to be showing with an activity. The failure statistic is sent in
     * every case, with every message prefixed "addVideo error: ", even for upload failures.
     */
    private void handleError(boolean dismiss, String errorInfo) {
        if (isShowing() && activity != null) {
            showToast(activity, activity.getResources().getString(R.string.kk_ugc_publish_upload_fail_tip));
        }
        if (dismiss) {
            dismiss();
        }
        AppStatistics.sendUgcPublishFail("addVideo error: " + errorInfo);
    }

    private void showToast(Context context, String tip) {
        final View layout = LayoutInflater.from(context).inflate(lab.com.commonview.R.layout.common_tip_window_ly, null);
        TextView msgTv = (TextView) layout.findViewById(android.R.id.message);

        // makeText requires some text, but setView then replaces the content with the inflated
        // layout, whose message view shows the tip.
        final Toast toast = Toast.makeText(context, ":)", Toast.LENGTH_SHORT);
        toast.setView(layout);

        msgTv.setText(tip);

        toast.show();
    }

    public PublishProgressPopup setMusicCoverUrl(String musicCoverUrl) {
        this.musicCoverUrl = musicCoverUrl;
        return this;
    }

    public PublishProgressPopup setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
        return this;
    }

    public PublishProgressPopup setMusicDuration(long musicDuration) {
        this.musicDuration = musicDuration;
        return this;
    }

    /**
     * Set by the caller; it appears in the success event and the debug log, and is 0 if never set.
     */
    private int publishFrom;

    public void setPublishFrom(int publishFrom) {
        this.publishFrom = publishFrom;
    }

    public int getPublishFrom() {
        return publishFrom;
    }

}
