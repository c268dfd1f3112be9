/*
 * Drives one full-screen video card in a player list: it binds a video item to a poster, a blurred
 * backdrop, a title, user info and like and comment counters, sizes itself from the first video's
 * play dimensions, and reacts to numeric codes sent by the surrounding player. Data enters through
 * onBindCardData, which clears the pending like, sizes the card, starts the poster load through
 * ImageLoadListener, resets the display with updatePlayStatus(1000), and then refreshes user, like
 * and debug-reason views. After that the player calls createChildView, handleEvent, handleCommand,
 * animateToHeight and createItemAnimator, which move the top area, bottom area, cover alpha,
 * poster fade and loading bar between states. The playing flag, set and cleared in
 * createChildView, gates the dislike dialog, comment auto-scroll and poster handling. Likes,
 * follows and comment counts change the shared PerfectVideo model in place, then report outward
 * through dispatchAction, attachPresenter and statistics events.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.AppState;
import com.kg.v1.util.CommonPrefs;
import com.kg.v1.util.StringUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.lanmeza.video.image.loader.core.listener.LoadingListener;

import lab.com.commonview.sparkbutton.SparkButton;
import lab.com.commonview.sparkbutton.SparkButtonListener;
import lab.com.commonview.view.MarqueeTextView;

import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.RecommendVideoReasonBean;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoRelation;
import video.perfection.com.commonbusiness.model.VideoStat;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistic.EventBuilder;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.PlayerBridge;
import video.perfection.com.playermodule.player.PlayerDisplayController;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.view.AutoScrollViewController;
import video.perfection.com.playermodule.view.DoubleClickLikeView;
import video.perfection.com.playermodule.view.FullSquareVideoDislikeDialog;

/**
 * Takes callbacks from key events, the spark like button, the player display, the auto-scroll
 * comment controller and the dislike dialog, so one card object holds all the state those
 * components share.
 */
