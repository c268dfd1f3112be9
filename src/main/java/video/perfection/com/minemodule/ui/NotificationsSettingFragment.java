/*
 * Binds one switch to the "pushToggle" preference. The switch shows the stored value, treating a
 * value that was never set as on, and writes each change back at once through AppPrefs.
 */
package video.perfection.com.minemodule.ui;

import android.widget.CompoundButton;

import com.kg.v1.util.AppPrefs;

import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.minemodule.R;

/**
 * Settings page 8: turns the app's push messages on or off ("pushToggle", which the push client
 * checks before showing a message).
 */
public class NotificationsSettingFragment extends CommonActivityFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.setting_notifications_fragment_ui;
    }

    @Override
    protected void initContent() {
        // The navigation bar can be absent, so the title is set only when there is one.
        if (navUi != null) {
            navUi.setTitle(R.string.setting_notifications);
        }
        CompoundButton pushSwitch = contentView.findViewById(R.id.setting_notifications_push_switch);
        // The state is set before the listener is attached, so showing the stored value does not
        // write it back again.
        pushSwitch.setChecked(AppPrefs.getEditor().getBoolean("pushToggle", true));
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each flip is stored right away; the page has no save step.
                AppPrefs.getEditor().putBooleanApply("pushToggle", isChecked);
            }
        });
    }
}
