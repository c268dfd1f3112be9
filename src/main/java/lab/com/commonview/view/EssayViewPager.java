/*
 * A ViewPager with a slower page animation whose finger swipes can be limited. At construction it
 * puts a ViewPagerScroller in place through reflection, with a duration factor of 2. It also
 * tracks the scroll state so it knows when a drag is under way. Both touch handlers forward an
 * event to ViewPager only while scrolling is enabled and the move is not leftward, unless a drag
 * is already in progress. Exceptions from ViewPager are swallowed and the event is reported as
 * unhandled.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import lab.com.commonview.viewpager.ViewPagerScroller;

public class EssayViewPager extends ViewPager {

    private static final String TAG = EssayViewPager.class.getName();
    private ViewPagerScroller scroller = null;
    /**
     * Set by setScrollable. False stops every touch from reaching ViewPager.
     */
    private Boolean scrollable = true;
    private Boolean dragging  = false;
    /**
     * Last x seen by isSwipingRight or isSwipingLeft. Both share it, so each call compares against
     * the x of whichever event was checked before.
     */
    private float lastX = 0;
    public void setScrollable(Boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Goes to the page, with the slide animation when smooth.
     */
    public void scrollToPage(int page, boolean smooth) {
        setCurrentItem(page, smooth);
    }

    public EssayViewPager(Context context) {
        super(context);
        initScroller();
    }

    public EssayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    private void initScroller() {
        // adjust speed of scroller
        this.replaceScroller();
        if (this.scroller != null) {
            // Applied only if the reflective swap produced a scroller.
            this.scroller.setScrollDurationFactor(2D);
        }
        
        // Only onPageScrollStateChanged records anything: dragging is true only while the last state was SCROLL_STATE_DRAGGING.
        this.addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == SCROLL_STATE_DRAGGING;
            }
        });
    }
    /**
     * Returns true only for a MOVE whose x is greater than the recorded x. Every action, including
     * DOWN and UP, updates lastX.
     */
    public boolean isSwipingRight(MotionEvent ev) {
        Boolean isSwiping = false;
        switch (ev.getAction()) {
             case MotionEvent.ACTION_DOWN:{
                 isSwiping=false;
             } break;
             case MotionEvent.ACTION_MOVE: {
                 if (lastX < ev.getX()) {
                     isSwiping = true;
                 } else{
                     isSwiping = false;
                 }
             } break;
         }
        lastX = ev.getX();
        return isSwiping;
    }
    public boolean isSwipingLeft(MotionEvent ev) {
        Boolean isSwiping = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                isSwiping=false;
            } break;
            case MotionEvent.ACTION_MOVE: {
                // Example: with lastX at 100, a MOVE at x 80 returns true. onTouchEvent then holds
                // that event back unless dragging is set.
                if (lastX > ev.getX()) {
                    isSwiping = true;
                } else{
                    isSwiping = false;
                }
            } break;
        }
        lastX = ev.getX();
        return isSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuiting means isSwipingLeft runs only while scrollable, so lastX stays
        // unchanged while scrolling is off. If onInterceptTouchEvent has already checked the same
        // event, lastX equals its x and no leftward swipe is reported.
        if(scrollable && (!isSwipingLeft(event) || dragging==true)) {
            try {
                return super.onTouchEvent(event);
            }
            catch (Exception ex) {
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(scrollable && (!isSwipingLeft(event) || dragging==true)) {
            try {
                return super.onInterceptTouchEvent(event);
            }
            catch (Exception ex) {
            }
        }
        return false;
    }

    /**
     * Reflects on ViewPager's private fields mScroller and sInterpolator: the static interpolator
     * is read and the new scroller is written into mScroller. Any failure is only printed.
     */
    private void replaceScroller() {
        try {
            final Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);

            final Field customCurveField = ViewPager.class.getDeclaredField("sInterpolator");
            customCurveField.setAccessible(true);

            // Passing null works because sInterpolator is static. The new scroller reuses
            // ViewPager's own curve.
            final Interpolator customCurveInterpolator = (Interpolator) customCurveField.get(null);

            this.scroller = new ViewPagerScroller(EssayViewPager.this
                    .getContext(), customCurveInterpolator);
            // Writes into this instance's mScroller, so ViewPager's own scrolling uses the
            // replacement.
            scrollerField.set(this, this.scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
