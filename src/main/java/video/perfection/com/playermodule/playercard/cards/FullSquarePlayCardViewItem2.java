/*
 * A full-screen square video card that sizes its video frame from the stream's dimensions, shows a
 * cover poster while the player loads, renders an author-prefixed title that folds and unfolds,
 * and keeps the like, comment, follow, share and music controls in step with the bound card data.
 * Binding runs through onBindCardData, which calls the header, bottom-area and user-info helpers.
 * Later player state arrives through createChildView, updatePlayStatus, handleCommand and
 * handleEvent, which toggle the poster, the loading bar, the card's alpha and the auto-scrolling
 * comment controller. The fullScreen flag is set only by createChildView and gates the dislike
 * dialog and comment auto-scroll. Like and follow toggles change the card's VideoRelation and
 * VideoStat in place before reporting upward through dispatchAction. Follow and unfollow go to the
 * server through RxJava, with the subscription tied to the activity's lifecycle when the activity
 * is a BaseRxActivity.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.RequiresApi;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.file.ImageAnimUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.stats.PlayerStatisticsCollector;
import com.kg.v1.stats.ViewerActionState;
import com.kg.v1.util.AppState;
import com.kg.v1.util.CommonPrefs;
import com.kg.v1.util.ResourceHelper;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.ToastUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.lanmeza.video.image.loader.core.listener.ImageLoadingListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import lab.com.commonview.sparkbutton.SparkButton;
import lab.com.commonview.toast.CommonToast;
import lab.com.commonview.view.MarqueeTextView;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.RecommendVideoReasonBean;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoRelation;
import video.perfection.com.commonbusiness.model.VideoStat;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistic.EventBuilder;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.PlayerBridge;
import video.perfection.com.playermodule.util.VideoReportLauncher;
import video.perfection.com.playermodule.player.MusicListPanelActivity;
import video.perfection.com.playermodule.player.util.AutoPlayScrollListener;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.view.AutoScrollViewController;
import video.perfection.com.playermodule.view.DoubleClickLikeView;
import video.perfection.com.playermodule.view.FullSquareVideoDislikeDialog;

/**
 * Extends the base square card and also listens for auto-play preview changes through
 * onAutoPlayChanged. Many of its public methods are callbacks from the dislike dialog, the spark
 * like button and the comment controller, all of which are handed this instance as their listener.
 */
public class FullSquarePlayCardViewItem2 extends FullSquarePlayCardViewItem implements AutoPlayScrollListener.AutoPlayListener {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private static final String LOG_TAG = "FullSquarePlayCardViewItem";
    /**
     * Duration in milliseconds of the fade and shrink that updateFollowButton plays on the follow
     * button and its dot after a follow succeeds.
     */
    private static final int DELAY_MS = 1000;
    /**
     * A new listener is created on every bind, so its recorded loading URL starts fresh for each
     * card. It times the poster load for statistics.
     */
    protected ImageLoadListener imageListener;
    /**
     * Created lazily by inflateDoubleClickLike and reused on later shows. It is dropped only when
     * removeDoubleClickLike finds it showing; a hidden dialog stays cached.
     */
    FullSquareVideoDislikeDialog dislikeDialog2;
    ValueAnimator valueAnimator;
    /**
     * May be null when the layout has no controller view, so every use below checks for null
     * first.
     */
    private AutoScrollViewController autoScrollController2;
    private ProgressBar loadingBar2;
    private View musicContainer;
    private View tagContainer;
    private MarqueeTextView musicNameView;
    /**
     * Copied from the card's highlighted flag on each bind and cleared by hidePosterImmediately.
     * The title-folding helpers read it to decide whether the long title is already expanded.
     */
    private boolean titleExpanded;
    /**
     * The single running poster fade. It is cancelled before any new fade and before any immediate
     * show or hide, so that an old fade cannot finish later and hide a poster that has just been
     * shown.
     */
    private ObjectAnimator posterFadeAnimator;
    private View coverView2;
    private ImageView posterImage2;
    private ImageView blurBgImage2;
    /**
     * The handle of the pending blurred-background load. Non-null means a blur has already been
     * requested for the current binding, so createChildView(5) does not request another;
     * onBindCardData disposes it and sets it back to null.
     */
    private Disposable blurRequest;
    private View topArea2;
    private TextView shareView;
    private ImageView commentIcon;
    private TextView commentCount;
    private TextView likeCount;
    private SparkButton likeButton2;
    private TextView walletView;
    private TextView upMoveTip;
    private RelativeLayout userIconLayout;
    private TextView recommendReason;
    /**
     * True between createChildView(5) and createChildView(2 or 6). The dislike dialog opens and
     * comments auto-scroll only while it is true, and updatePlayStatus(100) takes a shorter path.
     */
    private boolean fullScreen;
    private DoubleClickLikeView doubleClickLikeView2;
    private View bottomArea2;
    private TextView userNameView;
    private ImageView userIcon;
    private TextView followButton;
    private View headMenu;
    private View focusDot;
    private TextView coolView;
    private TextView titleView;
    private FrameLayout videoContainer;
    /**
     * Set when a like tap had to start a login first. handleCommand(6) consumes it to apply the
     * like once the login returns. Each bind clears it so the like never lands on a different
     * card.
     */
    private boolean pendingLikeLogin = false;
    /**
     * The alpha the whole card drops to when it is dimmed by setCoverShown(true) or
     * createItemAnimator.
     */
    private float dimmedAlpha = 0.1f;
    /**
     * A local copy of the relation's follow flag. resetBottomArea compares it with the relation to
     * detect a change, the dislike dialog uses it for its author option, and onFollowClicked uses
     * it to choose between follow and unfollow.
     */
    private boolean followed = false;
    /**
     * Zero means the width has not been measured yet, and getScreenWidth fills it in on first use.
     */
    private int screenWidthCache = 0;
    /**
     * Set by createChildView(1) and consumed by the next createChildView(2), which then leaves the
     * card at full alpha instead of dimming it.
     */
    private boolean resumePending = false;

    public FullSquarePlayCardViewItem2(Context context) {
        super(context);
    }

    public FullSquarePlayCardViewItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullSquarePlayCardViewItem2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks up the author-row views and the bottom area, and wires their click handling. It must
     * run before showDislikeDialog, because that method attaches a listener to userIcon, which is
     * assigned here.
     */
    private void hideUpMoveTip() {
        userNameView = findViewById(R.id.player_module_player_user_name_tx);
        userNameView.setOnClickListener(this);

        bottomArea2 = findViewById(R.id.player_module_player_bottom_area_v2);
        userIcon = findViewById(R.id.player_module_player_user_icon);
        followButton = findViewById(R.id.head_focus);
        // The follow button uses its own listener that calls onFollowClicked directly, instead of
        // being routed through onCardClick like the other views.
        followButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFollowClicked();
            }
        });

        // Taps on the head menu reach onCardClick, which opens the dislike dialog.
        headMenu = findViewById(R.id.head_menu);
        headMenu.setOnClickListener(this);

        focusDot = findViewById(R.id.focus_dot);
    }

    private void setBottomPart(CardDataItemForPlayer card) {
    }

    /**
     * Looks up the action column (wallet, share, like, comment), the title, the comment controller
     * and the music and tag rows, then registers this view as their click, spark and scroll
     * callback. userIcon is expected to be set already.
     */
    private void showDislikeDialog() {
        topArea2 = findViewById(R.id.player_module_player_top_area_v2);
        walletView = findViewById(R.id.player_module_player_wallet);
        walletView.setOnClickListener(this);

        shareView = findViewById(R.id.player_module_player_share_img);
        shareView.setOnClickListener(this);
        likeCount = findViewById(R.id.player_module_player_like_tx);
        likeCount.setOnClickListener(this);
        likeButton2 = findViewById(R.id.player_module_player_like_btn);
        likeButton2.setEventListener(this);
        commentCount = findViewById(R.id.player_module_player_comment_tx);
        commentCount.setOnClickListener(this);
        commentIcon = findViewById(R.id.player_module_player_comment_img);
        commentIcon.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        titleView = findViewById(R.id.content);
        coolView = findViewById(R.id.cool);
        autoScrollController2 = findViewById(R.id.friends_auto_scroll_comment_ctr);
        if (autoScrollController2 != null) {
            autoScrollController2.setAutoScrollViewControllerCallback(this);
        }

        musicContainer = findViewById(R.id.music_container);
        musicNameView = findViewById(R.id.music_name);
        musicNameView.setSelected(true);
        musicNameView.setForceCycleNameMode(true);
        tagContainer = findViewById(R.id.tag_container);
        musicContainer.setOnClickListener(this);
        tagContainer.setOnClickListener(this);
        // Without LinkMovementMethod, taps on the ClickableSpans that the title helpers add
        // (expand label, author name) would not reach their onClick.
        titleView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills the title, the wallet/share choice and the music row from the card's active video.
     * When any link in the video chain is null, only the music and tag rows are hidden and the
     * title keeps its previous text.
     */
    private void setHeadPart(CardDataItemForPlayer card) {
        if (card != null && card.getActiveVideo() != null && card.getActiveVideo().getVideo() != null
                && card.getActiveVideo().getVideo().getBasic() != null) {
            final PerfectVideo vh = card.getActiveVideo();
            String title = vh.getVideo().getBasic().getTitle();
            titleView.setText(title);
            // The raw title stored as the tag is the guard showPosterImmediately checks before
            // expanding, so expansion does nothing until a bind has passed through here.
            titleView.setTag(title);
            updateWalletVisibility(vh);
            if (vh.getVideo().getMediaHeel() != null) {
                musicNameView.setText(vh.getVideo().getMediaHeel().getMusicName());
                // The music and tag rows share one visibility: both are shown only when the music
                // name is non-empty.
                boolean show = !TextUtils.isEmpty(vh.getVideo().getMediaHeel().getMusicName());
                musicContainer.setVisibility(show ? View.VISIBLE : View.GONE);
                tagContainer.setVisibility(show ? View.VISIBLE : View.GONE);
            } else {
                musicNameView.setText("");
                musicContainer.setVisibility(View.GONE);
                tagContainer.setVisibility(View.GONE);
            }
            // Sets the plain title again, then collapses the view when the resulting text is
            // empty.
            titleView.setText(vh.getVideo().getBasic().getTitle());
            titleView.setVisibility(!TextUtils.isEmpty(titleView.getText()) ? View.VISIBLE : View.GONE);
        } else {
            musicContainer.setVisibility(View.GONE);
            tagContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the folded title "author  title", with two spaces between author and title. A title
     * longer than 30 characters on a card that is not highlighted is cut and ends in "..." plus a
     * tappable expand label that calls showPosterImmediately; otherwise the full text is shown
     * with the author name bold and tappable.
     */
    private void dismissDislikeDialog() {
        // 30 is the folding threshold, measured on the title alone. userNameLength is the cut
        // offset used when there is no author prefix.
        int userNameLength = 0, titleLength = 30;
        CardDataItemForPlayer cardDataItem = (CardDataItemForPlayer) getCardDataItem();
        String title = cardDataItem.getActiveVideo().getVideo().getBasic().getTitle();
        if (title == null) {
            return;
        }
        // highlighted is set true by showPosterImmediately, so once a card has been expanded this
        // method keeps showing the full text.
        boolean expanded = cardDataItem != null && cardDataItem.highlighted;
        String userName = "";
        // Any null in the user chain leaves the name empty, and the title is then shown without an
        // author prefix.
        try {
            userName = cardDataItem.getActiveVideo().getUser().getUserName();
        } catch (NullPointerException e) {
        }

        // Both parts must be non-empty for the prefix, so an empty title also drops the author
        // name.
        boolean hasUserName = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(title);
        StringBuilder builder;
        if (hasUserName) {
            builder = new StringBuilder(userName);
            builder.append("  ");
            builder.append(title);
        } else {
            builder = new StringBuilder(title);
        }
        if (title.length() > titleLength && !expanded) {
            // truncation
            int userNameIndex = hasUserName ? userName.length() : userNameLength;
            // The cut keeps 30 characters past the author name, and the two separator spaces count
            // toward those 30. Example: author "Ann" and a 40-character title give a 45-character
            // builder; moreIndex is 33, so "Ann  " plus the first 28 title characters stay, then
            // "..." and the two-character label bring the length to 38.
            int moreIndex = 30 + userNameIndex;
            builder.delete(moreIndex, builder.length());
            builder = builder.append("...").append("展开");
            SpannableString spannableString = new SpannableString(builder);
            if (hasUserName) {
                boldUserName(userName, spannableString);
            }
            // This span covers "..." and the expand label. Tapping it expands the title in place.
            ClickableSpan action = new ClickableSpan() {
                private float textSize = 0f;
                private float strokeWidth = 0f;

                @Override
                public void onClick(View widget) {
                    showPosterImmediately();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The text size and stroke width are captured on the first draw, where zero
                    // means not yet captured, and reapplied on every later draw so repeated draws
                    // do not keep growing the stroke.
                    if (textSize == 0f) {
                        textSize = ds.getTextSize();
                    }
                    if (strokeWidth == 0f) {
                        strokeWidth = ds.getStrokeWidth() + 2.0f;
                    }
                    ds.setTextSize(textSize);
                    ds.setStrokeWidth(strokeWidth);
                    // setAlpha must follow setColor, because setColor also sets the alpha from the
                    // colour. Reversed, the label would draw fully opaque instead of at 75 out of
                    // 255.
                    ds.setColor(Color.parseColor("#FFFFFF"));
                    ds.setAlpha(75);
                    ds.setUnderlineText(false);
                }
            };
            // EXCLUSIVE_INCLUSIVE lets text appended at the end join the tappable range.
            spannableString.setSpan(action, moreIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            titleView.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString(builder);
            if (hasUserName) {
                boldUserName(userName, spannableString);
                // The span covers only the author name at the start of the text. Tapping it
                // dispatches action 6, the same action a tap on the avatar sends from onCardClick.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        dispatchAction(6);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super is not called here, so the name gets no link colour or underline,
                        // only the bold typeface.
                        ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }, 0, userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            titleView.setText(spannableString);
        }
    }

    /**
     * Returns true when the title is not expanded and the displayed text is longer than 30
     * characters, the same threshold the folding helpers use.
     */
    private boolean startPosterFade() {
        return !titleExpanded && titleView != null && titleView.getText().toString().length() > 30;
    }

    /**
     * Toggles the title. An expanded title is cleared, rebuilt by the folding helper and capped at
     * two lines; a folded title is expanded.
     */
    private void hidePosterImmediately() {
        if (titleExpanded) {
            titleExpanded = false;
            dismissDislikeDialog();
            titleView.setMaxLines(2);
        } else {
            showPosterImmediately();
        }
    }

    /**
     * Expands the title to "author  title" with no line limit, keeping the bold, tappable author
     * name. It then marks the card highlighted so later folding and rebinding keep it expanded. It
     * does nothing when the tag set by setHeadPart is missing, or when the title is null.
     */
    private void showPosterImmediately() {
        int index = 0;
        Object tag = titleView.getTag();
        if (tag != null && tag instanceof String) {
            titleView.setMaxLines(Integer.MAX_VALUE);
            CardDataItemForPlayer cardData = (CardDataItemForPlayer) getCardDataItem();
            String title = cardData.getActiveVideo().getVideo().getBasic().getTitle();
            if (title == null) {
                return;
            }
            String userName = "";
            try {
                userName = cardData.getActiveVideo().getUser().getUserName();
            } catch (NullPointerException e) {
            }
            boolean hasUserName = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(title);
            StringBuilder builder;
            if (hasUserName) {
                builder = new StringBuilder(userName);
                builder.append("  ");
                builder.append(title);
            } else {
                builder = new StringBuilder(title);
            }

            SpannableString spannableString;
            spannableString = new SpannableString(builder);
            if (hasUserName) {
                boldUserName(userName, spannableString);
                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        dispatchAction(6);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }, index, userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            titleView.setText(spannableString);
            CardDataItemForPlayer cardDataItemForPlayer = (CardDataItemForPlayer) getCardDataItem();
            cardDataItemForPlayer.highlighted = true;
        }

    }

    /**
     * Bolds characters 0 to the name length, which relies on the author name being at the very
     * start of the spannable text.
     */
    private void boldUserName(String userName, SpannableString spannableString) {
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onRelease();
    }

    /**
     * The two lookup helpers must run in this order, because the second attaches a listener to a
     * view the first looks up. playerContainer, which is inherited, is what createChildView
     * returns and fillHitRect measures.
     */
    @Override
    protected void initViews() {
        hideUpMoveTip();
        showDislikeDialog();
        videoContainer = findViewById(R.id.video_container);
        playerContainer = findViewById(R.id.player_container);
        recommendReason = findViewById(R.id.player_video_recommend_reason_tv);
        coverView2 = findViewById(R.id.kk_player_square_cover_view);
        posterImage2 = findViewById(R.id.kk_player_square_poster_img);
        blurBgImage2 = findViewById(R.id.kk_player_square_poster_blur_bg_img);
        userIconLayout = findViewById(R.id.player_module_player_user_icon_ly);
        loadingBar2 = findViewById(R.id.kk_player_tip_loading_pb);
        upMoveTip = findViewById(R.id.player_up_move_tip);
        // Taps on the whole like area are handled in onCardClick the same way as taps on the like
        // count.
        findViewById(R.id.player_module_player_like_ly).setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_module_card_full_screen_square_v2;
    }

    /**
     * Event 9 shows no poster and hides the loading bar. Event 10 adds params[0] to the debug
     * reason panel. Event 11 inflates and plays the double-click-like guide. Event 12 returns a
     * Boolean telling whether a guide was dismissed. Event 13 resumes comment animations. Every
     * other code returns null.
     */
    @Override
    public Object handleEvent(int eventCode, Object... params) {
        switch (eventCode) {
            case 9:
                hidePosterImmediately2();
                toggleFavorite(false);
                break;
            case 10:
                if (params != null && params.length > 0) {
                    // String.valueOf turns a null first element into the text "null" rather than
                    // skipping the extra line.
                    updateRecommendReason(cardDataItem.getActiveVideo(), String.valueOf(params[0]));
                }
                break;
            case 11:
                inflateDoubleClickLike2();
                break;
            case 12:
                return dismissDoubleClickLike();
            case 13:
                resetAutoScroll();
                break;
        }
        return null;
    }

    /**
     * Only the player container's visible area counts as the hit area, not the whole card.
     */
    @Override
    public void fillHitRect(Rect rect) {
        playerContainer.getGlobalVisibleRect(rect);
    }

    @Override
    public void getHitRect(Rect outRect) {
        super.getHitRect(outRect);
    }

    @Override
    public void onCardClick(View view) {
        if (view.getId() == R.id.player_module_player_back_arrow_img) {
            dispatchAction(2);
            AppStatistics.sendEventByName("bf_back");
        } else if (view.getId() == R.id.player_module_player_more_dot_img) {
            dispatchAction(3);
            AppStatistics.sendEventByName("bf_more");
        } else if (view.getId() == R.id.player_module_player_like_tx || view.getId() == R.id.player_module_player_like_ly) {
            // When a login is needed, toggleFollow starts it and returns false. Otherwise a tap on
            // the like button is simulated, so the like goes through the button's own click
            // handling.
            if (toggleFollow(true)) {
                likeButton2.performClick();
            }
        } else if (view.getId() == R.id.player_module_player_user_icon || view.getId() == R.id.player_module_player_user_name_tx) {
            ImageAnimUtil.bounceImage(userIcon);
            dispatchAction(6);
            AppStatistics.sendEventByName("bf_tx");
        } else if (view.getId() == R.id.player_module_player_comment_tx || view.getId() == R.id.player_module_player_comment_img) {
            // The full comment list (action 8) opens when the stats show comments or the scrolling
            // controller already holds some. Otherwise action 7 opens, and a missing stats object
            // counts as no comments.
            if ((getCardDataItem() != null && getCardDataItem().getActiveVideo() != null && getCardDataItem().getActiveVideo().getVideo() != null && getCardDataItem().getActiveVideo().getVideo().getStat() != null && getCardDataItem().getActiveVideo().getVideo().getStat().getCommentNum() > 0)
                    || (autoScrollController2 != null && autoScrollController2.hasComments())) {
                dispatchAction(8);
            } else {
                dispatchAction(7);
            }
            AppStatistics.sendEventByName("bf_plicon");
        } else if (view.getId() == R.id.player_module_player_share_img || view.getId() == R.id.player_module_player_wallet) {
            // Any failure while reading the wallet flag is swallowed, so the share action is still
            // dispatched. Share and wallet both send action 3, the same action as the more-dot
            // button.
            try {
                CardDataItemForPlayer cardData = (CardDataItemForPlayer) getCardDataItem();
                boolean hb = cardData.getActiveVideo().getVideo().isWallet;
                if (hb) {
                    new EventBuilder().setEventName("share_hb").putZeroParam("click").report();
                }
            } catch (Exception e) {

            }
            dispatchAction(3);
            AppStatistics.sendEventByName("bf_share");
        } else if (view.getId() == R.id.tv_player_card_footer) {
            if (cardDataItem != null && cardDataItem.getActiveVideo() != null && cardDataItem.getActiveVideo().getVideo() != null) {
                int from = cardDataItem.getActiveVideo().getVideo().getStatisticFromSource();
                // The footer reacts only for videos whose statistic source is 17, 100 or 101. Any
                // other source makes the tap do nothing.
                if (from == 17 || from == 100 || from == 101) {
                    dispatchAction(19);
                }
            }
        } else if (view.getId() == R.id.head_menu) {
            inflateDoubleClickLike();
        } else if (view.getId() == R.id.music_container) {
            // The statistics collector is flagged before the music list opens, so it knows a
            // music-list visit is under way.
            PlayerStatisticsCollector.getInstance().setWaitingForMusicList(true);
            MusicListPanelActivity.start(getContext(), (CardDataItemForPlayer) getCardDataItem());
        } else if (view.getId() == R.id.tag_container) {
            dispatchAction(25);
        }
    }

    /**
     * Hides the upward-swipe tip. createChildView calls this on every player transition, so the
     * tip never survives one.
     */
    private void refreshCounters() {
        if (upMoveTip != null) {
            upMoveTip.setVisibility(GONE);
        }
    }

    /**
     * Screen width minus a 30 dp margin, measured once and cached. For example, 1080 px at density
     * 3 gives 1080 - 90 = 990. A result of 0 is not cached and is measured again on the next call.
     */
    private int getScreenWidth() {
        if (screenWidthCache == 0) {
            screenWidthCache = DisplayUtil2.getScreenWidth() - DensityUtil.dp2px(getContext(), 30);
        }
        return screenWidthCache;
    }

    /**
     * Binds a card in three phases: size the video frame from card.getVideo(), load or keep the
     * poster, then refresh the text, counts, follow and like state from getActiveVideo(). Sizing
     * and the poster use the card's video, while the text and counters use the active video.
     */
    @Override
    protected void onBindCardData(CardDataItemForPlayer card) {
        imageListener = new ImageLoadListener();
        if (card != null) {
            titleExpanded = card.highlighted;
            PerfectVideo vh = card.getActiveVideo();
            // With no active video, the whole card becomes full width and half the screen width
            // tall, for example 540 px on a 1080 px screen. It then returns without touching any
            // other view.
            if (vh == null || vh.getVideo() == null) {
                ViewGroup.LayoutParams lps = getLayoutParams();
                lps.width = LayoutParams.MATCH_PARENT;
                lps.height = DisplayUtil2.getScreenWidth() >> 1;
                setLayoutParams(lps);
                return;
            }
            PerfectVideo vc = card.getVideo();
            if (vc != null) {
                int actualWidth = 0, actualHeight = 0;
                if (vc.getVideo() != null && vc.getVideo().getPlayurl() != null) {
                    actualWidth = vc.getVideo().getPlayurl().getWidth();
                    actualHeight = vc.getVideo().getPlayurl().getHeight();
                }
                int maxHeight, maxWidth;
                // Portrait streams get 75% of the usable width; landscape streams get all of it.
                // Example with usable width 990: a 720x1280 stream gives width 742 and height
                // 1280*742/720 = 1319, and a 1280x720 stream gives width 990 and height
                // 990*720/1280 = 556.
                if (actualWidth > 0) {
                    if (actualWidth < actualHeight) {
                        // The multiplication runs before the division, left to right, so integer
                        // rounding happens only once.
                        maxHeight = actualHeight * (int) (getScreenWidth() * 0.75f) / actualWidth;
                        maxWidth = (int) (getScreenWidth() * 0.75f);
                    } else {
                        maxHeight = (getScreenWidth() * actualHeight / actualWidth);
                        maxWidth = (getScreenWidth());
                    }
                    // The height is clamped between a quarter of the screen height and the screen
                    // height minus the pv_margin_220 dimension. The width is not rescaled, so a
                    // clamped frame changes aspect.
                    maxHeight = Math.min(maxHeight, DisplayUtil2.getScreenHeight() - (int) getResources().getDimension(R.dimen.pv_margin_220));
                    maxHeight = Math.max(maxHeight, DisplayUtil2.getScreenHeight() / 4);
                } else {
                    // When the stream reports no width, the frame takes 75% width and the tallest
                    // allowed height.
                    maxWidth = (int) (getScreenWidth() * 0.75f);
                    maxHeight = DisplayUtil2.getScreenHeight() - (int) getResources().getDimension(R.dimen.pv_margin_220);
                }
                // Type 11 cards wrap their content and leave the video container at its layout
                // size.
                if (card.getType() == 11) {
                    ViewGroup.LayoutParams lps = getLayoutParams();
                    lps.width = LayoutParams.MATCH_PARENT;
                    lps.height = LayoutParams.WRAP_CONTENT;
                    setLayoutParams(lps);
                } else {
                    ViewGroup.LayoutParams lps = videoContainer.getLayoutParams();
                    // A frame wider than tall fills the container's width at the computed height.
                    // A portrait frame gets its exact computed size.
                    if (maxWidth > maxHeight) {
                        lps.width = LayoutParams.MATCH_PARENT;
                        lps.height = maxHeight;

                    } else {
                        lps.width = maxWidth;
                        lps.height = maxHeight;
                    }
                    videoContainer.setLayoutParams(lps);
                }
                // Reloaded data keeps the poster already on screen. Source 31 returns here,
                // skipping the blur reset and every counter, follow and like refresh below.
                if (vh.isReloadData()) {
                    switch (vh.getVideo().getStatisticFromSource()) {
                        case 31:
                            return;
                    }
                } else {
                    // The old poster is cleared first so a recycled card never shows the previous
                    // video's cover while the new one loads.
                    posterImage2.setImageDrawable(null);
                    if (vc.getVideo() != null && vc.getVideo().getCover() != null) {
                        ImageLoadManager.getInstance().displayImage(vc.getVideo().getCover().getUrl(),
                                posterImage2, ImageLoadManager.getPlayListOptions(), imageListener, null);
                    }
                }
                // Dropping the handle lets the next createChildView(5) request a blurred
                // background for this binding.
                if (blurRequest != null) {
                    if (!blurRequest.isDisposed()) {
                        blurRequest.dispose();
                    }
                    blurRequest = null;
                }
            } else {
                // Without a card video, the card is sized like the empty case (unless it is type
                // 11) and both images are cleared.
                if (card.getType() == 11) {
                    ViewGroup.LayoutParams lps = getLayoutParams();
                    lps.width = LayoutParams.MATCH_PARENT;
                    lps.height = LayoutParams.WRAP_CONTENT;
                    setLayoutParams(lps);
                } else {
                    ViewGroup.LayoutParams lps = getLayoutParams();
                    lps.width = LayoutParams.MATCH_PARENT;
                    lps.height = DisplayUtil2.getScreenWidth() >> 1;
                    setLayoutParams(lps);
                }
                if (blurBgImage2 != null) blurBgImage2.setImageDrawable(null);
                if (posterImage2 != null) posterImage2.setImageDrawable(null);
            }
            refreshPlayerState(card);
            // Clearing the flag here stops a login that finishes later from applying a like meant
            // for a previous card.
            pendingLikeLogin = false;
            // The head menu is shown only for card positions 1 and 18.
            headMenu.setVisibility(card.getPosition() == 1
                    || card.getPosition() == 18 ? View.VISIBLE : View.GONE);
            if (vh.getRelation() != null) {
                followed = vh.getRelation().isFollow();
            }
            setHeadPart(card);
            setBottomPart(card);
            refreshUserInfo();
            // A missing stats object blanks both counters. Negative counts show as zero.
            if (vh.getVideo().getStat() == null) {
                commentCount.setText("");
                likeCount.setText("");
            } else {
                String commentNum = StringUtils.formatCount(Math.max(0, vh.getVideo().getStat().getCommentNum()));
                commentCount.setText(commentNum);
                String favoriteNum = StringUtils.formatCount(Math.max(0, vh.getVideo().getStat().getFavoriteNum()));
                likeCount.setText(favoriteNum);
            }
            VideoRelation relation = vh.getRelation();
            likeButton2.setChecked(relation != null && relation.isFavorite());
            // resetBottomArea(true) forces the follow button to refresh even when the follow flag
            // has not changed since the last bind.
            refreshStats();
            resetBottomArea(true);
            updateRecommendReason(vc, null);
        }
    }

    private void refreshPlayerState(CardDataItemForPlayer card) {
    }

    /**
     * Only when debug logging is on, and the video has basic info and a recommendation reason,
     * shows one line each for score, category, A/B test, type, publish time and the stored uid,
     * plus the optional extra message. Otherwise the panel is hidden.
     */
    private void updateRecommendReason(PerfectVideo vc, String msg) {
        if (recommendReason != null) {
            if (Logger2.isDebugEnabled() && vc != null && vc.getVideo() != null && vc.getVideo().getBasic() != null && vc.getReason() != null) {
                recommendReason.setVisibility(VISIBLE);
                RecommendVideoReasonBean recVideo = vc.getReason();
                StringBuilder builder = new StringBuilder();
                builder.append("recScore = ").append(recVideo.getRecScore()).append("\n");
                builder.append("cateId = ").append(vc.getVideo().getBasic().getCateId()).append("\n");
                builder.append("abTest = ").append(recVideo.getAbTest()).append("\n");
                builder.append("recType = ").append(recVideo.getRecType()).append("\n");
                builder.append("publishTime = ").append(vc.getVideo().getBasic().getPublishTime()).append("\n");
                String uid = CommonPrefs.getInstance(AppState.getContext()).getString("uid", "");
                builder.append("uid = ").append(uid).append("\n");
                if (!TextUtils.isEmpty(msg)) {
                    builder.append(msg);
                }
                recommendReason.setText(builder.toString());
            } else {
                recommendReason.setVisibility(GONE);
            }
        }
    }

    /**
     * Command 2 refreshes the like and follow state without forcing. Command 3 reloads the author
     * info. Command 4 likes but never unlikes. Command 6 finishes a like that waited for login.
     * Command 9 flips the follow flag. Command 10 clears the blurred background. Command 11
     * forwards a play state. Command 16 recomputes the wallet/share choice. The result is always
     * null.
     */
    @Override
    public Object handleCommand(int what, Object... params) {
        switch (what) {
            case 2:
                resetBottomArea(false);
                break;
            case 3:
                refreshUserInfo();
                break;
            case 4:
                if (toggleFollow(true)) {
                    // The button is checked before checkLoginForLike flips the relation. That flip
                    // only turns into a like when the relation was not favourite, which the
                    // unchecked button stands for here.
                    if (!likeButton2.isChecked()) {
                        likeButton2.setChecked(true);
                        likeButton2.playAnimation();
                        checkLoginForLike(true);
                    }
                }
                break;
            case 6:
                if (pendingLikeLogin) {
                    pendingLikeLogin = false;
                    checkLoginForLike(true);
                }
                break;
            case 9:
                toggleFollow2(false);
                break;
            case 10:
                blurBgImage2.setImageBitmap(null);
                break;
            case 11:
                if (params != null && params.length > 0 && params[0] instanceof Integer) {
                    // params[0] is the state and the optional params[1] the progress, which
                    // defaults to 2. For example, {100} becomes updatePlayStatus(100, 1, 2), which
                    // shows the loading bar, while {100, 0} leaves it hidden.
                    updatePlayStatus((Integer) params[0], 1, params.length > 1 && params[1] instanceof Integer ? (Integer) params[1] : 2);
                }
                break;
            case 12:
                refreshStats();
                break;
            case 16:
                CardDataItemForPlayer cardData = (CardDataItemForPlayer) getCardDataItem();
                updateWalletVisibility(cardData.getActiveVideo());
                break;
        }

        return null;
    }

    /**
     * A wallet video shows the wallet view in place of share and reports a "show" event each time
     * this runs. INVISIBLE keeps the hidden view's layout space, so the column does not shift. A
     * video object of null changes nothing.
     */
    @Override
    protected void updateWalletVisibility(PerfectVideo vc) {
        Video video = vc.getVideo();
        if (video != null) {
            boolean hb = video.isWallet;
            if (hb) {
                if (walletView != null) {
                    new EventBuilder().setEventName("share_hb").putZeroParam("show").report();
                    walletView.setVisibility(VISIBLE);
                }
                if (shareView != null) {
                    shareView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (walletView != null) {
                    walletView.setVisibility(View.INVISIBLE);
                }
                if (shareView != null) {
                    walletView.setVisibility(View.INVISIBLE);
                    shareView.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * source == 1 is passed on as the teaser flag. The visible loading spinner is driven by
     * toggleFavorite, and the card's dimming by setCoverShown. Any state other than the four
     * listed is ignored.
     */
    @Override
    protected void updatePlayStatus(int state, int source, int progress) {
        if (Logger2.isDebugEnabled()) {
            Logger2.debug("playStatus", "hashCode = " + hashCode() + "; status = " + state + ";from = " + source + ";where = " + progress);
        }
        switch (state) {
            // State 99 shows the poster, dims the card and hides the spinner.
            case 99:
                setBottomAreaVisible(false, source == 1);
                updateLoadState(true, source == 1);
                setCoverShown(true);
                showPosterImmediately2();
                setLoadingVisible(false);
                toggleFavorite(false);
                break;
            case 100:
                setAlpha(1);
                // In full screen, state 100 only hides the poster and restores full alpha. Outside
                // full screen it also shows the poster and shows the spinner only when progress is
                // 2.
                if (fullScreen) {
                    if (posterImage2 != null) {
                        posterImage2.setVisibility(View.GONE);
                    }
                } else {
                    setBottomAreaVisible(false, source == 1);
                    updateLoadState(false, source == 1);
                    showPosterImmediately2();
                    setLoadingVisible(true);
                    toggleFavorite(progress == 2);
                }
                break;
            case 1000:
                setBottomAreaVisible(false, source == 1);
                updateLoadState(false, source == 1);
                showPosterImmediately2();
                setCoverShown(true);
                setLoadingVisible(false);
                toggleFavorite(false);
                break;
            case 101:
                setBottomAreaVisible(true, source == 1);
                updateLoadState(false, source == 1);
                setCoverShown(true);
                showPosterImmediately2();
                setLoadingVisible(false);
                toggleFavorite(false);
                break;
        }
    }

    @Override
    public void onPositionChanged(int position, int vote) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Sends a play request with the chosen reason tag through PlayerBridge, giving the card's
     * video ids and position, then closes the dialog and reports the reason. The context is cast
     * to Activity, so this card must live inside one.
     */
    @Override
    public void onDislikeReason(String tag) {
        Video vc = ((CardDataItemForPlayer) getCardDataItem()).getVideo().getVideo();
        if (vc != null) {
            PlayerBridge.getInstance().requestPlayWithType((Activity) getContext(), vc
                    .getVideoId(), vc.getContentId(), ((CardDataItemForPlayer) getCardDataItem()).getPosition(), tag);
        }
        removeDoubleClickLike();
        if (vc != null) {
            AppStatistics.sendGesturePressDislike(vc.getVideoId(), tag);
        }
    }

    /**
     * Opens the video report screen for this card and closes the dialog. The tag is reported only
     * when it is non-null.
     */
    @Override
    public void onDislikeExtra(String tag, String extra) {
        VideoReportLauncher.openVideoReport(getContext(), (CardDataItemForPlayer) getCardDataItem());
        removeDoubleClickLike();
        if (tag != null) {
            AppStatistics.sendGesturePressReport(tag);
        }
    }

    /**
     * Opens the dislike dialog, but only in full screen. It stays closed when the active video's
     * uploader and the card video's user both match the signed-in user. A dialog kept from an
     * earlier show is reused, with only its author option refreshed from followed.
     */
    private void inflateDoubleClickLike() {
        boolean isFollow = isSelfVideo(((CardDataItemForPlayer) getCardDataItem()).getActiveVideo());
        boolean hideMenu = isFollow
                ? TextUtils.equals(((CardDataItemForPlayer) getCardDataItem()).getVideo().getUser().getUserId(), UserManager
                .getInstance().getUserId2()) : isFollow;
        if (fullScreen && !hideMenu) {
            Video vc = ((CardDataItemForPlayer) getCardDataItem()).getVideo().getVideo();
            if (vc != null) {
                if (dislikeDialog2 == null) {
                    dislikeDialog2 = new FullSquareVideoDislikeDialog((Activity) getContext(), vc.getVideoId(), vc
                            .getContentId(), vc.getUserId(), followed, this);
                } else {
                    dislikeDialog2.setAuthorOptionVisible(followed);
                }
                dislikeDialog2.show();
                AppStatistics.sendDislikeMenuClick(vc.getVideoId());
            }
        }
    }

    /**
     * Dismisses and forgets the dialog only while it is showing. A dialog that is already closed
     * stays cached for reuse.
     */
    private void removeDoubleClickLike() {
        if (dislikeDialog2 != null && dislikeDialog2.isShowing()) {
            dislikeDialog2.dismiss();
            dislikeDialog2 = null;
        }
    }

    /**
     * Consumes the key-up of Back while the dialog is showing and closes it. The key-down and
     * every other key pass through with false.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (dislikeDialog2 != null && dislikeDialog2.isShowing()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeDoubleClickLike();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The player's main lifecycle hook; the where code chooses the step. Codes 1 and 2 empty the
     * player container and point the comment controller at the card's video. Codes 2 and 6 leave
     * full screen, 5 enters it, and 9 and 10 resume or pause the comment scroll. The player
     * container is always returned.
     */
    @Override
    public ViewGroup createChildView(int where) {
        if (Logger2.isDebugEnabled()) {
            Logger2.debug("playStatus", "play hashCode = " + hashCode() + "; cmd = " + where);
        }
        refreshCounters();

        if (1 == where || 2 == where) {
            playerContainer.removeAllViews();
            if (autoScrollController2 != null) {
                String videoId = null;
                boolean noComments = false;
                if (cardDataItem != null && cardDataItem.getVideo() != null && cardDataItem.getVideo().getVideo() != null) {
                    videoId = cardDataItem.getVideo().getVideo().getVideoId();
                    // A missing stats object counts as having no comments.
                    noComments = cardDataItem.getVideo().getVideo().getStat() == null
                            || cardDataItem.getVideo().getVideo().getStat().getCommentNum() <= 0;
                }
                autoScrollController2.setVideoId(videoId, noComments);
            }
            if (1 == where || 9 == where || 5 == where) {
                // Code 1 remembers that a resume is pending and shows the card at full alpha. A
                // following code 2 then skips dimming. Example: 1 then 2 leaves alpha at 1 and
                // clears the flag, while a lone 2 dims the card to 0.1.
                if (where == 1) {
                    resumePending = true;
                    setCoverShown(false);
                }
            } else {
                // Shows the poster before dimming, so the cover is visible while the card waits
                // for playback.
                showPosterImmediately2();
                if (!resumePending) {
                    setCoverShown(true);
                }
                resumePending = false;
                setLoadingVisible(false);
            }
        }
        switch (where) {
            case 1:
                if (PlayerExtrasBusiness.isMp4CacheEnabled() && autoScrollController2 != null) {
                    autoScrollController2.reloadComments();
                }
                break;
            case 2:
            case 6:
                // Leaving full screen hides the spinner, closes the dislike dialog and the like
                // guide, and stops the music name marquee.
                fullScreen = false;
                toggleFavorite(false);
                removeDoubleClickLike();
                setMusicNameMarquee(false);
                dismissDoubleClickLike();
                break;
            case 5:
                fullScreen = true;
                boolean needLoadBlur = false;
                if (blurRequest == null) {
                    if (cardDataItem != null) {
                        PerfectVideo vc = cardDataItem.getVideo();
                        if (vc != null && vc.getVideo() != null && vc.getVideo().getPlayurl() != null) {
                            int videoWidth = vc.getVideo().getPlayurl().getWidth();
                            int videoHeight = vc.getVideo().getPlayurl().getHeight();
                            // A blurred backdrop is requested when the card's width/height ratio
                            // exceeds the video's by at least 0.45. Example: a 1080x720 card (1.5)
                            // with a 720x1280 video (0.5625) differs by 0.94, so it blurs, while a
                            // 1080x1920 card with the same video differs by 0, so it does not. A
                            // zero video height makes the float video ratio infinite, so no blur
                            // is requested.
                            needLoadBlur = getWidth() * 1.0f / getHeight() - videoWidth * 1.0f / videoHeight >= 0.45f;
                        }
                        if (Logger2.isDebugEnabled()) {
                            Logger2.debug("playStatus", "needLoadBlur = " + needLoadBlur);
                        }
                        if (needLoadBlur && vc.getVideo() != null && vc.getVideo().getCover() != null) {
                            blurRequest = ImageLoadManager.loadBlurredBitmap(vc.getVideo().getCover().getUrl(), blurBgImage2);
                        }
                    }
                }
                // On entering full screen the poster fades out while the card's first comment
                // display is scheduled. When MP4 caching is on and the controller allows a fetch,
                // comments are reloaded too.
                fadeOutPoster();
                toggleFavorite(false);
                if (autoScrollController2 != null) {
                    autoScrollController2.scheduleNextShow();
                }
                if (PlayerExtrasBusiness.isMp4CacheEnabled() && autoScrollController2 != null && autoScrollController2.canFetch()) {
                    autoScrollController2.reloadComments();
                }
                break;
            case 9:
                if (autoScrollController2 != null) {
                    autoScrollController2.resumeAfterDelay();
                }
                setMusicNameMarquee(true);
                break;
            case 10:
                if (autoScrollController2 != null) {
                    autoScrollController2.pauseForInteraction();
                }
                break;
        }
        return playerContainer;
    }

    /**
     * Fades the poster to 20% alpha over 450 ms with an accelerating curve, then hides it.
     * Cancelling a running fade also fires its end listener, so the poster is hidden at that
     * moment as well.
     */
    private void fadeOutPoster() {
        if (posterImage2 != null) {
            if (posterFadeAnimator != null) posterFadeAnimator.cancel();
            posterFadeAnimator = ObjectAnimator.ofFloat(posterImage2, "alpha", 0.2f);
            posterFadeAnimator.setDuration(450);
            posterFadeAnimator.setInterpolator(new AccelerateInterpolator());
            posterFadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    posterImage2.setVisibility(View.GONE);
                }
            });
            posterFadeAnimator.start();
        }
    }

    /**
     * Resets alpha to 1 while hiding, so the next show does not start from a half-faded poster.
     */
    private void hidePosterImmediately2() {
        if (posterFadeAnimator != null) {
            posterFadeAnimator.cancel();
        }
        if (posterImage2 != null) {
            posterImage2.setVisibility(GONE);
            posterImage2.clearAnimation();
            posterImage2.setAlpha(1f);
        }
    }

    /**
     * The fade is cancelled before the poster is made visible, because cancelling fires the end
     * listener that hides it. In the reverse order, the poster would end up hidden.
     */
    private void showPosterImmediately2() {
        if (posterFadeAnimator != null) {
            posterFadeAnimator.cancel();
        }
        if (posterImage2 != null) {
            posterImage2.clearAnimation();
            posterImage2.setVisibility(VISIBLE);
            posterImage2.setAlpha(1f);
        }
    }

    /**
     * Despite the parameter name, this sets the whole card's alpha: true dims it to dimmedAlpha,
     * false restores it to 1.
     */
    protected void setCoverShown(boolean animate) {
        setAlpha(!animate ? 1.0f : dimmedAlpha);
    }

    private void setBottomAreaVisible(boolean show, boolean teaser) {

    }

    private void updateLoadState(boolean playComplete, boolean teaser) {

    }

    private void setLoadingVisible(boolean show) {

    }

    /**
     * Shows the loading progress bar when selected is true and hides it otherwise. Every spinner
     * change in updatePlayStatus and createChildView goes through here.
     */
    private void toggleFavorite(boolean selected) {
        if (loadingBar2 != null) {
            loadingBar2.setVisibility(selected ? VISIBLE : GONE);
        }
    }

    /**
     * Re-syncs the like button and count from the active video. The follow button is refreshed
     * only when the relation's follow flag differs from followed, or when force is set, so a
     * non-forced refresh leaves a follow animation in progress alone. Without a relation, the head
     * menu is hidden and the like is unchecked.
     */
    protected void resetBottomArea(boolean force) {
        if (cardDataItem != null && cardDataItem.getActiveVideo() != null
                && cardDataItem.getActiveVideo().getRelation() != null) {
            PerfectVideo vh = cardDataItem.getActiveVideo();

            VideoRelation relation = cardDataItem.getActiveVideo().getRelation();
            likeButton2.setChecked(relation != null && relation.isFavorite());
            // The like count is refreshed only when stats are present, as in bindData.
            if (vh.getVideo() != null && vh.getVideo().getStat() != null) {
                String favorite = StringUtils.formatCount(Math.max(0, vh.getVideo().getStat().getFavoriteNum()));
                likeCount.setText(favorite);
            }
            CardDataItem item = getCardDataItem();
            if (item != null && item instanceof CardDataItemForPlayer) {
                CardDataItemForPlayer cardData = (CardDataItemForPlayer) item;
                boolean sub = relation != null && relation.isFollow();
                boolean ownVideo = isSelfVideo(vh);
                if (sub != followed || force) {
                    resetFollowButton();
                    followed = sub;
                    // The follow button and its dot are hidden for the viewer's own videos, for
                    // authors already followed and for card position 19.
                    if (ownVideo || sub || cardData.getPosition() == 19) {
                        followButton.setVisibility(GONE);
                        focusDot.setVisibility(GONE);
                    } else {
                        followButton.setVisibility(VISIBLE);
                        focusDot.setVisibility(VISIBLE);
                    }
                }
            }
        } else {
            headMenu.setVisibility(GONE);
            likeButton2.setChecked(false);
        }
    }

    /**
     * Undoes what the follow animations leave behind: the button is re-enabled, scaled and faded
     * back to full size and opacity, and its label is restored to the follow text.
     */
    private void resetFollowButton() {
        if (followButton != null) {
            followButton.setEnabled(true);
            followButton.setScaleX(1f);
            followButton.setScaleY(1f);
            focusDot.setAlpha(1f);
            followButton.setText(ResourceHelper.getText(R.string.follow));
            followButton.setAlpha(1f);
        }
    }


    /**
     * True only when the video's uploader id and the signed-in user id are both non-null and
     * equal.
     */
    private boolean isSelfVideo(PerfectVideo vh) {
        boolean ownVideo = false;
        String uploader = "";
        if (vh.getVideo() != null) uploader = vh.getVideo().getUserId();
        String uid = UserManager.getInstance().getUserId2();
        if (uploader != null && uid != null && uploader.equals(uid)) {
            ownVideo = true;

        }
        return ownVideo;
    }

    /**
     * Loads the author avatar and name. Without a user, the avatar falls back to the default icon
     * while the name text keeps whatever it showed before.
     */
    @Override
    protected void refreshUserInfo() {
        if (cardDataItem != null && cardDataItem.getActiveVideo() != null
                && cardDataItem.getActiveVideo().getUser() != null) {
            PerfectVideo videoHolder = cardDataItem.getActiveVideo();
            ImageLoadManager.getInstance().displayImage(videoHolder.getUser().getUserIcon(),
                    userIcon, ImageLoadManager.getUserInfoIconOptions());
            userNameView.setText(videoHolder.getUser().getUserName());
        } else {
            userIcon.setImageResource(R.mipmap.user_icon_default);
        }
    }

    private void refreshStats() {

    }

    /**
     * Flips the like locally before any server reply: it creates the relation and stats when
     * missing, changes the count by one, updates the button and counter, then dispatches action 5
     * and reports the change. Example: count 12, not liked, becomes liked with 13 and op "1". An
     * unlike at count 0 stores -1 but shows 0. Nothing happens while offline.
     */
    private void checkLoginForLike(boolean initiative) {
        if (PlayerExtrasBusiness.isNetworkConnected()) {
            PerfectVideo vh = cardDataItem.getActiveVideo();
            VideoRelation video = vh.getRelation();
            if (video == null) {
                video = new VideoRelation();
                vh.setRelation(video);
            }
            video.setFavorite(!video.isFavorite());
            if (vh.getVideo().getStat() == null) {
                vh.getVideo().setStat(new VideoStat());
            }
            int favoriteNum = vh.getVideo().getStat().getFavoriteNum();
            favoriteNum = favoriteNum + (video.isFavorite() ? 1 : -1);
            vh.getVideo().getStat().setFavoriteNum(favoriteNum);
            if (video.isFavorite()) {

                likeButton2.setChecked(true);
            } else {
                likeButton2.setChecked(false);
            }
            likeCount.setText(StringUtils.formatCount(Math.max(0, favoriteNum)));
            dispatchAction(5);
            HashMap<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(cardDataItem.getPosition()));
            params.put("source", String.valueOf(cardDataItem.getActiveVideo().getVideo().getStatisticFromSource()));
            params.put("video_id", cardDataItem.getActiveVideo().getVideo().getVideoId());
            params.put("content_id", cardDataItem.getActiveVideo().getVideo().getContentId());
            // op is "1" for a like and "2" for an unlike. The initiative flag separates taps on
            // the like button from likes coming through command 4 or a deferred login.
            params.put("op", video.isFavorite() ? "1" : "2");
            AppStatistics.sendFavoriteClick(params, video.isFavorite(), initiative);
        }

    }

    /**
     * A login gate for likes. With no user info and fromLike true, it unchecks the button,
     * remembers the pending like, starts the like login flow and returns false. In every other
     * case it returns true.
     */
    private boolean toggleFollow(boolean fromLike) {
        boolean possible = true;
        if (PlayerBridge.getInstance().getUserInfo() == null && fromLike) {
            possible = false;
            pendingLikeLogin = true;
            likeButton2.setChecked(false);
            LoginDelegate.getInstance().startLoginWithStrategy((Activity) getContext(), "login_from_like", LoginStrategy.LIKE);
        }
        return possible;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onRelease() {
    }

    /**
     * Works only while online. A guest triggers action 12; a signed-in user gets the relation's
     * follow flag flipped, creating the relation if needed, and then action 11. Neither the
     * followed field nor the button changes here.
     */
    private void toggleFollow2(boolean fromLike) {
        if (PlayerExtrasBusiness.isNetworkConnected()) {
            if (PlayerBridge.getInstance().getUserInfo() == null) {
                dispatchAction(12);
            } else {
                PerfectVideo vh = cardDataItem.getActiveVideo();
                VideoRelation video = vh.getRelation();
                if (video == null) {
                    video = new VideoRelation();
                    vh.setRelation(video);
                }
                video.setFollow(!video.isFollow());
                dispatchAction(11);
            }
        }
    }

    /**
     * The checked argument is ignored: the like's direction comes from the stored relation, which
     * checkLoginForLike flips.
     */
    @Override
    public void onSparkChecked(SparkButton button, ImageView view, boolean checked) {
        if (toggleFollow(true)) {
            checkLoginForLike(false);
        }
    }

    /**
     * Inserts the new comment at the top only when its video id matches the card video's id.
     * Comments for any other video are ignored.
     */
    @Override
    public void onCommentAdded(CommentBean anchor) {
        if (autoScrollController2 != null) {
            if (anchor != null && anchor.getVideoId() != null && cardDataItem != null && cardDataItem.getVideo() !=
                    null && cardDataItem.getVideo().getVideo() != null && TextUtils.equals(anchor.getVideoId(), cardDataItem.getVideo().getVideo().getVideoId())) {
                autoScrollController2.insertTopComment(anchor);
            }
        }
    }


    @Override
    public void onCommentRemoved(CommentBean anchor) {
        if (autoScrollController2 != null) {
            if (anchor != null && anchor.getVideoId() != null && cardDataItem != null && cardDataItem.getVideo() !=
                    null && cardDataItem.getVideo().getVideo() != null && TextUtils.equals(anchor.getVideoId(), cardDataItem.getVideo().getVideo().getVideoId())) {
                autoScrollController2.removeComment(anchor);
            }
        }
    }

    /**
     * The comment controller scrolls only while the card is in full screen.
     */
    @Override
    public boolean canAutoScroll() {
        return fullScreen;
    }

    /**
     * Forwards the vote to the presenter as card action 23, with arg 1 for a like and 2 for an
     * unlike.
     */
    @Override
    public void onCommentVoted(CommentBean comment, boolean like) {
        CardAction action = new CardAction(23);
        action.setArg(like ? 1 : 2);
        action.setComment(comment);
        attachPresenter(action);
    }

    /**
     * Adds one to the stored comment count only for a signed-in user and an existing stats object.
     * The video id is only checked for being non-empty, not compared with the card's video.
     */
    @Override
    public void onCommentPosted(String videoId) {
        if (!TextUtils.isEmpty(videoId) && PlayerBridge.getInstance().getUserInfo() != null) {
            if (cardDataItem != null) {
                PerfectVideo vh = cardDataItem.getActiveVideo();
                if (vh != null && vh.getVideo() != null && vh.getVideo().getStat() != null) {

                    vh.getVideo().getStat().setCommentNum(vh.getVideo().getStat().getCommentNum() + 1);
                    String commentNum = StringUtils.formatCount(Math.max(0, vh.getVideo().getStat().getCommentNum()));
                    commentCount.setText(commentNum);
                }
            }
        }
    }

    /**
     * Subtracts one from the count. The stored value can go below zero while the label is clamped
     * to 0; for example, 0 becomes -1 and still shows "0".
     */
    @Override
    public void onCommentDeleted(String videoId) {
        if (!TextUtils.isEmpty(videoId)) {
            if (cardDataItem != null) {
                PerfectVideo vh = cardDataItem.getActiveVideo();
                if (vh != null && vh.getVideo() != null && vh.getVideo().getStat() != null) {
                    vh.getVideo().getStat().setCommentNum(vh.getVideo().getStat().getCommentNum() - 1);
                    String commentNum = StringUtils.formatCount(Math.max(0, vh.getVideo().getStat().getCommentNum()));
                    commentCount.setText(commentNum);
                }
            }
        }
    }

    @Override
    protected boolean isHighlightEnabled() {
        return false;
    }

    /**
     * phase is clamped to the range 0 to 0.8 and the card's alpha set to 1 minus it, so it never
     * drops below 0.2. For example, phase 0.5 gives 0.5 and phase 1.2 gives 0.2. It applies only
     * from state 1, from state 2 moving down, or from state 3 moving up.
     */
    @Override
    public void animateToHeight(float phase, int prevState, boolean up) {
        float ratio = Math.min(phase, 0.8f);
        ratio = Math.max(ratio, 0.f);
        if ((prevState == 2 && !up) || (prevState == 3 && up) || prevState == 1) {
            setAlpha(1 - ratio);
        }
    }

    /**
     * Sets the alpha at once, full for state 1 and dimmed otherwise, and returns no animator.
     */
    @Override
    public Animator createItemAnimator(int stateMini) {
        setAlpha(stateMini == 1 ? 1f : dimmedAlpha);
        return null;
    }

    /**
     * A ViewStub leaves the hierarchy once inflated, so later lookups return null and the guide is
     * inflated and played at most once per view.
     */
    private void inflateDoubleClickLike2() {
        ViewStub viewStub = findViewById(R.id.player_module_double_click_like_stub);
        if (viewStub != null) {
            doubleClickLikeView2 = (DoubleClickLikeView) viewStub.inflate();
            doubleClickLikeView2.playLikeAnimation();
        }
    }

    /**
     * Returns true only when a guide was present to hide. The reference is dropped, so a second
     * call returns false.
     */
    private boolean dismissDoubleClickLike() {
        boolean action = false;
        if (doubleClickLikeView2 != null) {
            doubleClickLikeView2.hideLikeGuide();
            doubleClickLikeView2 = null;
            action = true;
        }
        return action;
    }

    private void resetAutoScroll() {
        if (autoScrollController2 != null) {
            autoScrollController2.resumeAnimations();
        }
    }

    @RequiresApi(api = 16)
    @Override
    public void onAutoPlayChanged(boolean shown, boolean animation) {
        // Has no effect on the first card (index 0). A shown preview shifts the follow button,
        // name and avatar right by margin_25. Hiding moves them back, animated or at once
        // depending on the animation flag.
        if (getCardDataItem().getIndex() != 0) {
            if (shown) {
                followButton.animate().translationX(getResources().getDimension(R.dimen.margin_25)).start();
                userNameView.animate().translationX(getResources().getDimension(R.dimen.margin_25)).start();
                userIconLayout.animate().translationX(getResources().getDimension(R.dimen.margin_25)).start();
            } else {
                if (animation) {
                    followButton.animate().translationX(0).start();
                    userNameView.animate().translationX(0).start();
                    userIconLayout.animate().translationX(0).start();
                } else {
                    userIconLayout.setTranslationX(0);
                    followButton.setTranslationX(0);
                    userNameView.setTranslationX(0);
                }
            }
        }
    }

    public void setMusicNameMarquee(boolean marquee) {
        if (musicNameView != null) {
            // Selects the MarqueeTextView scroll mode, 1 while marquee is wanted and 3 otherwise.
            musicNameView.setScrollMode(marquee ? 1 : 3);
        }
    }


    @Override
    public void onDislikeAuthor(String msg) {
        // Following from the dislike dialog behaves exactly like a tap on the follow button and
        // toggles the follow.
        onFollowClicked();
    }

    /**
     * Only works when the view sits in an Activity. A guest triggers card action 24 with this
     * card's index and starts the follow login. A signed-in user gets follow or unfollow toggled
     * by the current followed value, with the statistics and viewer state set to the new value
     * before the request is sent.
     */
    private void onFollowClicked() {
        final Context context = getContext();
        if (context != null && context instanceof Activity) {
            if (!UserManager.getInstance().isLoggedIn()) {
                CardAction cardAction = new CardAction(24);
                cardAction.setArg(getCardDataItem().getIndex());
                attachPresenter(cardAction);
                LoginDelegate.getInstance().startLoginWithStrategy((Activity) context, "login_from_home_follow", LoginStrategy.FOLLOW_TAB);
                return;
            }
            CardDataItemForPlayer cardData = (CardDataItemForPlayer) getCardDataItem();
            if (cardData != null) {
                String uploader = cardData.getActiveVideo().getVideo().getUserId();
                if (uploader == null) {
                    uploader = "";
                }
                AppStatistics.sendSubscribed(uploader, 9, !followed);
                ViewerActionState.getInstance().setSubscribed(!followed);
                if (uploader != null) {
                    if (!followed) {
                        // The button is disabled while the follow request runs and re-enabled only
                        // on error. On success it is faded out instead.
                        followButton.setEnabled(false);
                        final String targetId = uploader;
                        Disposable disposable = ApiProvider.getInstance().getBaseService().follow(uploader).
                                compose(ResponseTransformers.schedulersObservableTransformer()).compose(ResponseTransformers.resultObservableTransformer())
                                .subscribe(new Consumer<ResultDataWrapper>() {
                                    @Override
                                    public void accept(@NonNull ResultDataWrapper result) throws Exception {
                                        // The relation, the button animation and the followed flag
                                        // update on any delivered result. The follow count and the
                                        // FollowEvent broadcast happen only when the result
                                        // reports success.
                                        if (cardDataItem != null) {
                                            ((CardDataItemForPlayer) cardDataItem).getActiveVideo().getRelation().setFollow(true);
                                        }
                                        updateFollowButton(true);
                                        followed = true;
                                        if (result != null && result.isSucc()) {
                                            UserManager.getInstance().incrementFollowCount();
                                            FollowEvent event = new FollowEvent(true, targetId);
                                            event.source = 2;
                                            EventBus.getDefault().post(event);
                                            AppStatistics.sendEventByName("message_follow_homepage_follow");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable e) throws Exception {
                                        followButton.setEnabled(true);
                                        if (context != null) {
                                            CommonToast.makeText((Activity) context, R.string.net_tip_error).show();
                                        }
                                    }
                                });
                        // Registering the subscription with the activity ends it when the activity
                        // is destroyed.
                        if (context instanceof BaseRxActivity) {
                            ((BaseRxActivity) context).addRxDestroy(disposable);
                        }
                    } else {
                        final String targetId = uploader;
                        Disposable disposable = ApiProvider.getInstance().getBaseService().unfollow(uploader).
                                compose(ResponseTransformers.schedulersObservableTransformer()).compose(ResponseTransformers.resultObservableTransformer())
                                .subscribe(new Consumer<ResultDataWrapper>() {
                                    @Override
                                    public void accept(@NonNull ResultDataWrapper result) throws Exception {
                                        if (cardDataItem != null) {
                                            ((CardDataItemForPlayer) cardDataItem).getActiveVideo().getRelation().setFollow(false);
                                        }
                                        // Unfollow does not disable the button during its request.
                                        // A delivered result re-enables it, clears followed and
                                        // replays the appear animation.
                                        followButton.setEnabled(true);
                                        followed = false;
                                        updateFollowButton(false);
                                        if (result != null && result.isSucc()) {
                                            CommonToast.makeText((Activity) getContext(), "取消关注成功").show();
                                            UserManager.getInstance().decrementFollowCount();
                                            FollowEvent event = new FollowEvent(false, targetId);
                                            event.source = 2;
                                            EventBus.getDefault().post(event);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable e) throws Exception {
                                        followButton.setEnabled(true);
                                        ToastUtils.showShortRes(R.string.pv_un_follow_err_tip);
                                    }
                                });
                        if (context instanceof BaseRxActivity) {
                            ((BaseRxActivity) context).addRxDestroy(disposable);
                        }
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the field. true sets the unfollow label and fades the dot and button
     * to zero while shrinking the button to 0.8 over DELAY_MS. false sets the follow label, snaps
     * the dot visible and grows the button from zero alpha and 0.8 scale back to full over 333 ms.
     */
    private void updateFollowButton(boolean followed) {
        if (followed) {
            followButton.setText(R.string.play_item_unfollow);
            focusDot.animate().alpha(0).setDuration(DELAY_MS).start();
            followButton.animate().alpha(0).scaleX(0.8f).scaleY(0.8f).setDuration(DELAY_MS).start();
        } else {
            followButton.setText(R.string.play_item_follow);
            followButton.setAlpha(0);
            followButton.setScaleX(0.8f);
            followButton.setScaleY(0.8f);
            focusDot.setAlpha(1);
            followButton.animate().alpha(1).scaleX(1).scaleY(1).setDuration(333).start();
        }
    }

    /**
     * Fades the dot and button out while enlarging the button to 1.2x, after a 500 ms start delay.
     */
    private void hideFollowButton() {
        focusDot.animate().alpha(0).setStartDelay(500).start();
        followButton.animate().alpha(0).scaleX(1.2f).scaleY(1.2f).setStartDelay(500).start();
    }

    /**
     * Times each poster load for statistics. The start time is stored on the image view as a tag,
     * and completion or failure reports the elapsed milliseconds with a success flag and the load
     * source.
     */
    private class ImageLoadListener implements ImageLoadingListener {
        private String loadingUrl;

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            // The timestamp lives on the view, so when the same view starts another load, the
            // latest start wins.
            view.setTag(R.id.id_imageloader_use_time, System.currentTimeMillis());
            loadingUrl = imageUri;
        }

        public String getLoadingUrl() {
            return loadingUrl;
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason, LoadedFrom loadedFrom) {
            PerfectVideo vh = ((CardDataItemForPlayer) cardDataItem).getVideo();
            if (view.getTag(R.id.id_imageloader_use_time) != null && view.getTag(R.id.id_imageloader_use_time) instanceof Long) {
                long loadImageTime = (long) view.getTag(R.id.id_imageloader_use_time);
                if (vh != null && vh.getVideo() != null) {
                    if (Logger2.isDebugEnabled()) {
                        Logger2.info(LOG_TAG,
                                "onLoadingComplete movieName : " + ((CardDataItemForPlayer) cardDataItem).getActiveVideo().getVideo().getBasic().getTitle() + " ,loadImageTime :" + (System.currentTimeMillis() - loadImageTime));
                    }
                    AppStatistics statistics = AppStatistics.getInstance();
                    statistics.sendSquareImageShow(vh.getVideo().getVideoId(), vh.getVideo().getContentId(), ""
                                    + vh.getVideo().getStatisticFromSource(),
                            vh.getVideo().getImpressionId(), vh.getVideo().getCover() != null ? vh.getVideo().getCover().getUrl() : "", System.currentTimeMillis() - loadImageTime,
                            false, loadedFrom == null ? "" : (loadedFrom + ""));
                }
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage, LoadedFrom loadedFrom) {
            PerfectVideo vh = ((CardDataItemForPlayer) cardDataItem).getVideo();
            if (view.getTag(R.id.id_imageloader_use_time) != null && view.getTag(R.id.id_imageloader_use_time) instanceof Long) {
                long loadImageTime = (long) view.getTag(R.id.id_imageloader_use_time);
                if (vh != null && vh.getVideo() != null) {
                    if (Logger2.isDebugEnabled()) {
                        Logger2.info(LOG_TAG,
                                "onLoadingComplete movieName : " + (vh.getVideo().getBasic() != null ? vh.getVideo().getBasic().getTitle() : "") + " ,loadImageTime :" + (System.currentTimeMillis() - loadImageTime));
                    }
                    AppStatistics statistics = AppStatistics.getInstance();
                    statistics.sendSquareImageShow(vh.getVideo().getVideoId(), vh.getVideo().getContentId(), ""
                                    + vh.getVideo().getStatisticFromSource()
                            , vh.getVideo().getImpressionId(), vh.getVideo().getCover() != null ? vh.getVideo().getCover().getUrl() : ""
                            , System.currentTimeMillis() - loadImageTime,
                            true, loadedFrom == null ? "" : (loadedFrom + ""));
                }
            }
        }
    }
}
