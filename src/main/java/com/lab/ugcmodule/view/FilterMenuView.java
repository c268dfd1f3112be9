/*
 * Filter picker menu. On first show it builds a horizontal list with one item per entry of a_2.f,
 * all drawn over a shared background bitmap. It then submits BitmapLoadTask to a thread pool to
 * load a bitmap from the video path and replace that background. The task holds the menu weakly
 * and passes its scaled bitmap to setBackgroundBitmap, which posts applyBitmapRunnable through the
 * handler to update every item and redraw the list. Each show re-applies the selection after a
 * delay. destroy sets a flag and drops the handler, so runnables and bitmaps that arrive later do
 * nothing.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.kg.v1.file.WeakHandler;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppState;
import com.kg.v1.util.HelpThreadPool;
import com.lab.ugcmodule.EditShortVideoActivity;
import com.lab.ugcmodule.R;
import com.lab.ugcmodule.model.OverlayItem;
import com.lab.ugcmodule.model.StickerCategory;
import com.lab.ugcmodule.util.VideoFrameUtil;

import org.wysaid.a_2;
import org.wysaid.view.b_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.view.WrapperRecyclerViewLayoutManager;

public class FilterMenuView extends SubTitleMenuView{

    private b_2 filterView;
    private Bitmap backgroundBitmap;
    /**
     * Set to null in destroy. After that, setBackgroundBitmap stores the bitmap but no longer
     * posts anything.
     */
    private WeakHandler<FilterMenuView> handler = new WeakHandler<>(this);
    /**
     * Set in destroy and checked by both posted runnables, since either can run after the menu is
     * torn down.
     */
    private boolean destroyed = false;
    /**
     * Points every filter item at the latest backgroundBitmap and refreshes the list. It acts only
     * when the adapter is a StickerAdapter and the menu is not destroyed. The list is still
     * refreshed when the category is null.
     */
    private Runnable applyBitmapRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRecyclerView != null && !destroyed) {
                RecyclerView.Adapter recyclerAdapter = mRecyclerView.getAdapter();
                if (recyclerAdapter!=null && (recyclerAdapter instanceof StickerAdapter)) {
                    StickerCategory stickerCategory = ((StickerAdapter) recyclerAdapter).getMenu();
                    if (stickerCategory != null) {
                        List<OverlayItem> overlayItems = stickerCategory.items;
                        if (!ListUtils.isEmpty(overlayItems)) {
                            for (OverlayItem overLayItem : overlayItems) {
                                overLayItem.bitmap = backgroundBitmap;
                            }
                        }
                    }
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    public FilterMenuView(@NonNull Context context, @NonNull ViewGroup parent,
                                        @NonNull b_2 filterView,
                                        @NonNull EditShortVideoActivity.EditCallback callback) {
        super(context, parent, callback);
        this.filterView = filterView;

        // Placeholder background for the thumbnails until BitmapLoadTask delivers its bitmap.
        backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.transition_background);
    }

    @Override
    public int getType() {
        // This menu's type code. The delayed runnable in show compares getType() with 4 before
        // applying an effect.
        return 4;
    }

    @Override
    public void show() {
        // The list, its items and the loader task are created only on the first show. Later shows
        // just reveal the existing view.
        if (view == null) {
            createView();
            WrapperRecyclerViewLayoutManager verticalRecyclerVIewLayoutManager = new WrapperRecyclerViewLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(verticalRecyclerVIewLayoutManager);
            StickerCategory stickerCategory = new StickerCategory();
            stickerCategory.name = "滤镜";
            stickerCategory.items = new ArrayList<OverlayItem>();
            String []names = context.getResources().getStringArray(R.array.ugc_filter_effect_name);
            // names must have at least as many entries as a_2.f, because both are read at index m.
            // Each item's id is that index as text.
            for(int m = 0;m < a_2.f.length; ++m){
                OverlayItem item = OverlayItem.createBitmap(String.valueOf(m), m, a_2.f[m],names[m],backgroundBitmap);
                stickerCategory.items.add(item);
            }
            // The first item starts out selected, flagged and committed, so a_2.f must have at
            // least one entry.
            selectedItem = stickerCategory.items.get(0);
            selectedItem.flagged = true;
            committedItem = selectedItem;
            adapter = new StickerAdapter(context, stickerCategory);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addItemDecoration(new SpacingDecoration(DensityUtil.dip2px(context, 20)));
            parent.addView(view);
            // Decoding runs on the pool thread. The result comes back through setBackgroundBitmap.
            BitmapLoadTask task = new BitmapLoadTask(FilterMenuView.this, callback.getVideoPath());
            HelpThreadPool.getInstance().submit(task);
        }

        if(filterView != null) {
            filterView.setRepeatPlay(true);
        }
        view.setVisibility(View.VISIBLE);
        if (callback != null) {
            // Hides the activity's own menu while this one is visible.
            callback.setMenuVisible(View.GONE);
        }

        //延迟一段时间去触发应用滤镜
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null && !destroyed) {
                    if (getType() == 4 && selectedItem != null) {
                        callback.applyEffect(selectedItem);
                    }

                    if (selectedItem != null) {
                        adapter.notifyDataSetChanged();
                    }

                    if (listener != null) {
                        listener.onItemSelected(selectedItem);
                    }
                }
            }
        }, 150);
    }

    @Override
    public void destroy() {
        super.destroy();
        destroyed = true;
        if(handler != null){
            // Removing any pending applyBitmapRunnable before dropping the handler stops a late
            // frame from touching the list.
            handler.removeCallbacks(applyBitmapRunnable);
            handler = null;
        }
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        if (handler != null) {
            handler.post(applyBitmapRunnable);
        }
    }
    
    /**
     * Holds the menu only through a WeakReference, so a queued or running task does not keep a
     * destroyed menu reachable.
     */
    public static class BitmapLoadTask implements Runnable {
        private WeakReference<FilterMenuView> filterMenuRef;
        private String bitmapPath;

        private BitmapLoadTask(@NonNull FilterMenuView menuView, String bitmapPath) {
            filterMenuRef = new WeakReference<>(menuView);
            this.bitmapPath = bitmapPath;
        }

        @Override
        public void run() {
            // Checked before decoding so no work is done for a menu that is gone. It is checked
            // again after decoding, since the menu can be collected in between.
            if (filterMenuRef.get() != null) {
                Bitmap bitmap = VideoFrameUtil.loadBitmap(bitmapPath);
                int bHeight = bitmap.getHeight();
                int bWidth = bitmap.getWidth();
                int newSize = DensityUtil.dip2px(AppState.getContext(), 50);
                Matrix matrix = new Matrix();
                // Each side is scaled to newSize on its own, so the thumbnail is square whatever
                // the frame's shape. For example, a 1280x720 frame with newSize 150 scales by
                // 150/1280 in x and 150/720 in y.
                matrix.postScale(((float)newSize)/bWidth, ((float)newSize)/bHeight);
                //采样
                Bitmap otherBitmap = Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, matrix, false);
                // createBitmap can return the source itself. The source is recycled only when a
                // separate bitmap came back, so the bitmap handed to the menu is never recycled
                // here.
                if (!otherBitmap.equals(bitmap)) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } else {
                    otherBitmap = bitmap;
                }

                FilterMenuView menuView = filterMenuRef.get();
                if (menuView != null) {
                    menuView.setBackgroundBitmap(otherBitmap);
                }
            }
        }
    }
}
