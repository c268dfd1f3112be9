/*
 * Shows a debug settings screen whose switches mirror DebugConfig flags and whose text block lists
 * stored module versions and cache and decode settings. initContent fills every view from
 * DebugConfig and preferences once the views are bound. Each click handler follows the same
 * pattern: read the switch's new state, persist it in AppPrefs, re-apply it to the switch, and
 * push it into DebugConfig. Two actions also go further. The event-post switch and the URL button
 * call ApiClientCreator.switchEnvironment with the event-post state and the URL field text. The
 * player-mode row stores an index picked from a single-choice dialog.
 */
package video.perfection.com.minemodule.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppSettings;

import lab.com.commonview.view.SwitchButton;

import video.perfection.com.minemodule.UmengManager;
import video.perfection.com.minemodule.action.ActionManager;
import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.commonbusiness.debug.DebugConfig;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.minemodule.R;

public class EngineerModeFragment extends CommonActivityFragment {
    private static final String TAG = "EngineerModeFragment";

    @BindView(R.id.switch_engineermode_debug)
    SwitchButton switchEngineermodeDebug;

    @BindView(R.id.switch_engineermode_event_post)
    SwitchButton switchEngineermodeEventPost;

    @BindView(R.id.lay_player_mode_switch)
    View lay_player_mode_switch;

    @BindView(R.id.switch_engineermode_login_debug)
    SwitchButton switchEngineermodeLoginDebug;

    @BindView(R.id.switch_engineermode_localserver_debug)
    SwitchButton switchEngineermodeLocalServerDebug;

    @BindView(R.id.switch_engineermode_ignore_server_config)
    SwitchButton ignoreServerConfig;

    @BindView(R.id.tv_engineermode_abid_group_value)
    TextView engineermodeAbidGroupValueView;

    @BindView(R.id.switch_chajian_debug)
    SwitchButton chaJianConfig;

    @BindView(R.id.lay_test_url_input)
    EditText url;

    @BindView(R.id.test_url_btn)
    Button url_sure_btn;

    /**
     * Filled from resources on the first tap of the player-mode row and reused after that.
     */
    private String[] playerModeChoices;

    @Override protected int getLayoutId() {
        return R.layout.setting_engineermode_ui;
    }

    @Override protected boolean usesButterKnife() {
        return true;
    }

    @Override protected void initContent() {
        if (navUi != null) {
            navUi.setTitle(R.string.setting_engineermode);
        }
        // Every switch starts out showing the current value held by DebugConfig.
        switchEngineermodeDebug.setCheckedImmediatelyNoEvent(DebugConfig.isDebugMode());
        switchEngineermodeEventPost.setCheckedImmediatelyNoEvent(DebugConfig.isEventPostSwitch());
        switchEngineermodeLoginDebug.setCheckedImmediatelyNoEvent(DebugConfig.isLoginDebugMode());
        switchEngineermodeLocalServerDebug.setCheckedImmediatelyNoEvent(DebugConfig.isPlayMp4PreCacheSwitch());
        chaJianConfig.setCheckedImmediatelyNoEvent(DebugConfig.isPlayMp4PreCacheSwitch());
        // The field shows the default base URL as its hint and the saved data domain as its text.
        // When the saved domain is empty, the hint stays visible.
        url.setHint(ApiClientCreator.baseUrl);
        url.setText(DebugConfig.getDataDomain());
        ignoreServerConfig.setCheckedImmediatelyNoEvent(DebugConfig.isIgnoreServerConfigDebugMode());

        StringBuilder s = new StringBuilder();
        // Four version numbers are read from the private module_config preferences, and each
        // defaults to 0 when its key is absent.
        int soVersion = getContext().getSharedPreferences(
                "module_config", Context.MODE_PRIVATE).getInt(
                "playerversion", 0);
        int videoMasterVersion = getContext().getSharedPreferences(
                "module_config", Context.MODE_PRIVATE).getInt(
                "videomasterversion", 0);
        int ugcVersion = getContext().getSharedPreferences(
                "module_config", Context.MODE_PRIVATE).getInt(
                "ugcversion", 0);
        int xiaokaxiuVersion = getContext().getSharedPreferences(
                "module_config", Context.MODE_PRIVATE).getInt(
                "xiaokaxiuversion", 0);
        // The text has one entry per line, except cacheSwitch, which follows cacheType on the same
        // line after eight spaces. With nothing stored, the last two lines read "cacheType:\t0
        // cacheSwitch:\tfalse" and "decodeType:\t2".
        s.append("abid group:\t").append(AppPrefs.getEditor().getString(
                "LanmeZaAbTestkey", ""));
        s.append("\n").append("soVersion:\t").append(soVersion);
        s.append("\n").append("videoMasterVersion:\t").append(videoMasterVersion);
        s.append("\n").append("ugcVersion:\t").append(ugcVersion);
        s.append("\n").append("xiaokaxiuVersion:\t").append(xiaokaxiuVersion);
        s.append("\n").append("cacheType:\t").append(AppSettings.getEditor().getInt(
                "kg_mp4_switch_type", 0));
        s.append("        ").append("cacheSwitch:\t").append(AppSettings.getEditor().getBoolean(
                "kg_mp4_switch", false));
        s.append("\n").append("decodeType:\t").append(AppPrefs.getEditor().getInt(
                "mediaDecodeTypeForMp4", 2));
        engineermodeAbidGroupValueView.setText(s.toString());

        // The device info is built and logged only when Logger2 debug logging is on.
        if (Logger2.isDebug()) {
            Logger2.debug(TAG, "umeng device info " + UmengManager.getDeviceInfo(getActivity()));
        }
    }


