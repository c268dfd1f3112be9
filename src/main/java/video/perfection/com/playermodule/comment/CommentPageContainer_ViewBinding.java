/*
 * ButterKnife binding for CommentPageContainer: the constructor finds the required pager view in
 * the root view and assigns it to the container's field, and unbind clears that field. unbind
 * works once; a second call throws IllegalStateException because the first call clears the target.
 */
package video.perfection.com.playermodule.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lab.com.commonview.view.EssayViewPager;

import video.perfection.com.playermodule.R;

public class CommentPageContainer_ViewBinding implements Unbinder {
  private CommentPageContainer target;

  @UiThread
  public CommentPageContainer_ViewBinding(CommentPageContainer target, View source) {
    this.target = target;

    target.playerModuleCommentPagerContainer = Utils.findRequiredViewAsType(source, R.id.player_module_comment_pager_container, "field 'playerModuleCommentPagerContainer'", EssayViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPageContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    this.target = null;

    target.playerModuleCommentPagerContainer = null;
  }
}
