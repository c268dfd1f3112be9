/*
 * Header row of a video detail page that shows the uploader's icon and name, the comment and like
 * counts, a like button, a title and share targets. After inflation the child views are looked up
 * and wired to this view as their listener. bindVideo then fills them from a PerfectVideo, which
 * stays held and is changed in place when liking. Clicks are debounced and turned into
 * HeaderCallback codes. A like change needs a logged-in user and a network connection before it
 * flips the favorite state and count and notifies the callback.
 */
package com.kg.v1.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.StringUtils;

import lab.com.commonview.sparkbutton.SparkButton;
import lab.com.commonview.sparkbutton.SparkButtonListener;

import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoRelation;
import video.perfection.com.commonbusiness.model.VideoStat;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.PlayerBridge;

public class KgUIPlayerDetailsHeaderView extends LinearLayout implements View.OnClickListener, SparkButtonListener {

	private final String tag = "UIPlayerDetailsHeaderView";

	public KgUIPlayerDetailsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
	    super(context, attrs, defStyleAttr);
	}

	public KgUIPlayerDetailsHeaderView(Context context) {
		this(context, null);
	}

	public KgUIPlayerDetailsHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private ImageView userIcon;
    private TextView userName;

    private ImageView shareButton;
    private SparkButton likeButton;

    private TextView commentCountView;
	private TextView likeCountView;

	private ImageView commentIcon;

	private TextView titleView;

	private HeaderCallback callback;

	/**
	 * Runs once the layout's children exist, the earliest point findViewById can find them; an
	 * instance built in code without inflating a layout keeps every view field null.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	/**
	 * Clicks only when the button is unchecked, so calling it on an already liked video does
	 * nothing and never unlikes.
	 */
	public void clickLikeButton() {
        if (!likeButton.isChecked()) {
            likeButton.performClick();
        }
	}

	/**
	 * Shifts the cached and shown favorite count by one in the liked direction and stores the liked
	 * state; calling it twice with the same value shifts it twice.
	 */
	public void setLiked(boolean liked) {
		likeButton.setChecked(liked);
		if (video != null && video.getVideo() != null && video.getVideo().getStat() != null) {
			int newCount = video.getVideo().getStat().getFavoriteNum() + (liked ? 1 : -1);
			video.getVideo().getStat().setFavoriteNum(newCount);
			// The stored count may go below zero but the text is clamped: a count of 0 unliked
			// stores -1 and shows formatCount(0).
			likeCountView.setText(StringUtils.formatCount(Math.max(0, newCount)));
			if (video.getRelation() == null) {
				video.setRelation(new VideoRelation());
			}
			video.getRelation().setFavorite(liked);
		}
	}

	public void setCallback(HeaderCallback cb) {
		this.callback = cb;
	}

	/**
	 * The bound item; setLiked and toggleFavorite change its relation and stat in place, so any
	 * holder of the same object sees the new state and count.
	 */
	private PerfectVideo video;

	/**
	 * Reads user, video and basic without null checks, so a non-null item must carry them all; a
	 * null item only drops the reference and leaves the old texts shown.
	 */
	public void bindVideo(PerfectVideo videoData) {
		this.video = videoData;
		if (videoData != null) {
		    ImageLoadManager.getInstance().displayImage(videoData.getUser().getUserIcon(), userIcon, ImageLoadManager.getUserInfoIconOptions());
            userName.setText(videoData.getUser().getUserName());
			if (videoData.getVideo().getStat() == null) {
				commentCountView.setText("");
				likeCountView.setText("");
			} else {
                String comment_numberStr = StringUtils.formatCount(Math.max(0, videoData.getVideo().getStat().getCommentNum()));
				commentCountView.setText(comment_numberStr);
                likeCountView.setText(StringUtils.formatCount(Math.max(0, videoData.getVideo().getStat().getFavoriteNum())));
			}
			likeButton.setChecked(videoData.getRelation() != null && videoData.getRelation().isFavorite());
            titleView.setText(videoData.getVideo().getBasic().getTitle());
		}
	}

	/**
	 * The like row and like count route through onClick to likeButton.performClick, while the
	 * button itself gets this view as its event listener rather than a click listener.
	 */
	private void initViews() {
	    userIcon = findViewById(R.id.player_module_player_user_icon);
		userName = findViewById(R.id.player_module_player_user_name_tx);

        shareButton = findViewById(R.id.player_module_player_share_img);
        commentCountView = findViewById(R.id.player_module_player_comment_tx);
        commentIcon = findViewById(R.id.player_module_player_comment_img);
        likeCountView = findViewById(R.id.player_module_player_like_tx);
        likeButton = findViewById(R.id.player_module_player_like_btn);
        findViewById(R.id.player_module_player_like_ly).setOnClickListener(this);

        titleView = findViewById(R.id.kk_player_module_detail_page_head_title);

		View pyq = findViewById(R.id.player_module_share_pyq_tx);
		View wx = findViewById(R.id.player_module_share_wx_tx);
		View qq = findViewById(R.id.player_module_share_qq_tx);

		shareButton.setOnClickListener(this);
		likeCountView.setOnClickListener(this);

        likeButton.setEventListener(this);
		commentCountView.setOnClickListener(this);
		commentIcon.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        userName.setOnClickListener(this);
		pyq.setOnClickListener(this);
		wx.setOnClickListener(this);
		qq.setOnClickListener(this);
	}

	/**
	 * isChecked is ignored: toggleFavorite flips the stored relation and then sets the button from
	 * it, so the model decides the final state. When not logged in, checkLoggedIn unchecks the
	 * button and opens login. With no network nothing changes.
	 */
	@Override
	public void onCheckedChanged(SparkButton sparkButton, ImageView imageView, boolean isChecked) {
		if (checkLoggedIn(true)) {
			if (PlayerExtrasBusiness.isNetworkConnected()) {
				toggleFavorite(false);
			}
		}
	}

	/**
	 * Time of the last accepted click in milliseconds; starting at 0 lets the first click pass.
	 */
	private long lastClickTime;

	@Override
	public void onClick(View view) {
		// Dropped clicks do not move the time: after one accepted at 1000, a click at 1150 is
		// ignored and one at 1250 passes, since 1250 - 1000 = 250.
		if (System.currentTimeMillis() - lastClickTime < 200) {
			return;
		}
		lastClickTime = System.currentTimeMillis();
        if (view.getId() == R.id.player_module_player_like_tx
                || view.getId() == R.id.player_module_player_like_ly) {
			likeButton.performClick();
		} else if (view.getId() == R.id.player_module_player_user_icon
                || view.getId() == R.id.player_module_player_user_name_tx) {
			if (callback != null) {
				callback.simpleCommandFromHeaderView(HeaderCallback.CMD_OPEN_USER);
			}
		} else if (view.getId() == R.id.player_module_player_comment_tx
				|| view.getId() == R.id.player_module_player_comment_img) {
			if (video != null && video.getVideo() != null) {
				Video v = video.getVideo();
				// Sent only when a video is bound, but the callback below fires either way.
				AppStatistics.sendCommentClick(v.getVideoId(), v.getContentId(), 29);
			}
			if (callback != null) {
				callback.simpleCommandFromHeaderView(HeaderCallback.CMD_COMMENT);
			}

		} else if (view.getId() == R.id.player_module_player_share_img) {
			if (callback != null) {
				callback.simpleCommandFromHeaderView(HeaderCallback.CMD_SHARE);
			}

		} else if (view.getId() == R.id.player_module_share_pyq_tx) {
			if (callback != null) {
				callback.simpleCommandFromHeaderView(HeaderCallback.CMD_SHARE_PYQ);
			}
		} else if (view.getId() == R.id.player_module_share_wx_tx) {
			if (callback != null) {
				callback.simpleCommandFromHeaderView(HeaderCallback.CMD_SHARE_WX);
			}
		} else if (view.getId() == R.id.player_module_share_qq_tx) {
			if (callback != null) {
				callback.simpleCommandFromHeaderView(HeaderCallback.CMD_SHARE_QQ);
			}
		}
	}
    
    // Only reports "not logged in" when a login prompt was requested
    private boolean checkLoggedIn(boolean gotoLogin) {
        boolean isLoggedIn = true;
        if (PlayerBridge.getInstance().getUserInfo() == null && gotoLogin) {
            // Unchecks the button before login starts so no like stays shown without a user; the
            // cast needs this view's context to be an Activity.
            likeButton.setChecked(false);
            LoginDelegate.getInstance().startLoginWithStrategy((Activity) getContext(), "login_from_like", LoginStrategy.LIKE);
            isLoggedIn = false;
        }
        return isLoggedIn;
    }

	/**
	 * The goLogin argument is not used. Does nothing without a bound video; assumes its inner video is non-null.
	 */
	private void toggleFavorite(boolean goLogin) {
		if (!PlayerExtrasBusiness.isNetworkConnected()) {
			return;
		}

		PerfectVideo v = video;
		if (v == null) {
			return;
		}
		VideoRelation r = v.getRelation();
        if (r == null) {
            r = new VideoRelation();
            v.setRelation(r);
        }
        r.setFavorite(!r.isFavorite());

        // A missing stat is created so the count can be adjusted from the new stat's favorite
        // number.
        if (v.getVideo().getStat() == null) {
        	v.getVideo().setStat(new VideoStat());
        }

        // Worked case: favoriteNum 10 and not favorite flips to favorite and stores 11; toggling
        // again stores 10. The text below clamps negatives to 0.
        int newCount = v.getVideo().getStat().getFavoriteNum() + (r.isFavorite() ? 1 : -1);
        v.getVideo().getStat().setFavoriteNum(newCount);

        if (r.isFavorite()) {
        	likeButton.setChecked(true);
        } else {
        	likeButton.setChecked(false);
        }

		likeCountView.setText(StringUtils.formatCount(Math.max(0, newCount)));

        // The callback hears CMD_FAVORITE or CMD_UNFAVORITE only after the model and views show
        // the new state.
        if (callback != null) {
			callback.simpleCommandFromHeaderView(r.isFavorite() ? HeaderCallback.CMD_FAVORITE : HeaderCallback.CMD_UNFAVORITE);
        }
	}
}
