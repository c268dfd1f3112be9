/*
 * Describes one selectable overlay entry, such as an icon, a shape or a bitmap, as a set of public
 * display fields plus three factories. createShape returns a plain OverlayItem, createDrawable a
 * DrawableItem and createBitmap a BitmapItem. Each factory sets kind to the matching TYPE constant
 * and fills the fields that type needs. Equality needs the exact same runtime class and the same
 * kind, so items from different factories never compare equal even with the same key. Hashing uses
 * the key alone, which every factory sets.
 */
package com.lab.ugcmodule.model;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;
import com.lab.ugcmodule.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OverlayItem {
    public static final int TYPE_ICON = 1;
    public static final int TYPE_SHAPE = 2;
    public static final int TYPE_BITMAP = 3;

    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_TRIPLE = 3;
    public static final int MODE_QUAD = 4;

    public static final int CODE_2000 = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_2002 = 2002;
    public static final int CODE_2003 = 2003;
    public static final int CODE_2004 =  2004;
    public static final int CODE_2005 =  2005;

    public int priority = 1;
    public String title = "原图";
    public String key;
    public int kind;
    public boolean selected = false; //选中
    public int gravity = Gravity.CENTER; //显示在view的位置
    public int width = ViewGroup.LayoutParams.MATCH_PARENT; //显示的view  的width
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT; //显示的view的height
    public String path;
    public String fallbackPath;
    /**
     * The default icon is a drawable-scheme URI built from the resource id, in the form the image
     * loader expects; createDrawable replaces it.
     */
    public String iconPath = Scheme.DRAWABLE.wrap(""+R.mipmap.ic_notification_d);//图标路径
    public String thumbPath; //缩略图
    public boolean enabled = false;
    public boolean visible = false;
    public boolean shown = true;
    @ColorInt
    public int color = Color.TRANSPARENT;
    public int style = 1;
    @ColorInt
    public int tint =  Color.WHITE ;
    public boolean loaded = false;
    public Bitmap bitmap;
    public String extraData;
    public String caption; //字体文件路径
    public String title_small;
    public boolean flagged = false;
    public int position = 0;

    /**
     * True only when path is neither null nor empty.
     */
    public boolean hasPath() {
        return !TextUtils.isEmpty(this.path);
    }

    /**
     * Source-retention markers with no members; they are not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeDef {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface KindDef {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {

    }

    /**
     * Relies on key being set, as each factory does; items that are equal under any equals here
     * share a key, so equal items get equal hashes.
     */
    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing getClass rather than using instanceof keeps a subclass item from equalling a
        // base item, so equals stays symmetric across the subclasses.
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            OverlayItem item = (OverlayItem) obj;
            if (this.kind != item.kind) {
                return false;
            } else {
                return TextUtils.equals(this.key, item.key);
            }
        } else {
            return false;
        }
    }

    public static OverlayItem createShape(@NonNull String key, int style, @ColorInt int color, @ColorInt int tint, String extraData) {
        OverlayItem kind = new OverlayItem();
        kind.key = key;
        kind.kind = TYPE_SHAPE;
        kind.style = style;
        kind.color = color;
        kind.tint = tint;
        kind.extraData = extraData;
        return kind;
    }

    public static OverlayItem createDrawable(@NonNull String key, String iconPath) {
        // Returns the DrawableItem subclass, with the thumbnail and the icon both pointing at the
        // given path.
        OverlayItem kind = new DrawableItem();
        kind.key = key;
        kind.shown = true;
        kind.kind = TYPE_ICON;
        kind.iconPath = iconPath;
        kind.thumbPath = iconPath;
        return kind;
    }

    public static OverlayItem createBitmap(@NonNull String key, int postion, String path, String title, Bitmap bitmap) {
        // Returns the BitmapItem subclass, whose equals also compares path and bitmap; position
        // stores the caller-given value, and title replaces the default.
        OverlayItem kind = new BitmapItem();
        kind.kind = TYPE_BITMAP;
        kind.key = key;
        kind.position = postion;
        kind.path = path;
        kind.title = title;  // 标题
        kind.bitmap = bitmap;
        return kind;
    }

    /**
     * Its equals repeats the base check, but getClass still differs from a plain OverlayItem, so
     * only two DrawableItems can be equal.
     */
    public static class DrawableItem extends OverlayItem {
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && this.getClass() == obj.getClass()) {
                OverlayItem item = (OverlayItem) obj;
                if (this.kind != item.kind) {
                    return false;
                } else {
                    return TextUtils.equals(this.key, item.key);
                }
            } else {
                return false;
            }
        }
    }

    public static class BitmapItem extends OverlayItem {
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && this.getClass() == obj.getClass()) {
                OverlayItem item = (OverlayItem) obj;
                // Two bitmap items are equal only when kind, path and bitmap all match. A null
                // path or bitmap is compared safely. The hash still uses key alone, so equal items
                // also share a key.
                return this.kind == item.kind && TextUtils.equals(this.key, item.key)
                        && TextUtils.equals(this.path, item.path)
                        && (this.bitmap == null ? item.bitmap == null : this.bitmap.equals(item.bitmap));
            } else {
                return false;
            }
        }
    }
}
