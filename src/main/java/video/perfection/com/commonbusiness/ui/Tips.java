/*
 * Shows one of several page-state overlays in a single view: a loading spinner, a text message
 * with an icon, a server-error retry button, or a network area with settings and retry actions.
 * The isFocusAtButton and tipStyle attributes are read first and decide which layout is inflated
 * and which views receive clicks. showTip records the current TipType, resets the shared views,
 * and then configures the views for that type. onClick uses the same stored TipType to decide
 * which TipActionListener method to call, and for Retry it also sends a statistics event.
 * alignToTop, setLoadingProgressGravity and setStyle adjust layout and colours after construction.
 */
package video.perfection.com.commonbusiness.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.IntentUtils;
import com.kg.v1.util.NetworkUtils;

import lab.com.commonview.recyclerview.view.MaterialProgressDrawable;
import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

/**
 * 全局 提示信息载体；
 */
public class Tips extends RelativeLayout implements View.OnClickListener {

	private ImageView loadingView;
	private TextView contentText;
	private TextView clickableText;
	private TextView bottomText;
	private TextView topText;
	private TextView retryText;
	private TextView openSettingText;
	private View contentArea;
	private View networkArea;
	/**
	 * The last TipType given to showTip, null until the first call. onClick branches on it, so
	 * clicks mean different things in different states.
	 */
	private TipType tipType;
	private MaterialProgressDrawable loadingDrawable;
	/**
	 * Layout resource id from the tipStyle attribute. 0 means the default tip_ly layout is used.
	 */
	private int tipStyle;
	private TipActionListener listener;
	/**
	 * When true, only the clickable text listens for clicks. When false, the whole Tips view does.
	 */
	private boolean focusAtButton;

	public Tips(Context context) {
		this(context, null);
	}

	public Tips(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Tips(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Must run before initViews, which depends on tipStyle and focusAtButton.
		readAttributes(context, attrs);
		initViews(context);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KgTipView);
		focusAtButton = ta.getBoolean(R.styleable.KgTipView_isFocusAtButton, false);
		tipStyle = ta.getResourceId(R.styleable.KgTipView_tipStyle, 0);
		// The TypedArray is recycled once both values have been copied into fields.
		ta.recycle();
	}

	private void initViews(Context context) {
		if (tipStyle == 0) {
			inflate(context, R.layout.tip_ly, this);
		} else {
			// A custom layout must contain every id looked up below, or findViewById returns null
			// and the later setup calls throw.
			inflate(context, tipStyle, this);
		}

		loadingView = (ImageView) findViewById(R.id.tip_ui_loading_pb);
		// The spinner drawable is bound to loadingView and configured once here. showTip only
		// starts and stops it.
		loadingDrawable = new MaterialProgressDrawable(getContext(), loadingView);
		loadingDrawable.setBackgroundColor(R.color.transparent);
		loadingDrawable.setColorSchemeColors(new int[]{getResources().getColor(R.color.c_nav_line_color)});
		loadingDrawable.updateSizes(MaterialProgressDrawable.LARGE);
		loadingDrawable.setArrowScale(1.0f);
		loadingDrawable.setStartEndTrim(0.0f, 0.5f);
		loadingDrawable.showArrow(true);
		loadingDrawable.setAlpha(255);
		loadingView.setImageDrawable(loadingDrawable);

		contentText = (TextView) findViewById(R.id.tip_content_tx);
		clickableText = (TextView) findViewById(R.id.tip_clickable_tx);
		topText = (TextView) findViewById(R.id.tip_top_tx);
		bottomText = (TextView) findViewById(R.id.tip_bottom_tx);
		// With focusAtButton false, a click anywhere on this view reaches onClick with v being
		// this view itself, not one of the child ids.
		if (focusAtButton) {
			clickableText.setOnClickListener(this);
		} else {
			setOnClickListener(this);
		}
		networkArea = findViewById(R.id.tip_content_area_for_network);
		openSettingText = (TextView) findViewById(R.id.tip_content_area_for_network_open_setting);
		retryText = (TextView) findViewById(R.id.tip_content_area_for_network_retry);
		// The settings, retry and bottom texts listen for clicks regardless of focusAtButton.
		openSettingText.setOnClickListener(this);
		retryText.setOnClickListener(this);
		bottomText.setOnClickListener(this);

		contentArea = findViewById(R.id.tip_content_area);
	}

