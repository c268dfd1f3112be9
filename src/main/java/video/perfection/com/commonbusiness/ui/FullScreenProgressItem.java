/*
 * Shows a full-screen progress panel with a title, a tip and a numeric progress text. newInstance
 * stores the texts in fields, and onCreateView inflates the layout once and caches it in rootView.
 * The texts are bound when the fragment becomes visible to the user: through setUserVisibleHint
 * once the view exists, or in onViewCreated when the hint was already true before the view was
 * built. setProgress writes a number straight into the progress text and does nothing until the
 * view has been created.
 */
package video.perfection.com.commonbusiness.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.base.BaseRxFragment;

public class FullScreenProgressItem extends BaseRxFragment {

    public static final String TAG = "FullScreenProgressItem";
    TextView stateView;
    TextView tipView;
    TextView progressView;
    DialogFragment manager;


    private String title;
    private String tip;
    private String progressLabel;
    private int maxProgress;

    protected View rootView;
    /**
     * True while content is bound for the current visible period, so that hiding calls
     * refreshContent(false) only after a matching show.
     */
    private boolean contentShown;
    /**
     * Set once setUserVisibleHint has run with a view present, so onViewCreated does not bind the
     * content a second time.
     */
    private boolean visibilityHandled;

    public static FullScreenProgressItem newInstance(DialogFragment fragmentManager, String title, String tip, String progressLabel, int maxProgress){
        FullScreenProgressItem progressItem = new FullScreenProgressItem ();
        progressItem.manager = fragmentManager;
        progressItem.title = title;
        progressItem.tip = tip;
        progressItem.progressLabel = progressLabel;
        progressItem.maxProgress = maxProgress;
        return progressItem;
    }

    /**
     * The value is shown as a plain integer, so 42 becomes "42". A later bindContent resets it to
     * "0".
     */
    public void setProgress(int progress){
        if(progressView != null ){
            progressView.setText(String.valueOf(progress));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.rootView != null) {
            this.visibilityHandled = true;
            if (isVisibleToUser) {
                this.refreshContent(true);
                this.contentShown = true;
            } else if (this.contentShown) {
                this.refreshContent(false);
                this.contentShown = false;
            }
        }
    }

    /**
     * Only visible == true does any work here. The false case is left for subclasses, since the
     * method is protected.
     */
    protected void refreshContent(boolean visible) {
        if (visible) {
            bindContent();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are reset on each creation, so visibility handling starts fresh for a new
        // fragment instance.
        visibilityHandled = false;
        contentShown = false;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated only on the first call, and later calls return the same cached view
        // with its text views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fullscreen_progress_item_ui, container, false);
            stateView = (TextView) rootView.findViewById(R.id.tv_fullscreen_windown_state);
            tipView = (TextView) rootView.findViewById(R.id.tv_fullscreen_windown_tip);
            progressView = (TextView) rootView.findViewById(R.id.tv_fullscreen_windown_progress);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This covers the case where the visible hint was set before any view existed, because
        // setUserVisibleHint skipped binding then.
        if (!visibilityHandled && getUserVisibleHint()) {
            refreshContent(true);
            contentShown = true;
        }
    }

    private void bindContent() {
        if(!TextUtils.isEmpty(title)){
            stateView.setText(title);
        }
        if(!TextUtils.isEmpty(tip)){
            tipView.setText(tip);
        }
        // Progress restarts at 0 on every bind, which overwrites any value set earlier through
        // setProgress.
        progressView.setText(String.valueOf(0));
        // The cast requires the progress view's parent to be a LinearLayout; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progressView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        progressView.setLayoutParams(layoutParams);
    }

}