public class FullSquarePlayCardViewItem extends BasePlayerCard implements View.OnKeyListener, SparkButtonListener,
        PlayerDisplayController, AutoScrollViewController.ScrollCallback, FullSquareVideoDislikeDialog.DislikeCallback {
    public static final int LAYOUT_MODE_1 = 1;
    public static final int LAYOUT_MODE_2 = 2;
    public static final int LAYOUT_MODE_3 = 3;
    public static final int LAYOUT_MODE_4 = 4;
    public static final int LAYOUT_MODE_5 = 5;

    private static final String TAG = "FullSquarePlayCardViewItem";
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    protected View topArea;
    protected FrameLayout playerContainer;
    private View bottomArea;
    private MarqueeTextView videoNameText;
    private TextView recommendReasonText;
    private ProgressBar loadingBar;
    /**
     * Set when a like attempt meets the login gate with no user signed in; command 6 consumes it
     * and applies the like, and every bind clears it so a pending like never carries over to
     * another video.
     */
    private boolean likePending = false;

    private View coverView;
    private ImageView posterImage;
    private ImageView blurBgImage;
    /**
     * Handle of the blurred cover load started when playback begins; while it is non-null no
     * second blur is started, and a bind that has a first video disposes and clears it so a new
     * item can load its own.
     */
    private Disposable blurTask;

    private ImageView userIconView;
    private ImageView shareImage, commentImage;
    private TextView commentCountText;
    private TextView likeCountText;
    private SparkButton likeButton;
    private TextView userNameText;
    private TextView upMoveTipText;
    private TextView walletText;
    /**
     * True from createChildView state 5 until state 2 or 6; it decides whether status 100 only
     * hides the poster, whether the dislike dialog may open, and what canAutoScroll reports.
     */
    private boolean playing;
    // Double-click like overlay
    private DoubleClickLikeView doubleClickLikeView;
    private AutoScrollViewController autoScrollController;

    /**
     * Kept so that a new fade, or an immediate show or hide, can cancel the running fade before
     * its end listener hides the poster.
     */
    private ObjectAnimator posterAnimator;
    /**
     * The last set built by createItemAnimator; each call cancels it and strips its listeners
     * before building a replacement.
     */
    private AnimatorSet fadeAnimatorSet;

    /**
     * Replaced on each bind, so the timing and reporting callbacks read the card's current item.
     */
    protected LoadingListener imageLoadListener;

    public FullSquarePlayCardViewItem(Context context) {
        super(context);
    }

    public FullSquarePlayCardViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullSquarePlayCardViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Teardown goes through onRelease, so subclasses can hook detachment in a single place.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onRelease();
    }

    /**
     * Fills outRect with this card's bounds in its parent's coordinates, which is what getHitRect
     * returns.
     */
    public void fillHitRect(Rect outRect) {
        getHitRect(outRect);
    }

    @Override
    protected void initViews() {
        // Full-size only until bind; onBindCardData replaces the height from the video's
        // dimensions, and it relies on these params being present.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerContainer = findViewById(R.id.player_container);
        recommendReasonText = findViewById(R.id.player_video_recommend_reason_tv);
        coverView = findViewById(R.id.kk_player_square_cover_view);
        posterImage = findViewById(R.id.kk_player_square_poster_img);
        blurBgImage = findViewById(R.id.kk_player_square_poster_blur_bg_img);
        userNameText = findViewById(R.id.player_module_player_user_name_tx);
        bottomArea = findViewById(R.id.player_module_player_bottom_area);
        loadingBar = findViewById(R.id.kk_player_tip_loading_pb);
        userIconView = findViewById(R.id.player_module_player_user_icon);
        shareImage = findViewById(R.id.player_module_player_share_img);
        commentCountText = findViewById(R.id.player_module_player_comment_tx);
        commentImage = findViewById(R.id.player_module_player_comment_img);
        likeCountText = findViewById(R.id.player_module_player_like_tx);
        likeButton = findViewById(R.id.player_module_player_like_btn);
        upMoveTipText = findViewById(R.id.player_up_move_tip);
        // The like layout and the like text both end up in onCardClick's like branch, which
        // forwards to the spark button.
        findViewById(R.id.player_module_player_like_ly).setOnClickListener(this);
        videoNameText = findViewById(R.id.player_module_player_video_name_tx);
        topArea = findViewById(R.id.player_module_player_top_area);
        walletText = findViewById(R.id.player_module_player_wallet);
        walletText.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        likeCountText.setOnClickListener(this);
        likeButton.setEventListener(this);
        commentCountText.setOnClickListener(this);
        commentImage.setOnClickListener(this);
        userIconView.setOnClickListener(this);
        userNameText.setOnClickListener(this);
        // The auto-scroll comment controller may be missing from the layout, which is why every
        // later use checks it for null.
        autoScrollController = (AutoScrollViewController)findViewById(R.id.friends_auto_scroll_comment_ctr);
        if (autoScrollController != null) autoScrollController.setAutoScrollViewControllerCallback(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_module_card_full_screen_square;
    }

    @Override
    public Object handleEvent(int state, Object... objects) {
        switch (state) {
            case 9:
                hidePosterImmediately();
                setLoadingVisible(false);
                break;

            case 10:
                // String.valueOf turns a null first argument into the text "null", which is then
                // shown as the reason.
                if (objects != null && objects.length > 0) {
                    PerfectVideo dataItem = cardDataItem.getActiveVideo();
                    String failReason = String.valueOf(objects[0]);
                    updateRecommendReason(dataItem, failReason);
                }
                break;
            case 11:
                inflateDoubleClickLike();
                return null;
            case 12:
                return removeDoubleClickLike();
            case 13:
                resumeAutoScroll();
                break;
            default:
        }
        return null;
    }

    // ==================== CLICK DISPATCH ====================

    @Override
    public void onCardClick(View view) {
        // Branches only on view ids; each recognised tap either sends a numbered action to the
        // presenter with a statistics event, or acts on the card itself.
        if (view.getId() == R.id.player_module_player_back_arrow_img) {
            dispatchAction(2);
            AppStatistics.sendEventByName("bf_back");
        } else if (view.getId() == R.id.player_module_player_more_dot_img) {
            dispatchAction(3);
            AppStatistics.sendEventByName("bf_more");
        } else if (view.getId() == R.id.player_module_player_like_tx || view.getId() == R.id.player_module_player_like_ly) {
            // A tap on the like text or layout goes through the login gate first and then drives
            // the spark button, so it behaves like a tap on the button.
            if (checkLoginForLike(true)) {
                likeButton.performClick();
            }
        } else if (view.getId() == R.id.player_module_player_user_icon ||
                view.getId() == R.id.player_module_player_user_name_tx) {
            // The scale pulse runs on the icon even when the name text was tapped.
            animateScale(userIconView);
            dispatchAction(6);
            AppStatistics.sendEventByName("bf_tx");
        } else if (view.getId() == R.id.player_module_player_comment_tx ||
                view.getId() == R.id.player_module_player_comment_img) {
            // Action 7 is sent only when the video reports no comments (or the data chain is
            // missing) and the controller holds none either; for example commentNum 0 while the
            // controller has comments still sends 8.
            if ((getCardDataItem() == null || getCardDataItem().getActiveVideo() == null ||
                    getCardDataItem().getActiveVideo().getVideo() == null ||
                    getCardDataItem().getActiveVideo().getVideo().getStat() == null ||
                    getCardDataItem().getActiveVideo().getVideo().getStat().getCommentNum() <= 0) &&
                    (autoScrollController == null || !autoScrollController.hasComments())) {
                dispatchAction(7);
            } else {
                dispatchAction(8);
            }
            AppStatistics.sendEventByName("bf_plicon");
        } else if (view.getId() == R.id.player_module_player_share_img ||
                view.getId() == R.id.player_module_player_wallet) {
            // Any null along the chain is swallowed here, so the share action and its statistics
            // event still go out when the video data is incomplete.
            try {
                if (getCardDataItem().getActiveVideo().getVideo().isWallet) {
                    new EventBuilder().setEventName("share_hb").putZeroParam("click").report();
                }
            } catch (Exception e){}
            dispatchAction(3);
            AppStatistics.sendEventByName("bf_share");
        }
    }

    private void animateScale(final ImageView imageView) {
        // Property setters for scale exist from API 11, so older devices get no pulse.
        if (Build.VERSION.SDK_INT >= 11) {
            // Grows the view from 80% to full size over 350 ms; both the end and the cancel
            // handlers put the scale back to 1.0 so an interrupted pulse never leaves the icon
            // shrunken.
            ValueAnimator alphaAnim = ValueAnimator.ofFloat(0.8f, 1.0f);
            alphaAnim.setDuration(350);
            alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float valueAnimation = (Float) animation.getAnimatedValue();
                    imageView.setScaleX(valueAnimation);
                    imageView.setScaleY(valueAnimation);
                }
            });
            alphaAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    imageView.setScaleX(1.0f);
                    imageView.setScaleY(1.0f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    imageView.setScaleX(1.0f);
                    imageView.setScaleY(1.0f);
                }
            });
            alphaAnim.start();
        }
    }

    private void hideUpMoveTip() {
        if (upMoveTipText != null) {
            upMoveTipText.setVisibility(GONE);
        }
    }

    // ==================== DATA BINDING ====================
    @Override
    protected void onBindCardData(CardDataItemForPlayer dataItem) {
        // A fresh listener per bind, so load callbacks measure and report against the item now
        // bound.
        imageLoadListener = new ImageLoadListener();

        if (upMoveTipText != null) {
            upMoveTipText.setVisibility(dataItem.isPlaying() ? VISIBLE : GONE);
        }

        PerfectVideo video = dataItem.getActiveVideo();
        // Reset like pending state on new data bind
        likePending = false;
        if (video != null && video.getVideo() != null) {
            // Sizing, poster and blur use the first video, while counters, likes and wallet use
            // the active video; the two can differ.
            PerfectVideo firstVideo = dataItem.getVideo();

            if (firstVideo != null) {
                int width = 0, height = 0;
                if (firstVideo.getVideo() != null && firstVideo.getVideo().getPlayurl() != null) {
                    width = firstVideo.getVideo().getPlayurl().getWidth();
                    height = firstVideo.getVideo().getPlayurl().getHeight();
                }
                int vpHeight = 0;
                if (width > 0) {
                    // Height follows the video aspect ratio at full screen width, clamped between
                    // a quarter of the screen height and the screen height minus a margin. With a
                    // 1080×1920 screen and the margin at 630 px, a 1280×720 video gives
                    // 720*1080/1280 = 607, which lies inside [480, 1290]; a 720×1280 video gives
                    // 1920, clamped to 1290.
                    vpHeight = Math.max(Math.min(height * DisplayUtil2.getScreenWidth() / width,
                            DisplayUtil2.getScreenHeight() - (int) getResources().getDimension(R.dimen.pv_margin_210)),
                            DisplayUtil2.getScreenHeight() / 4);
                } else {
                    // Without a usable width (no play url, or width 0) the card takes the largest
                    // allowed height.
                    vpHeight = DisplayUtil2.getScreenHeight() - (int) getResources().getDimension(R.dimen.pv_margin_210);
                }
                // Type 11 lets the content decide the height; every other type uses the computed
                // vpHeight.
                if (dataItem.getType() == 11) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = vpHeight;
                    setLayoutParams(params);
                }

                // Cleared before loading so a reused card does not show the previous item's poster
                // while the new one arrives.
                posterImage.setImageDrawable(null);
                if (firstVideo.getVideo() != null && firstVideo.getVideo().getCover() != null) {
                    ImageLoadManager.getInstance().displayImage(firstVideo.getVideo().getCover().getUrl(), posterImage,
                            ImageLoadManager.getPlayListOptions(), imageLoadListener, null);
                }

                // Cancel any in-flight blur task
                if (blurTask != null) {
                    // Disposing stops a blur still loading for the previous item; nulling the
                    // handle lets playback start a new one.
                    if (!blurTask.isDisposed()) {
                        blurTask.dispose();
                    }
                    blurTask = null;
                }
            } else {
                // With no first video the card falls back to half the screen width in height, for
                // example 540 px on a 1080 px wide screen.
                if (dataItem.getType() == 11) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = DisplayUtil2.getScreenWidth() >> 1;
                    setLayoutParams(params);
                }

                // Both images are cleared because nothing will be loaded into them for this item.
                if (blurBgImage != null) {
                    blurBgImage.setImageDrawable(null);
                }
                if (posterImage != null) {
                    posterImage.setImageDrawable(null);
                }
            }

            // Status 1000 with no source puts the card in its idle look: top and bottom areas
            // hidden, poster and cover shown, loading bar hidden.
            updatePlayStatus(1000, -1, -1);
            refreshUserInfo();

            if (videoNameText != null) {
                // The title comes from the fallback video; an empty or missing title hides the
                // marquee rather than showing blank space.
                PerfectVideo baseVideo = dataItem.getFallbackVideo();
                if (baseVideo != null && baseVideo.getVideo() != null && baseVideo.getVideo().getBasic() != null) {
                    if (TextUtils.isEmpty(baseVideo.getVideo().getBasic().getTitle())) {
                        videoNameText.setText("");
                        videoNameText.setVisibility(GONE);
                    } else {
                        videoNameText.setText(baseVideo.getVideo().getBasic().getTitle());
                        videoNameText.setVisibility(VISIBLE);
                    }
                } else {
                    videoNameText.setText("");
                    videoNameText.setVisibility(GONE);
                }
            }
            // Update stats display
            if (video.getVideo().getStat() == null) {
                commentCountText.setText("");
                likeCountText.setText("");
            } else {
                // Negative counts are clamped to 0 before formatting, so the display never shows a
                // value below zero.
                String commentCount = StringUtils.formatCount(Math.max(0, video.getVideo().getStat().getCommentNum()));
                commentCountText.setText(commentCount);
                String favoriteCount = StringUtils.formatCount(Math.max(0, video.getVideo().getStat().getFavoriteNum()));
                likeCountText.setText(favoriteCount);
            }

            updateWalletVisibility(video);
            // Sets the button from the relation first; refreshLikeState then applies the same rule
            // and also refreshes the count when a relation exists.
            likeButton.setChecked((video.getRelation() != null && video.getRelation().isFavorite()));
            refreshCounters();
            refreshLikeState();

            // A null first video is allowed here; updateRecommendReason then just hides its text.
            updateRecommendReason(firstVideo, null);
        } else {
            // With no active video the action bar is hidden and the card takes a fixed height of
            // half the screen width.
            if (bottomArea != null) {
                bottomArea.setVisibility(GONE);
            }
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DisplayUtil2.getScreenWidth() >> 1;
            setLayoutParams(params);
        }
    }

    /**
     * Wallet videos show the wallet entry in place of the share icon and report a show event on
     * every call, and this runs on bind and on command 16.
     */
    protected void updateWalletVisibility(PerfectVideo video) {
        Video data = video.getVideo();
        if (data != null) {
            if (data.isWallet) {
                if (walletText != null) {
                    new EventBuilder().setEventName("share_hb").putZeroParam("show").report();
                    walletText.setVisibility(View.VISIBLE);
                }

                if (shareImage != null) {
                    shareImage.setVisibility(View.GONE);
                }
            } else {
                if (walletText != null) {
                    walletText.setVisibility(View.GONE);
                }
                if (shareImage != null) {
                    walletText.setVisibility(View.GONE);
                    shareImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void updateRecommendReason(PerfectVideo video, String failReason) {
        if (recommendReasonText != null) {
            // Visible only in debug builds and only when the video carries both basic data and a
            // reason; otherwise the text is hidden.
            if (Logger2.isDebug() && video != null &&
                    video.getVideo() != null && video.getVideo().getBasic() != null && video.getReason() != null) {
                recommendReasonText.setVisibility(VISIBLE);
                RecommendVideoReasonBean reason = video.getReason();
                StringBuilder debugSb = new StringBuilder();
                // One fact per line: score, category, A/B tag, type, publish time and the stored
                // uid preference; a fail reason, when given, is added last.
                debugSb.append("recScore = ").append(reason.getRecScore()).append("\n");
                debugSb.append("cateId = ").append(video.getVideo().getBasic().getCateId()).append("\n");
                debugSb.append("abTest = ").append(reason.getAbTest()).append("\n");
                debugSb.append("recType = ").append(reason.getRecType()).append("\n");
                debugSb.append("publishTime = ").append(video.getVideo().getBasic().getPublishTime()).append("\n");
                debugSb.append("uid = ").append(CommonPrefs.getInstance(AppState.getContext()).getString("uid", "")).append("\n");
                if (!TextUtils.isEmpty(failReason)) {
                    debugSb.append(failReason);
                }
                recommendReasonText.setText(debugSb.toString());
            } else {
                recommendReasonText.setVisibility(GONE);
            }
        }
    }

    @Override
    public Object handleCommand(int id, Object... objects) {
        switch (id) {
            case 2:
                refreshLikeState();
                break;
            case 3:
                refreshUserInfo();
                break;
            case 4:
                // Like-only: it acts only when a user is signed in and the button is not yet
                // checked, so repeating it never removes a like.
                if (checkLoginForLike(true) && !likeButton.isChecked()) {
                    likeButton.setChecked(true);
                    likeButton.playAnimation();
                    toggleFavorite(true);
                }
                break;
            case 6:
                // Completes a like that was held back for login; the flag is cleared first so it
                // applies at most once.
                if (likePending) {
                    likePending = false;
                    toggleFavorite(true);
                }
                break;
            case 9:
                toggleFollow(false);
                break;
            case 10:
                blurBgImage.setImageBitmap(null);
                break;
            case 11:
                if (objects != null && objects.length > 0 && objects[0] instanceof Integer) {
                    // The source is always passed as 1, and the second argument defaults to 2 when
                    // absent or not an Integer; for example objects (100) gives
                    // updatePlayStatus(100, 1, 2), which shows the loading bar when not playing.
                    updatePlayStatus((int) objects[0], 1,
                            objects.length > 1 && objects[1] instanceof Integer ? (int) objects[1] : 2);
                }
                break;
            case 12:
                refreshCounters();
                break;
            case 13: {
                // The viewer counts as the author when the first video's user id equals the
                // signed-in user id; authors never get the dislike dialog.
                boolean isAuthor = false;
                if (getCardDataItem().getVideo() != null && getCardDataItem().getVideo().getUser() != null) {
                    isAuthor = TextUtils.equals(getCardDataItem().getVideo().getUser().getUserId(),
                            UserManager.getInstance().getUserId2());
                }
                // The dialog opens only while the video is playing.
                if (playing && !isAuthor) {
                    showDislikeDialog();
                }
                break;
            }
            case 16:
                updateWalletVisibility(getCardDataItem().getActiveVideo());
                break;
            default:
        }
        return null;
    }

    @Override
    public void onPositionChanged(int position, int reason) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDislikeAuthor(String id) {

    }

    @Override
    public void onDislikeReason(String reason) {
        // The card's context must be an Activity for this cast; the play request passes the chosen
        // reason and the card position.
        Video video = getCardDataItem().getVideo().getVideo();
        if (video != null) {
            PlayerBridge.getInstance().requestPlayWithType((Activity) getContext(), video.getVideoId(), video.getContentId(),
                    getCardDataItem().getPosition(), reason);
        }
        // The dialog is dismissed before the statistics event, and the event is sent only when the
        // video data existed.
        dismissDislikeDialog();

        if (video != null) {
            AppStatistics.sendGesturePressDislike(video.getVideoId(), reason);
        }
    }

    @Override
    public void onDislikeExtra(String reason, String description) {
        Video video = getCardDataItem().getVideo().getVideo();
        if (video != null) {
            // Opens navigator page 6 with the report arguments; the key strings must match exactly
            // what that page reads, spelling included.
            Bundle args = new Bundle();
            args.putInt("report_page_type", 1);
            args.putString("report_id", video.getVideoId());
            args.putString("content_id", video.getContentId());
            args.putInt("repoet_item_array_id", R.array.pv_report_video_items);
            NavigatorProxy.getInstance().open(getContext(), 6, args);
        }
        dismissDislikeDialog();

        if (video != null) {
            AppStatistics.sendGesturePressReport(video.getVideoId());
        }
    }

    /**
     * Built lazily with the video ids present when it first opens; dismissDislikeDialog drops it
     * after closing it.
     */
    FullSquareVideoDislikeDialog dislikeDialog;

    private void showDislikeDialog() {
        Video video = getCardDataItem().getVideo().getVideo();
        if (video != null) {
            if (dislikeDialog == null) {
                dislikeDialog = new FullSquareVideoDislikeDialog((Activity) getContext(), video.getVideoId(), video.getContentId(),
                        this);
            }
            dislikeDialog.show();
            AppStatistics.sendGesturePress(video.getVideoId());
        }
    }

    private void dismissDislikeDialog() {
        if (dislikeDialog != null && dislikeDialog.isShowing()) {
            dislikeDialog.dismiss();
            dislikeDialog = null;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes only the key-up of Back while the dialog is showing, closing the dialog; every
        // other key passes through as unhandled.
        boolean handled = false;
        if (dislikeDialog != null && dislikeDialog.isShowing()
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissDislikeDialog();
                handled = true;
            }
        }
        return handled;
    }

    // ==================== PLAY STATE ====================

    protected void updatePlayStatus(int status, int where, int which) {
        if (Logger2.isDebug()) {
            Logger2.debug("playStatus", "hashCode = " + this.hashCode() + "; status = " + status + ";from = " + where + ";where = " + which);
        }
        switch (status) {
            case 99:
                // Status 99 shows only the bottom area over the poster and cover.
                setTopAreaShown(false, where == 1);
                setBottomAreaShown(true, where == 1);
                setCoverShown(true);
                showPosterImmediately();
                resetBottomArea(false);
                setLoadingVisible(false);
                break;
            case 100:
                if (coverView != null) {
                    // Status 100 always clears the cover; a playing card only drops the poster,
                    // while an idle card returns to the poster with both areas hidden.
                    coverView.setAlpha(0.0f);
                }
                if (playing) {
                    if (posterImage != null) {
                        posterImage.setVisibility(GONE);
                    }
                } else {
                    setTopAreaShown(false, where == 1);
                    setBottomAreaShown(false, where == 1);
                    showPosterImmediately();
                    resetBottomArea(true);
                    setLoadingVisible(which == 2);
                }
                break;
            case 101:
                // Status 101 shows only the top area over the poster and cover.
                setTopAreaShown(true, where == 1);
                setBottomAreaShown(false, where == 1);
                setCoverShown(true);
                showPosterImmediately();
                resetBottomArea(false);
                setLoadingVisible(false);
                break;
            case 1000:
                setTopAreaShown(false, where == 1);
                setBottomAreaShown(false, where == 1);
                showPosterImmediately();
                setCoverShown(true);
                resetBottomArea(false);
                setLoadingVisible(false);
                break;
            default:
                break;
        }
    }

    @Override
    public ViewGroup createChildView(int state) {
        if (Logger2.isDebug()) {
            Logger2.debug("playStatus", "play hashCode = " + this.hashCode() + "; cmd = " + state);
        }
        // The swipe-up tip is hidden on every state change, so it shows only between bind and the
        // first player command.
        hideUpMoveTip();
        if (1 == state || 2 == state) {
            playerContainer.removeAllViews();
            if (autoScrollController != null) {
                boolean noComments = false;
                String videoId = null;
                if (cardDataItem != null && cardDataItem.getVideo() != null && cardDataItem.getVideo().getVideo() != null) {
                    videoId = cardDataItem.getVideo().getVideo().getVideoId();
                    if (cardDataItem.getVideo().getVideo().getStat() != null) {
                        // noComments becomes true only when a stat exists with commentNum ≤ 0; a
                        // missing stat leaves it false.
                        noComments = cardDataItem.getVideo().getVideo().getStat().getCommentNum() > 0 ? false : true;
                    }
                }
                autoScrollController.setVideoId(videoId, noComments);
            }
            // State 2 also puts back poster and cover, while state 1 leaves the current look in
            // place.
            if (state != 1) {
                showPosterImmediately();
                setCoverShown(true);
                resetBottomArea(false);
            }
        }
        switch (state) {
            case 1:
                if (PlayerExtrasBusiness.isMp4CacheEnabled() && autoScrollController != null) {
                    autoScrollController.reloadComments();
                }
                break;
            case 2:
            case 6:
                // States 2 and 6 end playback for this card: the flag drops, and the loading bar,
                // dislike dialog and double-click overlay are cleared.
                playing = false;
                setLoadingVisible(false);
                dismissDislikeDialog();
                removeDoubleClickLike();
                break;
            case 5:
                playing = true;
                boolean needBlur = false;
                // The null check keeps one blur per bind; a bind disposes the handle, which lets
                // the next playback start again.
                if (blurTask == null && cardDataItem != null) {
                    PerfectVideo video = cardDataItem.getVideo();
                    // Without a first video no blur is loaded.
                    if (video != null && video.getVideo() != null && video.getVideo().getPlayurl() != null) {
                        int width = video.getVideo().getPlayurl().getWidth();
                        int height = video.getVideo().getPlayurl().getHeight();
                        // Blur is used when the card is wider in ratio than the video by at least
                        // 0.45. A 1080×1290 card (0.837) with a 720×1280 video (0.5625) differs by
                        // 0.275, so no blur; with a 360×1280 video (0.281) it differs by 0.556, so
                        // blur. A height of 0 in the play url makes the video ratio infinite or
                        // NaN, and the test is false.
                        needBlur = getWidth() * 1.0f / getHeight() - width * 1.0f / height >= 0.45f;
                    }
                    if (Logger2.isDebug()) Logger2.debug("playStatus", "needLoadBlur = " + needBlur);
                    if (needBlur) {
                        if (video.getVideo() != null && video.getVideo().getCover() != null) {
                            blurTask = ImageLoadManager.loadBlurredBitmap(video.getVideo().getCover().getUrl(), blurBgImage);
                        }
                    }
                }
                // The poster fades out once playback starts, showing the player beneath.
                startPosterFade();
                setLoadingVisible(false);
                if (autoScrollController != null) autoScrollController.scheduleNextShow();
                // Comments reload only when the mp4 cache flag is on and the controller agrees it
                // can fetch.
                if (PlayerExtrasBusiness.isMp4CacheEnabled() && autoScrollController != null && autoScrollController.canFetch()) {
                    autoScrollController.reloadComments();
                }
                break;
            case 9:
                if (autoScrollController != null) autoScrollController.pauseForInteraction();
                break;
            case 10:
                if (autoScrollController != null) autoScrollController.resumeAfterDelay();
                break;
            default:
                break;
        }
        return playerContainer;
    }

    // ==================== POSTER & COVER VISIBILITY ====================
    private void startPosterFade() {
        if (posterImage != null) {
            if (posterAnimator != null) {
                posterAnimator.cancel();
            }
            // Fades from the current alpha down to 0 over 800 ms, speeding up toward the end; the
            // end listener then removes the poster from layout.
            posterAnimator = ObjectAnimator.ofFloat(posterImage, "alpha", 0f);
            posterAnimator.setDuration(800);
            posterAnimator.setInterpolator(new AccelerateInterpolator());
            posterAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    posterImage.setVisibility(View.GONE);
                }
            });
            posterAnimator.start();
        }
    }

    private void hidePosterImmediately() {
        // Alpha goes back to 1 after hiding, so a later show is not left invisible by a
        // half-finished fade.
        if (posterAnimator != null) posterAnimator.cancel();
        if (posterImage != null) {
            posterImage.setVisibility(View.GONE);
            posterImage.clearAnimation();
            posterImage.setAlpha(1.0f);
        }
    }

    private void showPosterImmediately() {
        // Cancelling a running animator also fires its end callback, which hides the poster, so
        // the cancel must come before visibility is set back to VISIBLE.
        if (posterAnimator != null) posterAnimator.cancel();
        if (posterImage != null) {
            posterImage.clearAnimation();
            posterImage.setVisibility(View.VISIBLE);
            posterImage.setAlpha(1.0f);
        }
    }

    private void setCoverShown(boolean show) {
        if (coverView != null) {
            coverView.setAlpha(show ? 1.0f : 0.0f);
        }
    }

    // ==================== UI STATE HELPERS ====================
    private void setTopAreaShown(boolean show, boolean updateAlpha) {
        // Visibility and alpha are set together so a later fade in animateToHeight or
        // createItemAnimator starts from a known value.
        if (topArea != null) {
            topArea.setVisibility(show ? VISIBLE : GONE);
            topArea.setAlpha(show ? 1.0f : 0.0f);
            if (Logger2.isDebug())
                Logger2.debug(TAG, "kkTopViewArea " + this.hashCode() + "; show = " + show);
        }
    }

    private void setBottomAreaShown(boolean show, boolean updateAlpha) {
        if (bottomArea != null) {
            bottomArea.setVisibility(show ? VISIBLE : GONE);
            bottomArea.setAlpha(show ? 1.0f : 0.0f);
            // The title scrolls only while the bottom area is shown.
            videoNameText.setMarquee(show);
            if (Logger2.isDebug())
                Logger2.debug(TAG, "kkBottomViewArea " + this.hashCode() + "; show = " + show);
        }
    }

    private void resetBottomArea(boolean preparing) {

    }

    private void setLoadingVisible(boolean show) {
        if (loadingBar != null) {
            loadingBar.setVisibility(show ? VISIBLE : GONE);
        }
    }

    // ==================== LIKE & FAVORITE ====================
    protected void refreshLikeState() {
        // The favourite count text is updated only when the video carries a stat.
        if (cardDataItem != null && cardDataItem.getActiveVideo() != null && cardDataItem.getActiveVideo().getRelation() != null) {
            PerfectVideo video = cardDataItem.getActiveVideo();
            // A missing relation unchecks the button but leaves the count text as it was.
            likeButton.setChecked(video.getRelation() != null && video.getRelation().isFavorite());
            if (video.getVideo() != null && video.getVideo().getStat() != null) {
                String formatted = StringUtils.formatCount(Math.max(0, video.getVideo().getStat().getFavoriteNum()));
                likeCountText.setText(formatted);
            }
        } else {
            likeButton.setChecked(false);
        }
    }

    protected void refreshUserInfo() {
        // Without a user the icon falls back to the default image and the name text keeps whatever
        // it showed before.
        if (cardDataItem != null && cardDataItem.getActiveVideo() != null && cardDataItem.getActiveVideo().getUser() != null) {
            PerfectVideo video = cardDataItem.getActiveVideo();
            ImageLoadManager.getInstance().displayImage(video.getUser().getUserIcon(), userIconView,
                    ImageLoadManager.getUserInfoIconOptions());
            userNameText.setText(video.getUser().getUserName());
        } else {
            userIconView.setImageResource(R.mipmap.user_icon_default);
        }
    }

    private void refreshCounters() {
    }

    private void toggleFavorite(boolean fromLike) {
        // Does nothing offline. Otherwise it creates a missing relation or stat, flips the
        // favourite flag and moves the count by one: 10 becomes 11 on like, and an unlike at 0
        // stores -1 but shows 0.
        if (PlayerExtrasBusiness.isNetworkConnected()) {
            PerfectVideo video = cardDataItem.getActiveVideo();
            VideoRelation relation = video.getRelation();
            if (relation == null) {
                relation = new VideoRelation();
                video.setRelation(relation);
            }

            relation.setFavorite(!relation.isFavorite());
            if (video.getVideo().getStat() == null) {
                VideoStat stat = new VideoStat();
                video.getVideo().setStat(stat);
            }
            int currentFavCount = video.getVideo().getStat().getFavoriteNum();
            int newFavCount = currentFavCount + (relation.isFavorite() ? 1 : -1);
            video.getVideo().getStat().setFavoriteNum(newFavCount);
            if (relation.isFavorite()) {
                likeButton.setChecked(true);
            } else {
                likeButton.setChecked(false);
            }
            String formattedCount = StringUtils.formatCount(Math.max(0, newFavCount));
            likeCountText.setText(formattedCount);
            // The presenter is told after the model and views change; the statistics op is "1" for
            // a like and "2" for an unlike.
            dispatchAction(5);
            HashMap<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(cardDataItem.getPosition()));
            params.put("source", String.valueOf(cardDataItem.getActiveVideo().getVideo().getStatisticFromSource()));
            params.put("video_id", cardDataItem.getActiveVideo().getVideo().getVideoId());
            params.put("content_id", cardDataItem.getActiveVideo().getVideo().getContentId());
            params.put("op", relation.isFavorite() ? "1" : "2");
            AppStatistics.sendFavoriteClick(params, relation.isFavorite(), fromLike);
        }
    }

    private boolean checkLoginForLike(boolean fromAction) {
        boolean canLike = true;
        // With no user info and fromAction true, the like is held as pending, the button is
        // unchecked again and login opens; the false return tells callers to stop.
        if (PlayerBridge.getInstance().getUserInfo() == null && fromAction) {
            likePending = true;
            likeButton.setChecked(false);
            LoginDelegate.getInstance().startLoginWithStrategy((Activity) getContext(), "login_from_like", LoginStrategy.LIKE);
            canLike = false;
        }
        return canLike;
    }

    public void onShow() {
    }

    public void onRelease() {
    }

    private void toggleFollow(boolean fromAction) {
        // Does nothing offline; with no user signed in it sends action 12 and leaves the relation
        // unchanged, otherwise it flips the follow flag and sends action 11.
        if (PlayerExtrasBusiness.isNetworkConnected()) {
            if (PlayerBridge.getInstance().getUserInfo() == null) {
                dispatchAction(12);
            } else {
                PerfectVideo video = cardDataItem.getActiveVideo();
                VideoRelation relation = video.getRelation();
                if (relation == null) {
                    relation = new VideoRelation();
                    video.setRelation(relation);
                }
                relation.setFollow(!relation.isFollow());
                dispatchAction(11);
            }
        }
    }

    @Override
    public void onSparkChecked(SparkButton button, ImageView shardynamic, boolean isChecked) {
        // The checked value from the button is not read; toggleFavorite flips the model's own
        // flag, so model and button stay in step as long as they matched before.
        if (checkLoginForLike(true)) {
            toggleFavorite(false);
        }
    }

    public void onCommentAdded(CommentBean comment) {
        // Only comments for this card's first video reach the scrolling list, matched on video id.
        if (autoScrollController != null && comment != null && comment.getVideoId() != null && cardDataItem != null && cardDataItem.getVideo() != null && cardDataItem.getVideo().getVideo() != null
                && TextUtils.equals(comment.getVideoId(), cardDataItem.getVideo().getVideo().getVideoId())) {
            autoScrollController.insertTopComment(comment);
        }
    }

    public void onCommentRemoved(CommentBean comment) {
        if (autoScrollController != null && comment != null && comment.getVideoId() != null && cardDataItem != null && cardDataItem.getVideo() != null && cardDataItem.getVideo().getVideo() != null
                && TextUtils.equals(comment.getVideoId(), cardDataItem.getVideo().getVideo().getVideoId())) {
            autoScrollController.removeComment(comment);
        }
    }

    @Override
    public boolean canAutoScroll() {
        // Comments auto-scroll only while this card is playing.
        return playing;
    }

    @Override
    public void onCommentVoted(CommentBean comment, boolean isLiked) {
        // Wraps the vote in action 23, with arg 1 for a like and 2 for a removed like, and hands
        // it to the presenter.
        CardAction action = new CardAction(23);
        action.setArg(isLiked ? 1 : 2);
        action.setComment(comment);
        attachPresenter(action);
    }

    public void onCommentPosted(String comment) {
        // Counts a posted comment only when the text is non-empty and a user is signed in; a video
        // without a stat keeps its count unchanged.
        if (!TextUtils.isEmpty(comment) && PlayerBridge.getInstance().getUserInfo() != null) {
            if (cardDataItem != null) {
                PerfectVideo dataModel = cardDataItem.getActiveVideo();
                if (dataModel != null
                        && dataModel.getVideo() != null
                        && dataModel.getVideo().getStat() != null) {
                    dataModel.getVideo().getStat().setCommentNum(dataModel.getVideo().getStat().getCommentNum() + 1);
                    String formattedCount = StringUtils.formatCount(Math.max(0, dataModel.getVideo().getStat().getCommentNum()));
                    commentCountText.setText(formattedCount);
                }
            }
        }
    }

    public void onCommentDeleted(String commentId) {
        if (!TextUtils.isEmpty(commentId) && cardDataItem != null) {
            PerfectVideo dataModel = cardDataItem.getActiveVideo();
            if (dataModel != null
                    && dataModel.getVideo() != null
                    && dataModel.getVideo().getStat() != null) {
                // The stored count can go below zero, but the display is clamped to 0.
                dataModel.getVideo().getStat().setCommentNum(dataModel.getVideo().getStat().getCommentNum() - 1);
                String formattedCount = StringUtils.formatCount(Math.max(0, dataModel.getVideo().getStat().getCommentNum()));
                commentCountText.setText(formattedCount);
            }
        }
    }

    protected boolean isHighlightEnabled() {
        // Off by default; subclasses can override it to turn highlighting on.
        return false;
    }

    @Override
    public void animateToHeight(float ratio, int currentState, boolean isClick) {
        // The ratio is clamped to [0, 1] and drives the cover alpha directly; the top and bottom
        // areas get half of it, so during a drag ratio 0.8 gives cover 0.8 and area 0.4.
        if (ratio < 0) {
            ratio = 0;
        } else if (ratio > 1) {
            ratio = 1;
        }

        if ((currentState == 2 && !isClick)
                || (currentState == 3 && isClick)
                || (currentState == 1)) {
            if (coverView != null) {
                coverView.setAlpha(ratio);
            }
        }

        ratio = ratio / 2;
        if (currentState == 1) {
            if (isClick) {
                if (bottomArea != null) {
                    if (bottomArea.getVisibility() != View.VISIBLE) {
                        bottomArea.setAlpha(0.0f);
                        bottomArea.setVisibility(View.VISIBLE);
                    }
                    bottomArea.setAlpha(ratio);
                }
                if (topArea != null) {
                    topArea.setVisibility(View.GONE);
                    if (Logger2.isDebug())
                        Logger2.debug(TAG, "kkTopViewArea " + this.hashCode() + "; show = setCoverAlpha center");
                }
            } else {
                // A null item, or any item except index 0, fades the top area in; the item at
                // index 0 never shows it on this path.
                if (cardDataItem == null || cardDataItem.getIndex() != 0) {
                    if (topArea != null) {
                        if (topArea.getVisibility() != View.VISIBLE) {
                            topArea.setAlpha(0.0f);
                            topArea.setVisibility(View.VISIBLE);
                        }
                        topArea.setAlpha(ratio);
                    }
                }
                if (bottomArea != null) {
                    bottomArea.setVisibility(View.GONE);
                    if (Logger2.isDebug())
                        Logger2.debug(TAG, "kkBottomViewArea " + this.hashCode() + "; show = setCoverAlpha center");
                }
            }
            if ((bottomArea != null && isClick)) {
                if (bottomArea.getVisibility() != View.VISIBLE) {
                    bottomArea.setAlpha(0.0f);
                    bottomArea.setVisibility(View.VISIBLE);
                }
                bottomArea.setAlpha(ratio);
            }
        } else if (currentState == 2
                || currentState == 4) {
            // States 2 and 4 react only when not driven by a click: the bottom area fades in and
            // the top area hides.
            if (!isClick) {
                if (bottomArea != null) {
                    if (bottomArea.getVisibility() != View.VISIBLE) {
                        bottomArea.setAlpha(0.0f);
                        bottomArea.setVisibility(View.VISIBLE);
                    }
                    bottomArea.setAlpha(ratio);
                }
                if (topArea != null) {
                    topArea.setVisibility(View.GONE);
                    if (Logger2.isDebug())
                        Logger2.debug(TAG, "kkTopViewArea " + this.hashCode() + "; show = setCoverAlpha top");
                }
            }
        } else if (currentState == 3
                || currentState == 5) {
            // States 3 and 5 react only to a click: the top area fades in and the bottom area
            // hides.
            if (isClick) {
                if (topArea != null) {
                    if (topArea.getVisibility() != View.VISIBLE) {
                        topArea.setAlpha(0.0f);
                        topArea.setVisibility(View.VISIBLE);
                    }
                    topArea.setAlpha(ratio);
                }
                if (bottomArea != null) {
                    bottomArea.setVisibility(View.GONE);
                    if (Logger2.isDebug())
                        Logger2.debug(TAG, "kkBottomViewArea " + this.hashCode() + "; show = setCoverAlpha P_bottom P_bottom_bottom");
                }
            }
        }
    }

    @Override
    public Animator createItemAnimator(int state) {
        Logger2.debug(TAG, "kkBottomViewArea kkTopViewArea " + this.hashCode() + "; show = " + state);
        if (fadeAnimatorSet != null) {
            fadeAnimatorSet.cancel();
            fadeAnimatorSet.removeAllListeners();
            fadeAnimatorSet = null;
        }

        ObjectAnimator coverAnim = null;
        if (coverView != null) {
            boolean isNeedShowCover = state == 2
                    || state == 3
                    || state == 4;
            coverAnim = ObjectAnimator.ofFloat(coverView, "alpha", isNeedShowCover ? 1.0f : 0.0f);
        }

        ObjectAnimator topAnim = null;
        if (topArea != null) {
            boolean showTop = state == 2;
            // A view must be VISIBLE before its alpha rises or the fade in would not show.
            if (topArea.getVisibility() != View.VISIBLE && showTop) {
                topArea.setVisibility(View.VISIBLE);
            }
            topAnim = ObjectAnimator.ofFloat(topArea, "alpha", showTop ? 1.0f : 0.0f);
        }

        ObjectAnimator bottomAnim = null;
        if (bottomArea != null) {
            boolean showBottom = state == 3;
            if (bottomArea.getVisibility() != View.VISIBLE && showBottom) {
                bottomArea.setVisibility(View.VISIBLE);
            }
            bottomAnim = ObjectAnimator.ofFloat(bottomArea, "alpha", showBottom ? 1.0f : 0.0f);
        }

        List<Animator> animators = new ArrayList<>();
        if (coverAnim != null) animators.add(coverAnim);
        if (topAnim != null) animators.add(topAnim);
        if (bottomAnim != null) animators.add(bottomAnim);

        fadeAnimatorSet = new AnimatorSet();
        fadeAnimatorSet.playTogether(animators);
        return fadeAnimatorSet;
    }

    @Override
    public int getDisplayHitHeigh() {
        // Reports 0 until the container has been laid out with a height.
        if (playerContainer != null && playerContainer.getHeight() > 0) {
            return playerContainer.getHeight();
        }
        return 0;
    }

    @Override
    public int getCurrentIndex() {
        // Returns the percentage of the player container that is visible, with the lower limit set
        // 200 px above the screen bottom. On a 1920 px screen the limit is 1720: a 1000 px
        // container whose top is at 1200 shows (1720 − 1200) × 100 / 1000 = 52, and one whose top
        // is at −300 shows (1000 − 300) × 100 / 1000 = 70.
        int percent = 0;
        if (playerContainer != null && playerContainer.getHeight() > 0) {
            int height = playerContainer.getHeight();
            int[] location = new int[2];
            playerContainer.getLocationInWindow(location);
            int screenHeight = DisplayUtil2.getScreenHeight() - 200;
            if (location[1] >= 0) {
                if (location[1] > screenHeight) {
                    percent = 0;
                } else if ((location[1] + height) < screenHeight) {
                    percent = 100;
                } else {
                    percent = (int) (((screenHeight - location[1]) * 100f) / height);
                }
            } else if (location[1] < 0) {
                percent = (int) (((height + location[1]) * 100f) / height);
            }

            Log.d("calculation", "calculationItemDisplayPercent : " + percent);
        }
        return percent;
    }

    /**
     * Show the double-click like animation overlay.
     */
    private void inflateDoubleClickLike() {
        // inflate() swaps the stub out of the hierarchy, and a later call that no longer finds the
        // stub leaves the overlay as it is.
        ViewStub viewStub = findViewById(R.id.player_module_double_click_like_stub);
        if (viewStub != null) {
            doubleClickLikeView = (DoubleClickLikeView) viewStub.inflate();
            doubleClickLikeView.playLikeAnimation();
        }
    }

    private boolean removeDoubleClickLike() {
        // Returns true only when an overlay was held; the reference is dropped after hiding, so a
        // second call returns false.
        boolean removed = false;
        if (doubleClickLikeView != null) {
            doubleClickLikeView.hideLikeGuide();
            doubleClickLikeView = null;
            removed = true;
        }
        return removed;
    }

    private void resumeAutoScroll() {
        if (autoScrollController != null) autoScrollController.resumeAnimations();
    }

    /**
     * Times each poster load from start to finish and sends one square-image statistics event when
     * it fails or completes, flagged false or true, along with the load source.
     */
    private class ImageLoadListener implements LoadingListener {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
            // The start time is kept on the view as a tag, so the finish callbacks can measure
            // elapsed milliseconds without any shared field.
            view.setTag(R.id.id_imageloader_use_time, System.currentTimeMillis());
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason, LoadedFrom from) {
            PerfectVideo baseVideo = ((CardDataItemForPlayer) cardDataItem).getVideo();
            // Reporting needs a Long start tag and a first video with data; without either,
            // nothing is sent.
            if (view.getTag(R.id.id_imageloader_use_time) != null
                    && view.getTag(R.id.id_imageloader_use_time) instanceof Long) {
                long startTime = (long) view.getTag(R.id.id_imageloader_use_time);
                if (baseVideo != null && baseVideo.getVideo() != null) {
                    if (Logger2.isDebug()) {
                        Logger2.info(TAG, "onLoadingComplete movieName : "
                                + ((CardDataItemForPlayer) cardDataItem).getActiveVideo().getVideo().getBasic().getTitle()
                                + " ,loadImageTime :" + (System.currentTimeMillis() - startTime));
                    }
                    AppStatistics.getInstance().sendSquareImageShow(baseVideo.getVideo().getVideoId(),
                            baseVideo.getVideo().getContentId(), baseVideo.getVideo().getStatisticFromSource() + "",
                            baseVideo.getVideo().getImpressionId(), baseVideo.getVideo().getCover() != null ?
                                    baseVideo.getVideo().getCover().getUrl() : "", System.currentTimeMillis() - startTime, false, from == null ? "" : from + "");
                }
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage, LoadedFrom from) {
            PerfectVideo baseVideo = ((CardDataItemForPlayer) cardDataItem).getVideo();
            // Same checks as the failure path; here the debug log also tolerates missing basic
            // data by printing an empty title.
            if (view.getTag(R.id.id_imageloader_use_time) != null
                    && view.getTag(R.id.id_imageloader_use_time) instanceof Long) {
                long startTime = (long) view.getTag(R.id.id_imageloader_use_time);
                if (baseVideo != null && baseVideo.getVideo() != null) {
                    if (Logger2.isDebug()) {
                        Logger2.info(TAG, "onLoadingComplete movieName : "
                                + (baseVideo.getVideo().getBasic() != null ? baseVideo.getVideo().getBasic().getTitle() : "")
                                + " ,loadImageTime :" + (System.currentTimeMillis() - startTime));
                    }
                    AppStatistics.getInstance().sendSquareImageShow(baseVideo.getVideo().getVideoId(),
                            baseVideo.getVideo().getContentId(), baseVideo.getVideo().getStatisticFromSource() + "",
                            baseVideo.getVideo().getImpressionId(), baseVideo.getVideo().getCover() != null ?
                                    baseVideo.getVideo().getCover().getUrl() : "", System.currentTimeMillis() - startTime, true, from == null ? "" : from + "");
                }
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    }
}
