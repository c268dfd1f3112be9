/*
 * Drives the details panel under a playing video: a header for the video, then related-video cards
 * and a paged comment list in one RefreshListView, plus a comment input dialog. Three requests
 * start together from requestData, and each records its own status field: video detail and related
 * videos through VideoInteractor, and comments through CommentPresenter. checkTip combines those
 * statuses to show a loading tip, a retry tip or no tip. The PlayerHost supplies the current
 * VideoInfo and receives video-changed, prepared and full-screen calls, so
 * setPlayerDetailsCooperation has to run before onCreateView. EventBus comment events keep the
 * header and separator counts in step, and a login event sends a comment that was held back until
 * login.
 */
package com.kg.v1.player;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanveto.util.Unobfuscatable;
import com.daldevik.module.primaryplayer.PlayerHostCallback;
import com.daldevik.simpleplayer.PlayDataCenter;
import com.daldevik.simpleplayer.PlayerHost;
import com.daldevik.simpleplayer.UiPlayerTipLayer;
import com.daldevik.view.RefreshListView;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.base.AbsHandlerRxFragment;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.event.CommentEvent;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.event.StringTripleEvent;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.ReplyBean;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.CommonDialogs;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.PlayerBridge;
import video.perfection.com.playermodule.comment.CommentInputDialog;
import video.perfection.com.playermodule.contract.CommentContract;
import video.perfection.com.playermodule.g.VideoInteractor;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.PlayerCardEventHandler;
import video.perfection.com.playermodule.playercard.PlayerCardFactory;
import video.perfection.com.playermodule.playercard.PlayerCardPresenter;
import video.perfection.com.playermodule.presenter.CommentPresenter;
import video.perfection.com.playermodule.view.CommonPlayerModuleTip;
import video.perfection.com.playermodule.view.HorizontalPlayerVolumeView;
import lab.com.commonview.toast.ToastUtils;

/**
 * This fragment is the callback target for many collaborators: the host's detail callback, the
 * list's pull-up listener, the header's command target, the comment presenter's view and the tip's
 * retry target. Most of its entry points are therefore callbacks from those objects.
 */
