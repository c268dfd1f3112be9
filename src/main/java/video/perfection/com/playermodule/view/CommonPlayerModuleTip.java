/*
 * A full-area overlay that shows one player state at a time: a spinning loader, a plain message, a
 * retry prompt (server-error text or a no-network panel), an empty comment list, an empty follow
 * list, or a login prompt. showTipWithText stores the requested TipType in currentTipType and
 * resets the shared icon and button padding. It then switches which of the loader, the content
 * area and the network panel are visible. onClick reads currentTipType later to choose which
 * TipCallback method to fire, so what a tap means depends on the last type shown. With no callback
 * set, taps only send statistics or open the settings screen.
 */
package video.perfection.com.playermodule.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.IntentUtils;
import com.kg.v1.util.NetworkUtils;

import lab.com.commonview.recyclerview.view.LoadingProgressDrawable;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;

public class CommonPlayerModuleTip extends RelativeLayout implements View.OnClickListener {

    private TipCallback tipCallback;

    /**
     * Last type passed to showTipWithText, null before the first call; onClick compares against it
     * to route taps.
     */
    private TipType currentTipType;

    private ImageView loadingView;
    /**
     * Spinner shown in loadingView; only LoadingTip starts it and every other branch stops it.
     */
    private LoadingProgressDrawable loadingDrawable;
    private TextView contentText;
    private TextView clickableText;

    /**
     * Shown in place of contentArea when Retry is requested without a network; it holds the
     * open-settings and retry buttons.
     */
    private View networkArea;
    private TextView openSettingText;
    private TextView retryText;
    /**
     * Holds contentText and clickableText; LoadingTip and the offline Retry case hide it.
     */
    private View contentArea;

    public CommonPlayerModuleTip(Context context) {
        this(context, null);
    }

    public CommonPlayerModuleTip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonPlayerModuleTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view itself, so the lookups below find this tip's own
     * children; every branch of showTipWithText dereferences these fields.
     */
    private void initView(Context context) {
        inflate(context, R.layout.player_module_tip_ly, this);

        loadingView = (ImageView) findViewById(R.id.tip_ui_loading_pb);
        loadingDrawable = new LoadingProgressDrawable(getContext(), loadingView);
        loadingDrawable.setBackgroundColor(R.color.transparent);
        loadingDrawable.setColors(new int[]{getResources().getColor(R.color.c_nav_line_color)});
        loadingDrawable.setSizeMode(0);
        loadingDrawable.setArrowScale(1.0f);
        loadingDrawable.setStartEndTrim(0f, 0.5f);
        loadingDrawable.showArrow(true);
        loadingDrawable.setAlpha(255);
        loadingView.setImageDrawable(loadingDrawable);

        contentText = (TextView) findViewById(R.id.tip_content_tx);

        clickableText = (TextView) findViewById(R.id.tip_clickable_tx);
        // The whole tip also routes to onClick, which lets a tap anywhere act on NoDataTip_Comment
        // and keeps taps from reaching views underneath.
        clickableText.setOnClickListener(this);
        setOnClickListener(this);

        networkArea = findViewById(R.id.tip_content_area_for_network);
        openSettingText = (TextView) findViewById(R.id.tip_content_area_for_network_open_setting);
        retryText = (TextView) findViewById(R.id.tip_content_area_for_network_retry);
        openSettingText.setOnClickListener(this);
        retryText.setOnClickListener(this);
        contentArea = findViewById(R.id.tip_content_area);
    }

    /**
     * Passes null text: SimpleTextTip then shows empty text, while Retry and NoDataTip_Comment
     * fall back to their default strings.
     */
    public void showTip(@NonNull TipType type) {
        showTipWithText(type, null);
    }

    public TipType getCurrentTipType() {
        return currentTipType;
    }

    public void showTipWithText(@Nullable TipType tipType, String text) {

        // Despite the @Nullable annotation, null is rejected at runtime.
        if (tipType == null){
            throw new IllegalArgumentException("should specific parameter tipType");
        }

        if (Logger2.isDebug()) {
            Logger2.debug("tips", "changeTipStatus tip status "+tipType+"; "+text);
        }

        // Stored before the switch, so any tap after this call is routed by the new type.
        currentTipType = tipType;

        // Only Retry, NoDataTip_Comment, NoDataTip_Subscribe and Login set the icon above
        // contentText or the button's side padding, so both are cleared first to stop a previous
        // type's values from carrying over.
        contentText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        clickableText.setPadding(0,0,0,0);

        switch (tipType) {
            // Only the spinner shows; both inner areas are hidden.
            case LoadingTip:

                loadingView.setVisibility(VISIBLE);
                loadingDrawable.start();

                contentArea.setVisibility(View.GONE);
                networkArea.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            case SimpleTextTip:
                clickableText.setVisibility(View.GONE);
                contentText.setVisibility(VISIBLE);
                contentText.setText(text);

                loadingView.setVisibility(View.GONE);
                loadingDrawable.stop();

                contentArea.setVisibility(VISIBLE);
                networkArea.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            // Hides the whole tip but leaves the inner areas as they were; the next shown type
            // sets them again.
            case HideTip:
                loadingView.setVisibility(View.GONE);
                loadingDrawable.stop();

                setVisibility(View.GONE);
                break;
            case Retry:

               // Network state is read when the tip is shown, not when it is tapped: a Retry shown
               // offline keeps the network panel until showTipWithText runs again, even if the
               // connection returns.
               if(NetworkUtils.isNetworkAvailable(getContext())) {// 1.有网络情况下 ui

                   contentText.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.pv_tip_sever_error,0,0);

                   // Null or empty text falls back to the server-error string.
                   text = TextUtils.isEmpty(text) ? getContext().getString(R.string.tip_server_error) : text;
                   contentText.setText(text);
                   contentText.setVisibility(VISIBLE);
                   clickableText.setText(R.string.tip_retry);
                   clickableText.setBackgroundResource(R.drawable.player_module_play_tip_btn_selector);
                   clickableText.setVisibility(View.VISIBLE);

                   contentArea.setVisibility(View.VISIBLE);
                   networkArea.setVisibility(View.GONE);
               }else {// 2.无网络情况下ui
                   contentArea.setVisibility(View.GONE);
                   networkArea.setVisibility(View.VISIBLE);
               }
                loadingView.setVisibility(View.GONE);
                loadingDrawable.stop();

                setVisibility(View.VISIBLE);
                break;
            case NoDataTip_Comment:
                contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.kg_recommend_user_add_comment, 0, 0);
                clickableText.setVisibility(View.GONE);
                contentText.setVisibility(VISIBLE);
                contentText.setTextColor(ContextCompat.getColor(getContext(),R.color.player_module_30_white));
                // Null or empty text falls back to the no-comment string.
                text = TextUtils.isEmpty(text) ? getContext().getString(R.string.player_module_no_comment_tip) : text;
                contentText.setText(text);
                loadingView.setVisibility(View.GONE);
                loadingDrawable.stop();

