/*
 * Overlay layer that shows one tip at a time over the player: loading, plain text, network
 * warnings, or error and completion prompts with a button. showTip stores the new type in tipType,
 * hides every child part, then shows the parts for that type; hideTip hides the layer and clears
 * the type. Clicks on the retry, network-retry and settings controls are debounced and then
 * dispatched on tipType. They become mediator messages, a player-state notification or a settings
 * screen. Messages go out only after setMediator has been called.
 */
package com.daldevik.simpleplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldevik.module.primaryplayer.DisplayMode;
import com.daldevik.module.primaryplayer.PlayerStateSource;
import com.kg.v1.file.Logger2;
import com.kg.v1.player.mediator.MediatorColleague;
import com.kg.v1.player.mediator.Mediator;
import com.kg.v1.player.mediator.MessageType;
import com.kg.v1.player.mediator.PlayerState;
import com.kg.v1.player.mediator.ProviderType;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.util.AppState;
import com.kg.v1.util.IntentUtils;
import com.kg.v1.util.StateFlags;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.playermodule.R;

public class UiPlayerTipLayer extends RelativeLayout implements View.OnClickListener
{

    /**
     * Shared by every instance. When true, the next network tip that replaces a non-network tip
     * skips the not-playing check and resets the flag to false.
     */
    public static boolean skipNetTip;

    /* UI components*/

    private View contentArea;
    private ProgressBar loadingBar;
    private TextView contentText;
    private TextView retryText;
    private ImageView playIcon;
    private ImageView posterImage;

    private View posterCover;

    private View networkArea;
    private TextView openSettingText;
    private TextView networkRetryText;

    /**
     * Only Default mode loads the poster and shows NetNone as a text tip; other modes show the
     * network panel instead.
     */
    private DisplayMode playStyle;

    /**
     * The type on show, or null once hidden; showTip compares against it to drop repeats.
     */
    private TipLayerType tipType;

    /**
     * Time of the last accepted click, used by the 200 ms debounce.
     */
    private long lastClickTime;

    private PlayerStateSource playerUiCooperation;
    /**
     * Wrapper created by setMediator; while null, messages and provider lookups are skipped.
     */
    private MediatorColleague mediator;

    public enum TipLayerType
    {
        Loading,
        SimpleText,
        StopLoad4NetWork,
        NetNone,
        NetWifi,
        ErrorRetry,
        ErrorForRequestNextVideoFail,
        PlayCompletion,
        WaitingPlay,
    }

    public UiPlayerTipLayer(Context context)
    {
        this(context, null);
    }

    public UiPlayerTipLayer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UiPlayerTipLayer(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initViews();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v)
    {
        // Dropped clicks do not update lastClickTime. So of clicks at 0, 150 and 250 ms, the ones
        // at 0 and 250 are accepted.
        if (System.currentTimeMillis() - lastClickTime < 200L)
        { // deny quick click
            return;
        }

        lastClickTime = System.currentTimeMillis();

        // One retry button serves error, completion, network and next-video-failure tips, so the
        // action depends on tipType.
        if (v.getId() == R.id.tip_retry_tx)
        {
            if (tipType == TipLayerType.ErrorRetry || tipType == TipLayerType.PlayCompletion)
            {
                // 重试播放
                showTip(TipLayerType.Loading, null, true);
                // showTip has already switched the type to Loading, so a repeated click no longer
                // matches any branch.
                if (null != mediator)
                    mediator.sendMessage(MessageType.user_click_retry_play, null);

                AppStatistics.sendEventByName("bf_refresh");
            } else if (isNetworkTip())
            {
                // Only the stop-for-mobile-data tip sets both shared flags before reloading.
                if (tipType == TipLayerType.StopLoad4NetWork)
                {
                    StateFlags.stateOne = true;
                    StateFlags.stateTwo = true;
                }

                // Hiding clears tipType, so the same network tip can be shown again later.
                hideTip();
                if (null != mediator)
                    mediator.sendMessage(MessageType.user_click_reload_play, null);
            } else if (tipType == TipLayerType.ErrorForRequestNextVideoFail)
            {
                // 另一种错误重试:重新请求下一个视频
                showTip(TipLayerType.Loading, null, true);
                // Nothing is notified if no cooperation source was set; the Loading tip stays.
                if (null != playerUiCooperation)
                    playerUiCooperation.notifyPlayerState(9);
            }
        } else if (v.getId() == R.id.tip_content_area_for_network_retry)
        {
            if (tipType == TipLayerType.StopLoad4NetWork)
            {
                StateFlags.stateOne = true;
                StateFlags.stateTwo = true;
            }

            hideTip();
            if (null != mediator)
                mediator.sendMessage(MessageType.user_click_reload_play, null);
            AppStatistics.sendEventByName("net_try_again");
        } else if (v.getId() == R.id.tip_content_area_for_network_open_setting)
        {
            // Opens settings and leaves the tip on show.
            IntentUtils.openSettings(getContext());
            AppStatistics.sendEventByName("net_set");
        }
    }

