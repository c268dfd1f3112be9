/*
 * Hosts a video player screen: a player view on top and, for most sources, a details fragment
 * beneath it. The video comes from the launching intent, checked in order as a single VideoInfo
 * extra, then a list plus index, then the intent's data URI. It is handed to a PlayerController
 * that the lifecycle callbacks drive. When the screen is not full screen, updatePlayerLayout sizes
 * the player from the controller and shows the details container. Two inner classes let the
 * details fragment reach the controller, and on every pause the time since the last resume is
 * reported to AppStatistics.
 */
package com.daldevik.simpleplayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldevik.module.primaryplayer.AudioContextWrapper;
import com.daldevik.module.primaryplayer.DisplayMode;
import com.daldevik.module.primaryplayer.PlayerController;
import com.daldevik.module.primaryplayer.PlayerHostCallback;
import com.daldevik.module.primaryplayer.PlayerModuleFacade;
import com.daldevik.module.primaryplayer.PolyOuterWebPlayView;
import com.daldevik.module.primaryplayer.PolyView;
import com.daldevik.view.RefreshListView;
import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.file.StatusBarUtil;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.player.KgPlayerDetailsFragment;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.SystemUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import lab.com.commonview.toast.ToastUtils;
import video.perfection.com.commonbusiness.base.SwipeActivity;
import video.perfection.com.commonbusiness.event.PlaceholderEvent;
import video.perfection.com.commonbusiness.event.ShareResultEvent;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;
import video.perfection.com.playermodule.R;

public class PlayerActivityV2 extends SwipeActivity implements View.OnClickListener {

    private static final String TAG = "PlayerActivityV2";
    private static final String DETAILS_FRAGMENT_TAG = "PlayDetailsFragmentTag";
    private static final int MSG_PLAY = 2;

    public static final String EXTRA_PLAY_PARAMS = "playParams";
    public static final String EXTRA_PLAY_PARAMS_LIST = "playParamsList";
    public static final String EXTRA_PLAY_PARAMS_LIST_INDEX = "playParamsListIndex";
    public static final String EXTRA_PLAY_PARAMS_COMMENT_ID = "playParamsCommentId";

    /**
     * Static flag set true in onCreate and false in onDestroy, so other code can check whether an
     * instance is between those two calls.
     */
    public static boolean alive = false;

    private PlayerController playerController;
    /**
     * Holds the KgPlayerDetailsFragment that getTag attaches; stays null while the video plays
     * full screen without details.
     */
    private PlayerHostCallback detailsFragment;
    private PlayerDetailsCallback detailsCallback;
    private PolyView playView;
    private View detailContainer;
    private AudioManager audioManager;
    private ImageView titleBackImage;
    /**
     * Set on each resume and cleared to 0 on each pause; reportUseTime measures the stay from it.
     */
    long startTime;

