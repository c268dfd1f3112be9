/*
 * ButterKnife view binding for CommentFragment. The constructor looks up the list view, tip view,
 * swipe-back layout and input text in the given root view and assigns them to the fragment's
 * fields. It also wires three click listeners that forward to the fragment's input, close and
 * empty-area handlers. The clicked views are kept in fields so that unbind can detach their
 * listeners. unbind works once; a second call throws IllegalStateException because the first call
 * clears the target.
 */
package video.perfection.com.playermodule.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lab.com.commonview.pulltorefresh.PullToRefreshListView;
import lab.com.commonview.swip.SwipeBackLayout;

import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.view.CommonPlayerModuleTip;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for the next two
   * fields.
   */
  private View inputCommentView;

  private View closeView;

  private View emptyAreaView;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.player_module_comment_refresh_list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.player_module_tips, "field 'mTips'", CommonPlayerModuleTip.class);
    target.mSwipeDownBackView = Utils.findRequiredViewAsType(source, R.id.player_module_swipe_down_back_view, "field 'mSwipeDownBackView'", SwipeBackLayout.class);
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.player_module_player_input_comment_tx, "field 'inputTxt' and method 'onClickInputComment'");
    target.inputTxt = Utils.castView(view, R.id.player_module_player_input_comment_tx, "field 'inputTxt'", TextView.class);
    inputCommentView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInputComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_module_comment_close_img, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_module_comment_empty_area, "method 'onTouchEmptyArea'");
    emptyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchEmptyArea();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    // Clearing the target before releasing the views makes a repeated unbind fail at the null
    // check above.
    this.target = null;

    target.mListView = null;
    target.mTips = null;
    target.mSwipeDownBackView = null;
    target.inputTxt = null;

    inputCommentView.setOnClickListener(null);
    inputCommentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    emptyAreaView.setOnClickListener(null);
    emptyAreaView = null;
  }
}
