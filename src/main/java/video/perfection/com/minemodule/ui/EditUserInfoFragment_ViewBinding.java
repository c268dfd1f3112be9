/*
 * Wires the views of an EditUserInfoFragment layout into the fragment's fields and click handlers,
 * and later removes that wiring. The constructor finds every view in the given source view. It
 * attaches debounced click listeners that forward taps on the gender, birthday and avatar-overlay
 * views to the fragment's edit methods. unbind must be called exactly once; it clears the
 * fragment's view fields and detaches those three listeners.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lab.com.commonview.CircleImageView;

import video.perfection.com.minemodule.R;

public class EditUserInfoFragment_ViewBinding implements Unbinder {
  private EditUserInfoFragment target;

  /**
   * Holds the listener views only so unbind can detach their listeners. The avatar overlay has no
   * fragment field, so this class is the only place that keeps a reference to it.
   */
  private View genderTxtView;

  private View birthdayTxtView;

  private View profileTouchView;

  @UiThread
  public EditUserInfoFragment_ViewBinding(final EditUserInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type; the quoted text names the field in that error.
    target.settingUserNameTxt = Utils.findRequiredViewAsType(source, R.id.setting_user_name_txt, "field 'settingUserNameTxt'", EditText.class);
    target.settingUserInfoTxt = Utils.findRequiredViewAsType(source, R.id.setting_user_info_txt, "field 'settingUserInfoTxt'", EditText.class);
    target.settingKandianNumberTxt = Utils.findRequiredViewAsType(source, R.id.s_kandian_number_txt, "field 'settingKandianNumberTxt'", EditText.class);
    target.settingKandianNumberCount = Utils.findRequiredViewAsType(source, R.id.s_kandian_number_count, "field 'settingKandianNumberCount'", TextView.class);
    target.settingKandianNumberTip = Utils.findRequiredViewAsType(source, R.id.s_kandian_number_tip, "field 'settingKandianNumberTip'", TextView.class);
    target.mUseIconImg = Utils.findRequiredViewAsType(source, R.id.s_user_profile_img, "field 'mUseIconImg'", CircleImageView.class);
    // The view serves as both a field and a click target, so it is found once, cast into the
    // field, remembered, and then given a listener.
    view = Utils.findRequiredView(source, R.id.setting_user_gender_txt, "field 'mUserGenderTxt' and method 'onGenderEdit'");
    target.mUserGenderTxt = Utils.castView(view, R.id.setting_user_gender_txt, "field 'mUserGenderTxt'", EditText.class);
    genderTxtView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a fast
    // double tap calls onGenderEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenderEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_birthday_txt, "field 'mUserBirthdayTxt' and method 'onBirthdayEdit'");
    target.mUserBirthdayTxt = Utils.castView(view, R.id.setting_user_birthday_txt, "field 'mUserBirthdayTxt'", EditText.class);
    birthdayTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdayEdit();
      }
    });
    // Bound only for its click; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.overlay_profile_touch_view, "method 'onAvatarEdit'");
    profileTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingUserNameTxt = null;
    target.settingUserInfoTxt = null;
    target.settingKandianNumberTxt = null;
    target.settingKandianNumberCount = null;
    target.settingKandianNumberTip = null;
    target.mUseIconImg = null;
    target.mUserGenderTxt = null;
    target.mUserBirthdayTxt = null;

    // Detaching the listeners means the views no longer reach the fragment through the anonymous
    // listener classes.
    genderTxtView.setOnClickListener(null);
    genderTxtView = null;
    birthdayTxtView.setOnClickListener(null);
    birthdayTxtView = null;
    profileTouchView.setOnClickListener(null);
    profileTouchView = null;
  }
}
