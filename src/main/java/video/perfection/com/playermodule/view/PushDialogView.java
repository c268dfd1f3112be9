/*
 * An overlay asking the user to turn on push notifications, wired up by bindActions with the host
 * activity and a source type used in statistics. The display is reported when bindActions runs.
 * The close button hides the overlay. The open button reports a tap and opens the system
 * notification settings, falling back to the app's details screen if that throws.
 */
package video.perfection.com.playermodule.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.util.NotificationSettingUtils;
import video.perfection.com.playermodule.R;

public class PushDialogView extends RelativeLayout {

    public PushDialogView(Context context) {
        super(context);
    }

    public PushDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PushDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout's children must already exist, since the two buttons are looked up by id; each
     * call reports the display again.
     */
    public void bindActions(final Activity activity,final int sourceType) {
        //上报开启通知弹框展示
        AppStatistics.sendPushGuideOpenShow(sourceType);
        // swallow clicks so they do not reach views underneath
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.msg_push_notifications_dialog_close_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animate()
                        .alpha(0.0f)
                        .start();
                setVisibility(GONE);
            }
        });
        findViewById(R.id.msg_push_notifications_dialog_open_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击开启通知上报
                AppStatistics.sendPushGuideOpenClickSource(sourceType);
                try{
                    // Any exception here falls back to the app details screen; the overlay stays
                    // visible either way.
                    NotificationSettingUtils.openNotificationSetting(activity, -1);
                }catch (Exception e){
                    NotificationSettingUtils.openAppDetailSetting(activity);
                }
            }
        });
    }

    /**
     * The same hide as the close button, for callers outside the view.
     */
    public void hideDialog(){
        animate()
                .alpha(0.0f)
                .start();
        setVisibility(GONE);
    }

}
