/*
 * Binds RewardTaskDialogActivity's description TextView and connects two click targets, the close
 * icon and the reward task button, to the activity's closeLoginPage and clickRewardTaskBtn. The
 * one-argument constructor looks views up from the window's decor view, and unbind undoes every
 * binding exactly once.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class RewardTaskDialogActivity_ViewBinding implements Unbinder {
  private RewardTaskDialogActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners later.
   */
  private View closeView;

  private View rewardTaskView;

  @UiThread
  public RewardTaskDialogActivity_ViewBinding(RewardTaskDialogActivity target) {
    // Uses the decor view as the lookup root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardTaskDialogActivity_ViewBinding(final RewardTaskDialogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.rewardTaskDialogDescription = Utils.findRequiredViewAsType(source, R.id.reward_task_dialog_description, "field 'rewardTaskDialogDescription'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_nav_close_page, "method 'closeLoginPage'");
    closeView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, which
    // guards against a double tap firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLoginPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reward_task, "method 'clickRewardTaskBtn'");
    rewardTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRewardTaskBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardTaskDialogActivity target = this.target;
    // The target is nulled before the views are cleared, so a second unbind fails here instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardTaskDialogDescription = null;

    closeView.setOnClickListener(null);
    closeView = null;
    rewardTaskView.setOnClickListener(null);
    rewardTaskView = null;
  }
}