    /**
     * Saves the typed domain under data_domain, then applies it immediately. It passes the current
     * event-post switch state along with it, the same two arguments that the event-post switch
     * passes.
     */
    @OnClick(R.id.test_url_btn)
    public void setupDomain(View switchView) {
        AppPrefs.getEditor().putStringApply("data_domain", url.getText().toString());
        ApiClientCreator.switchEnvironment(
                switchEngineermodeEventPost.isChecked(), url.getText().toString()
        );
    }

    @OnClick(R.id.switch_engineermode_debug)
    public void setupDebugMode(View switchView) {
        // Calls made with any other view are ignored. The state read is the one the switch holds
        // after the click.
        if (switchView instanceof SwitchButton) {
            SwitchButton btn = (SwitchButton) switchView;
            boolean checked = btn.isChecked();
            // The new state is persisted under debug_mode, re-applied to the switch, and then set
            // on DebugConfig for the running process.
            AppPrefs.getEditor().putBooleanApply("debug_mode", checked);
            switchEngineermodeDebug.setCheckedImmediatelyNoEvent(checked);
            DebugConfig.setDebugMode(checked);
        }
    }

    @OnClick(R.id.switch_engineermode_event_post)
    public void setupEventPostAddressSwitch(View switchView) {
        if (switchView instanceof SwitchButton) {
            SwitchButton btn = (SwitchButton) switchView;
            boolean checked = btn.isChecked();
            // Unlike the other switches, this one first switches the API environment using the
            // current URL text and only then persists and applies the flag.
            ApiClientCreator.switchEnvironment(checked, url.getText().toString());
            AppPrefs.getEditor().putBooleanApply("event_post_switch", checked);
            switchEngineermodeEventPost.setCheckedImmediatelyNoEvent(checked);
            DebugConfig.setEventPostSwitch(checked);
            // After the environment change, the login delegate is reset, the profile screen is
            // opened, and a LoginEvent built with false is posted on the default EventBus.
            LoginDelegate.getInstance().reset();
            ActionManager.getInstance().openProfile(getActivity());
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent(false));
        }
    }

    /**
     * Same persist, re-apply and update sequence as setupDebugMode, under the key
     * login_debug_mode.
     */
    @OnClick(R.id.switch_engineermode_login_debug)
    public void setupLoginDebugSwitch(View switchView) {
        if (switchView instanceof SwitchButton) {
            SwitchButton btn = (SwitchButton) switchView;
            boolean checked = btn.isChecked();
            AppPrefs.getEditor().putBooleanApply("login_debug_mode", checked);
            switchEngineermodeLoginDebug.setCheckedImmediatelyNoEvent(checked);
            DebugConfig.setLoginDebugMode(checked);
        }
    }

    /**
     * Same sequence, under the key play_mp4_pre_cache_switch, driving DebugConfig's MP4 pre-cache
     * flag.
     */
    @OnClick(R.id.switch_engineermode_localserver_debug)
    public void setupLocalServerDebugSwitch(View switchView) {
        if (switchView instanceof SwitchButton) {
            SwitchButton btn = (SwitchButton) switchView;
            boolean checked = btn.isChecked();
            AppPrefs.getEditor().putBooleanApply("play_mp4_pre_cache_switch", checked);
            switchEngineermodeLocalServerDebug.setCheckedImmediatelyNoEvent(checked);
            DebugConfig.setPlayMp4PreCacheSwitch(checked);
        }
    }

    /**
     * Same sequence, under the key ignore_server_config_debug_mode.
     */
    @OnClick(R.id.switch_engineermode_ignore_server_config)
    public void setupIgnoreServerConfigDebugSwitch(View switchView) {
        if (switchView instanceof SwitchButton) {
            SwitchButton btn = (SwitchButton) switchView;
            boolean checked = btn.isChecked();
            AppPrefs.getEditor().putBooleanApply("ignore_server_config_debug_mode", checked);
            ignoreServerConfig.setCheckedImmediatelyNoEvent(checked);
            DebugConfig.setIgnoreServerConfigDebugMode(checked);
        }
    }

    @OnClick(R.id.lay_player_mode_switch)
    void changePlayDecodeType() {
        if (playerModeChoices == null) {
            playerModeChoices = getResources().getStringArray(R.array.kg_player_mode_setting_choice);
        }
        // A value of -1 means no mode was ever chosen, and the dialog then preselects index 1.
        // Otherwise the stored index is preselected; for example, a stored 0 selects the first
        // choice.
        int sel = AppPrefs.getEditor().getInt("player_mode_switch", -1);
        PromptDialogHolder.getInstance().showSingleChoiceDialog(getActivity(), getString(R.string.kg_player_mode_str),
                playerModeChoices, sel == -1 ? 1 : sel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped index is stored as soon as it is picked.
                        AppPrefs.getEditor().putIntApply("player_mode_switch", which);
                    }
                });
    }
}