    private void initViews()
    {
        // Inflating with this as root makes the layout children of the layer, so view and this
        // find the same ids.
        View view = View.inflate(getContext(), R.layout.player_ui_popupwindow_tip, this);

        loadingBar = view.findViewById(R.id.tip_content_loading_pb);

        contentArea = findViewById(R.id.tip_content_area);
        contentText = view.findViewById(R.id.tip_content_tx);
        retryText = view.findViewById(R.id.tip_retry_tx);
        playIcon = view.findViewById(R.id.tip_play_img);
        posterImage = view.findViewById(R.id.tip_movie_poster_img);
        posterCover = view.findViewById(R.id.tip_movie_poster_img_cover);

        // Only these three controls get the click listener.
        retryText.setOnClickListener(this);

        networkArea = findViewById(R.id.tip_content_area_for_network);
        openSettingText = findViewById(R.id.tip_content_area_for_network_open_setting);
        networkRetryText = findViewById(R.id.tip_content_area_for_network_retry);

        openSettingText.setOnClickListener(this);
        networkRetryText.setOnClickListener(this);
    }

    public void onPlayingChanged(boolean isPlaying)
    {
        clearState();
    }

    public void setPlayStyle(DisplayMode playStyle)
    {
        this.playStyle = playStyle;
    }

    public void resetView()
    {
        clearState();
    }

    private void clearState()
    {
    }

    /**
     * Also makes isNetworkTip false, so the next network tip is gated again.
     */
    public void hideTip()
    {
        setVisibility(View.GONE);
        tipType = null;
    }

    /**
     * Loads the playing video's image only in Default mode and only when a data center with a
     * playing video is given.
     */
    public void showPoster(PlayDataCenter dataCenter)
    {
        if (playStyle == DisplayMode.Default)
        {
            if (dataCenter != null && dataCenter.getPlayingVideo() != null)
            {
                VideoInfo playingVideo = dataCenter.getPlayingVideo();

                ImageLoadManager.getInstance().displayImage(
                        playingVideo.getVideoImg(),
                        posterImage,
                        ImageLoadManager.getCacheOptions());
            }
        }
    }

    public void onLoadStart()
    {
    }

    public void setDuration(int durationInSec)
    {
    }

    public void setPosition(int positionInSec)
    {
    }

    public TipLayerType getCurrentTipLayerType()
    {
        return tipType;
    }

    /**
     * Reads the stored type, so inside showTip it describes the tip being replaced, not the new
     * one.
     */
    public boolean isNetworkTip()
    {
        return tipType == TipLayerType.StopLoad4NetWork || tipType == TipLayerType.NetNone || tipType == TipLayerType.NetWifi;
    }

