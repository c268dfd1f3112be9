/*
 * Binds the two text fields of the FeedbackFragment layout, throwing if either id is missing or is
 * not an EditText. No click listeners are set here, so unbind only nulls the two fields.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    target.mFeedbackContentTxt = Utils.findRequiredViewAsType(source, R.id.feedback_content_txt, "field 'mFeedbackContentTxt'", EditText.class);
    target.mFeedbackContact = Utils.findRequiredViewAsType(source, R.id.feedback_contact, "field 'mFeedbackContact'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedbackContentTxt = null;
    target.mFeedbackContact = null;
  }
}
