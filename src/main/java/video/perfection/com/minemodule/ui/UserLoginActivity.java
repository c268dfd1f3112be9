/*
 * Hosts the login flow as a pager of UserLoginFragmentNew pages and acts as their LoginView,
 * holding the state they share: phone, account, business flag, source and an extra parameter from
 * the launching intent. onCreate inflates and binds the layout, reads the extras, then builds the
 * pages, so the login strategy is known before the page count is decided. Pages move forward and
 * back through goToNextPage and goToPreviousPage, and finishWithResult ends the screen with OK or
 * CANCELED. Activity results go first to a manager singleton and then to the page currently on
 * screen.
 */
package video.perfection.com.minemodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.StringUtils;

import java.util.HashMap;

import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.UmengManager;
import video.perfection.com.minemodule.login.LoginView;

public class UserLoginActivity extends BaseRxActivity implements LoginView {

  /**
   * Intent extra key for the business flag; its value is one of the BUSINESS_ constants tested by
   * the isBusiness methods, and it defaults to BUSINESS_GENERAL when absent.
   */
  public static final String FLAG_USER_BUSINESS = "flag_user_business";
  public static final int BUSINESS_GENERAL = 358;
  public static final int BUSINESS_SECOND = 359;
  public static final int BUSINESS_THIRD = 360;
  public static final int BUSINESS_FOURTH = 361;
  public static final int BUSINESS_FIFTH = 362;
  public static final int BUSINESS_SIXTH = 363;

  private static final String LOG_TAG = "UmengApi";

  @BindView(R.id.getui_notification_L_icon)
  ViewPager userLoginPagerContainer;
  LoginPagerAdapter pagerAdapter;
  /**
   * Pages keyed by position; each page is put at key size(), so keys stay 0, 1, ... and match
   * adapter positions.
   */
  SparseArray<Fragment> fragments;
  /**
   * Phone number shared across pages; goToNextPage does nothing while it is empty.
   */
  String phone;
  String account;
  int businessFlag;
  String loginFromSource;
  String thirdPartParam;

