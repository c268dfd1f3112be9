/*
 * Overlay prompting the user to bind a phone number, with a close action and an action that starts
 * login. setupListeners has to run after the child views are inflated, because it looks them up by
 * id.
 */
package video.perfection.com.playermodule.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kg.v1.util.AppSettings;

import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.playermodule.R;

public class BindPhoneDialogView extends RelativeLayout{
    public BindPhoneDialogView(Context context) {
        super(context);
    }

    public BindPhoneDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindPhoneDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The hosting view must be created with an Activity context, because the open action casts
     * getContext() to Activity.
     */
    public void setupListeners() {
        TextView bindPhoneDialogHint = (TextView) findViewById(R.id.friend_bind_phone_dialog_hint);
        if (!TextUtils.isEmpty(AppSettings.getEditor().getString("user_add_friend_phone_find_tip", ""))) {
        }
        // An empty click listener makes the overlay consume taps, so they do not reach the views
        // behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.friend_bind_phone_dialog_close_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneDialogView.this.animate().alpha(0f).start();
                BindPhoneDialogView.this.setVisibility(GONE);
            }
        });
        findViewById(R.id.friend_bind_phone_dialog_open_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppStatistics.sendEventByName("tel_binding_addfriend");
                // Sends a statistics event, then starts the login flow from the hosting Activity.
                LoginDelegate.getInstance().startLoginFrom((Activity) getContext(), null);
            }
        });
    }

    /**
     * Leaves the view's alpha at 0, so code that shows it again has to restore alpha as well as
     * visibility.
     */
    public void hideDialog() {
        animate().alpha(0f).start();
        setVisibility(GONE);
    }
}
