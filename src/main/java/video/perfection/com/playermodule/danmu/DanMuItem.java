/*
 * Models one scrolling comment: its text and paint, an optional round avatar, and the row and
 * horizontal position it is drawn at. prepare puts the item at the right screen edge, starts
 * loading the avatar in the background and measures the item. Each draw call then moves it left by
 * one scroll step and paints it. reset clears every field, cancels the load, recycles the avatar
 * and offers the object to DanMuItemPool, so text and paint must be set again before the next
 * prepare.
 */
package video.perfection.com.playermodule.danmu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.kg.v1.file.DisplayUtil2;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import video.perfection.com.commonbusiness.image.ImageLoadManager;

public class DanMuItem {

    private String text;
    private Paint paint;
    private String userIcon;
    private Bitmap icon;
    /**
     * y是这条弹幕的纵坐标，由所在行计算得出
     */
    private int y = 0;
    /**
     * x是弹幕在绘制过程中的左边坐标，向左移动的时候变化
     */
    private int x = 0;
    /**
     * Distance from the top of the line to the baseline, computed in prepare.
     */
    private int baseline;
    /**
     * Pixels the item travels from the right screen edge until its right edge reaches the left
     * screen edge: its width plus the screen width.
     */
    private int totalDistance;
    /**
     * Pixels still to travel. draw lowers this by scrollStep each frame and derives x from it.
     */
    private int remaining;
    /**
     * Avatar width plus the measured text width.
     */
    private int textWidth;

    private boolean mySelf = false;
    /**
     * Set once tryTriggerNext has returned true, so each item frees its row for a follower at most
     * once until reset.
     */
    private boolean nextTriggered = false;
    /**
     * While this is set, draw does nothing. reset sets it and prepare clears it.
     */
    private boolean recycled = false;

    /**
     * Handle of the background avatar load. reset disposes it so that a late result is not
     * delivered into a reused item.
     */
    private Disposable subscription;

    public DanMuItem() {
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public Bitmap getIcon() {
        return icon;
    }

    /**
     * Rows are spaced two avatar heights apart, starting one spacing down. With avatarSize 40, row
     * 0 gets y 80 and row 3 gets y 320.
     */
    public void setY(int row) {
        this.y = (row + 1) * DanMuConfig.doubleAvatarSize;
    }

    public int getRight() {
        return x + textWidth;
    }

    public boolean isMySelf() {
        return mySelf;
    }

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    /**
     * text and paint must be set first, because this method measures the text with the paint. The
     * avatar arrives later on a new thread and is drawn from the first frame after it is stored.
     */
    public void prepare() {
        recycled = false;
        x = DisplayUtil2.getScreenWidth();
        if (!TextUtils.isEmpty(userIcon)) {

            subscription = Flowable.create(new FlowableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(FlowableEmitter<Bitmap> emitter) throws Exception {
                    Bitmap iconBmp;
                    // The circle is drawn first. SRC_IN then keeps the scaled image only where the
                    // circle is opaque, which gives a round avatarSize-square bitmap.
                    Bitmap bmp = ImageLoadManager.getInstance().loadImageSync(userIcon, new ImageSize(DanMuConfig.avatarSize, DanMuConfig.avatarSize));
                    if (bmp != null) {
                        iconBmp = Bitmap.createBitmap(DanMuConfig.avatarSize, DanMuConfig.avatarSize, Bitmap.Config.ARGB_8888);
                        Canvas circleCanvas = new Canvas(iconBmp);
                        Paint paint = new Paint();

                        circleCanvas.drawCircle(DanMuConfig.avatarSize / 2, DanMuConfig.avatarSize / 2, DanMuConfig.avatarSize / 2, paint);
                        Rect srcRect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
                        Rect dstRect = new Rect(0, 0, DanMuConfig.avatarSize, DanMuConfig.avatarSize);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        circleCanvas.drawBitmap(bmp, srcRect, dstRect, paint);
                        circleCanvas.save();
                        bmp.recycle();
                    } else {
                        iconBmp = bmp;
                    }

                    // Nothing is emitted once the load is disposed. A failed load becomes an error
                    // that the empty error consumer ignores, so icon stays null and only the text
                    // is drawn.
                    if (!emitter.isCancelled()) {
                        if (iconBmp != null) {
                            emitter.onNext(iconBmp);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NullPointerException("not get user icon"));
                        }
                    }
                }
            }, BackpressureStrategy.DROP).subscribeOn(Schedulers.newThread()).subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(@NonNull Bitmap bitmap) throws Exception {
                    icon = bitmap;
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {

                }
            });

        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        textWidth = DanMuConfig.avatarSize + (int) paint.measureText(text);
        // fm.ascent is negative, so this subtraction yields a positive height.
        baseline = (int) (fm.leading - fm.ascent);

        // Example: screen width 1080 and textWidth 300 give a totalDistance of 1380. remaining
        // starts there, so the first draw puts x at 1080 minus scrollStep.
        totalDistance = (int) textWidth + DisplayUtil2.getScreenWidth();
        remaining = totalDistance;
    }

    /**
     * The pool keeps the reset item only while it holds fewer than ten.
     */
    public void reset() {
        text = null;
        userIcon = null;
        mySelf = false;
        recycled = true;
        nextTriggered = false;
        paint = null;
        y = 0;
        x = DisplayUtil2.getScreenWidth();
        totalDistance = 0;
        remaining = 0;
        textWidth = 0;

        if (subscription != null) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
            subscription = null;
        }
        if (icon != null) {
            icon.recycle();
            icon = null;
        }
        DanMuItemPool.recycle(this);
    }

    public boolean isOutOfScreen() {
        // The item counts as gone once its right edge is less than exitThreshold pixels from the
        // left edge.
        return x + textWidth < DanMuConfig.exitThreshold;
    }

    public boolean tryTriggerNext() {
        // Returns true the first time the right edge is more than exitMargin left of the screen
        // edge. With width 1080 and exitMargin 270, that happens once the right edge is below 810.
        if (!nextTriggered && x + textWidth < DisplayUtil2.getScreenWidth() - DanMuConfig.exitMargin) {
            nextTriggered = true;
            return true;
        }
        return false;
    }

    void draw(Canvas canvas) {
        if (!recycled) {
            remaining -= DanMuConfig.scrollStep;
            // With the linear interpolator this reduces to x = remaining - textWidth. The fraction
            // remaining / totalDistance falls from just under 1 toward 0 as the item crosses the
            // screen.
            x = (int) (DanMuConfig.scrollInterpolator.getInterpolation((float) remaining * 1.0f / (float) totalDistance) * (float) totalDistance - (float) textWidth);
            if (icon != null && !icon.isRecycled()) {
                canvas.drawBitmap(icon, x, y, paint);
            }

            if (!isRecycled() && text != null) {
                // The text starts after the avatar plus padding. Its baseline sits (baseline +
                // avatarSize) / 2 below y, which roughly centres one line of text on the avatar.
                canvas.drawText(text, x + DanMuConfig.avatarSize + DanMuConfig.padding, y + (baseline + DanMuConfig.avatarSize) / 2, paint);
            }
        }
    }

    public boolean isRecycled() {
        return recycled;
    }
}