	public void showTip(@NonNull TipType tipType) {
		showTip(tipType, null);
	}

	public TipType getCurrentTipType() {
		return tipType;
	}

	public void showTip(@NonNull TipType tipType, String msg) {

		// Explicit check despite @NonNull, because the annotation does not stop a null at run
		// time.
		if (tipType == null)
			throw new IllegalArgumentException("should specific parameter tipType");

		if (Logger2.isDebug()) {
			Logger2.info("tips", "change tip status " + tipType + "; " + msg);
		}

		this.tipType = tipType;
		// These views are reset before every case so leftovers from the previous tip type do not
		// show. Each case then turns on only what it needs.
		clickableText.setVisibility(View.GONE);
		contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		topText.setVisibility(GONE);
		bottomText.setVisibility(GONE);
		switch (tipType) {
			case LoadingTip:
				loadingView.setVisibility(View.VISIBLE);
				// The spinner animates only in LoadingTip. Every other case hides loadingView and
				// stops the drawable.
				loadingDrawable.start();
				contentArea.setVisibility(View.GONE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case SimpleTextTip:
				contentText.setText(msg);
				clickableText.setVisibility(GONE);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case HideTip:
				// Hides the whole view and its three areas but keeps the HideTip type, so a later
				// click still goes through onClick's default branch.
				setVisibility(View.GONE);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.GONE);
				networkArea.setVisibility(View.GONE);
				break;
			case Retry:
				// Network availability is checked when showTip is called, not when the user
				// clicks. With a network, a server-error message and a retry button are shown.
				// Without one, the network area with settings and retry is shown instead.
				if (NetworkUtils.isNetworkAvailable(getContext())) {
					contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.pv_tip_sever_error, 0, 0);
					// A null or empty msg falls back to a default string. Every NoDataTip case
					// below uses the same rule with its own default.
					contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_server_error) : msg);
					clickableText.setText(R.string.tip_click_to_retry);
					clickableText.setBackgroundResource(R.drawable.player_module_play_tip_btn_selector);
					clickableText.setTextColor(Color.WHITE);
					clickableText.setVisibility(VISIBLE);
					contentArea.setVisibility(View.VISIBLE);
					networkArea.setVisibility(View.GONE);
				} else {
					contentArea.setVisibility(View.GONE);
					networkArea.setVisibility(View.VISIBLE);
				}
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_PGC_NO_Video:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tip_no_video, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_video) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;

			case NoDataTip_USER_NO_VIDEO:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tip_no_video, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_upload) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;

			case NoDataTip_WatchHistory:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.kg_tip_history_no_data, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_watch_history) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Search:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.kg_tip_search_no_data, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_cannot_find_user) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Follow:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tip_no_follow, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_follower) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Fan:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tip_no_fans, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_fan) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Like:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tip_no_like, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_liked_video) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_PGC_Like:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tip_no_like, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_pgc_no_liked_video) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Comment:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.kg_recommend_user_add_comment, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.kg_recommend_user_add_comment) : msg);
				clickableText.setVisibility(View.GONE);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Mark:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.kg_tip_mark_no_data, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_marked_video) : msg);
				// clickableText is made visible without new text, so it shows whatever text and
				// background it last held.
				clickableText.setVisibility(VISIBLE);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Msg:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tip_no_notice, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_msg) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Gossip:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tip_no_gossip, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.tip_no_gossip) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				clickableText.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Contacts_Permissions:
				// For this type, a non-empty msg replaces both the top text and the content text
				// with the same string.
				topText.setVisibility(VISIBLE);
				bottomText.setVisibility(View.GONE);
				topText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.friend_contact_empty, 0, 0);
				topText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.user_add_friend_contact_search) : msg);
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.user_add_friend_contact_tip) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				// A click on this button reports ACTION_CONTACTS_PERMISSIONS through onClick.
				clickableText.setText(R.string.user_add_friend_contact_allow);
				clickableText.setVisibility(VISIBLE);
				setVisibility(View.VISIBLE);
				break;
			case NoDataTip_Contacts:
				topText.setVisibility(GONE);
				// Forced visible because nothing in the reset step restores contentText's own
				// visibility.
				contentText.setVisibility(VISIBLE);
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.friend_contact_empty, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.user_add_friend_contact_empty_tip) : msg);
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				clickableText.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
            case NoDataTip_Sina_Permissions:
                topText.setVisibility(View.GONE);
                bottomText.setVisibility(GONE);
                topText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.friend_sina_empty, 0, 0);
				topText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.user_add_friend_sina_search) : msg);
                contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.friend_sina_empty, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.user_add_friend_sina_tip) : msg);
                loadingView.setVisibility(View.GONE);
                loadingDrawable.stop();
                contentArea.setVisibility(View.VISIBLE);
                networkArea.setVisibility(View.GONE);
                clickableText.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            case NoDataTip_Sina:
                topText.setVisibility(View.GONE);
				contentText.setVisibility(VISIBLE);
                contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.friend_sina_empty, 0, 0);
				contentText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.user_add_friend_sina_empty_tip) : msg);
				loadingView.setVisibility(View.GONE);
                loadingDrawable.stop();
                contentArea.setVisibility(View.VISIBLE);
                networkArea.setVisibility(View.GONE);
                clickableText.setVisibility(View.GONE);
                bottomText.setVisibility(GONE);
				setVisibility(View.VISIBLE);
                break;
			case NoDataTip_VideoDetailHeader:
				contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.kg_tip_video_detail_header_no_data, 0, 0);
				// A null text leaves only the icon drawn above it.
				contentText.setText(null);
				// Padding is given in dp and converted to px. No other case resets it, so it stays
				// on contentText after later showTip calls.
				contentText.setPadding(DensityUtil.dipToPx(getContext(), 10), DensityUtil.dipToPx(getContext(), 20),
						DensityUtil.dipToPx(getContext(), 10), DensityUtil.dipToPx(getContext(), 10));
				loadingView.setVisibility(View.GONE);
				loadingDrawable.stop();
				contentArea.setVisibility(View.VISIBLE);
				networkArea.setVisibility(View.GONE);
				setVisibility(View.VISIBLE);
				break;
			// Every current TipType has its own case, so this branch only applies to constants
			// added later and then changes nothing.
			default:
				break;
		}
	}

	public void setLoadingProgressGravity(int gravity) {
		// Only Gravity.TOP is handled. Any other value leaves the layout as it is. The 120 dp top
		// margin is converted to px first.
		if (gravity == Gravity.TOP) {
			LayoutParams lp = (LayoutParams) loadingView.getLayoutParams();
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp.topMargin = DensityUtil.dip2px(getContext(), 120) ;
		}

	}

	/**
	 * Pins the spinner, content area and network area to the top with the same margin_80
	 * dimension. Each view gets its params set back so the change takes effect.
	 */
	public void alignToTop() {
		LayoutParams loadingLp = (LayoutParams) loadingView.getLayoutParams();
	    loadingLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    loadingLp.topMargin = (int) getResources().getDimension(R.dimen.margin_80);
	    loadingView.setLayoutParams(loadingLp);
        LayoutParams contentArealp =(LayoutParams)contentArea.getLayoutParams();
        contentArealp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    contentArealp.topMargin = (int) getResources().getDimension(R.dimen.margin_80);
	    contentArea.setLayoutParams(contentArealp);
        LayoutParams networkLp =(LayoutParams)networkArea.getLayoutParams();
        networkLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    networkLp.topMargin = (int) getResources().getDimension(R.dimen.margin_80);
	    networkArea.setLayoutParams(networkLp);
    }

	public void setStyle(boolean isNightMode) {
		// true gives a white background with accent-coloured text. false gives a black background
		// with white text.
		if (isNightMode) {
			setBackgroundColor(getResources().getColor(R.color.white));
			contentText.setTextColor(getResources().getColor(R.color.colorAccent));
		} else {
			setBackgroundColor(Color.BLACK);
			contentText.setTextColor(Color.WHITE);
		}
	}

	@Override
	public void onClick(View v) {
		// In the comment state, any click that reaches here reports ACTION_COMMENT, whichever view
		// was clicked.
		if (TipType.NoDataTip_Comment == tipType) {
			if (listener != null) {
				listener.onAction(TipActionListener.ACTION_COMMENT);
			}
		} else if (TipType.Retry == tipType) {
			// In the Retry state, the settings text opens system settings. Every other click
			// source counts as a retry, and its statistics event is sent even if no listener is
			// set.
			if (v.getId() == R.id.tip_content_area_for_network_open_setting) {
				IntentUtils.openSettings(getContext());
				AppStatistics.sendEventByName("net_set");
			} else {
				if (listener != null) {
					listener.onRetry();
				}
				AppStatistics.sendEventByName("net_try_again");
			}
		} else {
			// For other states, only the clickable text and the bottom text trigger callbacks. A
			// click on the Tips view itself, when focusAtButton is false, does nothing here.
			if (v.getId() == R.id.tip_clickable_tx) {
				if (listener != null) {
					if (TipType.NoDataTip_Contacts_Permissions == tipType) {
						listener.onAction(TipActionListener.ACTION_CONTACTS_PERMISSIONS);
					} else if (TipType.NoDataTip_Contacts == tipType) {
						listener.onAction(TipActionListener.ACTION_CONTACTS);
                    } else if (TipType.NoDataTip_Sina_Permissions == tipType) {
						listener.onAction(TipActionListener.ACTION_SINA_PERMISSIONS);
					} else if (TipType.NoDataTip_Sina == tipType) {
						listener.onAction(TipActionListener.ACTION_SINA);
					} else {
						// Tip types without a dedicated action fall back to onTextClicked.
						listener.onTextClicked();
					}
				}
			} else if (v.getId() == R.id.tip_bottom_tx) {
				if (listener != null) {
					listener.onAction(TipActionListener.ACTION_BOTTOM);
				}
			}
		}
	}

	/**
	 * A single listener is kept, and passing null turns off every callback, though Retry
	 * statistics are still sent.
	 */
	public void setTipCallback(TipActionListener callback) {
		listener = callback;
	}

	public interface TipActionListener {

		/**
		 * 用于无数据TIP中的操作回调
		 */
		int ACTION_COMMENT = 1;
		/**
		 * Action codes passed to onAction; onClick chooses the code from the current TipType.
		 */
		int ACTION_CONTACTS_PERMISSIONS = 2;
		int ACTION_CONTACTS = 3;
        int ACTION_SINA_PERMISSIONS = 4;
        int ACTION_SINA = 5;
		int ACTION_BOTTOM = 6;

		/**
		 * 点击文本
		 */
		void onTextClicked();

		/**
		 * 点击重试按钮;
		 */
		void onRetry();

		/**
		 * This class always calls onAction with the action code only and passes no extra objects.
		 */
		void onAction(int action, Object... objects);
	}

	/**
	 * Each constant selects one branch in showTip. Types with dedicated actions also get their own
	 * branch in onClick.
	 */
	public enum TipType {
		LoadingTip,
		SimpleTextTip,
		HideTip,
		Retry,
		// 空数据；
		NoDataTip_VideoDetailHeader,
		NoDataTip_Search,
		NoDataTip_Follow,
		NoDataTip_Fan,
		NoDataTip_PGC_NO_Video,
		NoDataTip_USER_NO_VIDEO,
		NoDataTip_WatchHistory,
		NoDataTip_Mark,
		NoDataTip_Like,
		NoDataTip_PGC_Like,
		NoDataTip_Comment,
		NoDataTip_Msg,
		NoDataTip_Gossip,
        NoDataTip_Sina,
        NoDataTip_Sina_Permissions,
		NoDataTip_Contacts,
		NoDataTip_Contacts_Permissions,
	}
}
