package video.perfection.com.commonbusiness.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import lab.com.commonview.swip.SwipeBackHelper;

/**
 * An activity for pages opened over another page, such as user pages, search and the follow
 * list. A slide from the left edge closes it.
 */
public class SwipeActivity extends BaseRxActivity {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isBackgroundTransparent()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // the helper wraps the content, so it is made once the content is set, before the page
        // asks SwipeBackUtil for it
        new SwipeBackHelper(this);
    }

    /**
     * True when the page's window lets what lies below show through.
     */
    public boolean isBackgroundTransparent() {
        return false;
    }
}
