/*
 * Connects the dialog's five dislike-option views to their handler methods and disconnects them on
 * unbind. The constructor finds each view by id in the source view, failing if any is missing. It
 * gives each one a ButterKnife debouncing listener that calls the matching chooseDislikeTypeN on
 * the target. unbind clears the target and every listener and can run only once.
 */
package video.perfection.com.playermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.playermodule.R;

public class FullSquareVideoDislikeDialog_ViewBinding implements Unbinder {
  private FullSquareVideoDislikeDialog target;

  private View type1View;
  private View type2View;
  private View type3View;
  private View type4View;
  private View type5View;

  @UiThread
  public FullSquareVideoDislikeDialog_ViewBinding(FullSquareVideoDislikeDialog target) {
    // Searches the window's decor view; the dialog's own ButterKnife.bind(this, contentView) call
    // uses the two-argument constructor with its inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullSquareVideoDislikeDialog_ViewBinding(final FullSquareVideoDislikeDialog target, View source) {
    this.target = target;

    // If the id is absent, findRequiredView throws, and the quoted method name appears in the
    // error message.
    type1View = Utils.findRequiredView(source, R.id.choose_dislike_1, "method 'chooseDislikeType1'");
    type1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseDislikeType1();
      }
    });

    type2View = Utils.findRequiredView(source, R.id.choose_dislike_2, "method 'chooseDislikeType2'");
    type2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseDislikeType2();
      }
    });

    type3View = Utils.findRequiredView(source, R.id.choose_dislike_3, "method 'chooseDislikeType3'");
    type3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseDislikeType3();
      }
    });

    type4View = Utils.findRequiredView(source, R.id.choose_dislike_4, "method 'chooseDislikeType4'");
    type4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseDislikeType4();
      }
    });

    type5View = Utils.findRequiredView(source, R.id.choose_dislike_5, "method 'chooseDislikeType5'");
    type5View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseDislikeType5();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    type3View.setOnClickListener(null);
    type3View = null;
    type4View.setOnClickListener(null);
    type4View = null;
    type5View.setOnClickListener(null);
    type5View = null;
  }
}
