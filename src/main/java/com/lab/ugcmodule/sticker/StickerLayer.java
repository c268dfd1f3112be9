/*
 * Keeps a set of overlay items that are drawn and touched on one Android view. addSticker asks
 * createSticker to build an item from an OverlayItem, using its StickerCfgModel type and style to
 * pick a StickerItem subclass, then registers it in both stickerMap and selectedIds under its
 * getOpacity() value. onDraw paints every registered item. onTouchEvent hit-tests the items to
 * delete, scale, move or tap-select one, and reports each step to a StickerMoveListener.
 * setEditMode(true) saves copies of all items so that restoreStickers can put them back, and
 * setEditMode(false) drops those copies; currentItem is the selection state that the add, touch
 * and mode paths all share.
 */
package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.MotionEventCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kg.v1.util.AppState;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.media.ListUtils;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.lab.ugcmodule.model.OverlayItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.db.StickerCfgModel;

public class StickerLayer extends View {

    private static final String TAG = "StickerLayer";
    /**
     * Values for touchMode: MODE_MOVE drags with translate, MODE_TRANSFORM drags with scale,
     * MODE_REMOVE is held only while a delete hit is handled on ACTION_DOWN, and MODE_NONE is
     * idle.
     */
    private static int MODE_NONE = 0;
    private static int MODE_MOVE = 1;
    private static int MODE_REMOVE = 2;
    private static int MODE_TRANSFORM = 3;

    //编辑模式下只处理该类型的贴纸
    public int stickerGroup;
    /**
     * Keys in insertion order; ACTION_DOWN walks this list from the end, so the most recently
     * added sticker wins where stickers overlap.
     */
    private List<Integer> selectedIds = new ArrayList<Integer>();
    /**
     * Key-to-item map that onDraw iterates; every add and remove path updates this map together
     * with selectedIds.
     */
    private SparseArrayCompat<StickerItem> stickerMap = new SparseArrayCompat<StickerItem>();
    /**
     * savedSelectedIds and editStickerMap hold the saved copies taken on entering edit mode;
     * restoreStickers reads them and leaving edit mode clears them.
     */
    private List<Integer> savedSelectedIds = new ArrayList<Integer>();
    private SparseArrayCompat<StickerItem> editStickerMap = new SparseArrayCompat<StickerItem>();
    private boolean editMode;
    /**
     * The one item whose visible flag the touch and add paths turn on; whenever another item
     * becomes current, the previous one is set invisible first.
     */
    private StickerItem currentItem;
    private StickerItem lastMovedItem;
    /**
     * If still registered when addSticker runs with no current item, this item is swapped out for
     * the new one; addSticker and deletion reset it to null.
     */
    private StickerItem pendingItem;
    /**
     * Incremented once per created item and passed to setRotation, so each new item gets a larger
     * value than the one before.
     */
    private int itemCounter;
    private long lastEventTime;

    /**
     * Position of the previous event; MOVE deltas are measured from it and it is refreshed on
     * every edit-mode move, so translate and scale get per-event steps.
     */
    private float lastTouchX;
    private float lastTouchY;
    private StickerMoveListener moveListener;
    /**
     * Given as bottom margin only to items created after it is set; existing items keep their
     * margin.
     */
    private int bottomHeight;
    private final int maxCount = 3;
    /**
     * lastTapTime and tapCount drive single-tap detection; see handleTap and the ACTION_UP branch.
     */
    private long lastTapTime;
    private int tapCount;
    private Context context;
    private int touchMode;

    public StickerLayer(Context context) {
        this(context, null);
    }

