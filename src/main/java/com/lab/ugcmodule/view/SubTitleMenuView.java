/*
 * Builds and runs a bottom menu panel that shows overlay items in a horizontal list. On its first
 * show it inflates the layout, binds views with ButterKnife, and fills a StickerAdapter with the
 * loader's style items. It adds the panel to parent and asks StickerLoader for more items. Those
 * arrive in onSuccess and are appended on the handler. Selection is shared between the outer
 * class, the adapter and each holder's click listener: selectedItem marks the highlighted item
 * through its flagged field, and committedItem is the last one confirmed. Picks flow through
 * onItemSelected to callback.applyEffect and the MenuListener. getType returns 2 here, so the
 * type-4 branches run only when getType is overridden.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.file.WeakHandler;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.media.ListUtils;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.lab.ugcmodule.EditShortVideoActivity;
import com.lab.ugcmodule.model.OverlayItem;
import com.lab.ugcmodule.model.StickerCategory;
import com.lab.ugcmodule.sticker.StickerLoader;
import com.smart.video.R;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

import java.util.ArrayList;
import java.util.List;

public class SubTitleMenuView implements StickerLoader.LoadCallback, ItemAnimationManager.AnimatedItem {
    /**
     * Loader results are posted through this handler before touching the adapter.
     */
    private Handler handler = new WeakHandler<>(this);

    protected View view;
    protected Unbinder unbinder;
    protected final EditShortVideoActivity.EditCallback callback;
    // committedItem: item confirmed with OK; selectedItem: item currently highlighted in the list
    protected OverlayItem committedItem, selectedItem;
    /**
     * Only stored here and passed on to adapter.selectItem.
     */
    private OverlayItem pendingItem;
    protected final Context context;
    /**
     * Stays true until a kind-3 item is picked, and onClickOk resets it to true. Cancel and hide
     * read it to decide whether to restore committedItem.
     */
    private boolean filterNotChanged = true;

    protected StickerAdapter adapter;
    protected StickerMenuView.MenuListener listener;

    @BindView(R.id.subtitle_list_rlv)
    public RecyclerView mRecyclerView;

    @BindView(R.id.edit_menu_release)
    TextView mOkTxtView;

    protected ViewGroup parent;

    public SubTitleMenuView(@NonNull Context context, @NonNull ViewGroup parent, @NonNull EditShortVideoActivity.EditCallback callback) {
        this.context = context;
        this.parent = parent;
        this.callback = callback;
    }

    public void setMenuListener(StickerMenuView.MenuListener listener) {
        this.listener = listener;
    }

    public void setOkText(@NonNull String text) {
        if (mOkTxtView != null) {
            mOkTxtView.setText(text);
        }
    }

    @OnClick(R.id.edit_menu_cancel)
    public void onClickCancel() {
        if (callback != null) {
            // If a filter was picked since the last OK, the highlight and the applied effect roll
            // back to committedItem, which must be non-null here because it is flagged after the
            // swap.
            if (getType() == 4) {
                if (!filterNotChanged) {
                    selectedItem.flagged = false;
                    selectedItem = committedItem;
                    selectedItem.flagged = true;
                    callback.applyEffect(selectedItem);
                }
                callback.onExitRequested(false);
                AppStatistics.sendEventByName("ugc_filter_cancel_click");
            } else if (getType() == 2) {
                if (callback != null) {
                    callback.onExitRequested(false);
                }
                AppStatistics.sendEventByName("ugc_subtitle_cancel_click");
            }

        }
    }

    @OnClick(R.id.edit_menu_release)
    public void onClickOk() {
        // For type 2, OK only notifies the listener; no item is recorded as committed.
        if (getType() == 2) {
            if (listener != null) {
                listener.onConfirm();
            }

            AppStatistics.sendEventByName("ugc_subtitle_complete_click");
        }

        // The selection becomes committed only when a callback exists.
        if (getType() == 4) {
            filterNotChanged = true;
            if (callback != null) {
                committedItem = selectedItem;
                callback.onEditDone();
            }
            AppStatistics.sendEventByName("ugc_filter_complete_click");
        }
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void show() {
        // Everything below runs once; later calls only make the existing view visible again.
        if (view == null) {
            createView();

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);

            // 20dp gap before every item, plus after the last one (see SpacingDecoration).
            int paddingInsets = DensityUtil.dpToPx(context, 20);
            SubTitleMenuView.SpacingDecoration spacingDecoration = new SubTitleMenuView.SpacingDecoration(paddingInsets);
            mRecyclerView.addItemDecoration(spacingDecoration);

            StickerCategory menu = new StickerCategory();
            menu.name = "字幕";
            menu.items = new ArrayList<>();
            // Items from getStyleItems(0) go first, and items from the async load are appended
            // after them in onSuccess.
            List<OverlayItem> items = StickerLoader.getInstance().getStyleItems(0);
            menu.items.addAll(items);

            adapter = new StickerAdapter(context, menu);
            mRecyclerView.setAdapter(adapter);

            // Added to parent only on this first build, so repeated shows never add it twice.
            parent.addView(view);

            // Results come back through onSuccess or onError of this object.
            StickerLoader.getInstance().load(1, false, this);
        }

        view.setVisibility(View.VISIBLE);

        if (callback != null) {
            // Hides the host's own menu while this panel is up.
            callback.setMenuVisible(View.GONE);
        }

        if (listener != null && getType() == 2) {
            listener.onShow();
        }
    }

    @Override
    public void hide() {
        // Acts only on a visible panel, so a second hide does nothing.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);

            if (getType() == 2) {
                // Clears the highlight so the next show starts with nothing selected.
                if (selectedItem != null && adapter != null) {
                    selectedItem.flagged = false;
                    adapter.notifyDataSetChanged();
                    selectedItem = null;
                }
                // listener is optional here, as in show, so it is null-checked before use.
                if (listener != null) {
                    listener.onHide();
                }

                // Puts the OK label back to its default text, since setOkText may have changed it.
                setOkText("完成");
            }

            if (getType() == 4) {
                // Rolls back only when a filter was picked and it differs from the committed one.
                if (!filterNotChanged && selectedItem != null && selectedItem != committedItem) {
                    selectedItem.flagged = false;
                    selectedItem = committedItem;
                    selectedItem.flagged = true;
                    callback.applyEffect(selectedItem);
                }

                if (listener != null) {
                    listener.onFilterHide();
                }
            }
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void destroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (view != null) {
            view = null;
        }
    }

    @Override
    public View createView() {
        if (view == null) {
            view = View.inflate(context, com.lab.ugcmodule.R.layout.edit_subtitle_menu_view, null);
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    /**
     * Kind 3 applies the effect through the callback at once and marks the filter as changed. Kind
     * 2 only notifies the listener. Other kinds are ignored.
     */
    public void onItemSelected(@NonNull OverlayItem item) {
        if (item.kind == 3) {
            filterNotChanged = false;
            callback.applyEffect(item);

            if (listener != null) {
                listener.onItemSelected(item);
            }

            AppStatistics.sendSelectedEvent("ugc_filter_select_", item.key);
        } else if (item.kind == 2 && listener != null) {
            listener.onItemSelected(item);
        }
    }

    @Override
    public void onSuccess(final List<OverlayItem> items) {
        // Results are dropped if the panel was never built.
        if (view != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the runnable because destroy can clear view before it
                    // runs.
                    if (view != null && adapter != null) {
                        adapter.addItems(items);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Before the first show there is no adapter, so the item is only stored.
     */
    public void setPendingItem(OverlayItem pendingItem) {
        this.pendingItem = pendingItem;
        if (adapter != null) {
            adapter.selectItem(pendingItem);
        }
    }

    /**
     * The view type is each item's kind, so kind 3 rows use the filter layout and all other kinds
     * use the sticker layout.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {
        private Context context;
        private StickerCategory menu;
        public List<OverlayItem> items;

        @Override
        public int getItemViewType(int position) {
            return items == null ? 0 : items.get(position).kind;
        }

        public StickerAdapter(Context context, StickerCategory menu) {
            this.context = context;
            this.menu = menu;

            items = new ArrayList<>();
            // Copies the category's items so addItems never changes menu.items.
            items.addAll(menu.items);
        }

        public void addItems(List<OverlayItem> collection){
            if (!ListUtils.isEmpty(collection)){
                items.addAll(collection);
            }
        }

        /**
         * Keeps the outer selectedItem and the flagged fields in step. With nothing selected, the
         * item is flagged. With a different item selected, the old one is unflagged and the new
         * one flagged. Picking the same item again triggers no redraw. Passing null clears any
         * selection.
         */
        public void selectItem(OverlayItem item) {
            if (item != null) {
                if (selectedItem == null) {
                    item.flagged = true;
                    notifyDataSetChanged();
                } else {
                    if (item != selectedItem) {
                        if (selectedItem.flagged) {
                            selectedItem.flagged = false;
                        }
                        selectedItem = item;
                        item.flagged = true;
                        notifyDataSetChanged();
                    }
                }
                selectedItem = item;
            } else {
                if (selectedItem != null) {
                    selectedItem.flagged = false;
                    selectedItem = null;
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;

            if (viewType == 3) {
                v = View.inflate(context, com.lab.ugcmodule.R.layout.edit_filter_item_view, null);
            } else {
                v = View.inflate(context, com.lab.ugcmodule.R.layout.edit_sticker_item_view, null);
            }

            return new StickerViewHolder(v);
        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public StickerCategory getMenu() {
            return menu;
        }
    }

    /**
     * Name, progress and download-icon views stay null when the inflated layout lacks them, so
     * bind uses each only for the kind whose layout has it.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ProgressBar downloadProgress;
        private ImageView downloadIcon;
        private FilterImageView image;

        public StickerViewHolder(View itemView) {
            super(itemView);

            image = (FilterImageView) itemView.findViewById(com.lab.ugcmodule.R.id.edit_sticker_item_img);

            View nameTxt = itemView.findViewById(com.lab.ugcmodule.R.id.edit_sticker_item_name_txt);
            if (nameTxt != null) {
                nameText = (TextView) nameTxt;
            }

            View downloadPb = itemView.findViewById(com.lab.ugcmodule.R.id.edit_sticker_item_download);
            if (downloadPb != null) {
                downloadProgress = (ProgressBar) downloadPb;
            }

            View downloadIconImg = itemView.findViewById(com.lab.ugcmodule.R.id.edit_sticker_item_download_img);
            if (downloadIconImg != null) {
                downloadIcon = (ImageView) downloadIconImg;
            }
        }

        public void bind(final OverlayItem item) {
            // Filter rows show their selected background from flagged and load the thumbnail
            // through the loader's thumbnail loader.
            if (item.kind == 3) {
                StickerLoader.ThumbnailLoader thumbnailLoader = StickerLoader.getInstance().getThumbnailLoader();
                image.setSelectImage(com.lab.ugcmodule.R.mipmap.edit_filter_select_bg);
                image.setSelected(item.flagged);

                thumbnailLoader.display(image, item);
                nameText.setText(item.title);
            } else if (item.kind == 2) {
                image.loadSelectImage(com.lab.ugcmodule.R.mipmap.edit_subtitle_select_bg,60);
                image.setSelected(item.flagged);

                // For items not marked shown, enabled becomes true once the loader reports the
                // item downloaded and then stays true. visible follows whether a download is in
                // progress.
                if (!item.shown) {
                    if (!item.enabled) {
                        boolean downloaded = StickerLoader.getInstance().isDownloaded(item);
                        if (!downloaded) {
                            item.enabled = false;
                        } else {
                            item.enabled = true;
                        }
                    } else {
                        item.enabled = true;
                    }

                    boolean downloading = StickerLoader.getInstance().isDownloading(item);
                    if (downloading) {
                        item.visible = true;
                    } else {
                        item.visible = false;
                    }
                }

                // visible shows the progress bar; otherwise a not-enabled item shows the download
                // icon; an enabled item shows neither.
                if (item.visible) {
                    downloadProgress.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                } else {
                    if (!item.enabled) {
                        downloadIcon.setVisibility(View.VISIBLE);
                        downloadProgress.setVisibility(View.GONE);
                    } else {
                        downloadIcon.setVisibility(View.GONE);
                        downloadProgress.setVisibility(View.GONE);
                    }
                }

                if (item.shown) {
                    Drawable drawable = itemView.getResources().getDrawable(Integer.valueOf(
                            ImageDownloader.Scheme.DRAWABLE.crop(item.fallbackPath)).intValue());
                    image.setImageDrawable(drawable);
                } else {
                    ImageLoadManager imageLoadManager = ImageLoadManager.getInstance();
                    imageLoadManager.displayImage(item.fallbackPath, image, ImageLoadManager.getPlaceholderOptions());
                }
            }

            // A new listener is set on every bind, so it always captures the item now in this row.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.kind == 3) {
                        // Clicking the highlighted filter again does nothing. Otherwise the old
                        // item is unflagged and redrawn at its position field, and the new one is
                        // selected.
                        if (!item.equals(selectedItem)) {
                            if (selectedItem != null) {
                                selectedItem.flagged = false;

                                adapter.notifyItemChanged(selectedItem.position);
                            }
                            image.setSelected(true);
                            item.flagged = true;
                            selectedItem = item;
                            onItemSelected(item);
                        }
                    } else if (item.kind == 2) {
                        // A not-yet-enabled item shows progress right away and is forwarded
                        // without becoming the selection.
                        if (!item.enabled) {
                            downloadProgress.setVisibility(View.VISIBLE);
                            downloadIcon.setVisibility(View.GONE);

                            onItemSelected(item);
                        } else {
                            if (!item.equals(selectedItem)) {
                                if (selectedItem != null && !item.equals(selectedItem)) {
                                    selectedItem.flagged = false;

                                    item.flagged = true;

                                    adapter.notifyDataSetChanged();
                                }

                                // This branch only runs for enabled items, so the item ends up
                                // flagged and drawn as selected.
                                item.flagged = item.enabled;
                                image.setSelected(item.enabled);

                                selectedItem = item;

                                onItemSelected(item);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Adds spacing to the left of every item and to the right of the last one only.
     */
    public static class SpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacingDecoration(int sapcing) {
            this.spacing = sapcing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;

            int pos = parent.getChildAdapterPosition(view);
            // E.g. 5 items, spacing 20px: every item gets left 20, and only position 4 also gets
            // right 20.
            if (pos == parent.getAdapter().getItemCount() - 1) {
                outRect.right = spacing;
            } else {
                outRect.right = 0;
            }
        }
    }
}
