/*
 * Butter Knife binding for a country row holder: the constructor finds the four display views and
 * wires the pick layout's click to onItemClick, and unbind reverses both.
 */
package video.perfection.com.minemodule.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class CountrySortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountrySortAdapter.ViewHolder target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View countryCodePickView;

  @UiThread
  public CountrySortAdapter$ViewHolder_ViewBinding(final CountrySortAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.country_sortName = Utils.findRequiredViewAsType(source, R.id.country_catalog, "field 'country_sortName'", TextView.class);
    target.splitLine = Utils.findRequiredView(source, R.id.country_catalog_split_line, "field 'splitLine'");
    target.country_name = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'country_name'", TextView.class);
    target.country_number = Utils.findRequiredViewAsType(source, R.id.country_number, "field 'country_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.country_code_pick_ly, "method 'onItemClick'");
    countryCodePickView = view;
    // doClick forwards each accepted click to the holder, which reports the row position it last
    // bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySortAdapter.ViewHolder target = this.target;
    // A binding clears once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.country_sortName = null;
    target.splitLine = null;
    target.country_name = null;
    target.country_number = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    countryCodePickView.setOnClickListener(null);
    countryCodePickView = null;
  }
}