    /**
     * cancelDelay marks a user-driven call, which lets a network tip replace a stopped-playback
     * tip.
     */
    public void showTip(TipLayerType tipType, String extra, boolean cancelDelay)
    {
        if (Logger2.isEnabled())
            Logger2.info("UiPlayerTipLayer", "type = " + tipType + " ; extra = " + extra + "; byUser = " + cancelDelay);

        // A null type is rejected before any view changes.
        if (tipType == null)
        {
            throw new IllegalArgumentException("param TipLayerType is null");
        }

        // The poster cover is transparent while loading and gets a background for every other
        // type.
        if (tipType == TipLayerType.Loading)
        {
            posterCover.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent));
        } else
        {
            if (null != mediator && null != mediator.requestProvider(ProviderType.play_videoView))
                posterCover.setBackgroundDrawable(getResources().getDrawable(R.drawable.square_play_list_background_for_playing));
            else
                posterCover.setBackgroundDrawable(getResources().getDrawable(R.drawable.square_play_list_background_for_playing));
        }

        // A repeat of the current type is ignored, except SimpleText, which is redrawn so new text
        // shows.
        if ((this.tipType != tipType || tipType == TipLayerType.SimpleText))
        {
            if (tipType == TipLayerType.NetNone || tipType == TipLayerType.NetWifi || tipType == TipLayerType.StopLoad4NetWork)
            {
                // Gating applies only when a network tip would replace a non-network tip; one
                // network tip replaces another freely.
                if (!isNetworkTip()) // 前面没有网络变化的提示
                {
                    if (skipNetTip) // 略过网络提示
                    {
                        skipNetTip = false;
                    } else
                    {
                        if (!cancelDelay)// 如果不是用户操作引起的话
                        {
                            // Example: a PlayCompletion tip is on show and NetNone arrives with
                            // cancelDelay and skipNetTip both false; the call returns and the
                            // completion tip stays.
                            if (this.tipType == TipLayerType.ErrorRetry || this.tipType == TipLayerType.PlayCompletion
                                    || this.tipType == TipLayerType.WaitingPlay
                                    || this.tipType == TipLayerType.ErrorForRequestNextVideoFail) // 前面没有播放
                            {
                                Logger2.warn("UiPlayerTipLayer", "show tip ignore, net change  but current not play");
                                return;
                            }
                        }
                    }
                }
            }

            // 隐藏所有可能出现的视图
            this.tipType = tipType;
            // Every part is hidden first so nothing of the old tip remains; the poster image and
            // its cover are left as they are.
            loadingBar.setVisibility(View.GONE);
            retryText.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            networkArea.setVisibility(View.GONE);
            contentArea.setVisibility(View.GONE);

            setVisibility(View.VISIBLE);
            switch (tipType)
            {
                case Loading: /* 显示加载中, 显示loading控件、显示转圈loading效果 */
                    contentArea.setVisibility(View.VISIBLE);
                    loadingBar.setVisibility(View.VISIBLE);
                    break;
                case SimpleText: /* 显示普通提示文本：如果 extra 不为空则显示，否则显示空字符串， 显示提示文本控件 */
                    contentArea.setVisibility(View.VISIBLE);
                    contentText.setText(extra);
                    contentText.setVisibility(View.VISIBLE);
                    break;
                case StopLoad4NetWork: /* 提示暂停流量下载中：显示停止省流量下载，显示错误icon、提示文本控件、重试按钮 */
                    contentArea.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.VISIBLE);
                    contentText.setText(getContext().getString(R.string.tip_stop_load_for_mobile_data));
                    contentText.setVisibility(View.VISIBLE);
                    retryText.setText(getContext().getString(R.string.tip_retry));
                    retryText.setVisibility(View.VISIBLE);
                    break;
                case NetNone: /* 提示网络异常，获取网络连接失败：显示网络异常界面 */
                    // In Default mode NetNone has no break. It fills a default text, skips the
                    // NetWifi check and falls into the PlayCompletion block, which shows the icon,
                    // the text and a replay label.
                    if (playStyle == DisplayMode.Default)
                    {
                        if (TextUtils.isEmpty(extra))
                        {
                            extra = AppState.getContext().getString(R.string.net_tip_no_connect);
                        }
                        /**显示错误icon、提示文本控件、重播按钮 */
                    } else
                    {
                        /**显示网络异常界面 */
                        networkArea.setVisibility(View.VISIBLE);
                        // Outside Default mode only the network panel shows, with contentArea
                        // hidden.
                        break;
                    }
                case NetWifi: /* 网络提示：如果 extra 不为空则显示，否则显示默认提示，显示错误icon，显示提示文本控件、重播按钮 */
                    // The check keeps a NetNone that fell through from getting the wifi text.
                    if (tipType == TipLayerType.NetWifi)
                    {
                        if (TextUtils.isEmpty(extra))
                        {
                            extra = AppState.getContext().getString(R.string.net_tip_wifi_connect);
                        }
                    }
                // Shared by Default-mode NetNone, NetWifi and PlayCompletion; an empty extra falls
                // back to the playback error text.
                case PlayCompletion:
                    contentArea.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(extra))
                    {
                        extra = AppState.getContext().getString(R.string.tip_stop_play_for_error);
                    }

                    playIcon.setVisibility(View.VISIBLE);
                    contentText.setText(extra);
                    contentText.setVisibility(View.VISIBLE);
                    retryText.setText(getContext().getString(R.string.tip_replay));
                    retryText.setVisibility(View.VISIBLE);
                    break;
                case ErrorRetry: /* 错误提示-请稍后重试：如果 extra 不为空则显示，否则显示视频暂不可播，显示错误icon，显示提示文本控件、重试按钮 */
                // Same layout as above, but the button reads retry instead of replay.
                case ErrorForRequestNextVideoFail:
                    contentArea.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(extra))
                    {
                        extra = AppState.getContext().getString(R.string.tip_stop_play_for_error);
                    }

                    playIcon.setVisibility(View.VISIBLE);
                    contentText.setText(extra);
                    contentText.setVisibility(View.VISIBLE);
                    retryText.setText(getContext().getString(R.string.tip_retry));
                    retryText.setVisibility(View.VISIBLE);
                    break;
                // WaitingPlay makes the layer visible with every child part hidden except the
                // poster and its cover.
                case WaitingPlay:
            }
        } else
        {
            if (Logger2.isEnabled())
                Logger2.warn("UiPlayerTipLayer", "show tip ignore, same tip type");
        }
    }

    public void setMediator(Mediator mediator)
    {
        // Each call builds a new wrapper and replaces the previous one.
        this.mediator = new TipMediator(mediator);
    }

    public void setPlayerUICooperation(PlayerStateSource uiCooperation)
    {
        this.playerUiCooperation = uiCooperation;
    }

    /**
     * Used only to send messages and look up providers; its onMessage does nothing.
     */
    private class TipMediator extends MediatorColleague
    {

        public TipMediator(Mediator mediator)
        {
            super(mediator);
        }

        @Override
        protected void onMessage(MessageType messageType, PlayerState data)
        {

        }
    }
}
