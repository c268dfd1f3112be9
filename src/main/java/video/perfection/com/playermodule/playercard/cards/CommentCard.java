/*
 * Renders one comment as a card and turns the user's taps, long presses and support toggles into
 * CardAction events passed to attachPresenter. onBindCardData fills the avatar, author label, body
 * text, support count and reply label from the bound CardDataItemForPlayer, and buildContent
 * chooses between plain text and a quoted-reply span. Clicks are told apart by view id in
 * onCardClick, which either posts a numeric event code or goes through routeClick; a long press
 * opens an operate popup whose two buttons also report their clicks to onCardClick. The card and
 * its content view share touch state through trackTouch, the longPressCancelled flag and
 * downPoint, which also positions the popup. A local broadcast, received only while the card is
 * attached to a window, cancels any pending press and blocks the popup until the next gesture
 * resets the flag.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.ReplyBean;
import video.perfection.com.commonbusiness.model.ReplyUserInfo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.PlayerBridge;
import video.perfection.com.playermodule.util.CommentSpanUtils;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.ResourceHelper;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.SystemUtil;

/**
 * Implements the key, long-click and touch listeners itself, so the popup's back-key handling and
 * the content view's touch tracking all work on the same card state.
 */
public class CommentCard extends CardView<CardDataItemForPlayer, CardAction>
        implements View.OnKeyListener, View.OnLongClickListener , View.OnTouchListener {

    /**
     * Support states read by handleCommand: args[0] equal to STATE_ON means supported; command 7
     * also treats 2 as the unsupported direction.
     */
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 0;
    /**
     * View tags applied by setCommentOperateDislikeTag to say whether the operate view deletes or
     * reports.
     */
    protected static final String ACTION_DELETE = "action_comment_delete";
    protected static final String ACTION_REPORT = "action_comment_report";
    /**
     * Raw pixel distance, not scaled by density; trackTouch compares only the downward y
     * difference against it, so a move above the down point never exceeds it.
     */
    protected static final int TOUCH_SLOP = 8;
    protected static final String REPLY_PREFIX = "回复@";
    //Views
    protected ImageView avatarView;
    protected TextView userNameView;
    protected TextView contentView;
    protected TextView supportView;
    protected TextView timeView;
    protected View commentLayout;
    /**
     * Local broadcast action that every attached card listens for; on receipt a card drops its
     * pressed state and blocks its long press until the gesture flag is reset.
     */
    public static final String DISPATCH_TOUCH_ACTION = "action_comment_card_dispatch_touch";
    /**
     * Popup size in pixels, read from dimension resources in initViews; onLongClick also uses them
     * to centre the popup horizontally on the touch point and place it above it.
     */
    int popupWidth;
    int popupHeight;
    /**
     * Raw screen coordinates of the last ACTION_DOWN; onLongClick anchors the popup here.
     */
    private TouchPoint downPoint = new TouchPoint();
    private TouchPoint movePoint = new TouchPoint();
    /**
     * True after a gesture moved past TOUCH_SLOP or a dispatch broadcast arrived; while true
     * onLongClick shows nothing. The next ACTION_DOWN, or an ACTION_UP or ACTION_CANCEL seen in
     * trackTouch, clears it.
     */
    private boolean longPressCancelled = false;
    /**
     * Hook for subclasses; returning true makes buildContent use the own-comment colour for the
     * user's own text and the highlight colour for the quoted mention. The base card returns
     * false.
     */
    public boolean getNeedHighLightSelf() {
        return false;
    }

    public CommentCard(Context context) {
        super(context);
    }

    /**
     * Created on each long press; dismissOperatePopup nulls it, but a dismissal by outside touch
     * or back leaves the reference with isShowing false, so callers test both.
     */
    private PopupWindow operatePopup;

    public CommentCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each clickable child is registered with this card as its click listener, and onCardClick
     * tells them apart by view id. The content view gets LinkMovementMethod so spans built in
     * buildContent can be tapped, plus long-click and touch listeners so presses on the text also
     * feed trackTouch and can open the popup. userLinkListener must exist before the first bind
     * because buildContent hands it to the reply span.
     */
    @Override
    protected void initViews() {
        avatarView = findViewById(R.id.comment_user_img);
        userNameView = findViewById(R.id.comment_user_name_tx);
        timeView = findViewById(R.id.comment_time_tx);
        replyView = findViewById(R.id.comment_reply_tx);
        deleteView = findViewById(R.id.comment_delete_tx);
        supportView = findViewById(R.id.comment_support_tx);
        contentView = findViewById(R.id.comment_content_tx);
        commentLayout = findViewById(R.id.player_module_video_comment_layout);
        avatarView.setOnClickListener(this);
        userNameView.setOnClickListener(this);
        supportView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setOnLongClickListener(this);
        contentView.setOnTouchListener(this);
        setOnClickListener(this);
        setOnLongClickListener(this);
        popupWidth = (int) getContext().getResources().getDimension(R.dimen.margin_139);
        popupHeight = (int) getContext().getResources().getDimension(R.dimen.margin_46);
        userLinkListener = new UserLinkListener();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_module_card_comment;
    }

    /**
     * Wraps a bare event code in a CardAction with no value and hands it to attachPresenter, the
     * same channel the actions carrying values use.
     */
    protected void postEvent(int type) {
        super.attachPresenter(new CardAction(type));
    }

    /**
     * The support text is left empty at zero instead of showing 0, and the reply label includes
     * the count only when there is at least one reply. A missing nickname falls back to a fixed
     * placeholder name.
     */
    @Override
    protected void onBindCardData(CardDataItemForPlayer data) {
        CommentBean comment = data.getComment();
        CharSequence commentStr = buildContent(data, comment, getNeedHighLightSelf());
        contentView.setText(commentStr);
        ImageLoadManager.getInstance().displayImage(comment.getUserIcon(), avatarView, ImageLoadManager.getUserInfoIconOptions());
        String author = TextUtils.isEmpty(comment.getNickName()) ? "匿名用户" : comment.getNickName();
        SpannableString name = CommentSpanUtils.buildAuthorLabel(data.getTag(), comment.getUserId(), author);
        userNameView.setText(name);
        if (comment.getUpNum() == 0) {
            supportView.setText("");
        } else {
            supportView.setText(StringUtils.formatNumber(comment.getUpNum()));
        }
        supportView.setSelected(comment.getIsUp());
        if (comment.getReplyNum() > 0) {
            replyView.setText(getContext().getString(R.string.kg_comment_how_many_reply, String.valueOf(comment.getReplyNum())));
        } else {
            replyView.setText(R.string.player_module_comment_reply_txt);
        }
        timeView.setText(comment.getAddTime());
    }

    protected UserLinkListener userLinkListener;

    /**
     * Click handler for the quoted-user span, one instance per card reused across binds;
     * buildContent stores the quoted user's id and this comment's video id on it, and a click
     * calls PlayerBridge.requestPlay with them only when a user id is set and the context is an
     * Activity.
     */
    public class UserLinkListener implements StringUtils.OnSpanClickListener {
        String userId;
        String videoId;

        public void setUserAndVideo(String userId, String videoId) {
            this.userId = userId;
            this.videoId = videoId;
        }

        @Override
        public void onSpanClick() {
            if (!TextUtils.isEmpty(userId)) {
                if (getContext() instanceof Activity) {
                    PlayerBridge.getInstance().requestPlay((Activity) getContext(), userId, videoId, null);
                }
            }
        }
    }

    /**
     * The quoted form is used only when the comment has a reply user with a non-null id, the item
     * type is 7 and the comment level is 0 or 3; every other case shows the summary if present,
     * else the raw comment. Example: level 1 with a reply user still takes the plain branch.
     * Besides returning the text this sets contentView's colour, and the own-comment colour
     * applies only in the plain branch.
     */
    private CharSequence buildContent(CardDataItemForPlayer data, CommentBean comment, boolean highlightMySelf) {
        CharSequence commentStr;
        ReplyUserInfo replyUserInfo = comment.getReplyUserInfo();
        if (replyUserInfo == null
                || replyUserInfo.getUserId() == null
                || data.getType() != 7
                || (comment.getCommentLevel() != 0 && comment.getCommentLevel() != 3)) {
            commentStr = TextUtils.isEmpty(data.getSummary()) ? comment.getComment() : data.getSummary();
            if (comment.isMySelfSend() && highlightMySelf) {
                contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.player_my_comment_color));
            } else {
                contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.player_first_line_white_color));
            }
        } else {
            // Without a summary the text is built as comment, "//@", reply user name, the
            // full-width colon and the reply comment, e.g. "nice//@Ann：agree"; the whole string,
            // the comment part, the mention and their colours then go to
            // StringUtils.buildCommentSpan with userLinkListener.
            if (TextUtils.isEmpty(data.getSummary())) {
                StringBuilder quote = new StringBuilder();
                quote.append(comment.getComment()).append("//").append("@").append(replyUserInfo.getUserName()).append("：");
                quote.append(replyUserInfo.getComment());
                commentStr = quote;
            } else {
                commentStr = data.getSummary().toString();
            }
            contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.player_first_line_white_color));
            userLinkListener.setUserAndVideo(replyUserInfo.getUserId(), comment.getVideoId());
            commentStr = StringUtils.buildCommentSpan(
                    commentStr.toString(),
                    comment.getComment(),
                    comment.isMySelfSend() && highlightMySelf ? ContextCompat.getColor(getContext(), R.color.player_my_comment_color) : ContextCompat.getColor(getContext(), R.color.player_first_line_white_color),
                    "@" + replyUserInfo.getUserName() + "：",
                    ContextCompat.getColor(getContext(), highlightMySelf ? R.color.player_comment_hightlight_color : R.color.player_first_line_white_color),
                    userLinkListener);
        }
        return commentStr;
    }

    private void setHtmlContent(CharSequence text) {
        String logo = "   <center><img src=\"" + R.mipmap.player_module_god_comment_logo + "\" /></center>";
        Html.ImageGetter mImageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // 获取Drawable
                int rId = Integer.parseInt(source);
                BitmapDrawable bd = (BitmapDrawable) ContextCompat.getDrawable(getContext(), rId);
                bd.setBounds(0, 0, bd.getIntrinsicWidth(), bd.getIntrinsicHeight() + 5);
                bd.setGravity(Gravity.TOP);
                return bd;
            }
        };
        contentView.setText(SystemUtil.fromHtml(text + logo, mImageGetter));
    }

    private boolean isOwnVideo(CommentBean item) {
        return getCardDataItem().getComment().isMineVideo();
    }


    /**
     * True only when the logged-in user id from UserManager equals the comment author's id; a null
     * item or a null cached id gives false.
     */
    private boolean isCurrentUser(CommentBean item) {
        boolean isCurrent = false;
        if (null != item) {
            String cachedUserId = UserManager.getInstance().getUserId2();
            String mVideoerUserId = item.getUserId();
            if (null != cachedUserId && null != cachedUserId) {
                isCurrent = cachedUserId.equals(mVideoerUserId);
            }
        }
        return isCurrent;
    }

    /**
     * Avatar and name log which one was tapped, then both post event 6. The popup's left button
     * posts 13 for the author or the video owner and 14 for anyone else; the right button posts 14
     * only for a video owner who is not the author. Time, content, reply and any unlisted id go
     * through routeClick, while the delete text posts 13 directly.
     */
    @Override
    public void onCardClick(View v) {
        int id = v.getId();
        if (id == R.id.comment_user_img || id == R.id.comment_user_name_tx) {
            if (id == R.id.comment_user_img) {
                AppStatistics.sendEventByName("comment_avatar");
            } else {
                AppStatistics.sendEventByName("comment_name");
            }
            postEvent(6);
        } else if (id == R.id.comment_support_tx) {
            // Offline, a support tap changes nothing, neither locally nor through the presenter.
            if (PlayerExtrasBusiness.isNetworkConnected()) {
                toggleSupport();
                CommentBean comment = cardDataItem.getComment();
                CardAction cardAction = new CardAction(9);
                // Read after toggleSupport, so value 1 means the comment is now supported and 2
                // means it is now unsupported.
                cardAction.setValue(comment.getIsUp() ? 1 : 2);
                attachPresenter(cardAction);
            }
        } else if (id == R.id.action_comment_left) {
            if (isCurrentUser(cardDataItem.getComment())) {
                postEvent(13);
            } else if (isOwnVideo(getCardDataItem().getComment())) {
                postEvent(13);
            } else {
                postEvent(14);
            }
            dismissOperatePopup();
        } else if (id == R.id.action_comment_right) {
            if (isCurrentUser(cardDataItem.getComment())) {
                dismissOperatePopup();
            } else if (isOwnVideo(getCardDataItem().getComment())) {
                postEvent(14);
                dismissOperatePopup();
            } else {
                dismissOperatePopup();
            }
        } else if (id == R.id.comment_time_tx) {
            onTimeClick();
        } else if (id == R.id.comment_content_tx) {
            AppStatistics.sendEventByName("comment_text_click");
            routeClick();
        } else if (id == R.id.comment_reply_tx) {
            routeClick();
        } else if (id == R.id.comment_delete_tx) {
            postEvent(13);
        } else {
            routeClick();
        }
    }

    /**
     * 时间点击事件，默认为点击条目进评论详情
     */
    protected void onTimeClick() {
        routeClick();
    }

    /**
     * Posts action 15 with value 0 and flag true before dismissing; PopupWindow.dismiss then runs
     * the dismiss listener from onLongClick, which posts 15 with value 0 again without the flag.
     * Nulling the field makes a second call do nothing.
     */
    protected void dismissOperatePopup() {
        if (operatePopup != null && operatePopup.isShowing()) {
            CardAction cardAction = new CardAction(15);
            cardAction.setValue(0);
            cardAction.setFlag(true);
            attachPresenter(cardAction);
            operatePopup.dismiss();
            operatePopup = null;
        }
    }

    /**
     * Routes a click: it opens the reply list when replies exist and the position is not 2048,
     * and otherwise posts the comment-click event.
     */
    protected void routeClick() {
        // Example: position 2048 with three replies still posts event 10 through onCommentClick.
        int position = cardDataItem.getPosition();
        if (position != 2048 && hasReplies()) {
            openReplyList();
        } else {
            onCommentClick();
        }
    }

    /**
     * A null list and an empty list both count as having no replies.
     */
    private boolean hasReplies() {
        List<ReplyBean> replies = getCardDataItem().getComment().getReplyBeanList();
        return replies != null && replies.size() > 0;
    }

    protected void onCommentClick() {
        postEvent(10);
    }

    /**
     * Posts event 20; routeClick calls it only when the comment has replies and the position is
     * not 2048.
     */
    protected void openReplyList() {
        attachPresenter(new CardAction(20));
    }

    /**
     * Flips the support state on the bound comment and the view at once: the count moves by one
     * against the old state, so 5 supported becomes 4 unsupported and 1 supported becomes 0, shown
     * as empty text.
     */
    private void toggleSupport() {
        CommentBean comment = cardDataItem.getComment();
        int count = comment.getUpNum();
        if (comment.getIsUp()) {
            count -= 1;
        } else {
            count += 1;
        }
        comment.setUpNum(count);
        comment.setIsUp(!comment.getIsUp());
        if (count == 0) {
            supportView.setText("");
        } else {
            supportView.setText(StringUtils.formatNumber(count));
        }
        supportView.setSelected(comment.getIsUp());
    }


    /**
     * Lets the presenter adjust the support state; unknown commands do nothing, and every command
     * returns null.
     */
    @Override
    public Object handleCommand(int cmd, Object... args) {
        switch (cmd) {
            case 7:
                if (null != args && args.length > 0 && args[0] instanceof Integer) {
                    int direction = (Integer) args[0];
                    CommentBean comment = cardDataItem.getComment();
                    // Command 7: direction STATE_ON while already supported, or 2 while not
                    // supported, calls toggleSupport once; any other direction or a non-Integer
                    // argument leaves the state alone.
                    boolean isUpError = direction == STATE_ON && comment.getIsUp();
                    boolean isDownError = direction == 2 && !comment.getIsUp();
                    if (isUpError || isDownError) {
                        toggleSupport();
                    }
                }
                break;
            case 14:
                if (args != null) {
                    CommentBean comment = cardDataItem.getComment();
                    boolean isUp = comment.getIsUp();
                    // Command 14 sets an absolute state: only when args[0] differs from the
                    // current flag is the count moved by one and the view updated, so repeating
                    // the same state is harmless. Example: supported with 5 and args[0] = 0 gives
                    // 4 and unsupported.
                    if (isUp ^ ((int) args[0] == STATE_ON)) {
                        comment.setUpNum((int) args[0] == STATE_ON ? comment.getUpNum() + 1 : comment.getUpNum() - 1);
                        comment.setIsUp((int) args[0] == STATE_ON);
                        if (comment.getUpNum() == 0) {
                            supportView.setText("");
                        } else {
                            supportView.setText(StringUtils.formatNumber(comment.getUpNum()));
                        }
                        supportView.setSelected((int) args[0] == STATE_ON);
                    }
                }
                break;
        }
        return null;
    }

    private TextView replyView, deleteView;

    /**
     * Runs trackTouch on every touch on the card body before normal handling, so a downward drag
     * can cancel the pending long press.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackTouch(event);
        return super.onTouchEvent(event);
    }


    /**
     * Shared by the card and the content view. On down it records the raw position and re-arms the
     * long press; a move more than TOUCH_SLOP pixels below the down point cancels it once; up or
     * cancel after such a cancel re-registers the long-click listener and clears the flag.
     * Example: down at y = 300, a move to 309 gives 9 > 8 and cancels, while 308 does not.
     */
    private void trackTouch(MotionEvent event){
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downPoint.rawX = event.getRawX();
            downPoint.rawY = event.getRawY();
            longPressCancelled = false;
        }

        if (action == MotionEvent.ACTION_MOVE && !longPressCancelled) {
            movePoint.rawX = event.getRawX();
            movePoint.rawY = event.getRawY();
            float yDiff = movePoint.rawY - downPoint.rawY;
            if (yDiff > TOUCH_SLOP) {
                cancelLongPress();
                longPressCancelled = true;
            }
        }

        if ((action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) && longPressCancelled) {
            setOnLongClickListener(this);
            longPressCancelled = false;
        }
    }

    /**
     * Registered in onLongClick; consumes only the release of the back key while the popup shows,
     * closing it through dismissOperatePopup so the presenter receives action 15 with the flag
     * set; all other keys, and the back key's press, pass through.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (operatePopup != null && operatePopup.isShowing()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissOperatePopup();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so the receiver is active only while
        // the card is attached.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(touchReceiver, new IntentFilter(DISPATCH_TOUCH_ACTION));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(touchReceiver);
    }

    /**
     * On the dispatch broadcast a pressed card is unpressed and its pending long press cancelled;
     * in every case longPressCancelled is set, so the popup cannot open until trackTouch clears
     * the flag on the next down, up or cancel.
     */
    private BroadcastReceiver touchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals(DISPATCH_TOUCH_ACTION)) {
                    if (isPressed()) {
                        setPressed(false);
                        cancelLongPress();
                        setOnLongClickListener(CommentCard.this);
                    }
                    longPressCancelled = true;
                }
            }
        }
    };


    /**
     * Does nothing once the gesture is cancelled but still returns true, consuming the long press
     * either way. A new popup is built each time, with labels following the same three cases
     * onCardClick uses: author sees delete and cancel, video owner delete and report, others
     * report and cancel. With downPoint (500, 800), width 140 and height 46, it shows at x = 430
     * and y = 731, centred above the finger. After showing, action 15 with value 1 is posted.
     */
    @Override
    public boolean onLongClick(View v) {
        if (!longPressCancelled) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View popupWindow = inflater.inflate(R.layout.player_module_comment_extra_operate_window, null);
            TextView left = (TextView) popupWindow.findViewById(R.id.action_comment_left);
            TextView right = (TextView) popupWindow.findViewById(R.id.action_comment_right);
            left.setOnClickListener(this);
            right.setOnClickListener(this);
            if (isCurrentUser(cardDataItem.getComment())) {
                left.setText(ResourceHelper.getText(R.string.playcard_delete));
                right.setText(ResourceHelper.getText(R.string.playcard_cancel));
            } else if (isOwnVideo(getCardDataItem().getComment())) {
                left.setText(ResourceHelper.getText(R.string.playcard_delete));
                right.setText(ResourceHelper.getText(R.string.playcard_report));
            } else {
                left.setText(ResourceHelper.getText(R.string.playcard_report));
                right.setText(ResourceHelper.getText(R.string.playcard_cancel));
            }
            // Focusable and outside-touchable with a fully transparent background, so a tap
            // outside the popup or the back key closes it.
            operatePopup = new PopupWindow(popupWindow);
            operatePopup.setWidth(popupWidth);
            operatePopup.setHeight(popupHeight);
            operatePopup.setFocusable(true);
            operatePopup.setTouchable(true);
            operatePopup.setOutsideTouchable(true);

            operatePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    CardAction cardAction = new CardAction(15);
                    cardAction.setValue(0);
                    attachPresenter(cardAction);
                }
            });
            operatePopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            AppStatistics.sendEventByName("plxq_changan");
            setOnKeyListener(this);
            operatePopup.showAtLocation(this, Gravity.NO_GRAVITY, (int) downPoint.rawX - popupWidth / 2, (int) downPoint.rawY - popupHeight * 3 / 2);
            CardAction cardAction = new CardAction(15);
            cardAction.setValue(1);
            attachPresenter(cardAction);
        }
        return true;
    }

    /**
     * The given view gets ACTION_DELETE and a delete label when the bound comment was sent by the
     * current user, otherwise ACTION_REPORT and a report label, and the choice is logged; a null
     * comment takes the report branch.
     */
    protected void setCommentOperateDislikeTag(TextView dislikeTv) {
        if (cardDataItem.getComment() != null && cardDataItem.getComment().isMySelfSend()) {
            dislikeTv.setTag(ACTION_DELETE);
            dislikeTv.setText(R.string.player_module_comment_delete);
            AppStatistics.sendEventByName("plxq_shanchu");
        } else {
            dislikeTv.setTag(ACTION_REPORT);
            dislikeTv.setText(R.string.player_module_comment_report);
            AppStatistics.sendEventByName("plxq_tousu");
        }
    }


    /**
     * Mutable pair of raw screen coordinates, reused across gestures instead of allocated per
     * event.
     */
    private static class TouchPoint {
        public float rawX;
        public float rawY;
    }

    /**
     * Returns false so the content view still handles the touch itself, including link taps and
     * its long click, after trackTouch has recorded it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        trackTouch(event);
        return false;
    }
}