public class KgPlayerDetailsFragment
        extends AbsHandlerRxFragment
        implements View.OnClickListener,
        Unobfuscatable,
        PlayerHostCallback,
        RefreshListView.PullUpListener,
        HeaderCallback,
        CommentContract.CommentView,
        CommonPlayerModuleTip.TipCallback {
    private final static String TAG = "UIPlayerDetailsFragment";
    private final int OPERATION_SEND_COMMEND = 0x100;
    private final int OPERATION_COMMEND_SUPPORT = 0x101;
    /**
     * The card view and comment last touched by a card action. onReplyClick sets both,
     * onVideoClick sets only the comment, and a null item in showInputCommentDialog clears both.
     * sendUserInputContent reads the comment as the parent id, and onCommentOptResult uses the
     * view to revert a failed vote.
     */
    protected ICardView tmpICardItemView;
    protected CommentBean tmpCommentBean;
    /* 登录后待提交的评论   */
    private String executeAddCommentAfterLoginContent;
    /**
     * The comment level saved with a comment held for login; it is set back to -1 after that
     * comment is sent. onFollowClick also writes this field to pass the delete level, so both
     * flows share it.
     */
    private int commentLevel;
    private KgUIPlayerDetailsHeaderView mHeaderView;
    private RefreshListView.PullDownListener mPullDownListener;
    private HorizontalPlayerVolumeView mVolumeView;
    /**
     * Time of the last accepted click, which onClick uses to drop clicks that come less than 200
     * ms apart.
     */
    private long lastClickTime;
    private View mView;
    /**
     * One adapter holds both related-video cards and comment cards, so comment cards are found by
     * type and comment id rather than by position.
     */
    private PlayerCardPresenter mCardAdapter;
    private CardEventHandler mCardEventImpl;
    private RefreshListView mListView;
    /* 评论输入   */
    private TextView comment_input_tx;
    /**
     * Overlay that shows the loading, retry or hidden state chosen by clean and checkTip.
     */
    private CommonPlayerModuleTip mTips;
    /**
     * clean sets this back to false; while it is true, onClick reloads everything instead of
     * opening the comment dialog.
     */
    private boolean isRequestNoData = false;
    /* 对外部的依赖   */
    private PlayerHost mPlayerDetailsCooperation;
    /* ----------- 评论相关的定义 S   */
    private CommentPresenter mCommentPresenter;
    /* ----------- 评论相关的定义 E   */

    /* data loading status    */
    private final static int DATA_REQUEST_INIT = 0x100;
    /**
     * The four states rise in value: INIT < START < FINISH_SUCCESS < FINISH_FAIL. checkTip relies
     * on this order, since any value above START means the request has ended, whether it worked or
     * not.
     */
    private final static int DATA_REQUEST_START = 0x101;
    private final static int DATA_REQUEST_FINISH_SUCCESS = 0x102;
    private final static int DATA_REQUEST_FINISH_FAIL = 0x103;


    /* 直接或间接关联的数据 S   */
    private VideoInteractor mSquareOptModel;
    /**
     * One status per request. requestVideoInfo, requestRecommend and requestComment set START,
     * their callbacks set a FINISH value, and resets put them back to INIT.
     */
    private int commentDataRequestStatus = DATA_REQUEST_INIT;
    private int recommendDataRequestStatus = DATA_REQUEST_INIT;
    private int videoInfoDataRequestStatus = DATA_REQUEST_INIT;
    /**
     * Full detail of the shown video, set from onVideoDetail or overrideExecutePlay. Header
     * binding, share beans, statistics and comment counts all read it.
     */
    private PerfectVideo mPerfectVideo;
    /**
     * One CommentPresenter per expanded parent comment, keyed by that comment's id, so expanding
     * the same parent again reuses its presenter.
     */
    private Map<String, CommentPresenter> mChildCommentPresenterMap;
    /**
     * Play parameters of the video whose data is shown. Its video id feeds every request, and
     * requestData does nothing while it is null.
     */
    private VideoInfo mVideoModel;
    /**
     * The card being replied to, or null for a top-level comment. showInputCommentDialog sets it
     * and sendUserInputContent reads its reply id.
     */
    private CardDataItemForPlayer mCacheCardDataItem;
    private CommentInputDialog addCommentDialog;
    /**
     * Latest text typed in the dialog; onDestroyView clears it.
     */
    private String mCacheCommentForWaitUserLoginBack;

    /* 直接或间接关联的数据 E   */

    /**
     * 新增评论时，更新头卡片的评论数量
     */
    @Subscribe
    public void onAddCommentEvent(CommentEvent event) {
        // Runs for every CommentEvent, including the one this fragment posts after its own
        // successful send. The stored count rises by one only when the header view exists; the new
        // count is then bound into the header and written into the comment separator. Example: 12
        // comments become 13, and the separator text is rebuilt with 13.
        if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && mPerfectVideo.getVideo().getStat() != null) {
            int mypost = 0;
            if (mHeaderView != null) {
                mypost = mPerfectVideo.getVideo().getStat().getCommentNum() + 1;
                mPerfectVideo.getVideo().getStat().setCommentNum(mypost);
                mHeaderView.bindVideo(mPerfectVideo);
            }
            updateCommentHeaderContent(mypost);
        }
    }

    /**
     * 删除评论时，更新头卡片的评论数量
     */
    @Subscribe
    public void onDeleteCommentEvent(StringTripleEvent event) {
        // Mirror of onAddCommentEvent for the StringTripleEvent that onDeleteCommentResult posts
        // after a delete: the stored count drops by one, and the header and separator are
        // refreshed.
        if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && mPerfectVideo.getVideo().getStat() != null) {
            int mypost = 0;
            if (mHeaderView != null) {
                mypost = mPerfectVideo.getVideo().getStat().getCommentNum() - 1;
                mPerfectVideo.getVideo().getStat().setCommentNum(mypost);
                mHeaderView.bindVideo(mPerfectVideo);
            }
            updateCommentHeaderContent(mypost);
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        if (Logger2.isEnabled()) Logger2.info(TAG, "onLoginEvent " + event);
        // Only a logged-in event matters here. The held comment is sent with cache false, so if
        // user info is still missing it is not stashed again and no second login starts. The stash
        // is then cleared so a later login cannot send it twice.
        if (event.isLoggedIn()) {
            //补提交之前未完成的评论
            if (!TextUtils.isEmpty(executeAddCommentAfterLoginContent)) {
                sendUserInputContent(false, executeAddCommentAfterLoginContent, commentLevel);
                executeAddCommentAfterLoginContent = null;
                commentLevel = -1;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Presenters and the interactor belong to the fragment, not the view, so they are created
        // once and survive a view rebuild. Only the main comment presenter is passed to add().
        if (mCommentPresenter == null) {
            mCommentPresenter = new CommentPresenter(this, this);
            add(mCommentPresenter);
        }
        if (mChildCommentPresenterMap == null) {
            mChildCommentPresenterMap = new HashMap<String, CommentPresenter>();
        }
        if (mSquareOptModel == null) {
            mSquareOptModel = new VideoInteractor();
            mSquareOptModel.setListener(new SquareOperationCallback());
        }

        // The inflated view is cached in mView. On a repeat onCreateView the list, adapter and
        // listeners are kept and no new request starts; only the EventBus registration below is
        // repeated, and the unregister in onDestroyView matches it.
        if (mView == null) {
            mView = inflater.inflate(R.layout.kg_v1_play_details_fragment, container, false);
            mHeaderView = (KgUIPlayerDetailsHeaderView) LayoutInflater.from(getContext()).inflate(R.layout.kg_v1_player_details_header_view, null);
            mHeaderView.setCallback(this);

            mListView = (RefreshListView) mView.findViewById(R.id.player_details_refresh_list_view);
            // Adding the header as list row 0 shifts every adapter position by one, which
            // scrollToCommentArea accounts for.
            mListView.addHeaderView(mHeaderView, null, true);
            mVolumeView = (HorizontalPlayerVolumeView) mView.findViewById(R.id.title_line_space_bottom);

            /* 评论输入 S   */
            comment_input_tx = (TextView) mView.findViewById(R.id.player_module_player_input_comment_tx);
            comment_input_tx.setOnClickListener(this);
            /* 评论输入 E   */


            mTips = (CommonPlayerModuleTip) mView.findViewById(R.id.play_details_tips);
            mTips.setTipCallback(this);
            mTips.setBackgroundColor(getResources().getColor(R.color.color_262630));

            mCardEventImpl = new CardEventHandler(getActivity());
            mCardAdapter = new PlayerCardPresenter(getActivity(), mCardEventImpl, PlayerCardFactory.getInstance());

            mListView.setAdapter(mCardAdapter);

            mListView.setPullUpListener(this);
            //评论数据返回前不激活列表
            mListView.setActive(false);

            // Applies a pull-down listener that was bound through bindRefreshListPullListener
            // before the list existed.
            mListView.setPullDownListener(mPullDownListener);


            // The host must already be set to supply a starting video. Without it mVideoModel
            // stays null, and requestData below only logs a warning.
            if (mPlayerDetailsCooperation != null) {
                mVideoModel = mPlayerDetailsCooperation.getPlayDataCenter().getPlayingVideo();
                mCommentPresenter.setVideoInfo(mVideoModel.getVideoId(), mVideoModel.getUserId(), true);
            }

            requestData(true);
        }

        EventBus.getDefault().register(this);

        return mView;
    }

    @Override
    public void resetAndGetNewContent(boolean enableCacheNextData) {
        VideoInfo nowPlayVideo = null;
        if (mPlayerDetailsCooperation != null) {
            PlayDataCenter stuff = mPlayerDetailsCooperation.getPlayDataCenter();
            if (stuff != null) {
                nowPlayVideo = enableCacheNextData ? stuff.getPlayingVideo() : stuff.getCurrentVideo();
            }
        }
        if (nowPlayVideo == null) {
            if (Logger2.isEnabled()) Logger2.warn(TAG, "obj v ,videoMode is null = " + (nowPlayVideo == null) + "; equals ignore");
            return;
        }

        // All three statuses go back to INIT before the new requests, so checkTip cannot read the
        // previous video's results.
        recommendDataRequestStatus = commentDataRequestStatus = videoInfoDataRequestStatus = DATA_REQUEST_INIT;
        mVideoModel = nowPlayVideo;
        if (mListView != null) {
            mListView.setNoMoreData(false);
            mListView.onLoadingComplete();
        }
        if (addCommentDialog != null) {
            addCommentDialog.resetInput();
        }
        // Passing true fetches the video detail again, unlike overrideExecutePlay, which already
        // has it.
        requestData(true);
    }

    @Override
    public void onDestroyView() {
        // Dismissing the dialog and clearing pending handler messages keeps them from acting on a
        // destroyed view. Unregistering balances the register done on each onCreateView.
        super.onDestroyView();
        if (addCommentDialog != null)
            addCommentDialog.dismiss();
        mCacheCommentForWaitUserLoginBack = null;
        mWorkerHandler.removeCallbacksAndMessages(null);

        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPlayerStatusChange(int newStatus) {
        // Status codes 0 and 3 only re-sync mVideoModel with the host's current video, 5 reloads
        // all data for the current video, and 6 presses the header's like button. All other codes
        // are ignored.
        switch (newStatus) {
            case 0:
            case 3:
                setDetailData(getCurrentPlayVideoModel());
                break;
            case 5:
                resetAndGetNewContent(false);//下一个
                break;
            case 6:
                if (mHeaderView != null) {
                    mHeaderView.clickLikeButton();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPlayerDetailsCooperation(PlayerHost c) {
        mPlayerDetailsCooperation = c;
    }


    @Override
    public boolean allowAutoPlayNextVideo() {
        return false;
    }

    @Override
    public boolean keyBack() {
        return false;
    }


    @Override
    protected void handleMessageImpl(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    public void tipCallbackRetry() {
        if (mVideoModel != null) {
            if (videoInfoDataRequestStatus == DATA_REQUEST_FINISH_FAIL) {
                requestVideoInfo(mVideoModel.getVideoId());
            }
            if (commentDataRequestStatus == DATA_REQUEST_FINISH_FAIL) {
                requestComment(mVideoModel.getVideoId());
            }
            if (recommendDataRequestStatus == DATA_REQUEST_FINISH_FAIL) {
                requestRecommend(mVideoModel.getVideoId());
            }
        }
    }

    @Override
    public void tipCallbackCmd(int cmd, Object... extra) {

    }

    @Override
    public int simpleCommandFromHeaderView(int source) {
        switch (source) {
            case 1://share
                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null) {
                    AppStatistics.sendShareClick(mPerfectVideo.getVideo().getStatisticFromSource(), mPerfectVideo.getVideo().getVideoId());
                }
                ShareBean shareBean = ShareBean.translateFromPerfectVideo(mPerfectVideo, 29);
                LoginDelegate.getInstance().shareToFacebook(getActivity(), shareBean);
                break;
            case 2://点赞
                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && mPerfectVideo.getUser() != null) {
                    mSquareOptModel.likeVideo(mPerfectVideo.getVideo().getVideoId(), mPerfectVideo.getUser().getUserId());
                    HashMap<String, String> reportInfo = new HashMap<>();
                    reportInfo.put("page", String.valueOf(29));
                    reportInfo.put("source", String.valueOf(mPerfectVideo.getVideo().getStatisticFromSource()));
                    reportInfo.put("video_id", mPerfectVideo.getVideo().getVideoId());
                    reportInfo.put("content_id", mPerfectVideo.getVideo().getContentId());
                    reportInfo.put("op", "1");
                    AppStatistics.sendFavoriteClick(reportInfo, true, false);
                }
                break;
            case 3://取消赞
                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && mPerfectVideo.getUser() != null) {
                    mSquareOptModel.dislikeVideo(mPerfectVideo.getVideo().getVideoId(), mPerfectVideo.getUser().getUserId());
                    HashMap<String, String> reportInfo = new HashMap<>();
                    reportInfo.put("page", String.valueOf(29));
                    reportInfo.put("source", String.valueOf(mPerfectVideo.getVideo().getStatisticFromSource()));
                    reportInfo.put("video_id", mPerfectVideo.getVideo().getVideoId());
                    reportInfo.put("content_id", mPerfectVideo.getVideo().getContentId());
                    reportInfo.put("op", "2");
                    AppStatistics.sendFavoriteClick(reportInfo, false, false);
                }
                break;

            /* --------------------------------------------------- */
            case 4://评论
                // The dialog opens first, then the list scrolls to the comment separator.
                showInputCommentDialog(null);
                scrollToCommentArea();
                break;
            case 5:
                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null) {
                    AppStatistics.sendShareClick(mPerfectVideo.getVideo().getStatisticFromSource(), mPerfectVideo.getVideo().getVideoId());
                }
                ShareBean wxBean = ShareBean.translateFromPerfectVideo(mPerfectVideo, 29);
                LoginDelegate.getInstance().shareToWechat(getActivity(), wxBean);
                break;
            case 6:
                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null) {
                    AppStatistics.sendShareClick(mPerfectVideo.getVideo().getStatisticFromSource(), mPerfectVideo.getVideo().getVideoId());
                }
                ShareBean wxChartMomentBean = ShareBean.translateFromPerfectVideo(mPerfectVideo, 29);
                LoginDelegate.getInstance().shareToWechatMoments(getActivity(), wxChartMomentBean);
                break;
            case 7:
                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null) {
                    AppStatistics.sendShareClick(mPerfectVideo.getVideo().getStatisticFromSource(), mPerfectVideo.getVideo().getVideoId());
                }
                ShareBean qqBean = ShareBean.translateFromPerfectVideo(mPerfectVideo, 29);
                LoginDelegate.getInstance().shareToQq(getActivity(), qqBean);
                break;
            case 8:
                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && mPerfectVideo.getUser() != null) {
                    PlayerBridge.getInstance().requestPlay(getActivity(), mPerfectVideo.getUser().getUserId(), mPerfectVideo.getVideo().getVideoId(), mPerfectVideo.getVideo().getContentId());
                }
                break;
            default:
                break;
        }
        return 0;
    }

    @Override
    public void requestExecuteLoadingMore() {
        // Skips a load-more while a comment request is already running, so repeated pull-ups do
        // not stack duplicate pages. The same requestComment call serves both the first page and
        // later pages.
        if (commentDataRequestStatus != DATA_REQUEST_START)
            requestComment(mVideoModel.getVideoId());
    }

    @Override
    public void bindRefreshListPullListener(RefreshListView.PullDownListener pullDownListener) {
        // Stored as well as applied, so onCreateView can attach it if the list is not built yet.
        mPullDownListener = pullDownListener;
        if (mListView != null) {
            mListView.setPullDownListener(pullDownListener);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks within 200 ms of the last accepted one are dropped. The time updates only for
        // accepted clicks, so taps at 0, 150 and 250 ms are kept, dropped and kept.
        if (System.currentTimeMillis() - lastClickTime < 200) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (v.getId() == R.id.player_module_player_input_comment_tx) {//评论
            if (mPerfectVideo != null && mPerfectVideo.getVideo() != null) {
                Video vv = mPerfectVideo.getVideo();
                AppStatistics.sendCommentInputClick(vv.getVideoId(), vv.getContentId(), 29);
            }
            showInputCommentDialog(null);
        } else {
            // Any other clicked view, such as the empty tip that onLoadCommentOk registers with
            // this listener, opens the dialog, or reloads all data when isRequestNoData is set.
            if (!isRequestNoData) {
                showInputCommentDialog(null);
            } else {
                requestData(true);
            }
        }
    }

    private void setDetailData(VideoInfo vInfo) {// 设置数据
        // Compares references, so the model is replaced only when the host hands over a different
        // object.
        if (mVideoModel != vInfo) {
            mVideoModel = vInfo;//尽可能随着播放动作走
        }
    }

    /**
     * Returns null when no host is set; setDetailData then sets mVideoModel to null as well.
     */
    private VideoInfo getCurrentPlayVideoModel() {
        VideoInfo nowPlayVideo = null;
        if (mPlayerDetailsCooperation != null) {
            nowPlayVideo = mPlayerDetailsCooperation.getPlayDataCenter().getCurrentVideo();
        }
        return nowPlayVideo;
    }

    private void requestData(boolean refreshVideo) {
        // All three requests need a video id, so nothing starts without a model.
        if (mVideoModel == null) {
            if (Logger2.isEnabled()) Logger2.warn(TAG, "videoMode is null !!!");
            return;
        }
        // clean runs first so the loading tip shows and old cards are removed before any response
        // can add new ones.
        clean();
        // With refreshVideo false the detail is treated as already known, because
        // overrideExecutePlay holds the PerfectVideo. Its status is then marked successful without
        // a request, which lets checkTip reach a final state.
        if (refreshVideo)
            requestVideoInfo(mVideoModel.getVideoId());
        else
            videoInfoDataRequestStatus = DATA_REQUEST_FINISH_SUCCESS;
        requestRecommend(mVideoModel.getVideoId());
        requestComment(mVideoModel.getVideoId());
    }


    /**
     * Puts the panel in its loading state: loading tip shown, adapter emptied, and the
     * no-more-data and empty-tip flags reset.
     */
    private void clean() {
        isRequestNoData = false;
        if (mTips != null) {
            mTips.showTip(CommonPlayerModuleTip.TipType.LoadingTip);
        }
        if (mCardAdapter != null)
            mCardAdapter.clear();
        if (mListView != null) {
            mListView.setNoMoreData(false);
            mListView.setEmptyTip(false, null);
        }
    }

    /* data operation */
    private void requestVideoInfo(String videoId) {
        // The status is set before the request starts, so checkTip and tipCallbackRetry see the
        // request as running. What the interactor returns is handed to the base class's
        // addRxDestroy.
        videoInfoDataRequestStatus = DATA_REQUEST_START;
        super.addRxDestroy(mSquareOptModel.getVideoDetail(videoId));
    }


    private void overrideExecutePlay(PerfectVideo pv) {
        // Switches the panel to a related video picked from a card. It needs a non-null video and
        // a network connection, and does nothing if the video cannot be converted to play
        // parameters. The header binds at once from the card's PerfectVideo, comment and related
        // data reload without fetching the detail again, and the host receives onVideoChanged.
        if (pv != null && PlayerExtrasBusiness.isNetworkConnected()) {

            // Video info status is not reset here because requestData(false) marks it successful.
            recommendDataRequestStatus = commentDataRequestStatus = DATA_REQUEST_INIT;
            VideoInfo videoInfo = PlayerExtrasBusiness.convertToPlayParams(true, pv);
            if (videoInfo != null) {

                mPerfectVideo = pv;
                mHeaderView.bindVideo(mPerfectVideo);

                clean();
                setDetailData(videoInfo);
                mCommentPresenter.setVideoInfo(videoInfo.getVideoId(), videoInfo.getUserId(), true);
                requestData(false);
                UiPlayerTipLayer.skipNetTip = true;
                if (mPlayerDetailsCooperation != null) {
                    mPlayerDetailsCooperation.onVideoChanged(pv, videoInfo);
                }
                if (addCommentDialog != null) {
                    addCommentDialog.resetInput();
                }
            }
        }
    }

    private void requestRecommend(String videoId) {
        // Related videos load independently of comments; onRelatedLoaded adds them and sets the
        // final status.
        recommendDataRequestStatus = DATA_REQUEST_START;
        super.addRxDestroy(mSquareOptModel.loadRelatedVideos(videoId));
    }


    /* 获得评论数据&&加载更多 */
    private void requestComment(String videoId) {
        // Each call asks the main presenter for the next page of top-level comments. Results for
        // the main list come back through onLoadCommentOk or onLoadCommentFail.
        commentDataRequestStatus = DATA_REQUEST_START;
        super.addRxDestroy(mCommentPresenter.loadComments(videoId, true));
    }


    private void showInputCommentDialog(CardDataItemForPlayer item) {
        // Nothing happens when PlayerExtrasBusiness.isNetworkConnected() is false. The dialog is not shown
        // and the player controller stays visible.
        boolean turnPlay = PlayerExtrasBusiness.isNetworkConnected();
        if (turnPlay) {
            // A null item means a top-level comment, so any card view and parent comment
            // remembered from an earlier card action are cleared.
            if (item == null) {
                tmpICardItemView = null;
                tmpCommentBean = null;
            }
            mCacheCardDataItem = item;
            // The dialog is created once and reused; its listener routes send and text events back
            // to this fragment.
            if (addCommentDialog == null) {
                addCommentDialog = new CommentInputDialog(getActivity(), true);
                addCommentDialog.setListener(new CommentDialogCallback());
            }

            //回复某条评论时显示被回复者的名字，评论层级 1 或 2
            addCommentDialog.setReplyTarget(null, mCacheCardDataItem == null
                    ? "" : mCacheCardDataItem.getReply() == null
                    ? mCacheCardDataItem.getComment().getNickName() :
                    mCacheCardDataItem.getReply().getUserName(), mCacheCardDataItem != null ? 2 : 1);
            // The name shown is empty for a top-level comment, the reply's user name when replying
            // to a reply card, and the comment's nickname otherwise. The level is 2 for any card
            // reply and 1 otherwise. Showing the dialog also tells the host to leave full screen.
            addCommentDialog.show();
            if (mPlayerDetailsCooperation != null) {
                mPlayerDetailsCooperation.onFullScreenChanged(false);
            }
        }
    }

    /**
     * Returns true once a send request is issued, not when the send succeeds; the outcome arrives
     * in onAddCommentResult. With no user info it returns false. Only when cache is true does it
     * also close the dialog, keep the text and level for onLoginEvent, and open login.
     */
    private boolean sendUserInputContent(boolean cache, @NonNull String text, int commentLevel) {
        boolean send = false;
        if (PlayerBridge.getInstance().getUserInfo() == null) {
            if (cache) {
                hideInputCommentDialog();

                executeAddCommentAfterLoginContent = text;
                KgPlayerDetailsFragment.this.commentLevel = commentLevel;
                LoginDelegate.getInstance().startLoginWithStrategy(getActivity(), "login_from_detail_comment", LoginStrategy.COMMENT);
            }
            return false;
        }
        // Resolving the reply id: when the card being replied to carries a reply, that reply's
        // comment id is used; otherwise the remembered parent comment's id is used. Example:
        // replying to reply r1 while the remembered comment is c1 sends parent c1 and reply id r1.
        // Replying directly to c1 sends c1 for both, and a top-level comment sends empty strings
        // for both.
        String prefixName = "";
        if (mCacheCardDataItem != null && mCacheCardDataItem.getReply() != null) {
            prefixName = mCacheCardDataItem.getReply().getCmtId();
        }

        String copy = prefixName;

        /* 找不到直接的评论对象时，回复一级评论 */
        if (TextUtils.isEmpty(copy) && tmpCommentBean != null) {
            prefixName = StringUtils.nullToEmpty(tmpCommentBean.getCmtId());
        }

        addRxDestroy(mCommentPresenter.sendComment(mVideoModel.getVideoId(), null,
                tmpCommentBean == null ? "" : StringUtils.nullToEmpty(tmpCommentBean.getCmtId()),
                prefixName, text, commentLevel));
        send = true;
        return send;
    }


    @Override
    public boolean shouldAbortInterceptKeyUpKeyDown(KeyEvent event) {
        // Lets the host ask whether this panel consumed a key; only the volume keys are consumed.
        return dispatchKeyEvent(event);
    }


    private boolean dispatchKeyEvent(KeyEvent ev) {
        boolean onKeyDownHandled;
        int v = ev.getKeyCode();
        // 24 and 25 are Android's KEYCODE_VOLUME_UP and KEYCODE_VOLUME_DOWN. They move the panel's
        // volume view one step up or down instead of passing through.
        if (v == 25) {//下
            mVolumeView.adjustVolume(-1);
            onKeyDownHandled = true;
        } else if (v == 24) {
            mVolumeView.adjustVolume(1);
            onKeyDownHandled = true;
        } else {
            onKeyDownHandled = false;
        }
        return onKeyDownHandled;
    }


    /**
     * 按评论Id和卡片类型查找列表中的卡片
     *
     * @param cmtId       评论Id
     * @param findCardTag 卡片类型
     * @return 找不到时返回null
     */
    private CardDataItemForPlayer findSpecialCardDataByCommentIdAndType(@NonNull String cmtId, int findCardTag) {
        // Scans the adapter's cards in order, and the first card of the given type whose comment
        // id matches wins. An empty id returns null without scanning. Matching always uses the
        // card's comment, never its reply.
        CardDataItemForPlayer cardOrderMatch = null;
        if (TextUtils.isEmpty(cmtId)) {
            return cardOrderMatch;
        }
        List<CardDataItemForPlayer> datas = mCardAdapter.getItems();
        if (datas != null) {
            for (CardDataItemForPlayer item : datas) {
                if (item.getType() == findCardTag) {
                    CommentBean it = item.getComment();
                    if (it != null && TextUtils.equals(it.getCmtId(), cmtId)) {
                        return item;
                    }
                }
            }
        }
        return cardOrderMatch;
    }

    /**
     * 查找指定item对应的view
     *
     * @param item
     * @return
     */

    protected ICardView findSpecialCardItemView(CardDataItem item) {
        // Only views currently attached to the list are searched, so a card scrolled off screen
        // yields null. Callers then change only the card data, which the adapter shows when it
        // rebinds. Child indexes 0 through last minus first cover every visible row, and matching
        // is by object identity.
        ICardView view = null;
        if (item != null) {
            //在当前可见的子view中查找
            int firstVisiblePosition = mListView.getFirstVisiblePosition();
            int lastVisiblePosition = mListView.getLastVisiblePosition();
            for (int oraginalInRangeIndex = 0;
                 oraginalInRangeIndex <= lastVisiblePosition - firstVisiblePosition;
                 ++oraginalInRangeIndex) {
                View range = mListView.getChildAt(oraginalInRangeIndex);
                if (range instanceof ICardView) {
                    view = (ICardView) range;
                    if (item == view.getCardDataItem()) {
                        return view;
                    }
                }
            }
            return null;
        }
        return view;
    }

    /**
     * Writes the comment count into the separator. When the separator is visible this goes through
     * command 15 on its view; otherwise it goes into the card's summary so the next bind shows it.
     */
    private void updateCommentHeaderContent(int userSpicifyCommendCount) {
        if (mCardAdapter != null) {
            ICardView view = findCommentHeaderView();
            if (view != null) {//头部已经显示 的 状况
                view.handleCommand(15, getString(R.string.player_card_split_comment, StringUtils.formatCount(getString(R.string.kg_square_comment), userSpicifyCommendCount)));
            } else {
                //头部没有显示时也更新卡片数据
                CardDataItemForPlayer splitCard = (CardDataItemForPlayer) mCardAdapter.findByType(10);
                if (splitCard != null) {
                    splitCard.setSummary(getString(R.string.player_card_split_comment,
                            StringUtils.formatCount(getString(R.string.kg_square_comment), userSpicifyCommendCount)));
                }
            }
        }
    }


    protected ICardView findCommentHeaderView() {
        // Finds the type 10 separator card, then its visible view; the result is null if the card
        // is absent or off screen.
        CardDataItemForPlayer item = mCardAdapter != null ? (CardDataItemForPlayer) mCardAdapter.findByType(10) : null;
        return findSpecialCardItemView(item);
    }

    //列表存在头部，所以位置需要加1
    private void scrollToCommentArea() {
        // Example: a separator at adapter index 3 gives setSelection(4). An index of -1, meaning
        // no separator, stops here.
        if (mCardAdapter != null && mListView != null) {
            int scorllIndex = getCommentHeadIndex();
            if (scorllIndex < 0 || scorllIndex > mCardAdapter.getCount()) return;
            mListView.setSelection(scorllIndex + 1);
        }
    }

    /**
     * Returns -1 for an empty adapter or when no type 10 card exists, because indexOf returns -1
     * for a missing item.
     */
    private int getCommentHeadIndex() {
        if (mCardAdapter != null) {
            CardDataItemForPlayer commentHeadItem = (CardDataItemForPlayer)
                    mCardAdapter.findByType(10);
            List<CardDataItemForPlayer> listDatas = mCardAdapter.getItems();
            if (listDatas != null && listDatas.size() > 0) {
                //分隔卡片不存在时为-1
                return listDatas.indexOf(commentHeadItem);
            }
        }
        return -1;
    }

    @Override
    public void onLoadCommentStart(boolean tryEnableLoadMore, String childCommentid, boolean largerLevel) {
    }

    @Override
    public void onLoadCommentOk(List<CardDataItemForPlayer> rawShowComments, String childCommentid, boolean largeLevel) {
        /* 子评论插入 S   */
        if (!TextUtils.isEmpty(childCommentid)) {
            CardDataItemForPlayer refreshChild = findSpecialCardDataByCommentIdAndType(childCommentid, 6);
            if (refreshChild != null && mCardAdapter != null && mCardAdapter.getItems() != null) {
                List<CardDataItemForPlayer> datas = mCardAdapter.getItems();
                int findIndex = datas.indexOf(refreshChild);
                datas.addAll(findIndex, rawShowComments);
                if (largeLevel) {
                    datas.remove(refreshChild);
                }
                mCardAdapter.notifyDataSetChanged();
            }
            /* 子评论插入 E   */
        } else {
            /* 主评论插入 S   */
            commentDataRequestStatus = DATA_REQUEST_FINISH_SUCCESS;
            // Every main-list card gets position 2048. A separator is put in front only while the
            // adapter holds no type 2 card, so once one is present, later pages are appended
            // without another separator.
            if (rawShowComments != null && !rawShowComments.isEmpty()) {
                for (CardDataItemForPlayer item : rawShowComments) {
                    item.setPosition(2048);
                }
                //还没有评论卡片时先加上分隔栏
                if (mCardAdapter.findByType(2) == null) {
                    CardDataItemForPlayer splitBar = new CardDataItemForPlayer(10);
                    // The separator shows the video's comment count when detail stats are loaded,
                    // and a plain label otherwise; onVideoDetail later rewrites it through
                    // updateCommentHeaderContent.
                    if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && mPerfectVideo.getVideo().getStat() != null) {
                        int count = mPerfectVideo.getVideo().getStat().getCommentNum();
                        splitBar.setSummary(getString(R.string.player_card_split_comment, StringUtils.formatCount(getString(R.string.kg_square_comment), count)));
                    } else {
                        splitBar.setSummary(getString(R.string.comment));
                    }
                    rawShowComments.add(0, splitBar);
                }
                mCardAdapter.addAll(rawShowComments);
            }
            // Load-more stays off after an empty page, and the empty tip shows whenever no type 2
            // card is present after this page.
            mListView.setActive(rawShowComments != null && !rawShowComments.isEmpty());
            mListView.onLoadingComplete();
            if (mCardAdapter.findByType(2) == null) {
                mListView.setEmptyTip(true, this);
            }
            checkTip();
            /* 主评论插入 E   */
        }
    }

    @Override
    public void onLoadCommentHeaderOk(CardDataItemForPlayer headerItem) {
    }

    @Override
    public void onLoadCommentFail() {
        // Marking the failure lets checkTip show Retry once the other requests have finished with
        // nothing in the list.
        commentDataRequestStatus = DATA_REQUEST_FINISH_FAIL;
        mListView.onLoadingComplete();
        checkTip();
    }

    @Override
    public void onNoMoreDataFromServer() {
        // Stops further pull-up loading until clean or resetAndGetNewContent clears the flag.
        mListView.setNoMoreData(true);
    }

    @Override
    public void onCommentOptResult(String commendId, int type, boolean result) {
        // Only failures need work: a toast, then command 7 with the operation type sent to the
        // comment's card view. The view remembered by onReplyClick is used when its comment id
        // matches. Otherwise the type 2 card with that id is looked up and updated only if it is
        // visible.
        if (!result) {
            ToastUtils.makeText(getActivity(), R.string.player_module_opt_fail).show();
            //优先使用 tmpCommentBean 对应的view
            if (tmpICardItemView != null && tmpCommentBean != null && TextUtils.equals(tmpCommentBean.getCmtId(), commendId)) {
                tmpICardItemView.handleCommand(7, type);
            } else {
                CardDataItemForPlayer result5 = findSpecialCardDataByCommentIdAndType(commendId, 2);
                if (result5 != null) {
                    ICardView view = findSpecialCardItemView(result5);
                    if (view != null) {
                        view.handleCommand(7, type);
                    }
                }
            }
        }
    }

    @Override
    public void onAddCommentResult(@Nullable CommentBean commentBean, @Nullable String eTagCommendId, boolean success, int extraTag) {
        // extraTag 1 is a top-level comment: the dialog closes and a new type 2 card goes right
        // after the separator, so it is listed first. Example: a separator at index 4 puts the new
        // card at index 5. If there is no separator yet, a separator reading a count of 1 and then
        // the card are appended.
        if (success) {
            /*回复 S   */
            if (extraTag == 1) {//提交本地
                hideInputCommentDialog();
                if (commentBean != null) {
                    commentBean.setCommentLevel(extraTag);
                }
                CardDataItemForPlayer addItem = new CardDataItemForPlayer(2);
                addItem.setComment(commentBean);
                if (mCardAdapter != null && mCardAdapter.getItems() != null) {
                    int preCommendIndex = getCommentHeadIndex();
                    if (preCommendIndex >= 0) {
                        List<CardDataItemForPlayer> findByTypeBS = mCardAdapter.getItems();
                        findByTypeBS.add(preCommendIndex + 1, addItem);
                        mCardAdapter.notifyDataSetChanged();
                    } else {//一个都没有的时候，提交成功后加上分隔栏和评论
                        CardDataItemForPlayer splitBar = new CardDataItemForPlayer(10);
                        splitBar.setSummary(getString(R.string.player_card_split_comment,
                                StringUtils.formatCount(getString(R.string.kg_square_comment), 1)));
                        mCardAdapter.getItems().add(splitBar);
                        mCardAdapter.getItems().add(addItem);
                        mCardAdapter.notifyDataSetChanged();
                    }
                }
                checkTip();
                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null) {
                    Video video = mPerfectVideo.getVideo();
                    AppStatistics.sendCommentSuccess(video.getVideoId(), video.getContentId(),
                            commentBean == null ? "" : commentBean.getCmtId(), eTagCommendId, 29);
                }
                ToastUtils.makeText(getActivity(), "添加评论成功").show();
                /*回复 E   */

            } else {//子评论
                // Any other tag is a reply: the parent type 2 card's reply count goes up by one,
                // and its view is rebound if visible.
                if (!TextUtils.isEmpty(eTagCommendId)) {
                    CardDataItemForPlayer updateCard = findSpecialCardDataByCommentIdAndType(eTagCommendId, 2);
                    if (updateCard != null) {
                        if (updateCard.getComment() != null) {
                            updateCard.getComment().setReplyNum(updateCard.getComment().getReplyNum() + 1);
                        }
                        ICardView v = findSpecialCardItemView(updateCard);
                        if (v != null) {
                            v.bindCardData(updateCard);
                        }
                    }
                }

                if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && commentBean != null) {
                    Video video = mPerfectVideo.getVideo();
                    AppStatistics.sendCommentReplySuccess(video.getVideoId(), video.getContentId(), 29);
                }
            }
            // Posted for both kinds of success. onAddCommentEvent in this fragment receives it too
            // and raises the shown comment count.
            EventBus.getDefault().post(new CommentEvent(commentBean));
        } else {
            // On failure the dialog keeps its text and its send button is enabled again. The
            // server's message, when present, is used for both the toast and the comment_fail
            // event.
            if (addCommentDialog != null) {
                addCommentDialog.enableSend();
            }
            if (commentBean != null && !TextUtils.isEmpty(commentBean.getMsg())) {
                ToastUtils.makeText(getActivity(), commentBean.getMsg()).show();
                HashMap<String, String> values = new HashMap<>();
                values.put("msg", commentBean.getMsg());
                AppStatistics.sendEventWithParams("comment_fail", values);
            } else {
                ToastUtils.makeText(getActivity(), R.string.player_module_opt_fail).show();
                HashMap<String, String> values = new HashMap<>();
                values.put("msg", getResources().getString(R.string.player_module_opt_fail));
                AppStatistics.sendEventWithParams("comment_fail", values);
            }
        }
    }


    @Override
    public void onDeleteCommentResult(CardDataItemForPlayer item, boolean result, int type) {
        if (!result || item == null) {
            ToastUtils.makeText(getActivity(), R.string.player_module_opt_fail).show();
        } else {
            if (type == 2) {
                ReplyBean c = item.getReply();
                if (c != null) {
                    c.setDel(1);
                    c.setComment(getString(R.string.player_module_comment_has_deleted));

                    CardDataItemForPlayer search = findSpecialCardDataByCommentIdAndType(c.getCmtId(), 5);
                    if (search != null) {
                        ICardView specialCardItemView = findSpecialCardItemView(search);
                        if (specialCardItemView != null) {
                            specialCardItemView.bindCardData(search);
                        }
                    }
                    EventBus.getDefault().post(new StringTripleEvent(c.getVideoId(), c.getCmtId(), c.getComment(), type));
                } else {
                    ToastUtils.makeText(getActivity(), R.string.player_module_opt_fail).show();
                }
            } else if (type == 3) {
                CommentBean c = item.getComment();
                if (c != null) {
                    c.setIsDel(1);
                    CardDataItemForPlayer search = findSpecialCardDataByCommentIdAndType(c.getCmtId(), 7);
                    if (search != null) {
                        search.getComment().setComment(getString(R.string.player_module_comment_has_deleted));
                        search.setSummary(new SpannableStringBuilder(getString(R.string.player_module_comment_has_deleted)));
                        ICardView specialCardItemView = findSpecialCardItemView(search);
                        if (specialCardItemView != null) {
                            specialCardItemView.bindCardData(search);
                        }
                        EventBus.getDefault().post(new StringTripleEvent(c.getVideoId(), c.getCmtId(),
                                c.getComment(), type));
                    }
                } else {
                    ToastUtils.makeText(getActivity(), R.string.player_module_opt_fail).show();
                }
            } else {
                CommentBean c = item.getComment();
                if (c != null) {
                    c.setIsDel(1);
                    CardDataItemForPlayer search = findSpecialCardDataByCommentIdAndType(c.getCmtId(), 2);
                    if (search != null) {

                        //评论更新
                        ICardView specialCardItemView = findSpecialCardItemView(search);

                        search.getComment().setComment(getString(R.string.player_module_comment_has_deleted));
                        search.setSummary(new SpannableStringBuilder(getString(R.string.player_module_comment_has_deleted)));
                        if (specialCardItemView != null) {
                            specialCardItemView.bindCardData(search);
                        }
                    }
                    EventBus.getDefault().post(new StringTripleEvent(c.getVideoId(), c.getCmtId(),
                            c.getComment(), type));
                } else {
                    ToastUtils.makeText(getActivity(), R.string.player_module_opt_fail).show();
                }
            }
        }
    }

    /**
     * Resets the input before dismissing, so the next opening starts empty.
     */
    private void hideInputCommentDialog() {
        if (addCommentDialog != null) {
            addCommentDialog.resetInput();
            addCommentDialog.dismiss();
        }
    }

    /**
     * Any card in the adapter hides the tip at once. With an empty adapter nothing changes until
     * all three statuses exceed START; then a failed comment or related request shows Retry, and
     * otherwise the tip hides. Example: video SUCCESS, related SUCCESS and comments FAIL gives
     * Retry. If comments are still START, the loading tip from clean stays.
     */
    private void checkTip() {
        if (mCardAdapter.getCount() > 0) {
            mTips.showTip(CommonPlayerModuleTip.TipType.HideTip);
        } else if (recommendDataRequestStatus > DATA_REQUEST_START
                && videoInfoDataRequestStatus > DATA_REQUEST_START
                && commentDataRequestStatus > DATA_REQUEST_START) {
            if (recommendDataRequestStatus == DATA_REQUEST_FINISH_FAIL
                    || commentDataRequestStatus == DATA_REQUEST_FINISH_FAIL) {
                mTips.showTip(CommonPlayerModuleTip.TipType.Retry);
            } else {
                mTips.showTip(CommonPlayerModuleTip.TipType.HideTip);
            }
        }
    }

    private class CommentDialogCallback implements CommentInputDialog.CommentInputListener {

        @Override
        public boolean onSendComment(@NonNull String text, int commentLevel) {
            // cache true means a send without a logged-in user is stored and login starts; the
            // dialog receives the boolean result.
            return sendUserInputContent(true, text, commentLevel);
        }

        @Override
        public void onInputDismissed(boolean cancel) {
        }

        @Override
        public void onTextChanged2(String text) {
            // Keeps the current text; onDestroyView clears it.
            mCacheCommentForWaitUserLoginBack = text;
        }

        @Override
        public void onInputShown() {
            if (getActivity() != null && !getActivity().isFinishing()) {
            }
        }
    }


    private class SquareOperationCallback extends VideoInteractor.InteractionListenerAdapter {
        @Override
        public void onVideoDetail(String videoId, PerfectVideo video) {
            VideoInfo videoInfo = PlayerExtrasBusiness.convertToPlayParams(true, video);
            if (videoInfo != null) {
                videoInfoDataRequestStatus = DATA_REQUEST_FINISH_SUCCESS;
                videoInfo.setStatisticFromSource(mVideoModel.getStatisticFromSource());
                setDetailData(videoInfo);
                if (mPlayerDetailsCooperation != null) {
                    mPlayerDetailsCooperation.onVideoPrepared(video, videoInfo);
                }
            } else {
                videoInfoDataRequestStatus = DATA_REQUEST_FINISH_FAIL;
            }


            mPerfectVideo = video;
            mHeaderView.bindVideo(mPerfectVideo);

            if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && mPerfectVideo.getVideo().getStat() != null) {
                updateCommentHeaderContent(mPerfectVideo.getVideo().getStat().getCommentNum());
            }

            checkTip();

        }

        @Override
        public void onLikeResult(String videoId, String authorId, boolean toFavorite, boolean success) {
            // Ignored unless the result is for the video now shown. Success updates the author's
            // favorite count in UserManager and posts a FavoriteEvent tagged with the author.
            // Failure shows a toast and sets the header to the opposite of the attempted state, so
            // a failed like leaves it unliked.
            if (mPerfectVideo != null && mPerfectVideo.getVideo() != null && mPerfectVideo.getVideo().getStat() != null
                    && TextUtils.equals(mPerfectVideo.getVideo().getVideoId(), videoId)) {
                if (success) {
                    UserManager.getInstance().updateFavoriteCount(toFavorite, authorId);
                    FavoriteEvent favoriteEvent = new FavoriteEvent(videoId, 1, toFavorite, mPerfectVideo.getVideo().getStat().getFavoriteNum());
                    favoriteEvent.tag = authorId;
                    EventBus.getDefault().post(favoriteEvent);
                } else {
                    ToastUtils.makeText(getActivity(), R.string.player_module_opt_fail).show();
                    mHeaderView.setLiked(toFavorite ? false : true);
                }
            }
        }

        @Override
        public void onRelatedLoaded(List<CardDataItemForPlayer> relateds, boolean videoReallySuccess) {
            // videoReallySuccess decides the status even when a list is returned, and cards are
            // added whenever the list is non-null.
            recommendDataRequestStatus = videoReallySuccess ? DATA_REQUEST_FINISH_SUCCESS : DATA_REQUEST_FINISH_FAIL;
            if (relateds != null) {
                mCardAdapter.addAll(relateds, true);
            }

            checkTip();
        }
    }

    /**
     * 卡片点击处理
     */
    private class CardEventHandler extends PlayerCardEventHandler {
        CardEventHandler(Activity act) {
            super(act);
        }

        @Override
        protected void onStateChanged(CardDataItemForPlayer item, CardAction action) {
            // The action value is an index into the card's related videos. A missing list or an
            // out-of-range index is ignored, and a valid pick switches the panel to that video.
            List<PerfectVideo> videos = item.getRelatedVideos();
            int index = action.getValue();
            if (videos == null || index < 0 || index >= videos.size()) {
                return;
            }

            PerfectVideo pv = videos.get(index);
            overrideExecutePlay(pv);
        }

        @Override
        protected void onReplyClick(CardDataItemForPlayer item, ICardView view, CardAction action) {
            // Remembers the view and comment so a failed vote can be reverted in
            // onCommentOptResult; the action value is passed on to voteComment.
            tmpICardItemView = view;
            tmpCommentBean = item.getComment();
            if (mPerfectVideo != null && mPerfectVideo.getVideo() != null) {
                Video video = mPerfectVideo.getVideo();
                if (video != null) {
                    mCommentPresenter.voteComment(video.getVideoId(), item.getComment(), action.getValue());
                }
            }
        }

        @Override
        protected void onVideoClick(CardDataItemForPlayer item, ICardView view) {
            // Opens the reply dialog for this card. Clearing the view while keeping the comment
            // makes that comment the parent id in sendUserInputContent.
            tmpICardItemView = null;
            tmpCommentBean = item.getComment();
            if (mPerfectVideo != null && mPerfectVideo.getVideo() != null) {
                Video video = mPerfectVideo.getVideo();
                AppStatistics.sendCommentReply(video.getVideoId(), video.getContentId(), 29);
            }
            showInputCommentDialog(item);
        }

        @Override
        protected void onCardClick(CardDataItemForPlayer item) {
            if (item != null) {
                // Shows a copy toast and logs a copy event; type 5 cards report their reply's ids,
                // and other cards report their comment's ids.
                String logId = mVideoModel.getContentId();

                if (getActivity() != null)
                    ToastUtils.makeText(getActivity(), R.string.player_module_comment_copy_success).show();
                if (item.getType() == 5) {
                    ReplyBean reply = item.getReply();
                    if (reply != null) {
                        AppStatistics.sendCommentCopy(reply.getVideoId(), logId, reply.getCmtId());
                    }
                } else {
                    if (item.getComment() != null)
                        AppStatistics.sendCommentCopy(item.getComment().getVideoId(), logId, item.getComment().getCmtId());
                }
            }
        }

        @Override
        protected void onMenuClick(CardDataItemForPlayer item) {
            if (item != null) {

                // Opens the report page through NavigatorProxy with the video, comment and content
                // ids; type 5 cards take the ids from their reply. Nothing opens if either id is
                // null.
                String logId = mVideoModel.getContentId();
                int reportItem;
                String reportId;
                String commentId;
                if (item.getType() == 5) {
                    reportItem = R.array.pv_report_comment_items;
                    reportId = item.getReply().getVideoId();
                    commentId = item.getReply().getCmtId();
                } else {
                    reportItem = R.array.pv_report_comment_items;
                    reportId = item.getComment().getVideoId();
                    commentId = item.getComment().getCmtId();
                }
                if (reportId != null && commentId != null) {
                    Bundle params = new Bundle();
                    params.putInt("report_page_type", 2);
                    params.putString("report_id", reportId);
                    params.putString("comment_id", commentId);
                    params.putString("content_id", logId);
                    params.putInt("repoet_item_array_id", reportItem);
                    NavigatorProxy.getInstance().open(getContext(), 6, params);
                }
            }
        }

        //删除评论
        @Override
        protected void onFollowClick(CardDataItemForPlayer item) {
            // Sets the delete level from the card type: 2 for type 5, 3 for type 7 and 1
            // otherwise. Items already marked deleted are refused with a toast; for the rest a
            // confirmation dialog opens.
            if (item != null) {
                if (item.getType() == 5) {
                    commentLevel = 2;
                    if (item.getReply() != null && item.getReply().isDel()) {
                        ToastUtils.makeText(getActivity(), R.string.player_module_comment_has_deleted).show();
                        return;
                    }
                } else if (item.getType() == 7) {
                    commentLevel = 3;
                    if (item.getReply() != null && item.getReply().isDel()) {
                        ToastUtils.makeText(getActivity(), R.string.player_module_comment_has_deleted).show();
                        return;
                    }
                } else {
                    commentLevel = 1;
                    if (item.getComment() != null) {
                        if (item.getComment().getIsDel()) {
                            ToastUtils.makeText(getActivity(), R.string.player_module_comment_has_deleted).show();
                            return;
                        }
                    }
                }
                CommonDialogs.showTwoButtonDialog(getActivity(), getString(R.string.player_module_comment_delete_tip), getString(R.string.common_dialog_delete), getString(R.string.common_dialog_cancel), new
                        DialogInterface
                                .OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Runs on confirm and reads commentLevel at that moment,
                                        // not when the dialog opened. Without a network connection
                                        // only a toast shows and no delete is sent.
                                        if (mVideoModel != null) {
                                            AppStatistics.sendCommentDelete(mVideoModel.getVideoId(), mVideoModel.getContentId(), item.getComment().getCmtId());
                                        }
                                        if (!NetworkUtils.isNetworkAvailable(getContext())) {
                                            if (getActivity() != null) {
                                                ToastUtils.makeText(getActivity(), R.string.tip_net_work_error_connect).show();
                                            }
                                        } else {
                                            mCommentPresenter.deleteComment(item, commentLevel);
                                        }
                                    }
                                }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        }

        @Override
        protected void onExpandClick(CardDataItemForPlayer item) {

            // Gets or creates the child presenter for this parent's comment id, points it at the
            // parent, and loads the parent's replies with a head. It is built with this fragment
            // as its view, so results come back through this fragment's CommentView callbacks.
            if (item != null && item.getComment() != null) {

                CommentBean parentCommentBean = item.getComment();
                String selectPresenterKey = parentCommentBean.getCmtId();
                CommentPresenter lastCommentPresenter = mChildCommentPresenterMap.get(selectPresenterKey);
                if (lastCommentPresenter == null) {
                    lastCommentPresenter = new CommentPresenter(KgPlayerDetailsFragment.this,
                            KgPlayerDetailsFragment.this);
                    mChildCommentPresenterMap.put(selectPresenterKey, lastCommentPresenter);
                }
                lastCommentPresenter.setCommentInfo(parentCommentBean.getVideoId(), selectPresenterKey, false, parentCommentBean.getUserId());
                lastCommentPresenter.loadCommentsWithHead(parentCommentBean.getVideoId(), true);
            }

        }
    }
}
