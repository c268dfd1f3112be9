/*
 * Loads sticker and subtitle package lists for the editor and turns them into OverlayItem lists
 * for a LoadCallback. It reads a JSON cache file first, then fetches from the network when the
 * cache missed or a refresh was asked for, and rewrites the cache with the response. A per-type
 * volatile flag keeps a second load of the same type from starting while one is running. Download
 * state, directories and config rows for single items are looked up by a key built from the item
 * key. ThumbnailLoader applies filters to kind 3 item bitmaps on a worker thread and posts the
 * result to the main thread.
 */
package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadTask;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.util.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.file.WeakHandler;
import com.kg.v1.media.IoUtils;
import com.kg.v1.util.AppState;
import com.lab.ugcmodule.R;
import com.lab.ugcmodule.graphics.BitmapUtil;
import com.lab.ugcmodule.location.LocationInfo;
import com.lab.ugcmodule.location.LocationProviderImpl;
import com.lab.ugcmodule.model.OverlayItem;
import com.lab.ugcmodule.record.RecordingPaths;

import java.io.File;
import java.io.FileReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.db.StickerCfgModel;
import video.perfection.com.commonbusiness.db.StickerCfgModelAdapter;
import video.perfection.com.commonbusiness.model.StickerBean;
import video.perfection.com.commonbusiness.model.StickerPkgBean;
import video.perfection.com.commonbusiness.model.StickerPkgBeanWrapper;

public class StickerLoader {
    public static final String TAG = "StickerLoader";
    private static final String STICKER_CACHE_NAME = "sticker";
    private static final String SUBTITLE_CACHE_NAME = "subtitle";
    public static final int TYPE_SUBTITLE = 1;
    public static final int TYPE_STICKER = 0;

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares this one loader
     * and its loading flags.
     */
    private static StickerLoader instance = new StickerLoader();


    /**
     * Only initStore creates this; until then it is null and getStoreConfig returns null.
     */
    private LocationProviderImpl stickerStore;
    /**
     * Font, bitmap and typeface work, and the sticker list for getStyleItems(1), are delegated
     * here; the instance is made once in the private constructor.
     */
    private StickerLoader2 effectManager;
    private Handler uiHandler = new WeakHandler<>(this);
    private ThumbnailLoader thumbnailLoader;
    /**
     * Created lazily by load so that dispatchEvent has somewhere to keep the network
     * subscriptions.
     */
    private CompositeDisposable subscription;
    /**
     * Set when a load of that type starts and cleared on a cache hit or when the network call
     * ends. load ignores a request of the same type while the flag is set.
     */
    private volatile boolean stickerLoading = false;
    private volatile boolean subtitleLoading = false;

    private static boolean initialized = false;

    private StickerLoader() {
        effectManager = new StickerLoader2();
    }

    public static StickerLoader getInstance() {
        return instance;
    }

    private void initStore() {
        stickerStore = new LocationProviderImpl(AppState.getContext());
        stickerStore.start();
    }

    /**
     * Delegates to effectManager; it does not touch the cached package lists handled by load.
     */
    public void refresh() {
        effectManager.loadStickersAsync();
    }

    public void prepare(){

    }

    /**
     * A type other than TYPE_STICKER or TYPE_SUBTITLE starts nothing and calls no callback. A call
     * made while the same type is still loading is dropped, so its callback is never invoked.
     */
    public void load(final int type, final boolean refresh, final LoadCallback callback) {
        if (subscription == null) {
            subscription = new CompositeDisposable();
        }
        if (type == TYPE_STICKER && !stickerLoading) {
            loadSticker(type, callback, refresh);
        }
        if (type == TYPE_SUBTITLE && !subtitleLoading) {
            loadSubtitle(type, callback, refresh);

        }

    }

