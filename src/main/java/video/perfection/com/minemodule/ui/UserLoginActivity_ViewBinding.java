/*
 * Binds UserLoginActivity's pager field to the view with id user_login_pager_container, searched
 * under the window's decor view when no source is given, and clears that field on unbind. A
 * missing view makes construction throw, and a second unbind throws because target is already
 * null.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
  private UserLoginActivity target;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target, View source) {
    this.target = target;

    target.userLoginPagerContainer = Utils.findRequiredViewAsType(source, R.id.user_login_pager_container, "field 'userLoginPagerContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userLoginPagerContainer = null;
  }
}
