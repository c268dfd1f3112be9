/*
 * Base activity that owns a CompositeDisposable for its lifetime, shows a top tip while engineer
 * mode is on, lets the last fragment intercept back presses, and reports app state to the push
 * client. onCreate creates the disposable set and registers on the EventBus. onDestroy dismisses
 * the tip, disposes the set and unregisters, so addRxDestroy and remove only take effect between
 * the two. Engineer-mode changes arrive as FlagChangeEvent posts.
 */
package video.perfection.com.commonbusiness.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.lanveto.push.PushClient;
import com.kg.v1.file.DisplayUtil;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppState;
import com.kg.v1.util.ForegroundHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import lab.com.commonview.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.debug.DebugConfig;
import video.perfection.com.commonbusiness.event.FlagChangeEvent;

public class BaseRxActivity extends LifecycleActivity {
    private CompositeDisposable compositeDisposable;
    private ToastUtils engineerTip;

    public BaseRxActivity() {
        super();
    }

    /**
     * Receives posts on the default EventBus once onCreate has registered; enabled shows the tip,
     * disabled dismisses it.
     */
    @Subscribe
    public void onEnterEngineerMode(FlagChangeEvent event) {
        if(event != null) {
            if(event.isEnabled()) {
                this.onShown();
            } else {
                this.getTag();
            }
        }
    }

    /**
     * The tip is built once and reused, pinned near the top and pushed below the status bar. It is
     * shown only when isEngineerTipEnabled allows and it is not already showing.
     */
    private void onShown() {
        if(this.isEngineerTipEnabled()) {
            if(this.engineerTip == null) {
                this.engineerTip = ToastUtils.makeText(this, this.getString(R.string.tip_enter_engineer_mode), ToastUtils.DURATION_LONG, R.layout.global_top_tip_window_ly, 0f);
                this.engineerTip.setGravity(48);
                this.engineerTip.setOffsetY(DisplayUtil.getStatusBarHeight(((Context)this)));
            }

            if(!this.engineerTip.isShowing()) {
                this.engineerTip.show();
            }
        }

    }

    /**
     * Dismisses the tip if it exists and is showing. Being private, this method and onShown are
     * not overridden by same-named subclass methods, so onCreate and onDestroy always reach these
     * versions.
     */
    private void getTag() {
        if(this.engineerTip != null && this.engineerTip.isShowing()) {
            this.engineerTip.dismiss();
        }

    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }

        EventBus.getDefault().register(this);
        if(DebugConfig.isEngineerMode()) {
            this.onShown();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        this.getTag();
        if(this.compositeDisposable != null) {
            try {
                // Disposal errors are only printed; the field is nulled afterwards so later
                // addRxDestroy calls return false instead of adding to a disposed set.
                this.compositeDisposable.dispose();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            this.compositeDisposable = null;
        }

        EventBus.getDefault().unregister(this);
    }

    public String name() {
        return this.getClass().getSimpleName();
    }

    public void showProgress() {
    }

    public void showMsg(String msg) {
    }

    public void dismissProgress() {
    }

    public Context getContext() {
        return this;
    }

    public boolean isActive() {
        return !this.isFinishing();
    }

    /**
     * Returns false with a log when called before onCreate or after onDestroy; that disposable is
     * then not disposed by this activity.
     */
    public boolean addRxDestroy(Disposable disposable) {
        boolean result;
        if(this.compositeDisposable == null) {
            Log.e(this.simpleName, "addRxDestroy should be called between onCreateView and onDestroyView");
            result = false;
        } else {
            this.compositeDisposable.add(disposable);
            result = true;
        }

        return result;
    }

    public void remove(Disposable disposable) {
        if(this.compositeDisposable != null) {
            this.compositeDisposable.remove(disposable);
        } else {
            Log.e(this.simpleName, "remove should not be called after onDestroy");
        }
    }

    public void onBackPressed() {
        // The last non-null entry in the fragment manager's list is the candidate; if it
        // implements BackPressHandler and returns true, the default back handling is skipped.
        List fragments = this.getSupportFragmentManager().getFragments();
        if(!ListUtils.isEmpty(fragments)) {
            Fragment fragment = null;
            Iterator fragmentIterator = fragments.iterator();

            Fragment f;
            while(fragmentIterator.hasNext()) {
                f = (Fragment)fragmentIterator.next();
                if(f != null) {
                    fragment = f;
                }
            }

            if(fragment instanceof video.perfection.com.commonbusiness.base.CommonWithTitleActivity.BackPressHandler) {
                boolean canHandleBackPressed = ((video.perfection.com.commonbusiness.base.CommonWithTitleActivity.BackPressHandler)fragment).handleBackPressed();
                if(canHandleBackPressed) {
                    return;
                }
            }
        }

        super.onBackPressed();
    }

    protected void onResume() {
        super.onResume();
        // Reports 3 on tablet devices and 1 otherwise, each time the activity resumes.
        PushClient.shared().reportState(AppState.isTabletDevice()?3:1);
    }

    protected void onStop() {
        super.onStop();
        // Reports 2 only when ForegroundHelper finds the app no longer in the foreground.
        if(!ForegroundHelper.isAppOnForeground(this)) {
            PushClient.shared().reportState(2);
        }

    }

    /**
     * Subclasses return false to suppress the engineer-mode tip.
     */
    protected boolean isEngineerTipEnabled() {
        return true;
    }
}