                contentArea.setVisibility(VISIBLE);
                networkArea.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            case NoDataTip_Subscribe:
                contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Text depends on the signed-in user's follow count: above zero gives
                // pv_follow_no_data_text, zero gives pv_follow_recommend_text. getUserInfo() and
                // getStatistics() must be non-null here.
                contentText.setText(UserManager.getInstance().getUserInfo().getStatistics().getFollowNum() > 0 ? R.string.pv_follow_no_data_text : R.string.pv_follow_recommend_text);
                contentText.setVisibility(VISIBLE);

                clickableText.setText(R.string.pv_follow_recommend_title_text);
                clickableText.setBackgroundResource(R.drawable.pv_round_100_red_gradient_bg_selector);
                clickableText.setVisibility(View.VISIBLE);
                clickableText.setPadding(getResources().getDimensionPixelSize(R.dimen.margin_15),0,getResources().getDimensionPixelSize(R.dimen.margin_15),0);
                // Sent each time this type is shown, not when the button is tapped.
                AppStatistics.sendEventByName("follow_click_discover_user");

                loadingView.setVisibility(View.GONE);
                loadingDrawable.stop();

                contentArea.setVisibility(VISIBLE);
                networkArea.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            case Login:
                // Only the button shows; the message text is hidden.
                contentText.setVisibility(View.GONE);
                clickableText.setText(R.string.pv_follow_login_text);
                clickableText.setBackgroundResource(R.drawable.pv_round_100_red_gradient_bg_selector);
                clickableText.setVisibility(View.VISIBLE);
                clickableText.setPadding(getResources().getDimensionPixelSize(R.dimen.margin_15),0,getResources().getDimensionPixelSize(R.dimen.margin_15),0);

                loadingView.setVisibility(View.GONE);
                loadingDrawable.stop();

                contentArea.setVisibility(VISIBLE);
                networkArea.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The button id dispatches by currentTipType: Retry calls the retry callback, Login sends
     * CMD_LOGIN and NoDataTip_Subscribe sends CMD_SUBSCRIBE. The two network-panel buttons act
     * whatever the type. Every other tap falls through to the comment check at the end.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tip_clickable_tx) {
            if (TipType.Retry == currentTipType) {
                if (tipCallback != null) {
                    tipCallback.tipCallbackRetry();
                }
                return;
            }
            if(TipType.Login == currentTipType){
                if(tipCallback != null){
                    tipCallback.tipCallbackCmd(TipCallback.CMD_LOGIN);
                }
                return;
            }
            if (TipType.NoDataTip_Subscribe == currentTipType) {
                if(tipCallback != null){
                    tipCallback.tipCallbackCmd(TipCallback.CMD_SUBSCRIBE);
                }
                return;
            }
        }else if(v.getId() == R.id.tip_content_area_for_network_retry){// 无网络中心 点击重试按钮
            if (tipCallback != null) {
                tipCallback.tipCallbackRetry();
            }
            AppStatistics.sendEventByName("net_try_again");
            return;
        }else if(v.getId() == R.id.tip_content_area_for_network_open_setting){ // 无网络中心 点击设置按钮
            // Opens the settings screen whether or not a callback is set.
            IntentUtils.openSettings(getContext());
            AppStatistics.sendEventByName("net_set");
            return;
        }

        // Reached by taps on the tip background, or on the button when no earlier type matched;
        // only NoDataTip_Comment reacts.
        if (TipType.NoDataTip_Comment == currentTipType){
            if(tipCallback != null){
                tipCallback.tipCallbackCmd(TipCallback.CMD_COMMENT);
            }
        }
    }

    /**
     * Replaces any earlier callback; null turns off every callback-based action.
     */
    public void setTipCallback(TipCallback callback) {
        tipCallback = callback;
    }

    /**
     * CMD_* values are passed to tipCallbackCmd; this view never supplies extras.
     */
    public interface TipCallback {

        int CMD_COMMENT    = 1;
        int CMD_SUBSCRIBE  = 2;
        int CMD_LOGIN      = 3;

        void tipCallbackRetry();
        void tipCallbackCmd(int cmd,Object... extras);
    }

    public static enum TipType {
        LoadingTip, SimpleTextTip, HideTip, Retry, NoDataTip_Comment, NoDataTip_Subscribe, Login
    }
}
