/*
 * Connects AccountManageActivity's annotated fields and click handlers to its layout. The
 * constructor finds each required view, stores it in the activity, and gives each of the four row
 * layouts a debouncing listener that calls the matching bindOrUnbind method. unbind reverses this:
 * it nulls the activity's view fields and detaches the listeners, and it may be called only once.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lab.com.commonview.SimpleCommNavUi;

import video.perfection.com.minemodule.R;

public class AccountManageActivity_ViewBinding implements Unbinder {
	private AccountManageActivity target;

	private View phoneBindLayout;
	private View wechatBindLayout;
	private View qqBindLayout;
	private View sinaBindLayout;

	@UiThread
	public AccountManageActivity_ViewBinding(AccountManageActivity target) {
		// Uses the window's decor view as the search root, so the content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view has another type; the
		// quoted text names the field in that error message.
		target.mCommonNavUi = Utils.findRequiredViewAsType(source, R.id.common_nav_ui, "field 'mCommonNavUi'", SimpleCommNavUi.class);
		target.accountManagePhoneBindTip = Utils.findRequiredViewAsType(source, R.id.account_manage_phone_bind_tip, "field 'accountManagePhoneBindTip'", TextView.class);
		target.accountManageWechatBindTip = Utils.findRequiredViewAsType(source, R.id.account_manage_wechat_bind_tip, "field 'accountManageWechatBindTip'", TextView.class);
		target.accountManageQqBindTip = Utils.findRequiredViewAsType(source, R.id.account_manage_qq_bind_tip, "field 'accountManageQqBindTip'", TextView.class);
		target.accountManageSinaBindTip = Utils.findRequiredViewAsType(source, R.id.account_manage_sina_bind_tip, "field 'accountManageSinaBindTip'", TextView.class);
		// The row layouts are kept in fields only so that unbind can detach their listeners.
		view = Utils.findRequiredView(source, R.id.account_manage_phone_bind_ly, "method 'bindOrUnbindPhone'");
		phoneBindLayout = view;
		// DebouncingOnClickListener drops clicks that arrive before the previous one has been
		// processed, so a rapid double tap triggers the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.bindOrUnbindPhone();
			}
		});
		view = Utils.findRequiredView(source, R.id.account_manage_wechat_bind_ly, "method 'bindOrUnbindWechat'");
		wechatBindLayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.bindOrUnbindWechat();
			}
		});
		view = Utils.findRequiredView(source, R.id.account_manage_qq_bind_ly, "method 'bindOrUnbindQQ'");
		qqBindLayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.bindOrUnbindQQ();
			}
		});
		view = Utils.findRequiredView(source, R.id.account_manage_sina_bind_ly, "method 'bindOrUnbindSina'");
		sinaBindLayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.bindOrUnbindSina();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AccountManageActivity target = this.target;
		// A second unbind call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing these fields lets the views be released even if the activity object stays
		// alive.
		target.mCommonNavUi = null;
		target.accountManagePhoneBindTip = null;
		target.accountManageWechatBindTip = null;
		target.accountManageQqBindTip = null;
		target.accountManageSinaBindTip = null;

		phoneBindLayout.setOnClickListener(null);
		phoneBindLayout = null;
		wechatBindLayout.setOnClickListener(null);
		wechatBindLayout = null;
		qqBindLayout.setOnClickListener(null);
		qqBindLayout = null;
		sinaBindLayout.setOnClickListener(null);
		sinaBindLayout = null;
	}
}