    private final boolean hasPendingLoad = false;
    /**
     * Handler that onDestroy clears and then sets to null, so code posting to it must check for
     * null first.
     */
    private ActivityHandler handler = new ActivityHandler(this);


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before any other setup, so the window and all views use the
        // wrapped context.
        super.attachBaseContext(AudioContextWrapper.wrap(newBase));
    }


    @Subscribe
    public void onShareResultEvent(ShareResultEvent resultEvent) {
        // Only share results tagged with page code 29, the code this screen also gives the facade
        // and the use-time report, produce a toast; a result of 1 shows success, 2 shows failure,
        // and any other value is ignored.
        if(resultEvent.pageFrom == 29){
            if(resultEvent.result == 1){
                ToastUtils.makeText(this, R.string.mine_share_succeed).show();
            } else if(resultEvent.result == 2){
                ToastUtils.makeText(this, R.string.mine_share_failed).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().post(new PlaceholderEvent());

        alive = true;
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        StatusBarUtil.setTranslucentStatus(this, true);
        setContentView(R.layout.activity_player_v3);
        titleBackImage = findViewById(R.id.player_activity_title_back_img);
        titleBackImage.setOnClickListener(this);
        playView = findViewById(R.id.player_area);
        playView.setBackgroundColor(getResources().getColor(R.color.black));
        detailContainer = findViewById(R.id.player_detail_container);
        PolyOuterWebPlayView webView = findViewById(R.id.player_web_outer_play_area);

        // The controller must exist and be bound to both play views before onShown runs, because
        // onShown passes the data source to it.
        playerController = new PlayerModuleFacade(this, DisplayMode.Default, 29);
        playerController.bindViews(playView, webView);

        VideoInfo videoInfo = onShown();
        applyPlayParams(videoInfo);

        playerController.play();
        updatePlayerLayout();

        if(videoInfo != null){
            // Posting to the decor view delays MSG_PLAY until the main thread has handled the work
            // already queued for the new window; the handler check guards against the activity
            // having been destroyed first.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if(handler != null) {
                        handler.sendEmptyMessage(MSG_PLAY);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.player_activity_title_back_img) {
            onBackPressed();
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private VideoInfo onShown() {
        Intent intent = getIntent();

        VideoInfo videoInfo = null;

        boolean set = false;
        //设置播放信息
        Serializable extraVideoInfo = intent.getSerializableExtra(EXTRA_PLAY_PARAMS);
        // A single VideoInfo extra wins; its title is formatted and it is passed with index -1 and
        // no list.
        if (extraVideoInfo instanceof VideoInfo) {
            videoInfo = (VideoInfo) extraVideoInfo;
            videoInfo.setVideoName(StringUtils.formatTitle(videoInfo.getVideoName()));
            playerController.setDataSourceWithList(videoInfo, -1, null);
            set = true;
        }

        //设置播放队列
        if (!set) {
            Serializable extraVideoList = intent.getSerializableExtra(EXTRA_PLAY_PARAMS_LIST);
            if (extraVideoList instanceof List) {
                List<VideoInfo> videoList = (List<VideoInfo>) extraVideoList;
                int index = intent.getIntExtra(EXTRA_PLAY_PARAMS_LIST_INDEX, 0);
                // An out-of-range index leaves set false, so the intent data URI is tried next;
                // for example index 3 in a three-item list is rejected.
                if (index >= 0 && index < videoList.size()) {
                    videoInfo = videoList.get(index);
                    playerController.setDataSourceWithList(null, index, videoList);
                    set = true;
                }
            }
        }

        //设置播放本地文件
        if (!set) {//其他程序调起播放器
            String path = SystemUtil.getPathFromUri(this, intent.getData());
            if (!TextUtils.isEmpty(path)) {
                videoInfo = new VideoInfo(VideoType.LocalVideo);
                videoInfo.setVideoPath(path);
                // The display name is the path after its last slash, so "/sdcard/a/b.mp4" becomes
                // "b.mp4"; a path with no slash gives lastIndexOf -1 and keeps the whole string.
                videoInfo.setVideoName(path.substring(path.lastIndexOf("/") + 1));
                playerController.setDataSourceWithList(videoInfo, -1, null);
                //是从外部播放的
                PlayerExtrasBusiness.waitingForPlayerActivity = true;
                PlayerExtrasBusiness.pendingPlayerRelease = true;
            }
        }

        if (videoInfo != null) {
            // A local video with no id, or one played while local play is disabled, goes full
            // screen and gets no details fragment; every other video leaves full screen and
            // attaches the fragment through getTag.
            if (videoInfo.getVideoType() == VideoType.LocalVideo
                    && (TextUtils.isEmpty(videoInfo.getVideoId()) || !PlayerExtrasBusiness.isLocalPlayEnabled())) {
                playView.setFullScreen(true);
                DisplayUtil.setFullScreen(this, true);
            } else {
                DisplayUtil.setFullScreen(this, false);
                getTag();
            }
        } else {
            PromptDialogHolder.getInstance().showPrompt((Context) this, "播放数据异常");
        }

        return videoInfo;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        playerController.seekForward();

        // setIntent must come before onShown, which reads getIntent, or the old extras would be
        // parsed again.
        setIntent(intent);
        VideoInfo videoInfo = onShown();

        applyPlayParams(videoInfo);

        if(videoInfo != null){
            handler.sendEmptyMessage(MSG_PLAY);

            if (detailsFragment != null) {
                boolean resetAndGetNewContent = false;
                // A new video without an id has nothing for the details page to load, so the
                // fragment reference and the controller's host callback are both dropped;
                // otherwise the existing fragment is told to reset and fetch new content.
                if (TextUtils.isEmpty(videoInfo.getVideoId())) {
                    detailsFragment = null;
                    playerController.setHostCallback((PlayerHostCallback) null);
                } else {
                    detailsFragment.resetAndGetNewContent(resetAndGetNewContent);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        playerController.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        playerController.replay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestAudioFocus();
        playerController.resume();
        recordStartTime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        abandonAudioFocus();
        playerController.stop();
        reportUseTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        alive = false;
        playerController.destroy();
        // Pending messages are removed before the handler is set to null, so a queued MSG_PLAY
        // cannot run against a destroyed controller.
        handler.removeCallbacksAndMessages(null);

        handler = null;
        audioManager = null;
        playerController = null;
        detailsFragment = null;
        detailsCallback = null;

        playView = null;
        detailContainer = null;

        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A details fragment may consume a key (its volume keys move the in-page volume view).
        // Every other key, and every key when there is no fragment, goes on to the default handling.
        if (detailsFragment == null || !detailsFragment.shouldAbortInterceptKeyUpKeyDown(event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        playerController.release();
        updatePlayerLayout();
    }

    /**
     * Reuses a fragment already registered under the tag, which can happen after the activity is
     * recreated, and otherwise creates one; the callback object is created once and kept. The
     * controller's host callback, the optional pull listener and the cooperation callback are set
     * before replace and commit, so the fragment is wired before it is attached.
     */
    private void getTag() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        detailsFragment = (KgPlayerDetailsFragment) fm.findFragmentByTag(DETAILS_FRAGMENT_TAG);
        if (detailsFragment == null) {
            detailsFragment = new KgPlayerDetailsFragment();
        }

        if (detailsCallback == null) {
            detailsCallback = new PlayerDetailsCallback();
        }

        playerController.setHostCallback(detailsFragment);
        if (PlayerExtrasBusiness.isPullRefreshEnabled()) {
            detailsFragment.bindRefreshListPullListener(new DetailsRefreshListener());
        }
        detailsFragment.setPlayerDetailsCooperation(detailsCallback);
        // Gives the fragment an initial player status of 0 before it is attached.
        detailsFragment.onPlayerStatusChange(0);
        ft.replace(R.id.player_detail_container, (Fragment) detailsFragment, DETAILS_FRAGMENT_TAG);
        ft.commit();
    }

    private void updatePlayerLayout() {
        // In full screen the play view is stretched to match its parent's height and the details
        // area is removed from layout. Otherwise the width matches the parent, the height comes
        // from switchScreen(false), and the controller is told the screen width and that height.
        if (DisplayUtil.isFullScreen(PlayerActivityV2.this)) {
            ViewGroup.LayoutParams playLP = playView.getLayoutParams();
            playLP.height = -1;
            playView.setLayoutParams(playLP);
            detailContainer.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams playLP = playView.getLayoutParams();
            playLP.width = -1;
            playLP.height = playerController.switchScreen(false);
            playerController.setSize(DisplayUtil2.getScreenWidth(), playLP.height);
            playView.setLayoutParams(playLP);
            detailContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back never finishes the screen while the controller reports playing. In full screen with a
     * details fragment, back only leaves full screen. When not full screen, the fragment's keyBack
     * can consume the press first. Only the remaining cases finish the activity through
     * PlayerExtrasBusiness.
     */
    private void handleBackPress() {
        if (DisplayUtil.isFullScreen(PlayerActivityV2.this)) {
            if (playerController.isPlaying()) {
                return;
            }

            if (detailsFragment != null) {
                DisplayUtil.setFullScreen(PlayerActivityV2.this, false);
                return;
            }
        } else {
            if (detailsFragment != null) {
                boolean isIntercept = detailsFragment.keyBack();
                if (isIntercept) {
                    return;
                }
            }

            if (playerController.isPlaying()) {
                return;
            }
        }

        PlayerExtrasBusiness.finishPlayerActivity(PlayerActivityV2.this, false);
    }


    private void applyPlayParams(VideoInfo videoInfo) {

    }


    /**
     * Static so it keeps no strong link to the activity; the WeakReference lets a destroyed
     * activity be collected while a message is still queued.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<PlayerActivityV2> activityRef;

        ActivityHandler(PlayerActivityV2 activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PlayerActivityV2 activity = activityRef.get();
            if (activity != null && msg.what == MSG_PLAY) {
                // MSG_PLAY makes the controller call setDataSource with a null video and position
                // 0.
                activity.playerController.setDataSource(null, 0);
            }
        }
    }

    /**
     * Lets the details fragment reach the controller: it reads play data, changes full screen and
     * switches videos, playing a new one from position 0.
     */
    private class PlayerDetailsCallback implements PlayerHost {

        @Override
        public PlayDataCenter getPlayDataCenter() {
            return playerController.getPlayerInfo();
        }

        @Override
        public void onVideoPrepared(PerfectVideo video, VideoInfo videoInfo) {
            applyPlayParams(videoInfo);
        }

        @Override
        public void onFullScreenChanged(boolean isFullScreen) {
            playerController.setFullScreen(isFullScreen);
        }

        @Override
        public void onVideoChanged(PerfectVideo video, VideoInfo videoInfo) {
            applyPlayParams(videoInfo);
            playerController.setDataSource(videoInfo, 0);
        }
    }


    /**
     * Each pull check asks the controller's capability object about the list position; every
     * method checks for null first because onDestroy sets playerController to null.
     */
    private class DetailsRefreshListener implements RefreshListView.PullDownListener {

        @Override
        public boolean onPullDown(int position) {
            return playerController != null && playerController.getCapability().isSupported(position);
        }

        @Override
        public boolean onPullUp(int position) {
            return playerController != null && playerController.getCapability().isAvailable(position);
        }

        @Override
        public void onPullDownEnd(boolean enable) {
            if (playerController != null)
                playerController.getCapability().setEnabled(enable);
        }
    }

    private void requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            // Requests transient gain on the music stream with no focus listener, so focus changes
            // during playback are not reported back here.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    private void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            // Passing null matches the null listener used in the request.
            audioManager.abandonAudioFocus(null);
        }
    }

    private void recordStartTime() {
        startTime = System.currentTimeMillis();
    }

    private void reportUseTime() {
        long endTime = System.currentTimeMillis();
        long delta = endTime - startTime;
        startTime = 0;
        // only report stays between 1 second and 10 hours
        if (delta <= 1000 * 3600 * 10 && delta >= 1000) {
            HashMap<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(29));
            params.put("use_time", String.valueOf(delta));
            AppStatistics.sendEventWithParams("use_time", params);
        }
    }

}
