/*
 * Holds one draggable handle: its marker bitmap, center point, translation offsets and whether it
 * marks the start or the end. createControlPoints is the only way to build one, because the
 * constructor and the setters for type and bitmap are private. It returns a start handle followed
 * by an end handle. The static size helpers read the bitmap size from the first entry alone.
 */
package com.lab.ugcmodule.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lab.ugcmodule.R;

import java.util.List;
import java.util.Vector;

public class ControlPoint {
    /**
     * Type values equal the loop index in createControlPoints, so index 0 of that list is
     * TYPE_START and index 1 is TYPE_END.
     */
    public static final int TYPE_START = 0;
    public static final int TYPE_END = 1;
    
    private float translateX = 0;
    private float translateY = 0;

    private float centerX;
    private float centerY;
    private Bitmap bitmap;
    private int type;

    /**
     * Cached from the bitmap in setBitmap, so size lookups make no Bitmap calls.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    public int getType() {
        return type;
    }

    private ControlPoint() {

    }
    
    private void setType(int type) {
        this.type = type;
    }
    
    public float getTranslateX() {
        return translateX;
    }
    
    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }
    
    public float getTranslateY() {
        return translateY;
    }
    
    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }
    
    public Bitmap getBitmap() {
        return bitmap;
    }
    
    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The bitmap must be non-null, because its size is read at once.
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
    }

    public static List<ControlPoint> createControlPoints(Resources resources) {
        List<ControlPoint> controlPoints = new Vector<>();
        for (int i=0;i < 2;++i) {
            ControlPoint controlPoint = new ControlPoint();
            controlPoint.setType(i);
            if (i == 0) {
                // Both branches decode the same resource, so every handle has the same bitmap
                // size.
                controlPoint.setBitmap(BitmapFactory.decodeResource(resources, R.mipmap.edit_holdcontrol));
            } else {
                controlPoint.setBitmap(BitmapFactory.decodeResource(resources, R.mipmap.edit_holdcontrol));
            }

            controlPoints.add(controlPoint);
        }

        return controlPoints;
    }

    /**
     * The list must be non-empty, or get(0) throws. The first handle's size stands for the whole
     * list, since all handles share one resource.
     */
    public static int getListBitmapWidth(List<ControlPoint> controlPoints) {
        return controlPoints.get(0).getBitmapWidth();
    }

    public static int getListBitmapHeight(List<ControlPoint> controlPoints) {
        return controlPoints.get(0).getBitmapHeight();
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    private int getBitmapHeight() {
        return bitmapHeight;
    }
}
