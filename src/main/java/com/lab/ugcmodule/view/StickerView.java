/*
 * Shows stickers and subtitles over a video preview, tracks the ones the user adds in an edit
 * session, and renders them into PNG files that become watermark entries. The constructor stacks a
 * StickerLayer under the tip and title views and hooks a message handler into the shared download
 * manager. The video view's prepared and size-changed callbacks then size this layer to the
 * video's pixels and set the tall-video flag. onEditEnter opens a session, onItemSelected fills
 * selectedItems, finishEditing moves kept items into hiddenItems and onEditExit hands unfinished
 * ones to applySelection. generateWatermarks groups the layer's items, draws each group at the
 * requested size and saves it; reset clears both lists and detaches the download handler.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.media.IoUtils;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.ToastUtils;
import com.lab.ugcmodule.EditShortVideoActivity;
import com.lab.ugcmodule.R;
import com.lab.ugcmodule.graphics.MatrixHelper;
import com.lab.ugcmodule.media.ffmpeg.cmd.Watermark;
import com.lab.ugcmodule.model.OverlayItem;
import com.lab.ugcmodule.sticker.StickerItem;
import com.lab.ugcmodule.sticker.StickerLayer;
import com.lab.ugcmodule.sticker.StickerLoader;
import com.lab.ugcmodule.sticker.Watermark2;
import com.lab.ugcmodule.record.RecordingPaths;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout implements
        StickerLayer.StickerMoveListener , StickerMenuView.Callback, SubtitleEditDialog.EditCallback{
    private static final String TAG = "StickerView";
    /**
     * Subtitle text dialog, created on the first onStickerDragEnd for a subtitle and reused after
     * that; isRecognizing reports whether it is showing.
     */
    SubtitleEditDialog stickerLayer;
    /**
     * Items kept by earlier finishEditing calls; onStickerDeleted removes entries, and reset()
     * resets and clears them.
     */
    private List<Watermark2> hiddenItems = new ArrayList<>();
    /**
     * Null outside an edit session; onEditEnter or the first onItemSelected creates it, and
     * onEditExit sets it back to null.
     */
    private List<Watermark2> selectedItems = null;
    /**
     * Tracks window attachment so resizeToVideo changes layout params only while attached.
     */
    private boolean attached = false;
    private StickerLayer stickerContainer;
    private final TextView filterNameText;

    private TextView noAreaText;
    /**
     * Set by updateTallFlag when height over width is at least 16/9; the no-area tip appears
     * during drags only when this is true.
     */
    private boolean tallVideo = false;

    /**
     * Built at field initialisation, so it exists before the constructor calls
     * attachDownloadHandler; a Handler made this way runs on the looper of the thread that creates
     * the view.
     */
    private StickerMessageHandler messageHandler = new StickerMessageHandler(this);

    /**
     * Lets only the first onPrepared set the tall flag and size.
     */
    private boolean prepared = false;
    private StickerMenuView stickerMenu;
    private SubTitleMenuView subTitleMenu;
    private Context context;
    private EditShortVideoActivity.EditCallback editListener;
    private org.wysaid.view.c_2 videoView;
    private ItemAnimationManager editMenuGroup;
    /**
     * Subtitle whose text the dialog is editing; set in onStickerDragEnd and consumed and cleared
     * by onTextConfirmed.
     */
    private Watermark2 currentItem;
    /**
     * Last list returned by generateWatermarks; finishEditing clears it and drops the reference.
     */
    List<Watermark> watermarks;

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(@NonNull Context context) {
        this(context, null);
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // The sticker layer is added first, so the tip and title views added after it draw above
        // it.
        stickerContainer = new StickerLayer(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        stickerContainer.setIStickerMoveCall(this);
        addView(stickerContainer, params);

        // Inflating with this view as root attaches the tip, so findViewById can find its text
        // right after.
        View.inflate(context, R.layout.edit_sticker_tip_view, this);
        noAreaText = (TextView) findViewById(R.id.edit_no_area_txt);
        noAreaText.setVisibility(GONE);

        // Inflated without a root and added by hand so it can take bottom gravity with
        // wrap-content size.
        View editTitleView = View.inflate(context, R.layout.edit_edit_title_view, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(editTitleView, layoutParams);

        View.inflate(context, R.layout.edit_filter_tip_view, this);
        filterNameText = (TextView) findViewById(R.id.filter_name_txt);

        attachDownloadHandler();
    }

    public void setOnEditVideoListener(EditShortVideoActivity.EditCallback listener) {
        this.editListener = listener;
    }

    /**
     * Registers the video callbacks that size this layer; without this call the layer keeps its
     * constructed size.
     */
    public void setITrimmerVideoViewFace(@NonNull final org.wysaid.view.c_2 videoView) {
        this.videoView = videoView;
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Size and tall flag are taken from the first prepare; later prepares are ignored.
                if(!prepared) {
                    prepared = true;
                    final int w = mp.getVideoWidth();
                    final int h = mp.getVideoHeight();
                    updateTallFlag(w, h);
                    resizeToVideo(w, h);
                    Logger2.debug(TAG, "onPrepared w=" + w + h);
                }
            }
        });
        videoView.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
                // Size changes can arrive off the main thread, and layout params must be touched
                // on the UI thread, so the resize is posted to the view's queue in that case;
                // tallVideo keeps the value from the first prepare.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    Logger2.debug(TAG, "onVideoSizeChanged w=" + width + height);
                    videoView.post(new Runnable() {
                        @Override
                        public void run() {
                            resizeToVideo(width, height);
                        }
                    });
                } else {
                    resizeToVideo(width, height);
                }
            }
        });
    }

    public void bindMenus(StickerMenuView stickerMenu, SubTitleMenuView subTitleMenu) {
        this.stickerMenu = stickerMenu;
        this.subTitleMenu = subTitleMenu;
    }

    public void setEditMenuGroup(ItemAnimationManager group) {
        editMenuGroup = group;
    }

    @Override
    protected void onAttachedToWindow() {
        attached = true;
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onItemSelected(@NonNull OverlayItem item) {
        // Kind 2 is reported as a subtitle and kind 1 as a sticker; both go on the layer, while
        // kind 3 only shows its title as a filter tip.
        if (item.kind == 2 || item.kind == 1) {
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }
            // An item neither enabled nor shown is downloaded instead of added; the download
            // result later refreshes the menus through handleDownloadMessage.
            if (!item.enabled && !item.shown) {
                StickerLoader.getInstance().download(context, item);//下载
            } else {
                Watermark2 sticker = stickerContainer.addSticker(item);
                // addSticker may return null; then nothing joins the selection, but the selection
                // is still reported.
                if (sticker != null) {
                    selectedItems.add(sticker);
                    if (subTitleMenu != null && TextUtils.isEmpty(sticker.getText()) && sticker.getType() == 0) {
                        subTitleMenu.setOkText("");
                    }
                }
                reportSelection(item);
            }
        } else if (item.kind == 3) {
            showFilterName(item);
        }
    }

    /**
     * Sends the item's key under the subtitle or sticker event prefix that matches its kind; other
     * kinds send nothing.
     */
    private void reportSelection(OverlayItem item) {
        if (item.kind == 2) {
            AppStatistics.sendSelectedEvent("ugc_subtitle_select_", item.key);
        }
        if (item.kind == 1) {
            AppStatistics.sendSelectedEvent("ugc_stickers_select_", item.key);
        }
    }

    @Override
    public void onTipDismissed() {
        hideFilterName();
    }

    @Override
    public void applySelection() {
        if (ListUtils.isEmpty(selectedItems)) {
            stickerContainer.restoreStickers(selectedItems);
        } else {
            // Items are reset and the list cleared after being handed back, so a later
            // finishEditing cannot move them into hiddenItems.
            stickerContainer.restoreStickers(selectedItems);
            for (int i = 0; i < selectedItems.size(); i++) {
                selectedItems.get(i).reset();
            }
            selectedItems.clear();
        }
    }

    @Override
    public void finishEditing() {
        if (!ListUtils.isEmpty(selectedItems)) {
            StickerItem sticker = stickerContainer.getCurrentItem();
            // A subtitle source with no text reopens the text dialog and returns, so the session
            // stays in edit mode until text is given.
            if (sticker != null && sticker.bitmapSource != null && sticker.bitmapSource.kind == 2
                    && TextUtils.isEmpty(sticker.getText())) {
                onStickerDragEnd(sticker);
                return;
            }
            // Subtitles left without text are dropped from both the selection and the layer; for
            // example, a selection of subtitle "hi", an empty subtitle and a sticker keeps the
            // first and last, which then move to hiddenItems.
            List<Watermark2> unavailable = new ArrayList<>();
            for (int i = 0, size = selectedItems.size(); i < size; i++) {
                if (selectedItems.get(i).getType() == 0
                        && TextUtils.isEmpty(selectedItems.get(i).getText())) {
                    unavailable.add(selectedItems.get(i));
                }
            }
            if (!ListUtils.isEmpty(unavailable)) {
                selectedItems.removeAll(unavailable);
                stickerContainer.removeStickers(unavailable);
            }

            hiddenItems.addAll(selectedItems);
            selectedItems.clear();
        }
        // Runs even when nothing was selected: edit mode ends, the cached watermarks are dropped
        // and the listener is told editing is done.
        if (stickerContainer != null) {
            stickerContainer.setEditMode(false);
        }

        if(watermarks != null) {
            watermarks.clear();
            watermarks = null;
        }

        if (editListener != null) {
            editListener.onEditDone();
        }
    }

    /**
     * Stores the result in watermarks as well as returning it; the result can be null.
     */
    public List<Watermark> generateWatermarks(final int w, final int h) {
        watermarks = collectWatermarks(w, h);
        return watermarks;
    }

    /**
     * Returns null when there is no layer or it holds no items; otherwise groups the items,
     * renders each group, which sets its imagePath, and converts the groups that got a path.
     */
    public List<Watermark> collectWatermarks(int w, int h) {
        if(stickerContainer != null) {
            SparseArrayCompat<StickerItem> stickerItems = stickerContainer.getAllStickerItmes();
            if (stickerItems != null && stickerItems.size() > 0) {
                List<StickerGroup> stickerGroups = groupStickerItems(stickerItems);
                int i = 0;
                for (int count = stickerGroups.size(); i < count; i++) {
                    StickerGroup group = stickerGroups.get(i);
                    renderStickerImage(group, w, h);
                }

                List<Watermark> watermarks = toWatermarks(stickerGroups);
                return watermarks;
            }
        }
        return null;
    }

    /**
     * Each image is a full w by h frame, so every watermark is placed at 0,0; groups with no image
     * path, such as priority 2005 groups or ones whose file failed to open, are skipped.
     */
    private List<Watermark> toWatermarks(@NonNull List<StickerGroup> groups) {
        List<Watermark> watermarks = new ArrayList<>();
        for (StickerGroup group : groups) {
            if (!TextUtils.isEmpty(group.imagePath)) {
                watermarks.add(new Watermark(group.imagePath, 0, 0));
            }
        }
        return watermarks;
    }

    private void renderStickerImage(@NonNull StickerGroup group, int w, int h) {
        // Priority 2005 groups are not drawn, so they keep a null imagePath.
        if(group.type == 2005) {
            return;
        }

        List<StickerItem> items = group.items;
        Matrix screenMatrix = new Matrix();
        // The scale is measured size over output size; for example, a view measured 360 wide over
        // a 720 wide output gives 0.5 in x.
        screenMatrix.postScale(1.0f * getMeasuredWidth() / w, 1.0f * getMeasuredHeight() / h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        float[] values =  new float[9];
        screenMatrix.getValues(values);
        // The normalized values become customMatrix, whose translation and scale are applied to
        // every item below.
        MatrixHelper helper = new MatrixHelper(values).normalize();

        Matrix customMatrix = new Matrix();
        customMatrix.setValues(helper.toValues());

        Matrix matrix = new Matrix();
        float[] mix = new float[9];
        StickerItem item;
        Bitmap pre;
        for (int i = 0, size = items.size(); i < size; i++) {
            item = items.get(i);
            // Items of priority 2005 are skipped inside a group as well.
            if(item.bitmapSource.priority == 2005) {
                continue;
            }
            pre = item.bitmap;
            // The drawn bitmap comes from the loader: an effect bitmap built from the cache id at
            // bitmapBounds size, or else the preview bitmap of the item's source.
            if (item.useCache) {
                pre = StickerLoader.getInstance().createEffectBitmap(item.bitmapBounds.width(),
                        item.bitmapBounds.height(), item.cacheId);
            } else {
                pre = StickerLoader.getInstance().getPreviewBitmap(item.bitmapSource);
            }

            // The item's own matrix followed by customMatrix; only the default drawing branch uses
            // it.
            matrix.reset();
            matrix.set(item.matrix);
            matrix.postConcat(customMatrix);
            // mix holds customMatrix alone, so the offsets and scales below come from the screen
            // mapping, not from the item; the offsets are truncated to whole pixels.
            customMatrix.getValues(mix);

            final int offsetX = (int)mix[Matrix.MTRANS_X];
            final int offsetY = (int)mix[Matrix.MTRANS_Y];
            final float scaleX = mix[Matrix.MSCALE_X];
            final float scaleY = mix[Matrix.MSCALE_Y];

            // Mode 2 draws the bitmapBounds part of the bitmap into a rectangle that starts at x 0
            // and spans the item's top and bottom, in canvas space shifted and scaled by the
            // screen mapping.
            if (item.mode == 2) {

                canvas.save();
                canvas.translate(offsetX, offsetY);
                canvas.scale(scaleX, scaleY);
                RectF rectF = new RectF(0, item.bounds.top, pre.getWidth(), item.bounds.bottom);
                rectF.set(0, item.bounds.top, pre.getWidth() << 1, item.bounds.bottom);
                canvas.drawBitmap(pre, item.bitmapBounds, rectF, item.iconPaint);
                canvas.restore();
            } else if (item.mode == 2003) {
                canvas.save();
                canvas.translate(offsetX, offsetY);
                canvas.scale(scaleX, scaleY);
                canvas.rotate(item.rotation, item.frame.centerX(), item.frame.centerY());
                // For example, bounds 80 wide and 50 high give a radius of 25, drawn at left plus
                // 40 and top plus 25 after rotating about the frame's centre.
                float radius = Math.min(item.bounds.height() / 2f, item.bounds.width() / 2f);    // 半径
                canvas.drawCircle(item.bounds.left + item.bounds.width() / 2f,
                        item.bounds.top + item.bounds.height() / 2f, radius, item.paint);
                canvas.restore();
            } else {
                canvas.save();
                item.drawBitmap(canvas, matrix);
                canvas.restore();
            }

            // Text is drawn for every item that was not skipped, after its shape and under the
            // same shift and scale, with the item's rotation.
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.scale(scaleX, scaleY);
            item.drawText(canvas, item.rotation);
            canvas.restore();
        }

        // The sticker folder is created if missing, so opening the output file does not fail for
        // that reason.
        File parentFile = new File(RecordingPaths.getStickerBasePath());
        if(!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            // The name is the group id plus tmp.png, so a group id of 0 writes 0tmp.png and a
            // later render with the same id overwrites it.
            File file = new File(RecordingPaths.getStickerBasePath() + File.separator + group.id + "tmp.png");
            fos = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            Logger2.debug(TAG, "save sticker pre image to:" + RecordingPaths.getStickerPath());

            // The path is set only after the PNG is written; if the file cannot be opened it stays
            // null and toWatermarks drops the group.
            group.imagePath = file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled and the stream closed whether or not the write succeeded.
            if(bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            IoUtils.close(fos);
        }
    }

    /**
     * Walks the items in key order: runs of ordinary items share a type 2000 group, and each
     * priority 2005 item gets its own group and ends the current run. For example, items a, b, R
     * (priority 2005), c give groups 0 with a and b, 2 with R, and 3 with c, each id being the
     * index of the item that opened it.
     */
    private List<StickerGroup> groupStickerItems(SparseArrayCompat<StickerItem> stickerItems) {
        StickerGroup background = null;
        List<StickerGroup> groups = new ArrayList<>();
        for (int i = 0, count = stickerItems.size(); i < count; i++) {
            if (background == null) {
                background = new StickerGroup();
                background.id = String.valueOf(i);
                background.type = 2000;
            }
            StickerItem item = stickerItems.get(stickerItems.keyAt(i));
            if (item.bitmapSource.priority == 2005) {

                StickerGroup resident = new StickerGroup();
                resident.id = String.valueOf(i);
                resident.type = 2005;
                resident.items.add(item);
                groups.add(resident);
                background = null;
                continue;
            }
            background.items.add(item);
            // The contains check keeps the open group from being listed twice as more items join
            // it.
            if (!groups.contains(background)) {
                groups.add(background);
            }
        }
        return groups;
    }

    /**
     * Built once and reused; it fades the tip from opaque to clear over 1500 ms and then hides it.
     * hideFilterName drops it, so the next tip builds a new one.
     */
    private AlphaAnimation tipAnimation;
    private void showFilterName(@NonNull OverlayItem item) {
        if (filterNameText != null) {
            filterNameText.setVisibility(VISIBLE);
            filterNameText.setText(item.title);
            if (tipAnimation == null) {
                tipAnimation = new AlphaAnimation(1.f, 0.f);
                tipAnimation.setDuration(1500);
                tipAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        filterNameText.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            filterNameText.startAnimation(tipAnimation);
        }
    }

    private void hideFilterName() {
        if (tipAnimation != null) {
            tipAnimation = null;
        }
        if (filterNameText != null) {
            filterNameText.setVisibility(GONE);
        }
    }

    @Override
    public void onEditEnter() {
        // Each session starts with a fresh list; items kept earlier are already in hiddenItems.
        selectedItems = new ArrayList<>();
        hideNoAreaText();
        if(stickerContainer != null) {
            stickerContainer.setEditMode(true);
        }
    }

    @Override
    public void onEditExit() {
        // Unfinished selections are handed to applySelection while the list still exists, before
        // it is set to null.
        applySelection();
        selectedItems = null;
        hideNoAreaText();
        if (stickerContainer != null) {
            stickerContainer.setEditMode(false);
        }
    }

    @Override
    public void onStickerChanged(StickerItem item) {
        // Does nothing until a menu group is set; type 0 selects the subtitle menu at index 2,
        // type 1 the sticker menu at index 3, and both set the layer's edit type and the menu's
        // pending style.
        if(editMenuGroup == null) {
            return;
        }
        if(item.getType() == 0) {
            setCurrentEditType(0);
            subTitleMenu.setPendingItem(item.getStyle());
            editMenuGroup.select(2);
        } else if(item.getType() == 1){
            setCurrentEditType(1);
            stickerMenu.setPendingItem(item.getStyle());
            editMenuGroup.select(3);
        }
    }

    @Override
    public void onStickerMoving(Watermark2 item) {
        if(item != null) {
            // The no-area tip shows only while an item is moving over a tall video, and
            // onStickerReleased hides it again.
            if(noAreaText.getVisibility() == GONE && tallVideo) {
                noAreaText.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onStickerReleased(Watermark2 item) {
        if(item != null) {
            if(noAreaText.getVisibility() == VISIBLE && tallVideo) {
                noAreaText.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onStickerDeleted(Watermark2 item) {
        // Removes the item from both lists, resets it, clears the pending choice in the menu of
        // its type and reports the delete.
        if(item != null) {
            if(selectedItems.contains(item)) {
                selectedItems.remove(item);
            }
            if(hiddenItems.contains(item)) {
                hiddenItems.remove(item);
            }
            item.reset();
            if(item.getType() == 0) {
                subTitleMenu.setPendingItem(null);
                if (subTitleMenu != null) {
                    subTitleMenu.setOkText("");
                }
                AppStatistics.sendEventByName("ugc_subtitle_delete_click");
            } else if(item.getType() == 1){
                stickerMenu.setPendingItem((OverlayItem) null);
                AppStatistics.sendEventByName("ugc_stickers_delete_click");
            }
        }
    }

    @Override
    public void onStickerDragEnd(Watermark2 item) {
        // Only subtitles open the dialog; passing this as callback routes the result to
        // onTextConfirmed or onCancelled.
        if (item != null && item.getType() == 0) {
            currentItem = item;
            if (stickerLayer == null) {
                stickerLayer = new SubtitleEditDialog(getContext());
            }
            stickerLayer.showWithTitle(context, item.getText(), this);
        }
    }

    public boolean isRecognizing() {
        return stickerLayer != null && stickerLayer.isShowing();
    }

    @Override
    public void onStickerDragStart(Watermark2 item) {
        if(editMenuGroup != null) {
            // Keeps the menu's pending style in step with the item being dragged, by its type.
            if (item.getType() == 0) {
                if (!(subTitleMenu != null && TextUtils.isEmpty(item.getText()))) {
                    subTitleMenu.setOkText("");
                }else {
                    subTitleMenu.setOkText("");
                }
                subTitleMenu.setPendingItem(item.getStyle());
            } else if (item.getType() == 1) {
                stickerMenu.setPendingItem(item.getStyle());
            }
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onTextConfirmed(@NonNull String text, @NonNull int color) {
        // Applies the text with a white stroke and the chosen colour, then clears currentItem, so
        // a second confirm does nothing.
        if(currentItem != null) {
            currentItem.setTextStroke(text, Color.WHITE, color);
            currentItem = null;
            if (subTitleMenu != null) {
                subTitleMenu.setOkText(TextUtils.isEmpty(text) ? "" : "");
            }
        }
    }

    private void updateTallFlag(int width, int height) {
        // Zero sizes keep the previous flag; for example, 1080 by 2160 gives 2.0 and counts as
        // tall, while 1080 by 1440 gives about 1.33 and does not.
        if(width > 0 && height > 0) {
            float ratio = (float) height / width;
            tallVideo = ratio >= 16f / 9;
        }
    }

    private void hideNoAreaText() {
        noAreaText.setVisibility(GONE);
    }

    private void resizeToVideo(int width, int height) {
        // Skipped when detached, when there are no layout params, or when the size is already the
        // same.
        if(attached) {
            ViewGroup.LayoutParams viewParams = getLayoutParams();
            if (viewParams == null || noAreaText == null || (viewParams.width == width && viewParams.height ==
                    height)) {
                return;
            }

            viewParams.width = width;
            viewParams.height = height;

            ViewGroup.LayoutParams params = noAreaText.getLayoutParams();
            // The tip is 18 percent of the video height, rounded, but at least 40 dp; for example,
            // a height of 1280 gives 230 px, while a height of 400 gives 72 px, which is raised to
            // 40 dp.
            params.height = (int) (0.18f * height + 0.5) < DensityUtil.dipToPx(getContext(), 40) ? DensityUtil.dipToPx
                    (getContext(), 40) : (int) (0.18f * height + 0.5);
            noAreaText.setLayoutParams(params);
            setLayoutParams(viewParams);
            // The layer keeps the video's own pixels, in which the stickers' picture is drawn, and
            // shows scaled to fit its parent, centred, as the video view fits the video.
            if (width > 0 && height > 0) {
                View parent = (View) getParent();
                // For example, a 1080 by 1920 parent over a 720 by 1280 video gives min(1.5, 1.5),
                // a scale of 1.5.
                float scale = Math.min(1f * parent.getWidth() / width, 1f * parent.getHeight() / height);
                setScaleX(scale);
                setScaleY(scale);
            }

            // The layer gets the same bottom height as the tip.
            stickerContainer.setBottomHeigth(params.height);
        }
    }

    public void setCurrentEditType(int stickerGroup) {
        // Writes the layer's stickerGroup field directly.
        stickerContainer.stickerGroup = stickerGroup;
    }

    /**
     * Ends the view's use of downloads and of the loader, after clearing the selection and
     * resetting every kept item.
     */
    public void reset() {
        if(!ListUtils.isEmpty(selectedItems)) {
            selectedItems.clear();
        }
        if(!ListUtils.isEmpty(hiddenItems)) {
            for (Watermark2 item : hiddenItems) {
                item.reset();
            }
            hiddenItems.clear();
        }

        detachDownloadHandler();
        StickerLoader.getInstance().release();
    }

    private void attachDownloadHandler(){
        // Downloads are enabled and this handler is installed only if the manager has a holder
        // that does not already use it; the message sent then goes through dispatchMessage, where
        // a null object is ignored.
        DownloadManager2.sEnabled = true;
        if(DownloadManager2.getInstance().getHandlerHolder() != null && ! messageHandler.equals(DownloadManager2.getInstance().getHandlerHolder().getUiHandler())) {
            DownloadManager2.getInstance().getHandlerHolder().setUiHandler(messageHandler);
            messageHandler.sendEmptyMessage(6);
        }
    }

    private void detachDownloadHandler(){
        // The holder's handler is cleared only if it is this view's, so a handler set by another
        // view stays.
        DownloadManager2.sEnabled = false;
        if(DownloadManager2.getInstance().getHandlerHolder() != null && messageHandler.equals(DownloadManager2.getInstance().getHandlerHolder().getUiHandler())) {
            DownloadManager2.getInstance().getHandlerHolder().setUiHandler((Handler) null);
        }
    }

    private void dispatchMessage(Message msg) {
        Logger2.error(TAG, " handleMessage : " + msg.what + "" + msg.obj);
        // Types 5 and 6 carry download objects; 9, 10 and 12 are only logged, and other types are
        // ignored.
        switch (msg.what) {
            case 9:
            case 10:
            case 12:
                Logger2.debug(TAG, "handler  net" + msg.what);
                break;
            case 5:
                handleDownloadMessage(msg);
                break;
            case 6:
                handleDownloadMessage(msg);
                break;
            default:
                break;
        }
    }

    private void handleDownloadMessage(final Message msg) {
        if (msg.obj != null) {
            DownloadObject dobj = (DownloadObject) msg.obj;
            // Only download objects whose video id starts with sticker_ are handled; finished,
            // failed and paused states refresh both menus, and the failed and paused ones also
            // show a toast.
            if (dobj == null || !dobj.getVideoId().startsWith("sticker_"))
                return;
            switch (dobj.state){
                case FINISHED:
                    stickerMenu.refresh();
                    subTitleMenu.refresh();
                    break;
                case FAILED:
                case PAUSING_NO_NETWORK:
                case PAUSING_NO_WIFI:
                case PAUSING_SDFULL:
                    stickerMenu.refresh();
                    subTitleMenu.refresh();
                    ToastUtils.showShort("");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Forwards every message to the owning view on the handler's looper.
     */
    static class StickerMessageHandler extends Handler {
        private StickerView owner;

        public StickerMessageHandler(StickerView owner){
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            owner.dispatchMessage(msg);
        }
    }

    /**
     * Unit of rendering: id comes from the index of the item that opened the group, type is 2000
     * or 2005 as set by groupStickerItems, and imagePath is filled by renderStickerImage.
     */
    public static class StickerGroup {
        public long startTime  = -1;
        public String id;
        public List<StickerItem> items = new ArrayList<>();
        public String imagePath;
        public float offsetX;
        public float offsetY;
        public int type;
    }
}
