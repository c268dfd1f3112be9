/*
 * Shows which sign-in methods are linked to the logged-in account and lets the user change them: a
 * phone number plus three third-party accounts, coded "1", "2" and "3". onCreate binds the views,
 * then setupViews caches the current User and fills the four status rows through
 * refreshBindingStatus. refreshBindingStatus runs again whenever an EmptyEvent is delivered to
 * this activity. Each row's click handler reads the cached accountBindingWrap to choose between
 * binding and unbinding, then passes the actual work to LoginDelegate. Activity results are also
 * forwarded to UmengManager.
 */
package video.perfection.com.minemodule.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kg.v1.file.StatusBarUtil;
import com.smart.video.R;

import lab.com.commonview.SimpleCommNavUi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import video.perfection.com.commonbusiness.base.SwipeActivity;
import video.perfection.com.commonbusiness.event.EmptyEvent;
import video.perfection.com.commonbusiness.model.AccountBindingWrap;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.CommonDialogs;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.UmengManager;

public class AccountManageActivity extends SwipeActivity implements SimpleCommNavUi.OnBackPressedListener {
	@BindView(R.id.common_nav_ui)
	SimpleCommNavUi mCommonNavUi;
	@BindView(R.id.account_manage_phone_bind_tip)
	TextView accountManagePhoneBindTip;
	@BindView(R.id.account_manage_wechat_bind_tip)
	TextView accountManageWechatBindTip;
	@BindView(R.id.account_manage_qq_bind_tip)
	TextView accountManageQqBindTip;
	@BindView(R.id.account_manage_sina_bind_tip)
	TextView accountManageSinaBindTip;

	private static final String logTag = "AccountManageActivity";

	/**
	 * Re-reads the binding data after an account change; it runs on the main thread because it
	 * sets TextView text.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAccountChangedEvent(EmptyEvent event) {
		refreshBindingStatus();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_account_manage_activity);
		ButterKnife.bind(AccountManageActivity.this);
		setupViews();
	}

	/**
	 * Assigned only in setupViews, so the phone row and the phone checks below read this object
	 * rather than a fresh lookup from UserManager.
	 */
	User currentUser;
	/**
	 * Replaced on every refreshBindingStatus call; a null value makes every third-party row count
	 * as not bound.
	 */
	AccountBindingWrap accountBindingWrap;

	protected void setupViews() {
		if (mCommonNavUi != null) {
			mCommonNavUi.setTitle(R.string.mine_setting_account_manage);
			mCommonNavUi.setOnBackPressedLiatener(this);
		}
		StatusBarUtil.setLightStatusBar(this, true);
        // Without a logged-in user the screen closes before refreshBindingStatus runs, because
        // that method dereferences the user.
        if(UserManager.getInstance().getUserInfo() == null || UserManager.getInstance().getUserInfo().getUser() ==null) {
            finish();
            return;
        }
		currentUser = UserManager.getInstance().getUserInfo().getUser();

		refreshBindingStatus();

	}


	private void refreshBindingStatus() {
		// Each row shows the bound phone or the bound account's nickname, or the not-bound tip
		// when the phone is empty or the wrapper or its bean is null; for example, a null wrapper
		// puts the tip on all three third-party rows.
		accountBindingWrap = UserManager.getInstance().getUserInfo().getAccountBindingWrap();
		accountManagePhoneBindTip.setText((!TextUtils.isEmpty(currentUser.getPhone())) ? currentUser.getPhone() : getString(R.string.account_manage_not_binded_tip));
		accountManageWechatBindTip.setText((accountBindingWrap != null && accountBindingWrap.getWxBindBean() != null) ? accountBindingWrap.getWxBindBean().getNickName() : getString(R.string.account_manage_not_binded_tip));
		accountManageQqBindTip.setText((accountBindingWrap != null && accountBindingWrap.getQqBindBean() != null) ? accountBindingWrap.getQqBindBean().getNickName() : getString(R.string.account_manage_not_binded_tip));
		accountManageSinaBindTip.setText((accountBindingWrap != null && accountBindingWrap.getSinaBindBean() != null) ? accountBindingWrap.getSinaBindBean().getNickName() : getString(R.string.account_manage_not_binded_tip));
	}

