/*
 * Connects the EngineerModeFragment layout to the fragment. The constructor looks up its switches,
 * text view, URL field and button, and routes clicks on six of those views to the fragment's
 * handler methods through debounced listeners. Three views are bound as fields only. unbind,
 * called exactly once, nulls every bound fragment field and removes all seven listeners. Because
 * lookups throw on a missing or wrongly typed view, the layout must contain every listed id.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lab.com.commonview.view.SwitchButton;

import video.perfection.com.minemodule.R;

public class EngineerModeFragment_ViewBinding implements Unbinder {
  private EngineerModeFragment target;

  /**
   * Each of these seven fields remembers a view that received a click listener, so unbind can
   * detach it.
   */
  private View debugSwitchView;

  private View eventPostSwitchView;

  private View playerModeSwitchView;

  private View loginDebugSwitchView;

  private View localServerDebugSwitchView;

  private View ignoreServerConfigSwitchView;

  private View testUrlButtonView;

  @UiThread
  public EngineerModeFragment_ViewBinding(final EngineerModeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source; the quoted text names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.switch_engineermode_debug, "field 'switchEngineermodeDebug' and method 'setupDebugMode'");
    target.switchEngineermodeDebug = Utils.castView(view, R.id.switch_engineermode_debug, "field 'switchEngineermodeDebug'", SwitchButton.class);
    debugSwitchView = view;
    // Debouncing drops a second tap that follows right after the first. The handler receives the
    // clicked view, which is why the fragment's instanceof checks pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupDebugMode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_engineermode_event_post, "field 'switchEngineermodeEventPost' and method 'setupEventPostAddressSwitch'");
    target.switchEngineermodeEventPost = Utils.castView(view, R.id.switch_engineermode_event_post, "field 'switchEngineermodeEventPost'", SwitchButton.class);
    eventPostSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupEventPostAddressSwitch(v);
      }
    });
    // This row is kept as a plain View with no cast. Its handler takes no arguments, so the
    // clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.lay_player_mode_switch, "field 'lay_player_mode_switch' and method 'changePlayDecodeType'");
    target.lay_player_mode_switch = view;
    playerModeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePlayDecodeType();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_engineermode_login_debug, "field 'switchEngineermodeLoginDebug' and method 'setupLoginDebugSwitch'");
    target.switchEngineermodeLoginDebug = Utils.castView(view, R.id.switch_engineermode_login_debug, "field 'switchEngineermodeLoginDebug'", SwitchButton.class);
    loginDebugSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupLoginDebugSwitch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_engineermode_localserver_debug, "field 'switchEngineermodeLocalServerDebug' and method 'setupLocalServerDebugSwitch'");
    target.switchEngineermodeLocalServerDebug = Utils.castView(view, R.id.switch_engineermode_localserver_debug, "field 'switchEngineermodeLocalServerDebug'", SwitchButton.class);
    localServerDebugSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupLocalServerDebugSwitch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_engineermode_ignore_server_config, "field 'ignoreServerConfig' and method 'setupIgnoreServerConfigDebugSwitch'");
    target.ignoreServerConfig = Utils.castView(view, R.id.switch_engineermode_ignore_server_config, "field 'ignoreServerConfig'", SwitchButton.class);
    ignoreServerConfigSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupIgnoreServerConfigDebugSwitch(v);
      }
    });
    // The abid text, plug-in switch and URL field are bound only as fields. A tap on the plug-in
    // switch reaches no handler in the fragment.
    target.engineermodeAbidGroupValueView = Utils.findRequiredViewAsType(source, R.id.tv_engineermode_abid_group_value, "field 'engineermodeAbidGroupValueView'", TextView.class);
    target.chaJianConfig = Utils.findRequiredViewAsType(source, R.id.switch_chajian_debug, "field 'chaJianConfig'", SwitchButton.class);
    target.url = Utils.findRequiredViewAsType(source, R.id.lay_test_url_input, "field 'url'", EditText.class);
    // The URL confirm button is bound last. Its click saves the domain and switches the
    // environment.
    view = Utils.findRequiredView(source, R.id.test_url_btn, "field 'url_sure_btn' and method 'setupDomain'");
    target.url_sure_btn = Utils.castView(view, R.id.test_url_btn, "field 'url_sure_btn'", Button.class);
    testUrlButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupDomain(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerModeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is gone.
    target.switchEngineermodeDebug = null;
    target.switchEngineermodeEventPost = null;
    target.lay_player_mode_switch = null;
    target.switchEngineermodeLoginDebug = null;
    target.switchEngineermodeLocalServerDebug = null;
    target.ignoreServerConfig = null;
    target.engineermodeAbidGroupValueView = null;
    target.chaJianConfig = null;
    target.url = null;
    target.url_sure_btn = null;

    // Listeners are removed in the same order they were added; each stored view is then released.
    debugSwitchView.setOnClickListener(null);
    debugSwitchView = null;
    eventPostSwitchView.setOnClickListener(null);
    eventPostSwitchView = null;
    playerModeSwitchView.setOnClickListener(null);
    playerModeSwitchView = null;
    loginDebugSwitchView.setOnClickListener(null);
    loginDebugSwitchView = null;
    localServerDebugSwitchView.setOnClickListener(null);
    localServerDebugSwitchView = null;
    ignoreServerConfigSwitchView.setOnClickListener(null);
    ignoreServerConfigSwitchView = null;
    testUrlButtonView.setOnClickListener(null);
    testUrlButtonView = null;
  }
}
