/*
 * Image span that resizes the line's font metrics to fit its drawable and draws the drawable
 * vertically centered in the line box; getSize sets the metrics during layout, and draw positions
 * the image from the resulting top and bottom.
 */
package video.perfection.com.commonbusiness.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

	public CenteredImageSpan(Drawable drawable) {
		super(drawable);
	}

	public CenteredImageSpan(Context context, int resourceId) {
		super(context, resourceId);
	}

	@Override
	public int getSize(Paint paint, CharSequence text,
			int start, int end,
			FontMetricsInt fm) {
		Drawable d = getDrawable();
		Rect rect = d.getBounds();
		// fm is null when only the width is asked for, and then the metrics stay untouched.
		// Example: font height 40 and drawable height 60 give ascent -40 and bottom 20, so the
		// line spans exactly 60 pixels.
		if (fm != null) {
			FontMetricsInt fmPaint = paint.getFontMetricsInt();
			int fontHeight = fmPaint.bottom - fmPaint.top;
			int drHeight = rect.bottom - rect.top;

			// Stretch the line metrics around the drawable, shifted up by a quarter of the font height
			fm.ascent = -(fontHeight / 4 + drHeight / 2);
			fm.top = fm.ascent;
			fm.bottom = drHeight / 2 - fontHeight / 4;
			fm.descent = fm.bottom;
		}
		// The span is as wide as bounds.right, which equals the drawable width only when its left
		// bound is 0.
		return rect.right;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text,
			int start, int end, float x, 
			int top, int y, int bottom, Paint paint) {
		Drawable d = getDrawable();
		canvas.save();
		// Example: top 0, bottom 80 and drawable bottom 60 give transY 10, leaving 10 pixels above
		// and below; this assumes the bounds start at 0.
		int transY = ((bottom - top) - d.getBounds().bottom) / 2 + top;// 计算y方向的位移
		canvas.translate(x, transY);
		d.draw(canvas);
		canvas.restore();
	}
}
