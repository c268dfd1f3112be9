/*
 * Shows a comment message card: the sender's avatar and name, or the name with a count when
 * several users acted, a subtitle, the comment, the video cover, the time with an optional suffix,
 * and a reply line quoting the parent comment. Clicks on the child views, and on the two buttons
 * of a popup, arrive at onCardClick. It maps each view id to a CardAction for the presenter and
 * often sends a statistic event. A long press on a comment message opens that popup above the
 * touch-down point recorded in onInterceptTouchEvent. The popup lives in popupWindow and is closed
 * by getCurrentIndex from either popup button or the back key. Showing it posts CardAction(10)
 * with arg 1, and every dismissal posts arg 0.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kg.v1.file.ScreenUtil;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;
import com.kg.v1.util.StringUtils;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.HashMap;
import java.util.List;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.MessageContent;
import video.perfection.com.commonbusiness.model.MessageDetailBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;

public class NewsCommentCardView extends CardView<CardDataItemForMain, CardAction> implements View.OnKeyListener, View.OnLongClickListener {
    public static final int ACTION_NONE = 0;
    /**
     * Posted when the video cover is clicked.
     */
    public static final int ACTION_VIEW_VIDEO = 1;
    protected static final int MAX_ITEMS = 8;
    protected ImageView avatarView;
    protected ImageView coverView;
    protected TextView userNameView;
    protected TextView actionView;
    protected TextView contentView;
    protected TextView replyView;
    protected TextView timeView;

    public NewsCommentCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NewsCommentCardView(Context context) {
        // The shorter constructors chain to the three-argument one, with a null attribute set and
        // a default style of 0.
        this(context, null);
    }

    public NewsCommentCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Posts an action carrying only its type, without arg or position.
     */
    protected void postAction(int actionType) {
        super.attachPresenter(new CardAction(actionType));
    }

    @Override
    protected void initViews() {
        avatarView = (ImageView) findViewById(R.id.news_comment_card_user_img);
        coverView = (ImageView) findViewById(R.id.news_comment_card_video_img);
        userNameView = (TextView) findViewById(R.id.news_comment_card_user_name_tx);
        actionView = (TextView) findViewById(R.id.news_comment_card_user_action_tx);
        contentView = (TextView) findViewById(R.id.news_comment_card_comment_content_tx);
        replyView = (TextView) findViewById(R.id.news_comment_card_reply_tx);
        timeView = (TextView) findViewById(R.id.news_comment_card_comment_time_tx);

        setOnClickListener(this);
        avatarView.setOnClickListener(this);
        userNameView.setOnClickListener(this);
        coverView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        contentView.setOnClickListener(this);

        // Long presses on these text views lead to onLongClick, which decides whether the popup
        // opens; the avatar and cover have no long-press listener.
        userNameView.setOnLongClickListener(this);
        actionView.setOnLongClickListener(this);
        timeView.setOnLongClickListener(this);
        contentView.setOnLongClickListener(this);
        replyView.setOnLongClickListener(this);

        // Popup size is read once here, so showPopup relies on initViews having run.
        commentWidth = (int) getContext().getResources().getDimension(video.perfection.com.playermodule.R.dimen.margin_139);
        popupHeight = (int) getContext().getResources().getDimension(video.perfection.com.playermodule.R.dimen.margin_46);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.card_view_module_new_for_comment_item;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain cardDataItem) {
        // Without a message detail nothing is rebound, and the views keep their previous content.
        if (cardDataItem.getMessageDetail() == null) {
            return;
        }
        MessageDetailBean messageDetail = cardDataItem.getMessageDetail();
        // The message content is used without a null check; the video and comments inside it may
        // be null.
        MessageContent msgContent = messageDetail.getMsgContent();
        Video video = msgContent.getVideo();
        CommentBean comment = msgContent.getComment();
        CommentBean parentComment = msgContent.getParentComment();

        actionView.setText(messageDetail.getSubTitle());
        if (video != null && video.getCover() != null) {
            ImageLoadManager.getInstance().displayImage(video.getCover().getUrl(), coverView, ImageLoadManager.getPlaceholderOptions());
        }
        String userName = null;
        // resolveUser may store the resolved user on the card item, so later calls reuse it.
        User user = resolveUser();
        if (user != null) {
            ImageLoadManager.getInstance().displayImage(user.getUserIcon(), avatarView, ImageLoadManager.getUserInfoIconOptions());
            userName = user.getUserName();
        } else {
            ImageLoadManager.getInstance().displayImage(null, avatarView, ImageLoadManager.getUserInfoIconOptions());
        }
        // limit the name so it shares the row with the subtitle
        textPaint.setTextSize(userNameView.getTextSize());
        textPaint.setColor(userNameView.getTextColors().getDefaultColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        String subTitle = messageDetail.getSubTitle();
        float textWidth = textPaint.measureText(subTitle);
        // The name may use what is left of the screen after the subtitle and a fixed 145dp.
        // Example: 1080px screen, subtitle 300px, 145dp at 3 px per dp = 435px, so the maximum is
        // 1080 - 300 - 435 = 345px.
        int width = (int) (DensityUtil.getScreenWidth(AppState.getContext()) - textWidth - DensityUtil.dpToPx(AppState.getContext(), 145));
        userNameView.setMaxWidth(width);
        // With several users the name is formatted together with the count. A middle ellipsis
        // keeps both the start and the end of that string visible when it is cut.
        if (msgContent.getUserCount() > 1) {
            String userCount = String.valueOf(msgContent.getUserCount());
            userNameView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            userNameView.setText(getResources().getString(R.string.msg_fav_tip, userName != null ? userName : "", userCount));
        } else {
            userNameView.setEllipsize(TextUtils.TruncateAt.END);
            userNameView.setText(userName != null ? userName : "");
        }
        if (comment != null) {
            contentView.setText(comment.getComment());
        } else {
            contentView.setText("");
        }
        // Type 3010 always gets the suffix. The check below adds it for type 3011 only when the
        // video belongs to the signed-in user, the same rule the time click uses before posting
        // action 5.
        timeView.setText(messageDetail.getMsgTime() + ((messageDetail.getMsgType() == 3010) ? " · 删除" : ""));
        if (video != null && TextUtils.equals(video.getUserId(), UserManager.getInstance().getUserId2()) && messageDetail.getMsgType() == 3011) {
            timeView.setText(messageDetail.getMsgTime() + " · 删除");
        }
        if (parentComment != null) {
            replyView.setVisibility(View.VISIBLE);
            // The quote is prefixed with the signed-in user's name. When no user info is available
            // the reply line stays visible but its text is not updated.
            if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getUserInfo() != null) {
                replyView.setText(UserManager.getInstance().getUserInfo().getUser().getUserName() + ": " + parentComment.getComment());
            }
        } else {
            replyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCardClick(View v) {
        // A name click on a message with more than one user posts type 7; every other avatar or
        // name click posts type 2.
        if (v.getId() == R.id.news_comment_card_user_img || v.getId() == R.id.news_comment_card_user_name_tx) {
            MessageDetailBean messageDetail = cardDataItem.getMessageDetail();
            MessageContent msgContent = messageDetail.getMsgContent();
            if (v.getId() == R.id.news_comment_card_user_name_tx && msgContent.getUserCount() > 1) {
                CardAction cardAction = new CardAction(7);
                attachPresenter(cardAction);
            } else {
                postAction(2);
            }
            // The event records the signed-in user, the resolved sender when there is one, and the
            // message type.
            HashMap<String, String> params = new HashMap<>();
            params.put("userb_id", UserManager.getInstance().getUserId2());
            User user = resolveUser();
            if (user != null) {
                params.put("usera_id", user.getUserId());
            }
            params.put("msgType", String.valueOf(messageDetail.getMsgType()));
            if (v.getId() == R.id.news_comment_card_user_img) {
                AppStatistics.sendEventWithParams("message_comment_avatar", params);
            } else if (v.getId() == R.id.news_comment_card_user_name_tx) {
                AppStatistics.sendEventWithParams("message_comment_name", params);
            }
        } else if (v.getId() == R.id.news_comment_card_video_img) {
            postAction(NewsCommentCardView.ACTION_VIEW_VIDEO);
        } else if (v.getId() == R.id.news_comment_card_comment_time_tx) {
            MessageDetailBean messageDetail = cardDataItem.getMessageDetail();
            Video video = messageDetail.getMsgContent().getVideo();
            // Same condition as the suffix added in onBindCardData, so only a time text showing
            // the suffix leads to action 5.
            if ((video != null && TextUtils.equals(video.getUserId(), UserManager.getInstance().getUserId2()) && messageDetail.getMsgType() == 3011)
                    || messageDetail.getMsgType() == 3010) {
                postAction(5);
                AppStatistics.sendEventByName("message_comment_delete");
            }
        } else if (v.getId() == R.id.news_comment_card_comment_content_tx
                || v.getId() == R.id.news_comment_card_reply_tx) {
            MessageDetailBean messageDetail = cardDataItem.getMessageDetail();
            // Clicks on the comment or reply text act only for message types 3010 and 3011.
            if (messageDetail.getMsgType() == 3010
                    || messageDetail.getMsgType() == 3011) {
                postAction(6);
                AppStatistics.sendEventByName("message_comment_text_click");
            }
        } else if (v.getId() == video.perfection.com.playermodule.R.id.action_comment_left) {
            // Popup copy button: copies the comment text, posts type 8 and closes the popup.
            if (cardDataItem != null && cardDataItem.getMessageDetail().getMsgContent().getComment() != null) {
                String comment = cardDataItem.getMessageDetail().getMsgContent().getComment().getComment();
                StringUtils.copyText(getContext(), comment);
                postAction(8);
                getCurrentIndex();
            }
        } else if (v.getId() == video.perfection.com.playermodule.R.id.action_comment_right) {
            // Other popup button: posts type 9 and closes the popup.
            postAction(9);
            getCurrentIndex();
        }
    }

    /**
     * One paint reused on every bind to measure the subtitle width.
     */
    private TextPaint textPaint = new TextPaint();

    int commentWidth;
    int popupHeight;
    /**
     * Set once a drag moves more than 8px downward and cleared when the gesture ends.
     */
    private boolean movedBeyondSlop = false;
    private TouchPoint downPoint = new TouchPoint();
    private TouchPoint movePoint = new TouchPoint();

    // a downward drag cancels the pending long press; the listener is restored when the gesture ends
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downPoint.rawX = ev.getRawX();
            downPoint.rawY = ev.getRawY();
        }
        if (action == MotionEvent.ACTION_MOVE && !movedBeyondSlop) {
            movePoint.rawX = ev.getRawX();
            movePoint.rawY = ev.getRawY();
            // Only downward movement counts. Down at rawY 500 and a move to 509 gives 9 > 8, so
            // the long press is cancelled; a move upward never is.
            if (movePoint.rawY - downPoint.rawY > 8) {
                cancelLongPress();
                movedBeyondSlop = true;
            }
        }
        if ((action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) && movedBeyondSlop) {
            // Registers the card itself as a long-click listener, which initViews does not do.
            // After the first such drag, the card root also reaches onLongClick.
            setOnLongClickListener(this);
            movedBeyondSlop = false;
        }
        // The card never intercepts on its own; it only observes the events and leaves the
        // decision to the superclass.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The key listener is attached in showPopup. A back key release while the popup shows
        // closes it and consumes the key.
        if (popupWindow != null && popupWindow.isShowing() && event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            getCurrentIndex();
            return true;
        }
        return false;
    }

    /**
     * Dismisses the popup if it is showing and clears the field. The dismissal triggers the
     * popup's OnDismissListener, which posts CardAction(10) with arg 0.
     */
    protected void getCurrentIndex() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        MessageDetailBean messageDetail = cardDataItem.getMessageDetail();
        // The long press works only for comment types 3010 and 3011 whose comment is not deleted;
        // a message without a comment shows no popup.
        if ((messageDetail.getMsgType() == 3010 || messageDetail.getMsgType() == 3011)
                && messageDetail.getMsgContent().getComment() != null
                && !messageDetail.getMsgContent().getComment().getIsDel()) {
            // Consumed, so the press does not also act as a click.
            showPopup();
            return true;
        }
        return false;
    }

    /**
     * Holds the currently shown popup, and is null after getCurrentIndex closes it.
     */
    private PopupWindow popupWindow;

    private void showPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(video.perfection.com.playermodule.R.layout.player_module_comment_extra_operate_window, null);

        View left = popupView.findViewById(video.perfection.com.playermodule.R.id.action_comment_left);
        left.setOnClickListener(this);
        TextView right = (TextView) popupView.findViewById(video.perfection.com.playermodule.R.id.action_comment_right);
        right.setOnClickListener(this);
        // A new popup is built on every qualifying long press, replacing the field's reference.
        popupWindow = new PopupWindow(popupView);
        popupWindow.setWidth(commentWidth);
        popupWindow.setHeight(popupHeight);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Together with the non-null transparent background set below, outside touches dismiss the
        // popup.
        popupWindow.setOutsideTouchable(true);
        // Every dismissal posts arg 0, whether it comes from a button, the back key or a touch
        // outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CardAction cardAction = new CardAction(10);
                cardAction.setArg(0);
                attachPresenter(cardAction);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        this.setOnKeyListener(this);
        // show above the touch point, but never under the status bar
        int statusBarHeight = ScreenUtil.getStatusBarHeight(AppState.getContext());
        // Places the popup 1.5 popup heights above the touch-down point. Example: rawY 800 and
        // height 138 give 800 - 207 = 593. A press at 150 gives -57, which is below a 72px status
        // bar, so it becomes 72 + 3 = 75.
        int heightShow = (int) downPoint.rawY - popupHeight * 3 / 2;
        if (heightShow < statusBarHeight) {
            heightShow = statusBarHeight + DensityUtil.dpToPx(AppState.getContext(), 1);
        }
        // Centers the popup horizontally on the touch. Example: rawX 540 and width 417 give 540 -
        // 208 = 332.
        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, (int) downPoint.rawX - commentWidth / 2, heightShow);
        // Arg 1 tells the presenter the popup is now showing.
        CardAction cardAction = new CardAction(10);
        cardAction.setArg(1);
        attachPresenter(cardAction);
    }

    // the card's user, else the message's user, else the first sender; cached on the card item
    private User resolveUser() {
        // Returns null before any item has been bound.
        if (cardDataItem == null) {
            return null;
        }
        User user = cardDataItem.getUser();
        if (user == null) {
            // Reaches the message detail without a null check, so the item must carry one when it
            // has no cached user.
            MessageContent messageContent = cardDataItem.getMessageDetail().getMsgContent();
            UserInfo userInfo = messageContent.getUser();
            if (userInfo != null) {
                user = userInfo.getUser();
            }
            if (user == null) {
                List<UserInfo> fromUserList = messageContent.getFromUserList();
                if (fromUserList != null && !fromUserList.isEmpty()) {
                    user = fromUserList.get(0).getUser();
                }
            }
            if (user != null) {
                // Cached on the item, so later calls for the same item return at the first lookup.
                cardDataItem.setUser(user);
            }
        }
        return user;
    }

    /**
     * Raw screen coordinates of a touch, used by showPopup to position the popup.
     */
    private static class TouchPoint {
        public float rawX;
        public float rawY;
    }
}
