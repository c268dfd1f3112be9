/*
 * Implements the editable caption sticker, whose look depends on the mode set from an item's
 * style. Mode 3 adds a black shadow. Mode 4 uses StickerLoader's default typeface and lets the
 * sticker shrink to half size. create builds one for styles 1 to 4 with placeholder text and,
 * depending on item.width, attaches a mask bitmap sized from the host view and turns on caching.
 */
package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.kg.v1.media.DensityUtil;
import com.lab.ugcmodule.model.OverlayItem;

public class TextStickerView extends StickerItem {

    public TextStickerView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        if (mode == 4) {
            // Mode 4 stickers may be scaled down to half their size.
            this.minScale = 0.5f;
        }
    }

    @Override
    protected void applyTextStyle(float textSize, int textColor, Paint.Align align, int padding) {
        if (displayMetrics==null){
            this.displayMetrics = context.getResources().getDisplayMetrics();
        }
        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                textSize,
                displayMetrics));
        textPaint.setColor(textColor);
        textPaint.setTextAlign(align);
        if (mode==4) {
            textPaint.setTypeface(StickerLoader.getInstance().getDefaultTypeface());
        }else {
            textPaint.setTypeface(Typeface.DEFAULT);
        }
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        if (mode==3) {
            // Only mode 3 gets the shadow: radius 5 with a 1 px offset right and down.
            textPaint.setShadowLayer(5,1,1, Color.BLACK);
        }
        textPaint.setAntiAlias(true);
        fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.descent - fontMetrics.ascent;
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                padding, displayMetrics);
    }

    /**
     * Returns null for any style outside 1 to 4. Style 1 passes -1 as the size, styles 2 and 3 use
     * 15 dp, and style 4 uses 12 dp, all white with the same placeholder caption. Visibility
     * follows item.selected.
     */
    public static TextStickerView create(@NonNull View view, @NonNull Context context,@NonNull OverlayItem item) {
        TextStickerView stickerItem = null;
        if (item.style == 1||item.style==2||item.style==3||item.style==4) {
            stickerItem = new TextStickerView(context);
            stickerItem.setGravity(item.gravity);
            stickerItem.setMode(item.style);
            if (item.style==2||item.style==3){
                stickerItem.setText("\u70b9\u51fb\u8f93\u5165\u5b57\u5e55",DensityUtil.dpToPx(context,15),Color.WHITE);
            }else if (item.style==1){
                stickerItem.setText("\u70b9\u51fb\u8f93\u5165\u5b57\u5e55",-1,Color.WHITE);
            }else {
                stickerItem.setText("\u70b9\u51fb\u8f93\u5165\u5b57\u5e55",DensityUtil.dpToPx(context,12),Color.WHITE);
            }
            stickerItem.setVisible(item.selected);
            // Width -1 builds a full view width, 36 dp tall effect mask, but only when extraData
            // is empty. Width -2 uses the preview bitmap when extraData is set, and otherwise a
            // half-width effect mask. Any other width attaches no mask.
            if (item.width==-1){
                if (TextUtils.isEmpty(item.extraData)) {
                    stickerItem.setMask(StickerLoader.getInstance().createEffectBitmap(view.getWidth(), DensityUtil.dpToPx(context, 36), item.color));
                    stickerItem.enableCache(item.color,view.getWidth(), DensityUtil.dpToPx(context, 36), Bitmap.Config.ARGB_4444);
                }
            }else if (item.width==-2){
                if (!TextUtils.isEmpty(item.extraData)) {
                    stickerItem.setMask(StickerLoader.getInstance().getPreviewBitmap(item));
                }else {
                    stickerItem.setMask(StickerLoader.getInstance().createEffectBitmap((view.getWidth() >> 1), DensityUtil.dpToPx(context, 36), item.color));
                    stickerItem.enableCache(item.color,view.getWidth(), DensityUtil.dpToPx(context, 36), Bitmap.Config.ARGB_4444);
                }
            }
        }
        return stickerItem;
    }
}
