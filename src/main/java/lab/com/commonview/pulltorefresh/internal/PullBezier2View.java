/*
 * Paints the backdrop behind the pull header: a white fill and a solid colour band across the top.
 * Once the view is taller than that band, it also draws a filled quadratic curve that bulges below
 * the band toward the finger's x. LoadingLayout sets the band height once, then sets the control x
 * and the view height on each scroll step.
 */
package lab.com.commonview.pulltorefresh.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import lab.com.commonview.R;

public class PullBezier2View extends View{

    private Point assistPoint;
    private Path path;
    private Point endPoint, startPoint;
    private Paint fillPaint;
    private Paint pathPaint;

    private Rect rect;

    private int backgroundColor;
    private int viewWidth, viewHeight;
    /**
     * Height of the solid band and the y of both curve end points; 140 px until
     * setMiniFullColorHeight is called.
     */
    private int miniFullColorHeight;

    public PullBezier2View(Context context) {
        super(context);

        initialize();
    }

    public PullBezier2View(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        endPoint.x = w;
        // The control point sits 20% below the bottom edge. For example, h=300 gives y=360, and
        // with a 140 band the curve's middle reaches (140+2*360+140)/4 = 250.
        assistPoint.y = (int) (h*1.2f);

        // The band is clipped to the view height and only recomputed here, so a band height set
        // later applies from the next size change.
        rect.set(0, 0, w, Math.min(h, miniFullColorHeight));
    }

    private void initialize() {
        backgroundColor = Color.WHITE;
        int ellipseColor = getResources().getColor(R.color.pull_down_refresh_ellipse_color);
        miniFullColorHeight = 140;

        rect = new Rect();

        fillPaint = new Paint();
        fillPaint.setColor(ellipseColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        pathPaint = new Paint();

        path = new Path();

        startPoint = new Point();
        startPoint.x = 0;
        startPoint.y = miniFullColorHeight;

        endPoint = new Point();
        endPoint.x = 0;
        endPoint.y = miniFullColorHeight;

        assistPoint = new Point();
        assistPoint.x = 0;
        assistPoint.y = 0;

        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setColor(ellipseColor);
        pathPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(backgroundColor);
        canvas.drawRect(rect, fillPaint);

        // The curve is skipped while the view is no taller than the band.
        if (viewHeight > miniFullColorHeight) {
            path.reset();
            path.moveTo(startPoint.x, startPoint.y);
            path.quadTo(assistPoint.x, assistPoint.y, endPoint.x, endPoint.y);
            canvas.drawPath(path, pathPaint);
        }
    }

    public void setAssistPoint(int x) {
        assistPoint.x = x;
    }

    /**
     * Moves both curve end points at once; the band rectangle waits for the next onSizeChanged.
     */
    public void setMiniFullColorHeight(int height) {
        miniFullColorHeight = height;
        startPoint.y = miniFullColorHeight;
        endPoint.y = miniFullColorHeight;
    }

}