    /**
     * The flag is checked again here, so a direct call during a running load also does nothing.
     */
    private void loadSticker(final int type, final LoadCallback callback, final boolean refresh) {
        if (!stickerLoading) {
            stickerLoading = true;

            // Emits a single value once the cache read is done. The subscriber ignores that value
            // and always moves on to fetchSticker, which reads the flag itself.
            Flowable.create(new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                    // On a hit, readCache has already given the cached items to the callback;
                    // clearing the flag tells fetchSticker the network step is optional.
                    if (readCache(type, callback)) {
                        Logger2.log(TAG, "load data from cache>>>");
                        stickerLoading = false;
                    }

                    if (!emitter.isCancelled()) {
                        emitter.onNext(stickerLoading);
                    }
                }
            }, BackpressureStrategy.DROP).compose(ResponseTransformers.schedulersObservableTransformer())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Boolean result) throws Exception {
                            fetchSticker(type, callback, refresh);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                        }
                    });

        }

    }

    /**
     * Two paths reach this point. After a cache hit without refresh it returns at once, so the
     * callback got only the cached list. After a cache hit with refresh, the callback gets
     * onSuccess twice, first with the cached list and then with the network list.
     */
    private void fetchSticker(final int type, final LoadCallback callback, final boolean refresh) {
        // After a cache miss, stickerLoading is still true from loadSticker, so the network fetch
        // runs whatever refresh says.
        if (!stickerLoading && !refresh) {
            stickerLoading = false;
            return;
        }

        Logger2.log(TAG, "load data from net>>>");
        // Subscribes and observes on the io scheduler. Both consumers below, and so the callback,
        // run on an io thread and not on the main thread.
        FlowableTransformer ot = new FlowableTransformer() {
            @Override
            public org.reactivestreams.Publisher apply(Flowable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            }
        };
        // The type goes to the server as its decimal string, "0" for stickers. The disposable is
        // kept in subscription.
        dispatchEvent(ApiProvider.getInstance().getBaseService().getStickerPackages(String.valueOf(type)).
                compose(ResponseTransformers.<StickerPkgBeanWrapper>resultObservableTransformer()).
                compose(ot).subscribe(new Consumer<StickerPkgBeanWrapper>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull StickerPkgBeanWrapper resp) throws Exception {
                // Cleared before the response is handled, so a new load of this type can start
                // while this one writes the cache.
                stickerLoading = false;
                if (resp != null) {
                    Gson gson = new Gson();
                    // The whole wrapper is saved as JSON, the same shape readCache parses back
                    // with Gson.
                    String json = gson.toJson(resp);
                    // Same path readCache builds for TYPE_STICKER: the tmp dir string with the
                    // cache name appended and no separator added.
                    File file = new File(RecordingPaths.getStickerTmpDir() + STICKER_CACHE_NAME);
                    // An old cache file is deleted before the write. When there is none, the
                    // parent directories and an empty file are created first.
                    if (file.exists()) {
                        file.delete();
                    } else {
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();
                    }
                    FileUtils.writeText(json, file);
                    if (callback != null) {
                        if (resp.mStickerPkgs != null && resp.mStickerPkgs.size() > 0) {

                            // Only the first package is used. If its subList is null, the callback
                            // gets neither onSuccess nor onError.
                            StickerPkgBean pkgBean = resp.mStickerPkgs.get(0);
                            if (pkgBean.subList != null) {
                                List<OverlayItem> stickers = toStickerItems(type, pkgBean);
                                callback.onSuccess(stickers);
                            }
                        } else {
                            callback.onError(null);
                        }

                    }
                    Logger2.log(TAG, "save sticker succ cache to:" + file.toString());
                } else {
                    callback.onError(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                stickerLoading = false;
                if (callback != null) {
                    callback.onError(null);
                }
                Logger2.log(TAG, "save sticker err:" + throwable.toString());
            }
        }));
    }

    /**
     * Same cache-then-network flow as loadSticker, using subtitleLoading and the subtitle cache
     * file.
     */
    private void loadSubtitle(final int type, final LoadCallback callback, final boolean refresh) {
        if (!subtitleLoading) {
            subtitleLoading = true;
            Flowable.create(new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                    if (readCache(type, callback)) {
                        Logger2.log(TAG, "load data from cache>>>");
                        subtitleLoading = false;
                    }
                    if (!emitter.isCancelled()) {
                        emitter.onNext(subtitleLoading);
                    }

                }
            }, BackpressureStrategy.DROP).compose(ResponseTransformers.schedulersObservableTransformer())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Boolean result) throws Exception {
                            fetchSubtitle(type, callback, refresh);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                        }
                    });
        }

    }

    private void fetchSubtitle(final int type, final LoadCallback callback, final boolean refresh) {
        // After a cache hit without refresh it returns early. The flag was already cleared by the
        // cache step.
        if (!subtitleLoading && !refresh) {
            return;
        }
        FlowableTransformer ot = new FlowableTransformer() {
            @Override
            public org.reactivestreams.Publisher apply(Flowable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            }
        };
        dispatchEvent(ApiProvider.getInstance().getBaseService().getStickerPackages(String.valueOf(type)).
                compose(ResponseTransformers.<StickerPkgBeanWrapper>resultObservableTransformer()).
                compose(ot).subscribe(new Consumer<StickerPkgBeanWrapper>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull StickerPkgBeanWrapper resp) throws Exception {
                subtitleLoading = false;
                if (resp != null) {
                    Gson gson = new Gson();
                    String json = gson.toJson(resp);
                    // Subtitle responses go to their own cache file, so the two types never
                    // overwrite each other.
                    File file = new File(RecordingPaths.getStickerTmpDir() + SUBTITLE_CACHE_NAME);
                    if (file.exists()) {
                        file.delete();
                    } else {
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();
                    }
                    FileUtils.writeText(json, file);
                    if (callback != null) {
                        if (resp.mStickerPkgs != null && resp.mStickerPkgs.size() > 0) {

                            StickerPkgBean pkgBean = resp.mStickerPkgs.get(0);
                            if (pkgBean.subList != null) {
                                // toStickerItems does not read its type argument. The item layout
                                // comes only from the package's cate field, so passing
                                // TYPE_STICKER here does not change the result.
                                List<OverlayItem> stickers = toStickerItems(TYPE_STICKER, pkgBean);
                                callback.onSuccess(stickers);
                            }
                        } else {
                            callback.onError(null);
                        }
                    }
                    Logger2.log(TAG, "save subtitle succ cache to:" + file.toString());
                } else {
                    callback.onError(null);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                subtitleLoading = false;
                if (callback != null) {
                    callback.onError(null);
                }
                Logger2.log(TAG, "save sticker err:" + throwable.toString());
            }
        }));


    }


    // Hands the cached package list to the callback; a broken cache file is deleted.
    private boolean readCache(final int type, final LoadCallback callback) {
        // Any type other than TYPE_STICKER reads the subtitle cache file.
        File file = new File(RecordingPaths.getStickerTmpDir()
                + (type == TYPE_STICKER ? STICKER_CACHE_NAME : SUBTITLE_CACHE_NAME));
        FileReader reader = null;
        boolean stickerWraper = false;
        try {
            if (file.exists()) {
                Gson gson = new Gson();
                reader = new FileReader(file);
                // Gson reads straight from the file. A parse failure, like any other throwable in
                // this try, goes to the catch block.
                StickerPkgBeanWrapper wrapper = gson.fromJson(reader, StickerPkgBeanWrapper.class);
                // Returns false for an empty package list or a null subList. The caller then
                // treats it as a miss and fetches from the network.
                if (wrapper.mStickerPkgs != null && wrapper.mStickerPkgs.size() > 0) {
                    StickerPkgBean pkgBean = wrapper.mStickerPkgs.get(0);
                    if (pkgBean.subList != null) {
                        List<OverlayItem> stickers = toStickerItems(type, pkgBean);
                        Logger2.log(TAG, "get cache dat succ:>>>");
                        if (callback != null) {
                            // An exception thrown by the callback is caught below too, and the
                            // cache file is deleted as if it were broken.
                            callback.onSuccess(stickers);
                        }
                        stickerWraper = true;
                    }
                }
            }
        } catch (Throwable e) {
            // Deleting the file means the next load misses the cache and fetches from the network
            // instead of failing again.
            Logger2.log(TAG, "get cache dat err:>>>");
            if (file.exists())
                FileUtils.deleteFile(file);
        } finally {
            IoUtils.closeQuietly(reader);
        }

        // True only when the callback was handed items. It can be true with a null list when cate
        // is neither "0" nor "1".
        return stickerWraper;
    }

    /**
     * Maps each StickerBean in subList to one item, in order. The zip URL goes into thumbPath and
     * the thumbnail URL into fallbackPath. Returns null for an unknown cate, so callers may pass
     * null to onSuccess.
     */
    private List<OverlayItem> toStickerItems(int type, StickerPkgBean pkgBean) {
        List<OverlayItem> stickers = new ArrayList<>();
        if (TextUtils.equals(pkgBean.cate, "1")) {
            int j = pkgBean.subList.size();
            for (int i = 0; i < j; i++) {
                StickerBean bean = pkgBean.subList.get(i);
                // Packages with cate "1" become shape items, created unshown, selected, disabled
                // and invisible, centred and wrap-content wide.
                OverlayItem style = OverlayItem.createShape(bean.id, 1, 0, -1, null);
                style.shown = false;
                style.selected = true;
                style.enabled = false;
                style.visible = false;
                style.gravity = Gravity.CENTER;
                style.thumbPath = bean.zipUrl;
                style.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                style.fallbackPath = bean.thumbnail;
                stickers.add(style);
            }
        } else if (TextUtils.equals(pkgBean.cate, "0")) {
            int j = pkgBean.subList.size();
            for (int i = 0; i < j; i++) {
                StickerBean stickerBean = pkgBean.subList.get(i);
                // Packages with cate "0" become drawable items with kind 1. This is the kind
                // getCfgModel maps to TYPE_SUBTITLE once the item is shown.
                OverlayItem sticker = new OverlayItem.DrawableItem();
                sticker.shown = false;
                sticker.key = stickerBean.id;
                sticker.thumbPath = stickerBean.zipUrl;
                sticker.fallbackPath = stickerBean.thumbnail;
                sticker.kind = 1;
                stickers.add(sticker);
            }
        } else {
            stickers = null;
        }
        return stickers;
    }

    /**
     * The task id matches getDownloadKey, so isDownloaded and isDownloading can find this download
     * later. A task already known to the manager is restarted by its key instead of being added a
     * second time.
     */
    public void download(Context context, final OverlayItem sticker) {
        DownloadTask task = new DownloadTask();
        task.fileName = "";
        task.id = getDownloadKey(sticker);
        // thumbPath holds the package zip URL set by toStickerItems, so this is the address that
        // gets downloaded.
        task.title = sticker.thumbPath;
        // Each item downloads into its own directory named after its key.
        task.savePath = getItemDir(sticker);
        task.remark = "zip";

        List<DownloadTask> downloadTasks = new ArrayList<>();
        downloadTasks.add(task);
        DownloadObject object = DownloadManager2.getInstance().getStickerObject(task.id);
        if (object != null)
            DownloadManager2.getInstance().getStickerManager().startTaskByKey(object.getKey());
        else
            DownloadManager2.getInstance().getStickerManager().addDownloadTasksAsync(context, downloadTasks, false, null);
    }

    /**
     * For key "42" this returns the sticker base path, the platform separator, then "42".
     */
    public
    @NonNull
    String getItemDir(@NonNull OverlayItem sticker) {
        return RecordingPaths.getStickerBasePath() + File.separator + sticker.key;
    }

    /**
     * For key "42" the key is "sticker_42". download, isDownloaded, isDownloading and getCfgModel
     * all build their lookups from this.
     */
    public static String getDownloadKey(@NonNull OverlayItem item) {
        return "sticker_" + item.key;
    }

    /**
     * False when the manager has no object for the key, so an item never queued counts as not
     * downloaded.
     */
    public static boolean isDownloaded(@NonNull OverlayItem item) {
        DownloadObject object = DownloadManager2.getInstance().getStickerObject(getDownloadKey(item));
        return object != null && object.state == DownloadState.FINISHED;
    }

    public static boolean isDownloading(@NonNull OverlayItem item) {
        DownloadObject object = DownloadManager2.getInstance().getStickerObject(getDownloadKey(item));
        return object != null && object.state == DownloadState.DOWNLOADING;
    }

    /**
     * Shown items get a new model built from their kind: kind 2 gives TYPE_STICKER with style
     * 2000, kind 1 gives TYPE_SUBTITLE with style 1005, and any other kind gives a model with
     * neither set. Unshown items are looked up in the database by the suffixed download key;
     * querySingle returns null when no row matches.
     */
    public StickerCfgModel getCfgModel(@NonNull OverlayItem item) {
        StickerCfgModel entry;
        if (item.shown) {
            entry = new StickerCfgModel();
            if(item.kind == 2){
                entry.setType(TYPE_STICKER);
                entry.setStyle(2000);
            }else if(item.kind == 1){
                entry.setType(TYPE_SUBTITLE);
                entry.setStyle(1005);
            }

        } else {
            String sid = DownloadObject.appendSuffix(getDownloadKey(item));
            entry = com.raizlabs.android.dbflow.sql.language.SQLite.select().from(StickerCfgModel.class)
                    .where(StickerCfgModelAdapter.sidProperty.eq(sid)).querySingle();
        }
        return entry;
    }

    /**
     * Kind 0 gives three built-in subtitle styles. Kind 1 gives the stickers held by
     * effectManager. Any other kind returns null, not an empty list.
     */
    public List<OverlayItem> getStyleItems(int kind) {
        List<OverlayItem> stickers = new ArrayList<>();
        if (kind == 0) {
            OverlayItem style1 = OverlayItem.createShape(String.valueOf(1), 3, 0, -1, null);
            style1.selected = false;
            style1.enabled = true;
            style1.visible = false;
            style1.gravity = Gravity.BOTTOM;
            style1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The universal-image-loader drawable scheme wraps a resource id, so the preview comes
            // from a bundled mipmap rather than a URL.
            style1.fallbackPath = com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.DRAWABLE.wrap(String.valueOf(R.mipmap.edit_subtitle_style1));
            stickers.add(style1);


            // An ARGB colour with alpha 0x4c, about 30 percent opaque black, passed to the second
            // style.
            int color = Color.parseColor("#4c000000");
            OverlayItem style2 = OverlayItem.createShape(String.valueOf(2), 2, color, -1, null);
            style2.selected = false;
            style2.gravity = Gravity.BOTTOM;
            style2.enabled = true;
            style2.visible = false;
            style2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            style2.fallbackPath = com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.DRAWABLE.wrap(String.valueOf(R.mipmap.edit_subtitle_style2));
            stickers.add(style2);


            OverlayItem style3 = OverlayItem.createShape(String.valueOf(3), 4, 0, -1, null);
            // The third style is the only one created selected and marked loaded, so it is the
            // default choice in the list.
            style3.selected = true;
            style3.enabled = true;
            style3.visible = false;
            style3.gravity = Gravity.CENTER;
            style3.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            style3.loaded = true;
            style3.fallbackPath = com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.DRAWABLE.wrap(String.valueOf(R.mipmap.edit_subtitle_style3));
            stickers.add(style3);

        } else if (kind == 1) {
            stickers.addAll(effectManager.getStickers());
        } else {
            stickers = null;
        }
        return stickers;
    }

    /**
     * Created on first use, and created again after release sets it to null. Its constructor makes
     * a main-thread Handler, so the first call must come from a thread that has a Looper.
     */
    public ThumbnailLoader getThumbnailLoader() {
        if (thumbnailLoader == null) {
            thumbnailLoader = new ThumbnailLoader();
        }
        return thumbnailLoader;
    }

    public Bitmap getPreviewBitmap(final OverlayItem item) {
        Bitmap bitmap = effectManager.loadStickerBitmap(item);
        return bitmap;
    }


    public Typeface getTypeface(OverlayItem item) {
        return effectManager.loadTypeface(item);
    }

    public Typeface getDefaultTypeface() {
        return effectManager.loadDefaultTypeface();
    }

    public void applyEffect(@NonNull String path) {
        effectManager.setFontPath(path);
    }

    public Bitmap createEffectBitmap(int width, int height, @android.support.annotation.ColorInt int color) {

        return effectManager.createColorBitmap(width, height, color);
    }

    /**
     * Returns null while stickerStore has not been created.
     */
    public LocationInfo getStoreConfig() {
        return stickerStore != null ? stickerStore.getLocation() : null;
    }

    /**
     * Stops the thumbnail worker thread and the store and releases effectManager. Only
     * thumbnailLoader is set to null, so getThumbnailLoader builds a fresh one afterwards.
     */
    public void release() {
        if (thumbnailLoader != null) {
            thumbnailLoader.release();
            thumbnailLoader = null;
        }
        if (effectManager != null) {
            effectManager.release();
        }
        if (stickerStore != null) {
            stickerStore.stop();
        }
    }

    /**
     * Does nothing when subscription is still null; load creates it before any fetch reaches here.
     * The return value is always true.
     */
    private boolean dispatchEvent(Disposable d) {
        if (subscription != null) {
            subscription.add(d);
        }
        return true;
    }

    /**
     * Callbacks from the network path run on an io thread. onError is always called with null, so
     * the error cause is never passed on.
     */
    public interface LoadCallback {
        void onSuccess(List<OverlayItem> items);

        void onError(Throwable throwable);

    }

    /**
     * Used by ThumbnailLoader.display for kind 2 items; it runs on the caller's thread.
     */
    public static class PlaceholderThumbnailTask extends ThumbnailTask {

        private PlaceholderThumbnailTask(Handler mainHandler, com.nostra13.universalimageloader.cache.memory.MemoryCache effectFilter, ImageView imageView, OverlayItem item) {
            super(mainHandler, effectFilter, imageView, item);
        }

        /**
         * Empty, so a kind 2 item leaves the ImageView's current image unchanged.
         */
        @Override
        public void run() {
        }
    }

    /**
     * Runs on the loader's worker thread and only touches the view from mainHandler.
     */
    public static class ThumbnailTask implements Runnable {
        final Handler mainHandler;
        final com.nostra13.universalimageloader.cache.memory.MemoryCache effectFilter;
        final OverlayItem item;
        /**
         * A weak reference, so a queued task does not keep a destroyed view alive; the result is
         * dropped if the view has been collected.
         */
        final WeakReference<ImageView> viewRef;

        private ThumbnailTask(Handler mainHandler, com.nostra13.universalimageloader.cache.memory.MemoryCache effectFilter, ImageView imageView, OverlayItem item) {
            this.mainHandler = mainHandler;
            this.effectFilter = effectFilter;
            viewRef = new WeakReference<>(imageView);
            this.item = item;
        }

        @Override
        public void run() {
            // Only kind 3 items that already carry a bitmap are processed; every other kind, or a
            // null bitmap, makes the task do nothing.
            if (item.kind == 3) {
                final Bitmap input = item.bitmap;
                if (input != null) {
                    // The filter work runs on the worker thread, with item.path passed as the
                    // filter argument.
                    final Bitmap result = BitmapUtil.applyFilter(input, item.path);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Read again on the main thread, because the view may have been
                            // collected while the filter ran.
                            ImageView imageView = viewRef.get();
                            if (imageView != null) {
                                imageView.setImageBitmap(result);
                                imageView.setSelected(item.flagged);
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Owns one worker HandlerThread and a weak memory cache. release ends both, and after that
     * display does nothing.
     */
    public static class ThumbnailLoader {
        private com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache filterCache;
        private HandlerThread workerThread;
        private Handler workerHandler;
        private Handler mainHandler;

        public ThumbnailLoader() {
            init();
        }

        /**
         * The worker thread must start before its Looper is read, so these steps have to stay in
         * this order. new Handler() binds to the calling thread's Looper, which is the thread that
         * receives results.
         */
        public void init() {
            workerThread = new HandlerThread("load_fileter");
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
            mainHandler = new Handler();
            filterCache = new com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache();
        }

        /**
         * Leaves workerHandler pointing at the quit looper, but display checks filterCache first,
         * so nothing is posted to it after release.
         */
        public void release() {
            if (workerThread != null) {
                workerThread.quit();
                workerThread = null;
            }
            if (filterCache != null) {
                filterCache.clear();
                filterCache = null;
            }
        }


        /**
         * A cache hit shows the bitmap at once on the calling thread. On a miss, kind 3 is
         * filtered asynchronously, kind 2 goes to the placeholder, and other kinds leave the view
         * unchanged.
         */
        public void display(@NonNull ImageView imageView, @NonNull OverlayItem item) {
            if (filterCache != null) {
                // Entries are keyed by the decimal string of item.hashCode(), so a cached bitmap
                // is tied to that item's hash.
                Bitmap result = filterCache.get(String.valueOf(item.hashCode()));
                if (result != null) {
                    imageView.setImageBitmap(result);
                    imageView.setSelected(item.flagged);
                } else {
                    if (item.kind == 3) {
                        ThumbnailTask thumbnailTask = new ThumbnailTask(mainHandler, filterCache, imageView, item);
                        // Tasks run one at a time on the single worker looper, in the order they
                        // are posted.
                        workerHandler.post(thumbnailTask);
                    } else if (item.kind == 2) {
                        PlaceholderThumbnailTask placeholder = new PlaceholderThumbnailTask(mainHandler, filterCache, imageView, item);
                        placeholder.run();
                    }

                }
            }
        }
    }

}
