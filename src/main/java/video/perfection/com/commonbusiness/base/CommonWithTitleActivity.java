package video.perfection.com.commonbusiness.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.kg.v1.media.DensityUtil;

import lab.com.commonview.SimpleCommNavUi;

import video.perfection.com.commonbusiness.R;

/**
 * A page that hosts one fragment under a title bar; the fragment may take the back key first.
 * The bar is made before the fragment, which takes it through NavUiProvider when it makes its
 * view; the fragment goes into the content_container below the bar.
 */
public class CommonWithTitleActivity extends BaseRxActivity implements SimpleCommNavUi.NavUiProvider {

    public interface BackPressHandler {
        /**
         * @return true when the fragment has handled the back key itself
         */
        boolean handleBackPressed();
    }

    private SimpleCommNavUi navUi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        navUi = new SimpleCommNavUi(this) {
            @Override
            public void onClick(View v) {
                // The back arrow (the bar's only view it listens to) runs the page's listener, if
                // the page set one (a statistic), then acts as the back key.
                super.onClick(v);
                CommonWithTitleActivity.this.onBackPressed();
            }
        };
        navUi.setId(R.id.common_nav_ui);
        root.addView(navUi, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(this, 48)));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.content_container);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public SimpleCommNavUi getNavUi() {
        return navUi;
    }
}