  private LoginStrategy loginStrategy;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mine_user_login_ui);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    ButterKnife.bind(this);
    readIntentExtras();
    setupPager();
    getTag();
    reportFromSource();
  }

  private void readIntentExtras() {
    if (getIntent() != null) {
      // The string extras read here are null when absent, while the business flag falls back to
      // BUSINESS_GENERAL and the strategy to OTHER.
      loginFromSource = getIntent() == null ? "Unknow" : getIntent().getStringExtra("extra_login_from_source");
      businessFlag = getIntent().getIntExtra(FLAG_USER_BUSINESS, BUSINESS_GENERAL);
      thirdPartParam = getIntent().getStringExtra("extra_param_for_third_part");
      loginStrategy = (LoginStrategy) getIntent().getSerializableExtra("login_info");
      if (loginStrategy == null) {
        loginStrategy = LoginStrategy.OTHER;
      }
    }
  }

  private void setupPager() {
    pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());

    fragments = new SparseArray<>();

    // The first page always exists and is built from the launching intent's extras unchanged.
    UserLoginFragmentNew firstPage = UserLoginFragmentNew.newInstance(getIntent().getExtras());
    fragments.put(fragments.size(), firstPage);

    // A strategy with more action adds a second page built from the same extras plus page_index 2;
    // fragments then holds keys 0 and 1 and getCount is 2.
    if (loginStrategy.hasMoreAction()) {
      phone = UserManager.getInstance().getUserInfo().getUser().getPhone();
      Bundle extras = getIntent().getExtras();
      extras.putInt("page_index", 2);
      UserLoginFragmentNew secondPage = UserLoginFragmentNew.newInstance(extras);
      fragments.put(fragments.size(), secondPage);
    } else {
      // Otherwise the current user's phone is prefilled only when a user is present.
      if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getUser() != null) {
        phone = UserManager.getInstance().getUserInfo().getUser().getPhone();
      }
    }

    userLoginPagerContainer.setAdapter(pagerAdapter);
  }

  protected void getTag() {

  }

  private void reportFromSource() {
    // Only the general business reports where the login was opened from.
    if (UserLoginActivity.BUSINESS_GENERAL == businessFlag) {
      HashMap<String, String> values = new HashMap<>();
      values.put("fromSource", loginFromSource);
      AppStatistics.sendEventWithParams("user_login_enter_view", values);
      Logger2.e(LOG_TAG, "onEventFromSource : " + loginFromSource);//统计——登录来源
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UmengManager.getInstance().onActivityResult2(this, requestCode, resultCode, data);
    if (pagerAdapter != null && userLoginPagerContainer != null) {
      // The result is forwarded only to the page on screen; other pages do not receive it.
      Fragment fragment = pagerAdapter.getFragment(userLoginPagerContainer.getCurrentItem());
      if (fragment != null) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so the bottom exit animation applies to this close.
    overridePendingTransition(0, R.anim.bottom_exit);
  }

  @Override
  protected boolean isEngineerTipEnabled() {
    return false;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    UmengManager.getInstance().onActivityCreated(this);
  }

  @Override
  public void goToNextPage() {
    if (userLoginPagerContainer != null && pagerAdapter != null && !TextUtils.isEmpty(phone)) {
      // Clamped to the last page: with one page getCount is 1, so the target stays 0 and the pager
      // does not move.
      userLoginPagerContainer.setCurrentItem(Math.min(userLoginPagerContainer.getCurrentItem() + 1, pagerAdapter.getCount() - 1));
    }
  }

  @Override
  public void goToPreviousPage() {
    if (userLoginPagerContainer != null) {
      // Clamped at 0, so calling this on the first page leaves it there.
      userLoginPagerContainer.setCurrentItem(Math.max(0, userLoginPagerContainer.getCurrentItem() - 1));
    }
  }

  @Override
  public void finishWithResult(boolean result) {
    setResult(result ? RESULT_OK : RESULT_CANCELED);
    finish();
  }

  @Override
  public void setPhone(String phone) {
    this.phone = phone;
  }

  @Override
  public String getPhone() {
    return this.phone;
  }

  @Override
  public void setAccount(String account) {
    this.account = account;
  }

  @Override
  public String getAccount() {
    return account;
  }

  @Override
  public boolean isBusinessSecond() {
    return BUSINESS_SECOND == businessFlag;
  }

  @Override
  public boolean isBusinessFifth() {
    return BUSINESS_FIFTH == businessFlag;
  }

  @Override
  public boolean isBusinessThird() {
    return BUSINESS_THIRD == businessFlag;
  }

  @Override
  public boolean isBusinessFourth() {
    return BUSINESS_FOURTH == businessFlag;
  }

  @Override
  public boolean isBusinessGeneral() {
    return UserLoginActivity.BUSINESS_GENERAL == businessFlag;
  }

  @Override
  public boolean isBusinessSixth() {
    return UserLoginActivity.BUSINESS_SIXTH == businessFlag;
  }

  @Override
  public boolean isPhoneMatched() {
    // True only for BUSINESS_FOURTH when a user exists and its phone equals the phone held here; a
    // missing user phone is compared as an empty string.
    return (BUSINESS_FOURTH == businessFlag && UserManager.getInstance().getUserInfo() != null
        && UserManager.getInstance().getUserInfo().getUser() != null
        && StringUtils.nullToEmpty(UserManager.getInstance().getUserInfo().getUser().getPhone()).equals(getPhone()));
  }

  @Override
  public String getThirdPartParam() {
    return thirdPartParam;
  }

  @Override
  public String onShown() {
    return loginFromSource;
  }

  @Override
  public void onBackPressed() {
    // Back first steps one page back with animation; on the first page the activity closes only
    // when hidePhoneInputIfShown on page 0 returns false.
    if (userLoginPagerContainer.getCurrentItem() > 0) {
      userLoginPagerContainer.setCurrentItem(userLoginPagerContainer.getCurrentItem() - 1, true);
      return;
    }

    if (!((UserLoginFragmentNew) pagerAdapter.getFragment(0)).hidePhoneInputIfShown()) {
      super.onBackPressed();
    }
  }

  /**
   * Reads the activity's fragments array, so before setupPager builds it the adapter reports no
   * pages and returns null.
   */
  private class LoginPagerAdapter extends FragmentPagerAdapter {
    public LoginPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments == null ? 0 : fragments.size();
    }

    /**
     * Returns null for an index with no page, as SparseArray does for a missing key.
     */
    public Fragment getFragment(int index) {
      if (fragments == null) {
        return null;
      }
      return fragments.get(index);
    }
  }

}
