/*
 * Start-side loading layout that turns pull distance into a numbered icon frame, looked up by name
 * among mipmap resources. On refresh it starts the icon drawable if that drawable is an
 * AnimationDrawable. measureSizes sets the pull distance at which frames begin to change.
 * updatePullFrame then maps headerScroll, between that offset and the content size, onto frames 2
 * through 16. The hooks that do work return at once for the end-side layout.
 */
package lab.com.commonview.pulltorefresh.internal;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.kg.v1.file.Logger2;

import lab.com.commonview.R;
import lab.com.commonview.pulltorefresh.PullToRefreshConfig;

public class RotateLoadingLayout extends LoadingLayout {

    public static final String FRAME_PREFIX = "kg_pull_refresh_0000";

	private final boolean ready;
    private AnimationDrawable frameAnimation;
    private int frameSize, frameIndex;
    private boolean animating = false;
    private float triggerOffset = 0f;
    /**
     * Resource id of the frame now on cycleImage, so the same frame is not reloaded on every
     * scroll step.
     */
    private int lastFrameResId = 0;
    private ObjectAnimator rotateAnimator;

	public RotateLoadingLayout(Context context, final PullToRefreshConfig.Mode mode, final PullToRefreshConfig.Orientation scrollDirection, TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);

		ready = true;

		measureSizes();
	}

	@Override
	public void applyDrawable(Drawable imageDrawable) {
	}

    @Override
	protected void onPullImpl(float scaleOfLayout) {
        Logger2.error("RotateLoadingLayout", "onPullImpl isBottomLoad = " + bottomLoad);
        if (bottomLoad) {
            return;
        }

        updatePullFrame();
    }

	@Override
	protected void onRefreshingImpl() {
        Logger2.error("RotateLoadingLayout", "refreshingImpl isBottomLoad = " + bottomLoad);
        if (bottomLoad) {
            return;
        }

        startRefreshAnimation();
	}

	@Override
	protected void onPullReset() {
        if (bottomLoad) {
            return;
        }

        stopAndHideContent();
    }

    @Override
	protected void onResetImpl() {

	}

	@Override
	protected void onReleaseImpl() {

	}

	@Override
	protected void stopAnimationImpl() {
        if (bottomLoad) {
            return;
        }

        // Stops the icon animation and clears the flag, so startRefreshAnimation can run again on
        // the next refresh.
        Drawable draw = cycleImage.getDrawable();
        if (draw instanceof AnimationDrawable) {
            frameAnimation = (AnimationDrawable) draw;
            if (null != frameAnimation) {
                frameAnimation.stop();
            }
        }

        animating = false;
    }

	private void stopAndHideContent() {
        if (bottomLoad) {
            return;
        }

        Drawable draw = cycleImage.getDrawable();
        if (draw instanceof AnimationDrawable) {
            frameAnimation = (AnimationDrawable) draw;
            if (null != frameAnimation) {
                frameAnimation.stop();
            }
        }

        animating = false;

        // The inner content is hidden on reset; updatePullFrame and startRefreshAnimation make it
        // visible again.
        if (innerLayout.getVisibility() == View.VISIBLE) {
            innerLayout.setVisibility(View.INVISIBLE);
        }

    }

	@Override
	protected int getDefaultDrawableResId() {
		return R.drawable.kg_pull_refresh_0002;
	}

	@Override
	public void setOnRefreshEndLastUpdatedLabelShowOrNot(boolean on) {

	}

    private void measureSizes() {
        // Measured with unspecified size in both directions, since the layout is not yet laid out
        // in the constructor.
        innerLayout.measure(0, 0);

        final float minSize = getResources().getDimension(R.dimen.pv_margin_12);

        // Pull distance at which frames start advancing: the title height plus the pv_margin_12
        // dimension plus half the icon height.
        triggerOffset = titleText.getMeasuredHeight() + minSize + cycleImage.getMeasuredHeight()/2;
    }

    private void updatePullFrame() {
        if (innerLayout.getVisibility() != View.VISIBLE) {
            innerLayout.setVisibility(View.VISIBLE);
        }

        int frameIndex;
        // The code treats -headerScroll as the pull distance. For example, content 200 and offset
        // 100 with headerScroll -150 gives floor(16+14*(150-200)/100) = 9. A pull of 100 gives 2
        // and a pull of 200 gives 16; shorter pulls clamp to 2 and longer ones to 16.
        if (headerScroll + triggerOffset > 0) {
            frameIndex = 2;
        } else if (headerScroll + getContentSize() < 0) {
            frameIndex = 2 + 14;
        } else {
            frameIndex = (int) Math.floor(16.0F + 14.0F * (-headerScroll - getContentSize()) / (getContentSize() - triggerOffset));
        }

        // Overwrites the prefix's last digits with the index, so frame 9 becomes
        // kg_pull_refresh_0009.png and frame 16 becomes kg_pull_refresh_0016.png.
        StringBuilder stringBuilder = new StringBuilder(FRAME_PREFIX);
        int startIndex = FRAME_PREFIX.length() - String.valueOf(frameIndex).length();
        int endIndex = FRAME_PREFIX.length();
        String indexStr = String.valueOf(frameIndex);
        stringBuilder = stringBuilder.replace(startIndex, endIndex, indexStr);
        stringBuilder.append(".png");

        int resId = getFrameResId(stringBuilder.toString());
        // getIdentifier yields 0 for an unknown name, and getFrameResId yields -1 for a malformed
        // one. Both are skipped, leaving the previous frame shown.
        if (resId > 0 && lastFrameResId != resId) {
            cycleImage.setImageDrawable(getResources().getDrawable(resId));
            lastFrameResId = resId;
        }
    }

    private void startRefreshAnimation() {
        // Guards against restarting while a refresh animation is already running.
        if (animating) {
            return;
        }

        if (innerLayout.getVisibility() != View.VISIBLE) {
            innerLayout.setVisibility(View.VISIBLE);
        }

        Drawable draw = cycleImage.getDrawable();
        // Only an AnimationDrawable is started; any other drawable stays static, though the flag
        // is still set.
        frameAnimation = draw instanceof AnimationDrawable ? (AnimationDrawable) draw : null;
        if (null != frameAnimation) {
            frameAnimation.start();
        }
        animating = true;
    }

    private int getFrameResId(String drawablePath) {
        int id = -1;
        if (!TextUtils.isEmpty(drawablePath) && drawablePath.contains(".")) {
            String assetName = drawablePath.substring(0, drawablePath.indexOf("."));
            id = this.getContext().getResources()
                    .getIdentifier(assetName, "mipmap", this.getContext().getPackageName());
        }
        return id;
    }

}
