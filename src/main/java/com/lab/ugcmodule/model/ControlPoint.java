/*
 * Builds and holds the two draggable handles used by an editor. createHandles decodes a bitmap for
 * each handle and tags it with index 0 or 1, and callers then store touch coordinates, position,
 * left and limit on each handle as it moves. The bitmap's width and height are cached when it is
 * set. The static getFirstWidth and getFirstHeight read them from the handle at index 0 of a list,
 * so that list must hold at least one handle.
 */
package com.lab.ugcmodule.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lab.ugcmodule.R;

import java.util.List;
import java.util.Vector;

public class ControlPoint {

    public static final int INDEX_FIRST = 0;
    public static final int INDEX_SECOND = 1;
    private int index;
    private float touchX;
    private float touchY;
    private Bitmap bitmap;

    private int bitmapWidth;

    public int getIndex() {
        return index;
    }

    private void setIndex( int index ) {
        this.index = index;
    }

    private float position = 0;

    public float getPosition() {
        return position;
    }

    public void setPosition( float position ) {
        this.position = position;
    }

    private float left = 0;

    public float getLeft() {
        return left;
    }

    public void setLeft( float left ) {
        this.left = left;
    }

    private float limit = 0;

    public float getLimit() {
        return limit;
    }

    public void setLimit( float limit ) {
        this.limit = limit;
    }
    /**
     * Private so instances come only from createHandles, which sets the index and the bitmap.
     */
    private ControlPoint() {

    }

    private int getBitmapHeight() {
        return bitmapHeight;
    }

    private int bitmapHeight;

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Caches the size so later reads need not touch the bitmap; the bitmap must be non-null
     * because its width is read here.
     */
    private void setBitmap( Bitmap bitmap ) {
        this.bitmap = bitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    public static List<ControlPoint> createHandles( Resources resources ) {
        List<ControlPoint> controlPointList = new Vector<>();

        // Creates exactly two handles; both branches decode the same resource, but each handle
        // gets its own decoded bitmap.
        for (int i = 0; i < 2; i++) {
            ControlPoint handle = new ControlPoint();
            handle.setIndex(i);

            if (i == INDEX_FIRST) {
                handle.setBitmap(BitmapFactory.decodeResource(resources, R.mipmap.edit_holdcontrol));
            } else {
                handle.setBitmap(BitmapFactory.decodeResource(resources, R.mipmap.edit_holdcontrol));
            }

            controlPointList.add(handle);
        }

        return controlPointList;
    }

    public static int getFirstWidth(List<ControlPoint> list) {
        return list.get(INDEX_FIRST).getBitmapWidth();
    }

    public static int getFirstHeight(List<ControlPoint> list) {
        return list.get(INDEX_FIRST).getBitmapHeight();
    }

    public float getTouchX() {
        return touchX;
    }

    public void setTouchX( float touchX ) {
        this.touchX = touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    public void setTouchY( float touchY ) {
        this.touchY = touchY;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

}
