/*
 * Binds CountryCodePickerActivity's list field and close button to its layout. The close button
 * gets a debouncing listener that calls closePage. unbind, which may be called only once, clears
 * the field and detaches that listener.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class CountryCodePickerActivity_ViewBinding implements Unbinder {
	private CountryCodePickerActivity target;

	private View closeButton;

	@UiThread
	public CountryCodePickerActivity_ViewBinding(CountryCodePickerActivity target) {
		// Searches from the window's decor view, so the layout must be set before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CountryCodePickerActivity_ViewBinding(final CountryCodePickerActivity target, View source) {
		this.target = target;

		View view;
		target.country_lv_countryList = Utils.findRequiredViewAsType(source, R.id.country_lv_list, "field 'country_lv_countryList'", ListView.class);
		view = Utils.findRequiredView(source, R.id.country_code_picker_close_iv, "method 'closePage'");
		closeButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.closePage();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CountryCodePickerActivity target = this.target;
		// Calling unbind a second time throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.country_lv_countryList = null;

		closeButton.setOnClickListener(null);
		closeButton = null;
	}
}
