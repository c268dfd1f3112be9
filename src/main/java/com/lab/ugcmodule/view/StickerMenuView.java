/*
 * Shows a horizontal sticker picker inside a supplied container and reports choices and button
 * presses to listeners. show inflates the menu on first use, and ButterKnife binds the list and
 * the cancel and confirm buttons. initRecycler fills the adapter with local style items, then asks
 * StickerLoader for more; onSuccess posts those results to the handler before touching the
 * adapter. Each StickerViewHolder derives an item's enabled and visible flags from the loader's
 * download state and shows a spinner, a download icon or neither. setMenuListener and
 * setEditListener must be called before the first show: the adapter copies the menu listener when
 * it is created, and show uses the edit listener unchecked.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.file.WeakHandler;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.media.ListUtils;
import com.lab.ugcmodule.EditShortVideoActivity;
import com.lab.ugcmodule.model.OverlayItem;
import com.lab.ugcmodule.sticker.StickerLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.smart.video.R;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.view.WrapperRecyclerViewLayoutManager;

public class StickerMenuView implements StickerLoader.LoadCallback, ItemAnimationManager.AnimatedItem {

    private View rootView;
    private ViewGroup container;
    private Context context;
    private Unbinder unbinder;
    /**
     * The adapter receives this once in initRecycler, so replacing it later changes the button
     * callbacks but not the per-item selection callback.
     */
    private StickerMenuListener callback;
    private EditShortVideoActivity.EditCallback editListener;
    private StickerAdapter adapter;
    /**
     * Queues onSuccess list updates so the adapter is changed from a posted runnable rather than
     * inside the loader callback.
     */
    private Handler handler = new WeakHandler<>(this);

    @BindView(R.id.sticker_list_rlv)
    RecyclerView mRecyclerView;

    public static class StickerAdapter extends RecyclerView.Adapter {

        private List<OverlayItem> stickers;
        private Context context;
        private StickerMenuListener listener;

        public StickerAdapter(Context context, StickerMenuListener listener) {
            this.context = context;
            this.listener = listener;
            this.stickers = new ArrayList<>();
        }

        /**
         * Ignores lists that ListUtils.isEmpty rejects. It does not notify the RecyclerView, so
         * callers adding items after setAdapter must call notifyDataSetChanged, as onSuccess does.
         */
        public void addStickers(List<OverlayItem> stickers) {
            if (!ListUtils.isEmpty(stickers)) {
                this.stickers.addAll(stickers);
            }
        }

        public StickerViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, com.lab.ugcmodule.R.layout.edit_sticker_item_view, null);
            StickerViewHolder holder = new StickerViewHolder(view);
            return holder;
        }

        public void bind(StickerViewHolder holder, final int position) {
            holder.bind(stickers.get(position), listener);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bind((StickerViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }

        public void onStickerAdded(OverlayItem item) {

        }

    }

    /**
     * Rebinding reuses the same thumbnail, spinner and icon views, so every branch of bind sets
     * both indicators.
     */
    public static class StickerViewHolder extends RecyclerView.ViewHolder {

        private FilterImageView image;
        private ProgressBar progress;
        private ImageView downloadIcon;

        public StickerViewHolder(View itemView) {
            super(itemView);
            image = (FilterImageView) itemView.findViewById(com.lab.ugcmodule.R.id.edit_sticker_item_img);
            progress = (ProgressBar) itemView.findViewById(com.lab.ugcmodule.R.id.edit_sticker_item_download);
            downloadIcon = (ImageView) itemView.findViewById(com.lab.ugcmodule.R.id.edit_sticker_item_download_img);
        }

        public void bind(final OverlayItem item, final StickerMenuListener listener) {
            // Items flagged shown keep their flags unchanged. For other items, an enabled item
            // stays enabled, and a disabled one becomes enabled once the loader reports it
            // downloaded.
            if (!item.shown) {
                if (!item.enabled) {
                    if (StickerLoader.getInstance().isDownloaded(item)) {
                        item.enabled = true;
                    } else {
                        item.enabled = false;
                    }
                } else {
                    item.enabled = true;
                }
                // Example: an item that is not downloaded but is downloading gets enabled false
                // and visible true, so the spinner shows and the download icon hides.
                if (StickerLoader.getInstance().isDownloading(item)) {
                    item.visible = true;
                } else {
                    item.visible = false;
                }
            }
            if (item.shown) {
                // the path names a drawable resource id
                image.setImageDrawable(itemView.getResources().getDrawable(
                        Integer.valueOf(ImageDownloader.Scheme.DRAWABLE.crop(item.fallbackPath)).intValue()));
            } else {
                // Other items load their thumbnail from the path through the shared image loader,
                // with a placeholder until it arrives.
                ImageLoadManager.getInstance().displayImage(item.fallbackPath, image, ImageLoadManager.getPlaceholderOptions());
            }
            // A running download takes precedence over the download icon; an enabled, idle item
            // shows neither.
            if (item.visible) {
                progress.setVisibility(View.VISIBLE);
                downloadIcon.setVisibility(View.GONE);
            } else if (!item.enabled) {
                progress.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.VISIBLE);
            } else {
                downloadIcon.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            }
            // Each bind sets a new listener, replacing the one from the previous item this holder
            // showed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // For an item not yet downloaded, the spinner appears at once, before the
                        // listener reacts. With a null listener the click does nothing.
                        if (!item.enabled) {
                            progress.setVisibility(View.VISIBLE);
                            downloadIcon.setVisibility(View.GONE);
                        }
                        listener.onStickerSelected(item);
                    }
                }
            });
        }

    }

    /**
     * What the sticker layer does for the sticker, subtitle and filter menus.
     */
    public interface Callback {
        void onItemSelected(OverlayItem item);

        void onTipDismissed();

        void applySelection();

        void finishEditing();

        void onEditEnter();

        void onEditExit();
    }

    /**
     * Told by the subtitle and filter menus as they open, close, confirm and select.
     */
    public interface MenuListener {
        void onShow();

        void onHide();

        void onConfirm();

        void onFilterHide();

        void onItemSelected(OverlayItem item);
    }

    /**
     * Receives the menu's show, hide and button events and, through the adapter, each tapped
     * sticker.
     */
    public interface StickerMenuListener {

        void onShow();

        public void onHide();

        public void onCancel();

        public void onConfirm();

        public void onReset();

        public void onStickerSelected(OverlayItem item);

    }

    public StickerMenuView(Context context, @NonNull FrameLayout container) {
        this.container = container;
        this.context = context;
    }

    public void setEditListener(EditShortVideoActivity.EditCallback listener) {
        this.editListener = listener;
    }

    public void setMenuListener(StickerMenuListener callback) {
        this.callback = callback;
    }

    /**
     * Tells the list which sticker is being edited on the video.
     */
    public void setPendingItem(OverlayItem item) {
        // Before createView has run there is no adapter, so the item is dropped.
        if (adapter != null) {
            adapter.onStickerAdded(item);
        }
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.edit_menu_cancel)
    public void onClickCancel() {
        if (editListener != null) {
            // The edit listener is told first, then the menu listener, and then the statistics
            // event is sent.
            editListener.onExitRequested(false);
        }
        if (callback != null) {
            callback.onCancel();
        }
        AppStatistics.sendEventByName("ugc_stickers_cancel_click");
    }


    @OnClick(R.id.edit_menu_release)
    public void onClickOk() {
        if (callback != null) {
            callback.onConfirm();
        }
        AppStatistics.sendEventByName("ugc_stickers_complete_click");
    }

    @Override
    public void show() {
        // The first show inflates the view and adds it to the container; later shows only make it
        // visible again.
        if (rootView == null) {
            createView();
            container.addView(rootView);
        }
        rootView.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onShow();
        }
        // Hides the editor's own menu while this one shows; editListener must already be set here.
        editListener.setMenuVisible(View.GONE);
    }

    @Override
    public void hide() {
        if (rootView != null) {
            // onHide fires only on a change from visible to gone, so repeated hides, or a hide
            // before show, report nothing.
            if (rootView.getVisibility() == View.VISIBLE) {
                rootView.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onHide();
                }
            }
        }
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void destroy() {
        // Unbinding clears mRecyclerView and the button listeners. Once rootView is dropped, the
        // next show inflates and binds a fresh view and adapter.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (rootView != null) {
            rootView = null;
        }
    }

    @Override
    public View createView() {
        if (rootView == null) {
            rootView = View.inflate(context, com.lab.ugcmodule.R.layout.edit_stick_menu_view, null);
            // Binding must precede initRecycler, because binding is what assigns mRecyclerView.
            unbinder = ButterKnife.bind(this, rootView);
            initRecycler();
        }
        return rootView;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    private void initRecycler() {
        WrapperRecyclerViewLayoutManager layoutManager = new WrapperRecyclerViewLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SubTitleMenuView.SpacingDecoration(DensityUtil.dp2px(context, 20));
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new StickerAdapter(context, callback);
        // Style items are added before the adapter is attached, so they need no notify. The load
        // then fetches more and calls back into onSuccess.
        adapter.addStickers(StickerLoader.getInstance().getStyleItems(1));
        mRecyclerView.setAdapter(adapter);
        StickerLoader.getInstance().load(0, false, this);
    }

    @Override
    public void onSuccess(final List<OverlayItem> overlay) {
        // rootView is checked before posting and again inside the runnable, because destroy may
        // clear it in between. A non-null rootView means createView ran, so adapter is set.
        if (rootView != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (rootView != null) {
                        adapter.addStickers(overlay);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Same forwarding as setPendingItem, and likewise dropped before the list exists.
     */
    public void addSticker(OverlayItem item) {
        if (adapter != null) {
            adapter.onStickerAdded(item);
        }
    }

}