	@OnClick(R.id.account_manage_phone_bind_ly)
	public void bindOrUnbindPhone() {
		// With a phone bound, a dialog offers cancel, unbind and change-phone; with no phone, the
		// login flow starts so that one can be bound.
		if (currentUser != null) {
			if (!TextUtils.isEmpty(currentUser.getPhone())) {
				CommonDialogs.createTipDialog(
						AccountManageActivity.this,
						null,
						getString(R.string.account_manage_has_binded_phone_tip, currentUser.getPhone()),
						getString(R.string.common_dialog_cancel),
						getString(R.string.account_manage_unbind_tip),
						getString(R.string.account_manage_changed_phone_tip),
						null,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The unbind button reaches LoginDelegate.startLogin only while at
								// least one third-party account is bound; with none bound, it
								// shows a failure dialog instead.
								if (accountBindingWrap != null && (accountBindingWrap.getWxBindBean() != null || accountBindingWrap.getQqBindBean() != null || accountBindingWrap.getSinaBindBean() != null)) {
									LoginDelegate.getInstance().startLogin(AccountManageActivity.this);

								} else {
									CommonDialogs.showTwoButtonDialog(AccountManageActivity.this, "解绑失败！请绑定新的账号后再尝试解绑原账号", getString(R.string.common_dialog_confirm), "", null, null);
								}
							}
						},
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								changePhone();
								AppStatistics.sendEventByName("tel_binding_account");
							}
						},
						null,
						null,
						true);
			} else {
				LoginDelegate.getInstance().startLoginFrom(AccountManageActivity.this, null);
			}
		}
	}


	@OnClick(R.id.account_manage_wechat_bind_ly)
	public void bindOrUnbindWechat() {
		// The account counts as bound only when its nickname is non-empty; this row passes type
		// "1" to LoginDelegate, the QQ row passes "2" and the Sina row passes "3".
		if (accountBindingWrap != null && accountBindingWrap.getWxBindBean() != null && !TextUtils.isEmpty(accountBindingWrap.getWxBindBean().getNickName())) {
			confirmUnbindThirdParty("1");
		} else bindThirdParty("1");
	}

	@OnClick(R.id.account_manage_qq_bind_ly)
	public void bindOrUnbindQQ() {
		if (accountBindingWrap != null && accountBindingWrap.getQqBindBean() != null && !TextUtils.isEmpty(accountBindingWrap.getQqBindBean().getNickName())) {
			confirmUnbindThirdParty("2");
		} else bindThirdParty("2");
	}

	@OnClick(R.id.account_manage_sina_bind_ly)
	public void bindOrUnbindSina() {
		if (accountBindingWrap != null && accountBindingWrap.getSinaBindBean() != null && !TextUtils.isEmpty(accountBindingWrap.getSinaBindBean().getNickName())) {
			confirmUnbindThirdParty("3");
		} else bindThirdParty("3");
	}

	private void changePhone() {
		LoginDelegate.getInstance().startRebindPhone(this);
	}

	private void bindThirdParty(String loginType) {
		LoginDelegate.getInstance().startBindThirdParty(this, loginType);
	}

	private void confirmUnbindThirdParty(final String loginType) {
		// Unbinding a third-party account requires a bound phone; without one, the confirm button
		// calls bindOrUnbindPhone, which starts the login flow because the phone is empty.
		if (currentUser == null || TextUtils.isEmpty(currentUser.getPhone())) {
			CommonDialogs.showTwoButtonDialog(this,
					"无法解除绑定，账号解绑必须绑定手机",
					getString(R.string.account_manage_bind_phone),
					getString(R.string.common_dialog_cancel),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							bindOrUnbindPhone();
						}
					},
					null);
		} else {
			// Confirm passes the same loginType to LoginDelegate.startUnbindThirdParty; cancel has
			// no listener and only closes the dialog.
			CommonDialogs.showTwoButtonDialog(this,
					"为保证账号安全，请谨慎确认你的操作",
					getString(R.string.account_manage_unbind_tip),
					getString(R.string.common_dialog_cancel),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							LoginDelegate.getInstance().startUnbindThirdParty(AccountManageActivity.this, loginType);
						}
					},
					null
			);
		}
	}

	@Override
	public void onBackPressed() {
		// Serves both the system back key and the navigation bar's back listener, and in both
		// cases simply closes the screen.
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded to UmengManager after the default handling has run.
		UmengManager.getInstance().onActivityResult2(this, requestCode, resultCode, data);
	}
}
