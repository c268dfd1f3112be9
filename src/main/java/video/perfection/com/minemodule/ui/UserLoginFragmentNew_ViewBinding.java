/*
 * Wires the login fragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches click listeners that call the fragment's
 * handler methods. unbind reverses this by clearing the fragment's view fields and detaching the
 * listeners.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class UserLoginFragmentNew_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the binding as already cleared.
   */
  private UserLoginFragmentNew target;

  /**
   * These view fields keep each clickable view so unbind can detach its listener; they are not
   * exposed to the fragment.
   */
  private View closePageView;

  private View backPageView;

  private View cancelInputView;

  private View sendCodeView;

  private View loginView;

  private View clickTips1View;

  private View countIdBtnView;

  private View clickTips2View;

  private View wechatView;

  private View qqView;

  private View weiboView;

  @UiThread
  public UserLoginFragmentNew_ViewBinding(final UserLoginFragmentNew target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are looked up and cast to their field type in a single call.
    target.userLoginTitleTv = Utils.findRequiredViewAsType(source, R.id.user_login_title_tv, "field 'userLoginTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_close_page, "field 'ivNavClosePage' and method 'closeLoginPage'");
    target.ivNavClosePage = Utils.castView(view, R.id.iv_nav_close_page, "field 'ivNavClosePage'", ImageView.class);
    closePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeLoginPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_back_page, "field 'ivNavBackPage' and method 'navBack'");
    target.ivNavBackPage = Utils.castView(view, R.id.iv_nav_back_page, "field 'ivNavBackPage'", ImageView.class);
    backPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_input_btn, "field 'cancelInputBtn' and method 'onInputCanceled'");
    target.cancelInputBtn = Utils.castView(view, R.id.cancel_input_btn, "field 'cancelInputBtn'", FrameLayout.class);
    cancelInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInputCanceled();
      }
    });
    target.countCode = Utils.findRequiredViewAsType(source, R.id.count_code, "field 'countCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onClickFetchVerificode'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFetchVerificode();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login, "field 'mineLogin' and method 'doLogin'");
    target.mineLogin = Utils.castView(view, R.id.mine_login, "field 'mineLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doLogin();
      }
    });
    target.topTips = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'topTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_tips1, "field 'clickTips1' and method 'onClickTips'");
    target.clickTips1 = Utils.castView(view, R.id.click_tips1, "field 'clickTips1'", TextView.class);
    clickTips1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTips();
      }
    });
    // Both groups are bound as plain View, so no cast is needed.
    target.bindPhoneGroup = Utils.findRequiredView(source, R.id.phone_code_container, "field 'bindPhoneGroup'");
    target.thirdLoginGroup = Utils.findRequiredView(source, R.id.third_login_group, "field 'thirdLoginGroup'");
    view = Utils.findRequiredView(source, R.id.count_id_btn, "field 'countIdBtn' and method 'onClickPhoneInputArea'");
    target.countIdBtn = Utils.castView(view, R.id.count_id_btn, "field 'countIdBtn'", TextView.class);
    countIdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPhoneInputArea();
      }
    });
    target.countId = Utils.findRequiredViewAsType(source, R.id.count_id, "field 'countId'", EditText.class);
    // click_tips2 has no field in the fragment; only its click listener is kept here.
    view = Utils.findRequiredView(source, R.id.click_tips2, "method 'onClickQuestion'");
    clickTips2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'loginWithWechat'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWithWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'loginWithQq'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWithQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "method 'loginWithWeibo'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWithWeibo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginFragmentNew target = this.target;
    // A second call throws instead of silently passing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userLoginTitleTv = null;
    target.ivNavClosePage = null;
    target.ivNavBackPage = null;
    target.cancelInputBtn = null;
    target.countCode = null;
    target.sendCodeBtn = null;
    target.mineLogin = null;
    target.topTips = null;
    target.clickTips1 = null;
    target.bindPhoneGroup = null;
    target.thirdLoginGroup = null;
    target.countIdBtn = null;
    target.countId = null;

    // Detaching the listeners drops the anonymous listeners, which capture target, so the views no
    // longer reach the fragment through them.
    closePageView.setOnClickListener(null);
    closePageView = null;
    backPageView.setOnClickListener(null);
    backPageView = null;
    cancelInputView.setOnClickListener(null);
    cancelInputView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    clickTips1View.setOnClickListener(null);
    clickTips1View = null;
    countIdBtnView.setOnClickListener(null);
    countIdBtnView = null;
    clickTips2View.setOnClickListener(null);
    clickTips2View = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
  }
}
