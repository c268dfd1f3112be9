/*
 * Builds the header or footer shown while a list is pulled, and drives its title, icon,
 * last-update text and curved backdrop through the pull, release, refreshing and reset states. The
 * constructor inflates one layout and picks the labels and inner gravity from mode and
 * orientation. It then resolves the icon drawable from the styled attributes and ends with
 * reset(). Callers feed scroll state in through setHeaderScroll, setScrollHeight and pullProgress.
 * The public show and reset methods swap the title text and then call the abstract hooks that
 * subclasses implement. bottomLoad, fixed by the mode, turns off the icon paths for the end-side
 * layout.
 */
package lab.com.commonview.pulltorefresh.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kg.v1.media.DensityUtil;

import lab.com.commonview.R;
import lab.com.commonview.pulltorefresh.ILoadingLayout;
import lab.com.commonview.pulltorefresh.PullToRefreshConfig;

@SuppressLint("ViewConstructor")
public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {

	static final String logTag = "PullToRefresh-LoadingLayout";

    /**
     * Shortest time a refresh is meant to stay on screen; getRemainingDelay measures against it.
     */
    private static final int MIN_SHOW_TIME_MS = 1500;

    protected final PullToRefreshConfig.Mode mode;
	protected final PullToRefreshConfig.Orientation orientation;

    private Context context;

    private CharSequence pullLabel;
    private CharSequence refreshingLabel;
    private CharSequence releaseLabel;
    private CharSequence lastUpdatedLabel;

    /**
     * Wall-clock time set by showRefreshing. It is zero until then, so getRemainingDelay sees a
     * huge difference and returns 0.
     */
    private long refreshStartTime;

    /**
     * Scroll offset last given to setHeaderScroll. Subclasses read it while handling pullProgress,
     * so it must be set before that call to be current.
     */
    protected int headerScroll = 0;
    /**
     * True only for PULL_FROM_END; set once in the constructor and never changed afterwards.
     */
    protected boolean bottomLoad = false;

    protected FrameLayout innerLayout;
    private LinearLayout refreshLayout;
    protected FrameLayout imageLayout;
    protected PullBezier2View ellipseView;
    protected final TextView titleText;
    protected final ImageView cycleImage;
    private TextView lastUpdateText;
    /**
     * Label swap animation in flight, or null; kept so the next call can cancel it before starting
     * or hiding.
     */
    private AnimatorSet labelAnimator;

    /**
     * Finger x set by setUserTouchXPosition; setScrollHeight passes it to the curve as its
     * control-point x.
     */
    private float userTouchX;

    /**
     * Subclass hooks such as getDefaultDrawableResId, applyDrawable and onPullReset run from here,
     * before the subclass constructor body and field initializers. Overrides must therefore not
     * depend on that state.
     */
    public LoadingLayout(Context context, final PullToRefreshConfig.Mode mode, final PullToRefreshConfig.Orientation scrollDirection, TypedArray attrs) {
        super(context);

        this.mode = mode;
		this.context = context;
		this.orientation = scrollDirection;

		// Every orientation inflates the same layout; only gravity and labels differ below.
		switch (scrollDirection) {
			case HORIZONTAL:
			case VERTICAL:
			default:
                LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical_style_2, this);
				break;
		}

		ellipseView = (PullBezier2View) findViewById(R.id.pull_ellipse_view);
        innerLayout = (FrameLayout) findViewById(R.id.fl_inner);
        refreshLayout = (LinearLayout) innerLayout.findViewById(R.id.refresh_layout);
        imageLayout = (FrameLayout) innerLayout.findViewById(R.id.pull_down_refresh_image_layout);
        titleText = (TextView) innerLayout.findViewById(R.id.pull_to_refresh_text);
        cycleImage = (ImageView) innerLayout.findViewById(R.id.pull_down_refresh_cycle_img);
        lastUpdateText = (TextView) findViewById(R.id.update_tip_tx);

        //大小设置为和子布局完全一样
        int[] sizes = DensityUtil.getViewSize(refreshLayout);
        // The curve's solid band and the last-update text both take refreshLayout's height, which
        // is the second entry of the size reported for it.
        ellipseView.setMiniFullColorHeight(sizes[1]);
        ViewGroup.LayoutParams labelLayout = lastUpdateText.getLayoutParams();
        if(labelLayout!=null){
            labelLayout.height = sizes[1];
            lastUpdateText.setLayoutParams(labelLayout);
        }

        // May be null; each gravity change below checks for that before writing.
        FrameLayout.LayoutParams innerLayoutParams = (FrameLayout.LayoutParams) innerLayout.getLayoutParams();

		// End mode anchors the inner layout at TOP, or LEFT when horizontal, and uses the load
		// labels. Start mode anchors it at BOTTOM, or RIGHT, and uses the refresh labels.
		switch (mode) {
			case PULL_FROM_END:
                switch (scrollDirection) {
                    case HORIZONTAL:
                        if(innerLayoutParams!=null){
                            innerLayoutParams.gravity = Gravity.LEFT;
                        }
                        break;
                    case VERTICAL:
                    default:
                        if(innerLayoutParams!=null){
                            innerLayoutParams.gravity = Gravity.TOP;
                        }
                        break;
                }

                // Load in labels
                pullLabel = context.getString(R.string.pull_up_to_load);
                refreshingLabel = context.getString(R.string.loading);
                releaseLabel = context.getString(R.string.release_to_load);

                bottomLoad = true;
				break;

			case PULL_FROM_START: // 开始
			default:
                switch (scrollDirection) {
                    case HORIZONTAL:
                        if(innerLayoutParams!=null){
                            innerLayoutParams.gravity = Gravity.RIGHT;
                        }
                        break;
                    case VERTICAL:
                    default:
                        if(innerLayoutParams!=null){
                            innerLayoutParams.gravity = Gravity.BOTTOM;
                        }
                        break;
                }

                // Load in labels
                pullLabel = context.getString(R.string.pull_to_refresh);
                refreshingLabel = context.getString(R.string.refreshing);
                releaseLabel = context.getString(R.string.release_to_refresh);

                bottomLoad = false;
				break;
		}

		// Try and get defined drawable from Attrs
		if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderBackground)) {
			Drawable background = attrs.getDrawable(R.styleable.PullToRefresh_ptrHeaderBackground);
			if (null != background) {
				ViewUtils.setBackgroundCompat(this, background);
			}
		}

		if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderTextAppearance)) {
			TypedValue styleID = new TypedValue();
			attrs.getValue(R.styleable.PullToRefresh_ptrHeaderTextAppearance, styleID);
			setTextAppearance(styleID.data);
		}

		if (attrs.hasValue(R.styleable.PullToRefresh_ptrSubHeaderTextAppearance)) {
			TypedValue styleID = new TypedValue();
			attrs.getValue(R.styleable.PullToRefresh_ptrSubHeaderTextAppearance, styleID);
		}

		if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderTextColor)) {
			ColorStateList colors = attrs.getColorStateList(R.styleable.PullToRefresh_ptrHeaderTextColor);
			if (null != colors) {
				setTextColor(colors);
			}
		}

		// Try and get defined drawable from Attrs
		Drawable imageDrawable = null;
        // Drawable precedence: generic ptrDrawable first, then the mode-specific attribute
        // replaces it, with the deprecated Top/Bottom names as a logged fallback. If none
        // resolves, the subclass default is used; if that resource is missing, plain white.
        if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawable)) {
			imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawable);
		}

        // Check Specific Drawable from Attrs, these overrite the generic
        // drawable attr above
        switch (mode) {
			case PULL_FROM_END:
				if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableEnd)) {
					imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableEnd);
				} else if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableBottom)) {
					DeprecationLogger.warnDeprecatedAttr("ptrDrawableBottom", "ptrDrawableEnd");
					imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableBottom);
				}
				break;

			case PULL_FROM_START:
			default:
				if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableStart)) {
					imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableStart);
				} else if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableTop)) {
					DeprecationLogger.warnDeprecatedAttr("ptrDrawableTop", "ptrDrawableStart");
					imageDrawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableTop);
				}
				break;
		}

		// If we don't have a user defined drawable, load the default
		if (null == imageDrawable) {
			// A missing default resource is swallowed so the white fallback below still applies.
			try {
				imageDrawable = context.getResources().getDrawable(getDefaultDrawableResId());
			} catch (Resources.NotFoundException e) {
			}

			// If we could not find the default drawable, use a color drawable
			if (null == imageDrawable) {
				imageDrawable = new ColorDrawable(Color.WHITE);
			}
		}

		// Set Drawable
		if (null != imageDrawable) {
			// setLoadingDrawable ignores this for the end-side layout.
			setLoadingDrawable(imageDrawable);
		}

		// Puts labels and visibility into the idle state before the layout is first shown.
		reset();
	}

	/**
	 * Needs layout params already set, that is, the view added to a parent; getLayoutParams() is
	 * null before that.
	 */
	public final void setHeight(int height) {
		getLayoutParams().height = height;
		requestLayout();
	}

	public final void setWidth(int width) {
		getLayoutParams().width = width;
		requestLayout();
	}

	/**
	 * Size of the inner content along the pull axis; 0 until the layout has been laid out.
	 */
	public final int getContentSize() {
        int size;
		switch (orientation) {
			case HORIZONTAL:
				size = innerLayout.getWidth();
				break;
			case VERTICAL:
			default:
				size = innerLayout.getHeight();
				break;
		}
        return size;
	}

	/**
	 * Only flips VISIBLE to INVISIBLE, so an icon already GONE on the end side stays GONE and
	 * keeps taking no space.
	 */
	public final void hideContent() {
		if (titleText.getVisibility() == View.VISIBLE) {
			titleText.setVisibility(View.INVISIBLE);
		}
        if (imageLayout.getVisibility() == View.VISIBLE) {
            imageLayout.setVisibility(View.INVISIBLE);
        }
	}

    public void setUserTouchXPosition(float userTouchXPosition) {
        this.userTouchX = userTouchXPosition;
    }

	/**
	 * Subclass frame selection reads headerScroll, so call setHeaderScroll first on each scroll
	 * step.
	 */
	public final void pullProgress(float scaleOfLayout) {
		// Notify the implementation so it can update appropriately.
		onPullImpl(scaleOfLayout);
	}

	public final void setHeaderScroll(int value) {
        headerScroll = value;
	}

    /**
     * The absolute scrollHeight is the revealed size, and half of any space beyond the inner
     * layout's height becomes its bottom margin. For example, 300 revealed with a 100 inner gives
     * k=200 and margin 100, which with BOTTOM gravity puts it mid-area; a smaller reveal gives
     * margin 0. Requires MarginLayoutParams on innerLayout.
     */
    public final void setScrollHeight(int scrollHeight) {
        FrameLayout.MarginLayoutParams pp = (MarginLayoutParams) innerLayout.getLayoutParams();
        int k = Math.abs(scrollHeight) - innerLayout.getHeight();
        pp.bottomMargin = k < 0 ? 0 : k >> 1;
        innerLayout.setLayoutParams(pp);

        // The control x is set before resizing, so the redraw caused by the new height already
        // uses it.
        ellipseView.setAssistPoint((int)userTouchX);

        ViewGroup.LayoutParams dragEllipseParams = ellipseView.getLayoutParams();
        // The curve view's height follows the pulled distance; its onSizeChanged then recomputes
        // the end x and the control y.
        dragEllipseParams.height = Math.abs(scrollHeight);
        ellipseView.setLayoutParams(dragEllipseParams);

    }

	/**
	 * Restores the pull text and lets the subclass return to its pulling state through
	 * onResetImpl.
	 */
	public final void showPullLabel() {
        if (null != titleText) {
            titleText.setText(pullLabel);
        }
        onResetImpl();
	}

	public final void showRefreshing() {
        if (null != titleText) {
            titleText.setText(refreshingLabel);
        }
        onRefreshingImpl();
        // Recorded after the hook, so the minimum display time counts from when the refreshing
        // state is shown.
        refreshStartTime = System.currentTimeMillis();
	}

    /**
     * Example: refresh shown 400 ms ago gives 1500-400 = 1100. At exactly 1500 ms the result is 0;
     * beyond that, or at zero or negative elapsed time, it is also 0.
     */
    public long getRemainingDelay() {
        long difference = System.currentTimeMillis() - refreshStartTime;
        if (difference > 0 && difference <= MIN_SHOW_TIME_MS) {
            return MIN_SHOW_TIME_MS - difference;
        } else {
            return 0;
        }
    }

    public final void showReleaseLabel() {
        if (null != titleText) {
            titleText.setText(releaseLabel);
        }
        onReleaseImpl();
	}

	/**
	 * Start side: shows the icon, hides the last-update text without animation, then calls
	 * onPullReset. End side: the icon goes GONE and no hook runs.
	 */
	public final void reset() {
        if (null != titleText) {
            titleText.setText(pullLabel);
        }
        if (bottomLoad) {
            imageLayout.setVisibility(View.GONE);
        } else {
            imageLayout.setVisibility(View.VISIBLE);
            setLastUpdateViewShowOrNot(false);
            onPullReset();
        }
	}

    /**
     * Start side only; like reset, it restores the pull text and icon, but it does not call
     * onPullReset.
     */
    public final void showPullImage() {
        if (bottomLoad) {
            return;
        }

        if (null != titleText) {
            titleText.setText(pullLabel);
        }
        imageLayout.setVisibility(VISIBLE);
        setLastUpdateViewShowOrNot(false);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        lastUpdatedLabel = label;
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    @SuppressWarnings("deprecation")
	public final void setLoadingDrawable(Drawable imageDrawable) {
        if (!bottomLoad) {
            cycleImage.setImageDrawable(imageDrawable);
            applyDrawable(imageDrawable);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    @Override
    public void setTextTypeface(Typeface tf) {
        titleText.setTypeface(tf);
    }

	/**
	 * Mirror of hideContent. The icon is left alone on the end side so it stays GONE.
	 */
	public final void showContent() {
		if (View.INVISIBLE == titleText.getVisibility()) {
			titleText.setVisibility(View.VISIBLE);
		}
        if (!bottomLoad) {
            if (View.INVISIBLE == imageLayout.getVisibility()) {
                imageLayout.setVisibility(View.VISIBLE);
            }
        }
	}

	/**
	 * Callbacks for derivative Layouts
	 */

	protected abstract void onPullImpl(float pullProgress);

	/**
	 * Called from reset() on the start side only, including once from the constructor.
	 */
	protected abstract void onPullReset();

	/**
	 * Called by showRefreshing, just before the refresh start time is stored.
	 */
	protected abstract void onRefreshingImpl();

	protected abstract void onReleaseImpl();

	/**
	 * Called by showPullLabel after the title text is set.
	 */
	protected abstract void onResetImpl();

	/**
	 * Called when the label swap animation starts.
	 */
	protected abstract void stopAnimationImpl();

	/**
	 * Consulted by the constructor only when no drawable attribute resolves.
	 */
	protected abstract int getDefaultDrawableResId();

	/**
	 * Called by setLoadingDrawable after the drawable is placed on cycleImage, on the start side
	 * only.
	 */
	protected abstract void applyDrawable(Drawable imageDrawable);

	/**
	 * 文字外观
	 *
	 * @param appearance style
	 */
	private void setTextAppearance(int appearance) {
        if (null != titleText) {
            titleText.setTextAppearance(getContext(), appearance);
        }
	}

	/**
	 * 颜色
	 *
	 * @param color 颜色
	 */
	private void setTextColor(ColorStateList color) {
        if (null != titleText) {
            titleText.setTextColor(color);
        }
	}

	/******
	 * 显示上次更新时间
	 *
	 * @param show true时以动画切换显示上次更新时间
     */
    public void setLastUpdateViewShowOrNot(boolean show) {
        // The text is updated on every call, and is empty when no label was set, even if the view
        // is about to be hidden.
        if (null != lastUpdatedLabel) {
            lastUpdateText.setText(lastUpdatedLabel);
        } else {
            lastUpdateText.setText("");
        }

        // Cancelling a started set runs its end listener, which hides refreshLayout; the hide
        // branch below runs afterwards and restores it.
        if (labelAnimator != null) {
            labelAnimator.cancel();
            labelAnimator = null;
        }

        // Without animation: the last-update text is removed and refreshLayout is put back in
        // place and shown.
        if (!show){
            lastUpdateText.setVisibility(View.GONE);
            lastUpdateText.setTranslationY(0);

            refreshLayout.setTranslationY(0);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            animateLabelSwap();
        }
	}

	/**
	 * Slides the last-update text up into place while refreshLayout slides up out of view, both at
	 * once, over 400 ms.
	 */
	private void animateLabelSwap() {
		// Pixels, not dp: the text starts 200 px below its rest position and refreshLayout ends
		// 200 px above its own.
		int translation = 200;

        lastUpdateText.setTranslationY(translation);
        lastUpdateText.setVisibility(View.VISIBLE);

        ObjectAnimator pullLabelAlphaAnim = ObjectAnimator.ofFloat(lastUpdateText, "translationY",
                translation, 0);
        ObjectAnimator releaseLabelAlphaAnim = ObjectAnimator.ofFloat(refreshLayout, "translationY",
                0, -translation);

        labelAnimator = new AnimatorSet();
        labelAnimator.playTogether(pullLabelAlphaAnim, releaseLabelAlphaAnim);
        labelAnimator.setDuration(400);
        // The second control y is above 1, so the motion overshoots slightly past the end before
        // settling.
        labelAnimator.setInterpolator(PathInterpolatorCompat.create(0.23F, 0.66F, 0.37F, 1.19F));
        labelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            	super.onAnimationStart(animation);
            	// The icon's frame animation is stopped as soon as the swap begins.
            	stopAnimationImpl();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Ends with refreshLayout hidden and both translations back at zero. A later hide
                // branch then only has to make refreshLayout visible again.
                refreshLayout.setVisibility(View.INVISIBLE);

                refreshLayout.setTranslationY(0);
                lastUpdateText.setTranslationY(0);
            }
        });
        labelAnimator.start();

    }
}