    public StickerLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerLayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Edit mode is on from the start, so the stickerGroup filter in onTouchEvent applies until
        // setEditMode(false) is called.
        editMode = true;
        touchMode = MODE_NONE;
        // Forces software rendering for this view; setLayerType exists only from API 11, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setIStickerMoveCall(StickerMoveListener callListener) {
        this.moveListener = callListener;
    }

    /**
     * 添加一个贴纸
     */
    public Watermark2 addSticker(OverlayItem t) {
        // Only kinds 1 and 2 are built; a null overlay, any other kind or a failed build returns
        // null without touching the current selection.
        StickerItem newItem = null;
        if (t == null) {
            return null;
        }
        switch (t.kind) {
            case 1:
            case 2:
                newItem = this.createSticker(t);
                break;

        }
        if (newItem != null) {
            newItem.attachView(this);
        } else {
            return null;
        }
        // lastHost and lastSize carry the text and color of a replaced text-type item (type 0)
        // into the new item.
        String lastHost = null;
        int lastSize = Color.WHITE;

        // Each add swaps out the current item: it is reset, hidden and unregistered before the new
        // one is registered.
        if (currentItem != null) {

            currentItem.reset();
            currentItem.visible = false;

            selectedIds.remove(new Integer(currentItem.getOpacity()));
            stickerMap.remove(currentItem.getOpacity());

            if (currentItem.getType() == 0) {
                lastHost = currentItem.getText();
                lastSize = currentItem.getColor();
            }

        }else if(pendingItem!=null && selectedIds.contains(pendingItem.getOpacity())){
            selectedIds.remove(new Integer(pendingItem.getOpacity()));
            stickerMap.remove(pendingItem.getOpacity());
            if (pendingItem.getType() == 0) {
                lastHost = pendingItem.getText();
                lastSize = pendingItem.getColor();
            }
        }

        // Example: replacing a type-0 item holding "abc" with a style-2 overlay gives the new item
        // "abc" at 15 dp converted to pixels; a fresh text sticker arrives here with style 1 from
        // createSticker, so it gets size -1.
        if (newItem.getType() == 0 && !TextUtils.isEmpty(lastHost)) {

            if (t.style == 2 || t.style == 3) {
                newItem.setText(lastHost, DensityUtil.dipToPx(AppState.getContext(), 15), -1);
            } else if(t.style == 1){
                newItem.setText(lastHost, -1, -1);
            }else {
                newItem.setText(lastHost, DensityUtil.dipToPx(AppState.getContext(), 12), -1);
            }

            newItem.setTextColor(lastSize);
            newItem.hasText = true;
        }

        // The new item becomes current and is appended last to selectedIds, so it is hit-tested
        // first.
        pendingItem = null;
        currentItem = newItem;
        selectedIds.add(newItem.getOpacity());
        stickerMap.put(newItem.getOpacity(), newItem);
        invalidate();
        return newItem;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Logger2.debug(TAG,">>onVideoSizeChanged w="+w+";h="+h);
        Logger2.debug(TAG,">>onVideoSizeChanged w="+oldw+";h="+oldh);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 创建从cfgModel获取哪种类型的item
     *
     * @param data 绘制参数
     * @return 创建好的view
     */
    private StickerItem createSticker(@NonNull OverlayItem data) {

        // Returns null when no config is found, when the type/style pair has no branch, or when
        // TextStickerView.create returns null; each built item is visible and gets the bottom
        // margin and the next itemCounter value.
        long start = System.currentTimeMillis();
        StickerCfgModel cfg = StickerLoader.getInstance().getCfgModel(data);
        if (cfg != null) {
            StickerItem newItem;
            if (cfg.getType() == 1) {
                // One third of the view width, e.g. 1080 px wide gives a 360×360 bitmap and cache;
                // before layout getWidth() is 0, so the sizes are 0.
                int viewSize = this.getWidth() / 3;

                // Style 1005 is the only type-1 branch that takes a preview bitmap from
                // StickerLoader instead of createEffectBitmap, and it enables no cache.
                if (cfg.getStyle() == 1005) {
                    Bitmap bitmap;
                    newItem = new StickerItem(this.getContext());
                    newItem.setBottomMargin(bottomHeight);
                    newItem.visible = true;
                    newItem.setRotation(++itemCounter);
                    // For an overlay not yet shown, iconPath becomes the config's save directory
                    // plus background path, wrapped as a file-scheme URI, before the preview
                    // bitmap is loaded from the overlay.
                    if (!data.shown) {
                        data.iconPath = ImageDownloader.Scheme.FILE.wrap(cfg.getSavePath() + File.separator + cfg.getBgPath());
                    }
                    bitmap = StickerLoader.getInstance().getPreviewBitmap(data);
                    // Every branch overwrites the overlay's caption with the config's font file
                    // path before setBitmapSource reads the overlay.
                    data.caption = cfg.getFontFilePath();
                    newItem.setBitmapSource(data);
                    newItem.setMask(bitmap);
                    newItem.setText("", 12, Color.WHITE);

                    if (Logger2.isDebug()) {
                        Logger2.debug(TAG, "load sticker data time:" + (System.currentTimeMillis() - start));
                    }
                    return newItem;
                } else if (cfg.getStyle() == 1000) {
                    //周
                    Bitmap bitmap;
                    WeekdayStickerView newView = new WeekdayStickerView(this.getContext());
                    newItem = newView;
                    newItem.setBottomMargin(bottomHeight);
                    newItem.visible = true;
                    newItem.setRotation(++itemCounter);
                    bitmap = StickerLoader.getInstance().createEffectBitmap(viewSize, viewSize, 0);
                    data.caption = cfg.getFontFilePath();
                    newItem.setBitmapSource(data);
                    newItem.setMask(bitmap);
                    newView.enableCache(0, viewSize, viewSize, Bitmap.Config.ARGB_4444);
                    newItem.setText("", 12, Color.WHITE);
                    return newItem;
                } else if (cfg.getStyle() == 1001) {
                    //月份
                    Bitmap bitmap;
                    MonthStickerView newView = new MonthStickerView(this.getContext());
                    newItem = newView;
                    newItem.setBottomMargin(bottomHeight);
                    newItem.visible = true;
                    newItem.setRotation(++itemCounter);
                    bitmap = StickerLoader.getInstance().createEffectBitmap(viewSize, viewSize, 0);
                    data.caption = cfg.getFontFilePath();
                    newItem.setBitmapSource(data);
                    newItem.setMask(bitmap);
                    newView.enableCache(0, viewSize, viewSize, Bitmap.Config.ARGB_4444);
                    newItem.setText("", 12, Color.WHITE);
                    return newItem;
                }  else if (cfg.getStyle() == 1002) {
                    //水印
                    Bitmap bitmap;
                    CircleClockWatermark newView = new CircleClockWatermark(this.getContext());
                    newItem = newView;
                    newView.mode = 2003;
                    newItem.setBottomMargin(bottomHeight);
                    newItem.visible = true;
                    newItem.setRotation(++itemCounter);
                    // Unlike the other branches, 1002 passes Color.WHITE to createEffectBitmap and
                    // -1 as the first enableCache argument.
                    bitmap = StickerLoader.getInstance().createEffectBitmap(viewSize, viewSize, Color.WHITE);
                    data.caption = cfg.getFontFilePath();
                    newItem.setBitmapSource(data);
                    newItem.setMask(bitmap);
                    newView.enableCache(-1, viewSize, viewSize, Bitmap.Config.ARGB_4444);
                    newItem.setText("", 12, Color.WHITE);
                    return newItem;
                } else if (cfg.getStyle() == 1003) {
                    DateWatermark newView = new DateWatermark(this.getContext());
                    newItem = newView;
                    newItem.setBottomMargin(bottomHeight);
                    newItem.visible = true;
                    newItem.setRotation(++itemCounter);
                    Bitmap bitmap = StickerLoader.getInstance().createEffectBitmap(viewSize, viewSize, 0);
                    data.caption = cfg.getFontFilePath();
                    newItem.setBitmapSource(data);
                    newItem.setMask(bitmap);
                    newView.enableCache(0, viewSize, viewSize, Bitmap.Config.ARGB_4444);
                    newItem.setText("", 12, Color.WHITE);
                    return newItem;
                } else if (cfg.getStyle() == 1004) {
                    TextWatermark newView = new TextWatermark(this.getContext());
                    newItem = newView;
                    newItem.setBottomMargin(bottomHeight);
                    newItem.visible = true;
                    if (!data.shown) {
                        data.iconPath = ImageDownloader.Scheme.FILE.wrap(cfg.getSavePath() + File.separator + cfg.getBgPath());
                    }
                    newItem.setRotation(++itemCounter);
                    Bitmap bitmap = StickerLoader.getInstance().createEffectBitmap(viewSize, viewSize, 0);
                    data.caption = cfg.getFontFilePath();
                    newItem.setBitmapSource(data);
                    newItem.setMask(bitmap);
                    newView.enableCache(0, viewSize, viewSize, Bitmap.Config.ARGB_4444);
                    newItem.setText("", 12, Color.WHITE);
                    return newItem;
                } else if (cfg.getStyle() == 1006) {
                    BitmapWatermark newView = new BitmapWatermark(this.getContext());
                    newItem = newView;
                    newItem.setBottomMargin(bottomHeight);
                    newView.mode = 2005;
                    newItem.visible = true;
                    if (!data.shown) {
                        data.iconPath = ImageDownloader.Scheme.FILE.wrap(cfg.getSavePath() + File.separator + cfg.getBgPath());
                    }
                    newItem.setRotation(++itemCounter);
                    // Style 1006 builds its effect bitmap at a fixed 240×240 whatever the view
                    // width, while its cache still uses viewSize.
                    Bitmap bitmap = StickerLoader.getInstance().createEffectBitmap(240, 240, 0);
                    data.caption = cfg.getFontFilePath();
                    newItem.setBitmapSource(data);
                    newItem.setMask(bitmap);
                    newView.enableCache(0, viewSize, viewSize, Bitmap.Config.ARGB_4444);
                    newItem.setText("", 12, Color.WHITE);
                    return newItem;
                } else {
                    // An unhandled type-1 style is only logged and falls through to the final
                    // null.
                    Logger2.debug(TAG, "cfg.style:" + cfg.getStyle());
                }
            } else if (cfg.getType() == 0) {
                if (cfg.getStyle() == 2000) {
                    TextStickerView newView;

                    // A fresh text overlay gets a default extraData only if it has none, and its
                    // style is forced to 1; an overlay already shown keeps both.
                    if (!data.shown && TextUtils.isEmpty(data.extraData)) {
                        data.extraData = ImageDownloader.Scheme.FILE.wrap
                                (cfg.getSavePath() + File.separator + cfg.getBgPath());
                    }
                    if(!data.shown){
                        data.style = 1;
                    }
                    newView = TextStickerView.create(this, context, data);
                    newItem = newView;
                    // create may return null, which flows back so addSticker returns null.
                    if (newView != null) {
                        newView.setBitmapSource(data);
                        newView.setBottomMargin(bottomHeight);
                        newItem.visible = true;
                        newView.setRotation(++itemCounter);
                    }

                    if (Logger2.isDebug()) {
                        Logger2.debug(TAG, "load sticker data time:" + (System.currentTimeMillis() - start));
                    }
                    return newItem;

                }
            }

        }
        return null;
    }

    /**
     * Only the registered items are dropped; currentItem, pendingItem and the edit-mode copies are
     * left as they are, so restoreStickers can still bring items back.
     */
    public void clearStickers() {
        selectedIds.clear();
        stickerMap.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // SparseArrayCompat keeps keys sorted, so items are painted in ascending key order and
        // higher keys end up on top.
        for (int i = 0; i < stickerMap.size(); ++i) {
            stickerMap.get(stickerMap.keyAt(i)).draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The return value starts as true and is overwritten per action; a false result on
        // ACTION_DOWN means the rest of that gesture is not delivered to this view.
        boolean shouldCallParent = false;
        shouldCallParent = super.onTouchEvent(motionEvent);
        boolean busy = true;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (MotionEventCompat.getActionMasked(motionEvent)) {
            case MotionEvent.ACTION_DOWN:
                int predictId = -1;
                // Newest first; the loop stops at the first key with no item, and at the first
                // delete, rotate or body hit.
                for (int i = selectedIds.size() - 1; i >= 0; --i) {
                    StickerItem item = stickerMap.get(selectedIds.get(i));
                    if (item == null) {
                        break;
                    }

                    if (editMode && item.getType() != stickerGroup) {
                        //编辑模式下跳过其他类型的贴纸
                        continue;
                    }

                    // The delete handle is checked before the rotate handle and the body, so an
                    // overlapping delete hit wins.
                    if (editMode && item.hitDelete(x, y)) {
                        predictId = selectedIds.get(i);
                        touchMode = MODE_REMOVE;
                        shouldCallParent = true;
                        break;
                    }

                    // A rotate-handle hit selects the item and switches to MODE_TRANSFORM, so
                    // later moves scale it.
                    if (editMode && item.hitRotate(x, y)) {
                        if (currentItem != null) {
                            currentItem.visible = false;
                        }
                        currentItem = item;
                        currentItem.visible = true;
                        touchMode = MODE_TRANSFORM;

                        lastTouchX = x;
                        lastTouchY = y;
                        shouldCallParent = true;
                        break;
                    }

                    if (item.hitTest(motionEvent)) {
                        // In edit mode a hit on an item that is not already the visible current
                        // item resets the tap count, so only a second tap on the selected item
                        // counts; in normal mode every hit counts.
                        if (currentItem == null || !currentItem.equals(item) || !currentItem.visible) {
                            if (editMode) {
                                tapCount = 0;
                            } else {
                                handleTap();
                            }

                        } else {
                            handleTap();
                        }


                        if (currentItem != null) {
                            currentItem.visible = false;
                        }

                        // True when the hit item differs from the previous current item; only then
                        // does edit mode report a drag start and redraw.
                        boolean isDifferentHandler = false;

                        if (currentItem != null && currentItem == item) {
                            isDifferentHandler = false;
                        } else {
                            isDifferentHandler = true;
                        }

                        currentItem = item;
                        currentItem.visible = true;
                        touchMode = MODE_MOVE;

                        lastTouchX = x;
                        lastTouchY = y;

                        if (isDifferentHandler && editMode) {
                            if (moveListener != null) {
                                moveListener.onStickerDragStart(currentItem);
                            }
                            invalidate();

                        }

                        shouldCallParent = true;
                        break;
                    }
                }
                // After the loop, the return value is true if any handle or body was hit,
                // otherwise the base View's result.
                busy = shouldCallParent;

                // The listener gets the item before it is unregistered, so it can still look it
                // up; only a positive key triggers removal, and the selection is cleared.
                if (predictId > 0 && touchMode == MODE_REMOVE) {
                    if (moveListener != null) {
                        moveListener.onStickerDeleted(stickerMap.get(predictId));
                    }
                    pendingItem = null;
                    currentItem = null;
                    selectedIds.remove(new Integer(predictId));
                    stickerMap.remove(predictId);
                    touchMode = MODE_NONE;
                    invalidate();
                }


                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_MOVE) {
                    //移动
                    if (editMode) {
                        float dx = x - lastTouchX;
                        float dy = y - lastTouchY;

                        // Steps of 3 px or less on both axes are ignored, e.g. dx=2, dy=1 causes
                        // no translate; the anchor is updated anyway, so such small steps are
                        // dropped rather than added up.
                        if (Math.abs(dx) > 3f || Math.abs(dy) > 3f) {
                            tapCount = 0;
                            if (currentItem != null) {
                                if (moveListener != null) {
                                    // The listener hears of the move before translate applies the
                                    // delta.
                                    moveListener.onStickerMoving((Watermark2) currentItem);
                                }
                                currentItem.translate(dx, dy);
                                invalidate();
                            }

                        } else {
                            busy = shouldCallParent;
                        }
                        lastTouchX = x;
                        lastTouchY = y;
                    }

                } else if (touchMode == MODE_TRANSFORM) {
                    if (editMode) {
                        float dx = x - lastTouchX;
                        float dy = y - lastTouchY;

                        if (Math.abs(dx) > 3f || Math.abs(dy) > 3f) {
                            tapCount = 0;
                            if (currentItem != null) {
                                // Raw pointer deltas go to scale; how they map to size is up to
                                // the item.
                                currentItem.scale(dx, dy);
                                invalidate();
                            }

                        } else {
                            busy = shouldCallParent;
                        }
                        lastTouchX = x;
                        lastTouchY = y;
                    }

                } else {
                    // Events outside MOVE and TRANSFORM mode fall back to the base View's result.
                    busy = shouldCallParent;
                }


                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture ends here: the mode resets and false is returned whatever happened.
                touchMode = MODE_NONE;
                busy = false;
                // A tap count of exactly 1 is a single tap: in normal mode it records and shows
                // the current item and reports onStickerChanged, and in edit mode it reports
                // onStickerDragEnd.
                if (tapCount == 1) {
                    tapCount = 0;
                    lastTapTime = 0;
                    if (!editMode && currentItem != null) {
                        if (moveListener != null) {
                            lastMovedItem = currentItem;
                            currentItem.visible = true;
                            invalidate();
                            moveListener.onStickerChanged(currentItem);
                        }
                    } else {
                        if (moveListener != null) {
                            moveListener.onStickerDragEnd(currentItem);
                        }
                    }

                } else if (!editMode && currentItem != null) {
                    currentItem.visible = false;
                    currentItem = null;
                }


                // Sent on every UP and CANCEL, with null when nothing is selected.
                if (moveListener != null) {
                    moveListener.onStickerReleased(currentItem);
                }

                break;

            default:
                busy = shouldCallParent;
                break;
        }
        return busy;
    }


    private void handleTap() {
        // A first tap older than 300 ms starts a new count; e.g. a tap 400 ms after lastTapTime
        // resets to 0 and then counts as 1 with a fresh timestamp, while one within 300 ms raises
        // the count to 2.
        if (tapCount == 1 && lastTapTime != 0 && System.currentTimeMillis() - lastTapTime > 300) {
            tapCount = 0;
        }
        tapCount++;
        if (tapCount == 1) {
            lastTapTime = System.currentTimeMillis();
        }

    }

    /**
     * 是否拖动删除
     */
    public void setEditMode(boolean editMode) {
        // Leaving edit mode drops the saved copies and hides the current item; entering saves the
        // id list and a copy of each item.
        this.editMode = editMode;
        if (!editMode) {
            lastMovedItem = null;
            this.editStickerMap.clear();
            this.savedSelectedIds.clear();
            //普通模式下，如果选择了可编辑的就隐藏掉
            if (currentItem != null && currentItem.visible) {
                currentItem.visible = false;
                currentItem = null;
                invalidate();
            }

        } else {
            try {
                // copy() gives separate objects, so later edits to live items do not change the
                // saved state; if copy throws, the loop stops and only the items copied so far are
                // kept.
                savedSelectedIds.addAll(selectedIds);
                int size = stickerMap.size();
                for (int n = 0; n < size; ++n) {
                    int key = stickerMap.keyAt(n);
                    StickerItem item = stickerMap.get(key);
                    editStickerMap.put(key, item.copy());
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 移除列表中的贴纸
     */
    public void removeStickers(List<Watermark2> spliteAll) {
        // Unregisters each listed sticker by its getOpacity() value; it neither redraws nor clears
        // currentItem.
        if (!ListUtils.isEmpty(spliteAll)) {
            for (Watermark2 watermark2 : spliteAll) {
                selectedIds.remove(Integer.valueOf(watermark2.getOpacity()));
                stickerMap.remove(watermark2.getOpacity());
            }
        }
    }

    //恢复进入编辑模式前保存的贴纸
    public void restoreStickers(List<Watermark2> spliteAll) {
        // Listed stickers are removed first, then the saved id list replaces the current one if it
        // is not empty, and each saved copy replaces the live item under its key, hidden.
        if (!ListUtils.isEmpty(spliteAll)) {
            for (Watermark2 watermark2 : spliteAll) {
                selectedIds.remove(Integer.valueOf(watermark2.getOpacity()));
                stickerMap.remove(watermark2.getOpacity());
            }
        }

        if (savedSelectedIds.size() > 0) {
            selectedIds.clear();
            selectedIds.addAll(savedSelectedIds);
        }
        int size = editStickerMap.size();
        for (int n = 0; n < size; ++n) {
            int key = editStickerMap.keyAt(n);
            if (stickerMap.get(key) != null) {
                stickerMap.remove(key);
            }
            StickerItem item = editStickerMap.get(key);
            item.visible=false;
            stickerMap.put(key, item);
        }
    }

    public StickerItem getCurrentItem() {
        return currentItem;
    }

    /**
     * Returns the live map, so changes made by callers affect what this view draws and hit-tests.
     */
    public SparseArrayCompat<StickerItem> getAllStickerItmes() {
        return stickerMap;
    }

    public void setBottomHeigth(int bottomMargin) {
        this.bottomHeight = bottomMargin;
    }

    /**
     * Callbacks from onTouchEvent: onStickerDragStart on ACTION_DOWN for a newly hit item in edit
     * mode, onStickerMoving before each accepted move, onStickerChanged or onStickerDragEnd on a
     * single tap, onStickerReleased on every UP or CANCEL, and onStickerDeleted before removal.
     */
    public static interface StickerMoveListener {
        void onStickerMoving(Watermark2 item);

        void onStickerChanged(StickerItem newItem);

        void onStickerDragStart(Watermark2 item);

        void onStickerDragEnd(Watermark2 item);

        void onStickerReleased(Watermark2 item);

        void onStickerDeleted(Watermark2 item);
    }

}
