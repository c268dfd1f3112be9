/*
 * Wires SettingFragment's settings screen to its inflated layout. The constructor looks up each
 * required view under the source view, stores some of them in the fragment's fields, and attaches
 * debounced click listeners that forward taps to fragment methods. Views that get a listener are
 * also kept in this binding's own fields so that unbind can detach those listeners later. unbind
 * can succeed only once; a second call throws. After it runs, the fragment's view fields are null
 * and the clickable views no longer call back into the fragment.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private SettingFragment target;

  /**
   * Each View field below holds a view that got a click listener and exists only so unbind can
   * remove it; views bound only to fragment fields are not kept here.
   */
  private View clearItemView;

  private View versionInfoView;

  private View logoutView;

  private View uuidResetView;

  private View uuidRevertView;

  private View engineerModeView;

  private View accountManageView;

  private View userInfoEditView;

  private View playerModeView;

  private View feedbackView;

  private View notificationsView;

  private View protocolView;

  private View checkItemView;

  private View giveItemView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_clear_item_ly, "field 'mClearItemLy' and method 'onClickClear'");
    target.mClearItemLy = view;
    clearItemView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap calls onClickClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClear();
      }
    });
    target.mClearSizeTxt = Utils.findRequiredViewAsType(source, R.id.setting_clear_item_txt, "field 'mClearSizeTxt'", TextView.class);
    target.mCheckVInfoTxt = Utils.findRequiredViewAsType(source, R.id.setting_check_info_txt, "field 'mCheckVInfoTxt'", TextView.class);
    // The version text is both a field and a click target; castView checks that it is a TextView,
    // and tapping it calls setupEngineerModeItem.
    view = Utils.findRequiredView(source, R.id.setting_version_info_txt, "field 'mVersionTxt' and method 'setupEngineerModeItem'");
    target.mVersionTxt = Utils.castView(view, R.id.setting_version_info_txt, "field 'mVersionTxt'", TextView.class);
    versionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupEngineerModeItem();
      }
    });
    target.mCopyrightTxt = Utils.findRequiredViewAsType(source, R.id.setting_copyright_info_txt, "field 'mCopyrightTxt'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.setting_clear_loading_pb, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.setting_logout, "field 'mLogoutTxt' and method 'onClickLogout'");
    target.mLogoutTxt = Utils.castView(view, R.id.setting_logout, "field 'mLogoutTxt'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogout();
      }
    });
    target.mUUIDTxt = Utils.findRequiredViewAsType(source, R.id.setting_uuid_txt, "field 'mUUIDTxt'", TextView.class);
    // The separator line is bound as a plain View, so no type check is made for it.
    target.mUUIDTxtLine = Utils.findRequiredView(source, R.id.setting_uuid_txt_line, "field 'mUUIDTxtLine'");
    target.mUUIDResetLayout = Utils.findRequiredViewAsType(source, R.id.setting_uuid_ll, "field 'mUUIDResetLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_uuid_reset, "field 'mUUIDRestTxt' and method 'resetUUID'");
    target.mUUIDRestTxt = Utils.castView(view, R.id.setting_uuid_reset, "field 'mUUIDRestTxt'", TextView.class);
    uuidResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetUUID();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_uuid_revert, "field 'mUUIDRevertTxt' and method 'revertUUID'");
    target.mUUIDRevertTxt = Utils.castView(view, R.id.setting_uuid_revert, "field 'mUUIDRevertTxt'", TextView.class);
    uuidRevertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.revertUUID();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_engineermode_item, "field 'mEngineermodeItem' and method 'enterEngineermode'");
    target.mEngineermodeItem = view;
    engineerModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterEngineermode();
      }
    });
    // From here on the views are only click targets; the fragment keeps no field for them, so this
    // binding alone holds them.
    view = Utils.findRequiredView(source, R.id.setting_account_manage, "method 'manageUserAccount'");
    accountManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manageUserAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_userinfo_edit, "method 'editUserInfo'");
    userInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_player_mode, "method 'onClickPlayerMode'");
    playerModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlayerMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback_item_txt, "method 'onClickFeedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_notifications_txt, "method 'onClickNotifications'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_protocol_item_txt, "method 'onClickProtocol'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_check_item_ly, "method 'onClickCheckVersion'");
    checkItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_give_item_txt, "method 'onClickGiveMe'");
    giveItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGiveMe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment fields assigned in the constructor are cleared; their listeners are
    // removed separately below.
    target.mClearItemLy = null;
    target.mClearSizeTxt = null;
    target.mCheckVInfoTxt = null;
    target.mVersionTxt = null;
    target.mCopyrightTxt = null;
    target.mProgressBar = null;
    target.mLogoutTxt = null;
    target.mUUIDTxt = null;
    target.mUUIDTxtLine = null;
    target.mUUIDResetLayout = null;
    target.mUUIDRestTxt = null;
    target.mUUIDRevertTxt = null;
    target.mEngineermodeItem = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so views that
    // outlive this binding can no longer call into it.
    clearItemView.setOnClickListener(null);
    clearItemView = null;
    versionInfoView.setOnClickListener(null);
    versionInfoView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    uuidResetView.setOnClickListener(null);
    uuidResetView = null;
    uuidRevertView.setOnClickListener(null);
    uuidRevertView = null;
    engineerModeView.setOnClickListener(null);
    engineerModeView = null;
    accountManageView.setOnClickListener(null);
    accountManageView = null;
    userInfoEditView.setOnClickListener(null);
    userInfoEditView = null;
    playerModeView.setOnClickListener(null);
    playerModeView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    checkItemView.setOnClickListener(null);
    checkItemView = null;
    giveItemView.setOnClickListener(null);
    giveItemView = null;
  }
}
