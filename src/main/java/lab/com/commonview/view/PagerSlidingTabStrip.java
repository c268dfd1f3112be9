/*
 * Tab strip for a ViewPager. notifyDataSetChanged rebuilds one equal-width TextView per page title
 * in a horizontal LinearLayout, and onDraw paints an underline beneath the current tab. A private
 * PageListener registered on the pager updates currentPosition and currentOffset while pages
 * scroll. It restyles the tabs and centres the selected one when a page settles, then forwards
 * every event to an optional delegate listener. Tab clicks report to an optional click listener
 * first, then switch the pager's page, which in turn triggers the selection path.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 与ViewPager联动的标签栏：标签取自adapter的页面标题，当前页标签选中并画下划线
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * Sole child of the scroll view; holds the tabs in page order, so a child's index equals its
     * page position.
     */
    private final LinearLayout tabsContainer;
    /**
     * Draws the underline; it stays at Paint's default black until a text colour is set.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 2dp in pixels; at a density of 3 this is 6px.
     */
    private final int indicatorHeight;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private OnTabClickListener tabClickListener;
    private ColorStateList textColor;
    /**
     * In pixels; starts at 14sp converted, which is 42px at a scaled density of 3.
     */
    private int textSize;
    /**
     * Index of the tab that is selected and underlined, and the left tab while a swipe is in
     * progress.
     */
    private int currentPosition;
    /**
     * Fraction from 0 to 1 of the way from currentPosition toward the next tab, as reported by
     * onPageScrolled.
     */
    private float currentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to at least the strip's width, so the weighted
        // tabs share that width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this call the underline would never be
        // painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    public void setTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // The delegate receives every pager event after the strip has handled it.
        this.delegatePageListener = listener;
    }

    /**
     * 文字颜色（颜色或selector资源）
     */
    public void setTextColorResource(int resId) {
        // Accepts either a plain colour or a selector; updateTabStyles also takes the underline
        // colour from the selected state.
        textColor = ContextCompat.getColorStateList(getContext(), resId);
        updateTabStyles();
    }

    /**
     * @param px 文字大小，单位px
     */
    public void setTextSize(int px) {
        textSize = px;
        updateTabStyles();
    }

    /**
     * Each call registers another PageListener on the given pager, then builds the tabs from its
     * current adapter.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    /**
     * Call this after the adapter's pages or titles change, because tabs are not kept in sync
     * automatically. With no pager or no adapter the strip ends up empty with position 0.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        currentPosition = pager == null ? 0 : pager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        // The position is captured per tab, so each listener always reports its own page.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener hears about the click before the pager changes page, so it
                // runs before onPageSelected.
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(position);
                }
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
            }
        });
        // Width 0 with weight 1 gives every tab an equal share; with 4 tabs in 1080px each is
        // 270px.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabStyles() {
        // Reapplies the size, the optional colour and the selected flag to every tab; only the tab
        // at currentPosition is selected.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (textColor != null) {
                tab.setTextColor(textColor);
            }
            tab.setSelected(i == currentPosition);
        }
        if (textColor != null) {
            // The underline uses the colour for the selected state, or the default colour when the
            // selector has no selected entry.
            indicatorPaint.setColor(textColor.getColorForState(SELECTED_STATE_SET, textColor.getDefaultColor()));
        }
        // Redraws the underline so a new colour or position shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs there is nothing to underline, so drawing stops here.
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // During a swipe the underline slides between the current and the next tab. With position
        // 1, offset 0.25, tab 1 at 200 to 400 and tab 2 at 400 to 600, left = 0.25·400 + 0.75·200
        // = 250 and right = 0.25·600 + 0.75·400 = 450. On the last tab there is no next one, so no
        // blending happens.
        if (currentOffset > 0 && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentOffset * next.getLeft() + (1 - currentOffset) * left;
            right = currentOffset * next.getRight() + (1 - currentOffset) * right;
        }
        // The bar spans the bottom indicatorHeight pixels of the strip.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            // Only redraws the underline; the tabs' selected state changes only in onPageSelected.
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // The offset is reset so the underline snaps to the selected tab rather than blending
            // toward the next one.
            currentOffset = 0;
            updateTabStyles();
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Scrolls so the tab sits centred. In a 1080px strip, a 200px tab at left 900
                // gives 900 − (1080 − 200)/2 = 460.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
