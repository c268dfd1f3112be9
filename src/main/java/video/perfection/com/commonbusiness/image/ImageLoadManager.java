/*
 * Wraps one shared image loader behind a lazily created manager: the first call that needs the
 * loader runs initImageLoader, which sizes the memory cache from the device heap, caps decode and
 * disk-cache dimensions, and installs the custom decoder defined below. Display, preload,
 * sync-load and cache calls go through preInitIfNeeded and then forward to the loader, while
 * static getters lazily build and reuse display option presets. onTrimMemory responds to system
 * memory pressure by trimming the memory cache or tearing down the loader. bindUrlsToOwner and
 * unbindUrlsFromOwner keep a per-owner snapshot of memory-cached URLs in urlCache, and the unbind
 * step uses that snapshot to evict entries. Two static helpers produce blurred images, one through
 * a load listener and one from the memory cache through RxJava.
 */
package video.perfection.com.commonbusiness.image;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.BlurUtil;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.media.IoUtils;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppState;
import com.lanmeza.video.a.a.a.a.ImageCache;
import com.lanmeza.video.lib.imageloader.cache.disc.naming.HashFileNameGenerator;
import com.lanmeza.video.lib.imageloader.cache.memory.BitmapCache;
import com.lanmeza.video.lib.imageloader.cache.memory.impl.LruMemoryCache;
import com.lanmeza.video.lib.imageloader.core.CacheEvictors;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.lanmeza.video.lib.imageloader.core.ImageLoader;
import com.lanmeza.video.lib.imageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.lanmeza.video.lib.imageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;
import com.lanmeza.video.lib.imageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.lanmeza.video.lib.imageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.lanmeza.video.lib.imageloader.core.listener.SimpleImageLoadingListener;
import com.lanmeza.video.lib.imageloader.utils.ImageLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.api.ResponseTransformers;

/**
 * There is a single instance, reached through getInstance; the option presets are static and
 * shared by all callers.
 */
public class ImageLoadManager {

    /**
     * Disk cache limit in bytes: 30 * 1024 * 1024 = 31,457,280, passed to diskCacheSize during
     * initialization.
     */
    private static final int DISK_CACHE_SIZE =30 * 1024 * 1024;
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference before the constructor's writes are visible.
     */
    private static volatile ImageLoadManager instance;
    /**
     * Each preset below stays null until its getter's first call builds it; later calls return
     * that same object.
     */
    private static DisplayImageOptions circleOptions;
    private static DisplayImageOptions noCacheOptions;
    private static DisplayImageOptions cacheOptions;
    private static DisplayImageOptions playListOptions;
    private static DisplayImageOptions defaultOptions;
    private static DisplayImageOptions userIconOptions;
    private static DisplayImageOptions userInfoIconOptions;
    private static DisplayImageOptions userInfoLoginOptions;
    private static DisplayImageOptions placeholderSampleOptions;
    private static DisplayImageOptions placeholderOptions;
    /**
     * Taken when the manager is constructed; each forwarding method fetches it again from
     * ImageLoader.getInstance() if it is null before use.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Memory cache budget in bytes; it stays zero until initImageLoader stores the result of
     * calculateMemoryCacheSize, and onTrimMemory trims to half of it.
     */
    private int MEMORY_CACHE_SIZE =0;

    /**
     * Maps an owner's hashCode to the memory-cached URLs recorded for it. It is created on the
     * first bindUrlsToOwner call and emptied on background-level memory trims. Owners with equal
     * hash codes share one list.
     */
    private SparseArrayCompat<List<String>> urlCache;

    private ImageLoadManager() {
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from creating two managers.
     */
    public static ImageLoadManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoadManager.class) {
                if (instance == null) {
                    instance = new ImageLoadManager();
                }
            }
        }
        return instance;
    }

    /***
     * 显示不缓存的图片。
     */
    public static DisplayImageOptions getNoCacheOptions() {
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, and IN_SAMPLE_POWER_OF_2
        // decodes at a power-of-two subsample, so these images cost less memory and are kept in
        // neither cache.
        if (noCacheOptions == null) {
            noCacheOptions = new DisplayImageOptions.Builder().cacheInMemory(false).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).cacheOnDisk(false).build();
        }
        return noCacheOptions;
    }

    /***
     * 显示缓存的图片。
     */
    public static DisplayImageOptions getCacheOptions() {
        // Uses the same decode settings as getNoCacheOptions, but stores results in both the
        // memory cache and the disk cache.
        if (cacheOptions == null) {
            cacheOptions = new DisplayImageOptions.Builder().cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).cacheOnDisk(true).build();
        }
        return cacheOptions;
    }

    /**
     * Sets up the shared loader once. It returns early when no application context is available
     * yet or the loader already reports being initialized, so a missing context leaves the loader
     * uninitialized for the next attempt.
     */
    public void initImageLoader() {
        Context context = AppState.getContext();
        if (context == null || ImageLoader.getInstance().isInited()) {
            return;
        }
        int width = DensityUtil.getScreenWidth(context);
        int height = DensityUtil.getScreenHeight(context);
        // Decode and disk-cache sizes are capped at 580 by 326; a 1080 by 1920 screen gives 580 by
        // 326, while a 480 by 320 screen keeps 480 by 320.
        int targetWidth = Math.min(width, 580);
        int targetHeight = Math.min(height, 326);
        // Must be set before the builder below, which reads it both as the memory cache size and
        // as the LruMemoryCache limit.
        MEMORY_CACHE_SIZE=calculateMemoryCacheSize(context);
        ImageLoaderConfiguration imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(getDefaultOptions()).memoryCacheExtraOptions(targetWidth, targetHeight).diskCacheExtraOptions(targetWidth, targetHeight, null)
                .imageDecoder(new CustomImageDecoder(Logger2.isDebug())).memoryCacheSize(MEMORY_CACHE_SIZE)
                .memoryCache(new LruMemoryCache(MEMORY_CACHE_SIZE))
                .diskCache(CacheEvictors.create(4, 1, QueueProcessingType.FIFO))
                .diskCacheSize(DISK_CACHE_SIZE)
                .fileNameGenerator(new HashFileNameGenerator()).build();
        ImageLoader.getInstance().init(imageLoaderConfiguration);
    }

    /**
     * Takes the level passed to ComponentCallbacks2.onTrimMemory; nothing happens while the loader
     * is not initialized.
     */
    public void onTrimMemory(int level) {
        if (ImageLoader.getInstance().isInited()) {
            // TRIM_MEMORY_BACKGROUND and higher levels drop every owner record and destroy the
            // loader. Later calls that go through preInitIfNeeded initialize it again if it then
            // reports not initialized.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                if (urlCache != null && urlCache.size() > 0) {
                    urlCache.clear();
                }
                ImageLoadManager.getInstance().destroy();
            } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                BitmapCache bitmapCache = ImageLoadManager.getInstance().getMemoryCache();
                if (bitmapCache != null && bitmapCache.getUrls() != null && bitmapCache.getUrls().size() > 10) {
                    bitmapCache.trim(MEMORY_CACHE_SIZE / 2);
                }
            }
        }
    }

    /**
     * Shortest overload, with the loader's default options and no listeners; it ends in the
     * five-argument displayImage.
     */
    public void displayImage(String imageUrl, ImageView imageView) {
        displayImage(imageUrl, imageView, (DisplayImageOptions) null, (ImageLoadingListener) null, (ImageLoadingProgressListener) null);
    }

    /**
     * 显示高斯模糊的背景
     */
    public static void displayBlurredImage(final String optUrl, ImageView imageView, final int color, View bgView, DisplayImageOptions options) {
        // Without caller options, the source image is stored on disk but not in the memory cache,
        // and the view is not cleared before loading.
        if (options == null) {
            options = new DisplayImageOptions.Builder().cacheInMemory(false)
                    .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(false)
                    .build();
        }
        // bgView is held weakly so a pending load does not keep it alive; each callback checks the
        // reference before touching it.
        final WeakReference<View> imageViewRef = new WeakReference<>(bgView);
        ImageLoader.getInstance().displayImage(optUrl, imageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                super.onLoadingStarted(imageUri, view);
                View imageView = imageViewRef.get();
                if (imageView != null) {
                    // Shows the plain color while the image loads, before the blurred layer is
                    // ready.
                    imageView.setBackgroundColor(color);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage, FailReason failReason) {
                super.onLoadingComplete(imageUri, view, loadedImage, failReason);
                View imageView = imageViewRef.get();
                // Nothing happens when the load produced no bitmap or bgView has already been
                // collected.
                if (loadedImage != null && imageView != null) {
                    try {
                        long tm1 = System.currentTimeMillis();
                        Drawable[] layers = new Drawable[2];
                        // The bottom layer is the loaded image blurred with radius 20; the timing
                        // around it is logged only in debug builds.
                        layers[0] = new BitmapDrawable(null, BlurUtil.blur(loadedImage, 20));
                        if (Logger2.isDebug()) {
                            long tm2 = System.currentTimeMillis();
                            Logger2.debug("ImageTest", "total time=" + (tm2 - tm1));
                        }
                        // Integer.MIN_VALUE read as an ARGB color is 0x80000000, black at about
                        // half opacity, laid over the blur to darken it.
                        layers[1] = new ColorDrawable(Integer.MIN_VALUE);
                        LayerDrawable layerDrawable = new LayerDrawable(layers);
                        // setBackground exists from API 16 on; older devices use
                        // setBackgroundDrawable instead.
                        if (Build.VERSION.SDK_INT >= 16) {
                            imageView.setBackground(layerDrawable);
                        } else {
                            imageView.setBackgroundDrawable(layerDrawable);
                        }
                    } catch (Throwable e) {
                        if (Logger2.isDebug()) {
                            Logger2.error("Blur", "err:" + e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Blurs an image only if it is already in the memory cache; it never fetches from the network
     * or disk. The returned Disposable lets the caller stop delivery.
     */
    public static Disposable loadBlurredBitmap(final String url, final ImageView imageView) {
        // DROP backpressure and the scheduler transformer from ResponseTransformers are applied
        // before subscribing.
        return Flowable.create(new FlowableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(FlowableEmitter<Bitmap> emitter) throws Exception {
                // getCachedBitmap returns null when the URL is not in the memory cache, which
                // leads to the error branch below.
                Bitmap bitmap = ImageLoadManager.getInstance().getCachedBitmap(url);
                if (bitmap != null) {
                    // Uses radius 10 here, lighter than the 20 used by displayBlurredImage.
                    Bitmap blurBitmap = BlurUtil.blur(bitmap, 10);
                    if (blurBitmap == null) {
                        // Each signal checks isCancelled first, so nothing is sent to a subscriber
                        // that has already disposed.
                        if (!emitter.isCancelled()) {
                            emitter.onError(new Exception("fail to blur bitmap"));
                        }
                    } else {
                        if (!emitter.isCancelled()) {
                            emitter.onNext(blurBitmap);
                            emitter.onComplete();
                        }
                    }
                } else {
                    if (!emitter.isCancelled()) {
                        emitter.onError(new Exception("not get bitmap from server"));
                    }
                }
            }
        }, BackpressureStrategy.DROP).compose(ResponseTransformers.schedulersObservableTransformer()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Bitmap bitmap) throws Exception {
                // With no target view, the blurred copy is recycled at once, because nothing else
                // holds it.
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    bitmap.recycle();
                }
            }
        }, new Consumer<Throwable>() {
            // Errors, including a cache miss or a failed blur, are ignored, so the view keeps
            // whatever it showed before.
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Takes options chosen by the caller and passes no listeners.
     */
    public void displayImage(String imageUrl, ImageView imageView, DisplayImageOptions options) {
        displayImage(imageUrl, imageView, options, (ImageLoadingListener) null, (ImageLoadingProgressListener) null);
    }

    /**
     * Wraps the view in an ImageViewAware so a target size chosen by the caller reaches the
     * loader.
     */
    public void displayImage(String imageUrl, ImageView imageView, DisplayImageOptions options, ImageSize targetSize) {
        displayImage(imageUrl, new ImageViewAware(imageView), options, targetSize, (ImageLoadingListener) null, (ImageLoadingProgressListener) null);
    }

    /**
     * Main ImageView path: it makes sure the loader is initialized, then forwards every argument
     * unchanged, null options and listeners included.
     */
    public void displayImage(String imageUrl, ImageView imageView, DisplayImageOptions displayImageOptions, ImageLoadingListener listener, ImageLoadingProgressListener imageProgressListener) {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        imageLoader.displayImage(imageUrl, imageView, displayImageOptions, listener, imageProgressListener);
    }

    /**
     * ImageAware variant with an explicit target size; the four-argument overload ends here.
     */
    public void displayImage(String imageUrl, ImageAware imageAware, DisplayImageOptions options, ImageSize targetSize, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        imageLoader.displayImage(imageUrl, imageAware, options, targetSize, listener, progressListener);
    }

    /**
     * Unlike the other forwarders, this does not call preInitIfNeeded; it passes cancelDisplayTask
     * with no arguments straight to the loader.
     */
    public void cancelPreCache() {
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        if (Logger2.isDebug()) {
            Logger2.debug("preCacheImage", "cancel preCacheImage");
        }
        imageLoader.cancelDisplayTask();
    }

    /**
     * Null or empty URLs return before any initialization.
     */
    public void preCacheImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        if (Logger2.isDebug()) {
            Logger2.debug("preCacheImage", "execute preCacheImage");
        }
        // Uses getDefaultOptions, which caches on disk but not in memory, so the warm-up fills the
        // disk cache without taking memory cache space.
        imageLoader.loadImage(imageUrl, getDefaultOptions());
    }

    /**
     * Synchronous load with options chosen by the caller; the loader's result is returned as is.
     */
    public Bitmap loadImageSync(String imageUrl, DisplayImageOptions displayImageOptions) {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        return imageLoader.loadImageSync(imageUrl, displayImageOptions);
    }

    /**
     * Synchronous load decoded toward the given target size.
     */
    public Bitmap loadImageSync(String imageUrl, ImageSize targetImageSize) {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        return imageLoader.loadImageSync(imageUrl, targetImageSize);
    }

    /**
     * Looks only in the memory cache; a URL cached only on disk is not found here.
     */
    public Bitmap getCachedBitmap(String uri) {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        return imageLoader.getMemoryCachedBitmap(uri);
    }

    /**
     * Exposes the disk cache so callers can read or manage it directly.
     */
    public ImageCache getDiskCache() {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        return imageLoader.getDiskCache();
    }

    /**
     * onTrimMemory and the owner-binding methods use this to read and evict cached URLs.
     */
    public BitmapCache getMemoryCache() {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        return imageLoader.getMemoryCache();
    }

    /**
     * Empties the memory cache through the loader, initializing it first if needed.
     */
    public void clearMemoryCache() {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        imageLoader.clearMemoryCache();
    }

    /**
     * Empties the disk cache through the loader, initializing it first if needed.
     */
    public void clearDiskCache() {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        imageLoader.clearDiskCache();
    }

    /**
     * Holds back loading until resume is called.
     */
    public void pause() {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        imageLoader.pause();
    }

    /**
     * Lets the loads held back by pause go on.
     */
    public void resume() {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        imageLoader.resume();
    }

    /**
     * 记录界面对比应的图片缓存
     */
    public void bindUrlsToOwner(@NonNull Object owner) {
        // Copies every URL currently in the memory cache into the owner's list, keyed by
        // owner.hashCode(). Repeated calls append again, so a URL can appear more than once.
        preInitIfNeeded();
        BitmapCache bitmapCache = ImageLoadManager.getInstance().getMemoryCache();
        if (urlCache == null) {
            urlCache = new SparseArrayCompat<>();
        }
        // Nothing is recorded when the memory cache is empty, and in that case the owner gets no
        // entry at all.
        if (!ListUtils.isEmpty(bitmapCache.getUrls())) {
            int hashCode = owner.hashCode();
            if (urlCache.get(hashCode) == null) {
                urlCache.put(hashCode, new ArrayList<String>());
            }
            urlCache.get(hashCode).addAll(bitmapCache.getUrls());
        }
    }

    /**
     * 消除界面对应缓存
     */
    public void unbindUrlsFromOwner(@NonNull Object owner) {
        // Returns early if no owner was ever bound.
        if (urlCache == null) {
            return;
        }
        preInitIfNeeded();
        int hashCode = owner.hashCode();
        List<String> ownerUrls = urlCache.get(hashCode);
        // An owner with no recorded list, or an empty one, leaves the cache untouched.
        if (ListUtils.isEmpty(ownerUrls)) {
            return;
        }
        // The cached URLs are first copied into a new list, so removing entries from the cache
        // does not change the collection being iterated.
        List<String> allUrls = new ArrayList<>();
        BitmapCache bitmapCache = ImageLoadManager.getInstance().getMemoryCache();
        if (bitmapCache != null && !ListUtils.isEmpty(bitmapCache.getUrls())) {
            allUrls.addAll(bitmapCache.getUrls());
        }
        // Evicts every memory-cached URL that is not in this owner's recorded list; with a, b and
        // c cached and a and b recorded, only c is removed.
        for (String url : allUrls) {
            if (url != null && !ownerUrls.contains(url)) {
                bitmapCache.remove(url);
            }
        }
        // The owner's record is dropped afterwards, so a second unbind for the same owner stops at
        // the early return above.
        if (urlCache != null && urlCache.get(hashCode) != null) {
            urlCache.remove(hashCode);
        }
    }

    /**
     * Forwards clearMemoryCacheAll, which is a separate loader call from clearMemoryCache.
     */
    public void clearMemoryCacheAll() {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        imageLoader.clearMemoryCacheAll();
    }

    /**
     * Tears down the loader; onTrimMemory calls this at background levels.
     */
    public void destroy() {
        preInitIfNeeded();
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        imageLoader.destroy();
    }

    /**
     * Rounded display with a 100 ms delay before loading, and the same drawable shown while
     * loading, for an empty URI and on failure. It reads AppState.getContext() on its first call,
     * so a context must exist by then.
     */
    public static DisplayImageOptions getPlayListOptions() {
        if (playListOptions == null) {
            playListOptions = new DisplayImageOptions.Builder().cacheInMemory(true).delayBeforeLoading(100).displayer(new RoundedBitmapDisplayer(200, true, true, false)).bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageOnLoading(AppState.getContext().getResources().getDrawable(R.drawable.square_play_list_background_for_playing))
                    .showImageForEmptyUri(AppState.getContext().getResources().getDrawable(R.drawable.square_play_list_background_for_playing))
                    .showImageOnFail(AppState.getContext().getResources().getDrawable(R.drawable.square_play_list_background_for_playing))
                    .cacheOnDisk(true).build();
        }
        return playListOptions;
    }

    /**
     * initImageLoader installs this as the loader-wide default, and preCacheImage uses it: disk
     * caching only.
     */
    public static DisplayImageOptions getDefaultOptions() {
        if (defaultOptions == null) {
            defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(false).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).build();
        }
        return defaultOptions;
    }

    /**
     * Rounded display through RoundedBitmapDisplayer, cached in memory and on disk, with a 100 ms
     * delay before loading.
     */
    public static DisplayImageOptions getCircleOptions() {
        if (circleOptions == null) {
            circleOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).delayBeforeLoading(100).displayer(new RoundedBitmapDisplayer(200, true, true, false)).bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return circleOptions;
    }


    /**
     * The three profile presets differ only in the placeholder resource shown while loading, for
     * an empty URI and on failure.
     */
    public static DisplayImageOptions getUserIconOptions() {
        if (userIconOptions == null) {
            userIconOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.mipmap.user_icon_default).showImageForEmptyUri(R.mipmap.user_icon_default).showImageOnFail(R.mipmap.user_icon_default).build();
        }
        return userIconOptions;
    }

    public static DisplayImageOptions getUserInfoIconOptions() {
        if (userInfoIconOptions == null) {
            userInfoIconOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.mipmap.user_info_icon_default).showImageForEmptyUri(R.mipmap.user_info_icon_default).showImageOnFail(R.mipmap.user_info_icon_default).build();
        }
        return userInfoIconOptions;
    }

    public static DisplayImageOptions getUserInfoLoginOptions() {
        if (userInfoLoginOptions == null) {
            userInfoLoginOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.mipmap.user_info_icon_default_login).showImageForEmptyUri(R.mipmap.user_info_icon_default_login).showImageOnFail(R.mipmap.user_info_icon_default_login).build();
        }
        return userInfoLoginOptions;
    }

    /**
     * Same as getPlaceholderOptions, plus power-of-two subsampling to reduce the decoded size.
     */
    public static DisplayImageOptions getPlaceholderSampleOptions() {
        if (placeholderSampleOptions == null) {
            placeholderSampleOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).showImageOnLoading(R.drawable.item_placeholder_color).showImageForEmptyUri(R.drawable.item_placeholder_color).showImageOnFail(R.drawable.item_placeholder_color).build();
        }
        return placeholderSampleOptions;
    }

    public static DisplayImageOptions getPlaceholderOptions() {
        if (placeholderOptions == null) {
            placeholderOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.item_placeholder_color).showImageForEmptyUri(R.drawable.item_placeholder_color).showImageOnFail(R.drawable.item_placeholder_color).build();
        }
        return placeholderOptions;
    }

    /**
     * Decoder installed by initImageLoader; it follows the base decoder's steps but forces its own
     * bitmap settings.
     */
    public static class CustomImageDecoder extends BaseImageDecoder {

        public CustomImageDecoder(boolean loggingEnabled) {
            super(loggingEnabled);
        }

        @Override
        public Bitmap decode(ImageDecodingInfo decodingInfo) throws IOException {
            Bitmap decodedBitmap = null;
            InputStream imageStream = getImageStream(decodingInfo);
            if (Logger2.isDebug()) {
                Logger2.info("image", "====" + decodingInfo.getImageKey());
            }
            // With no stream, the method logs a warning and returns null.
            if (imageStream == null) {
                ImageLog.warn("No stream for image [%s]", decodingInfo.getImageUri());
            } else {
                ImageFileInfo imageInfo;
                try {
                    // Reads the size and EXIF data first; the stream is then reset so that
                    // decoding starts from the beginning again.
                    imageInfo = getImageFileInfo(imageStream, decodingInfo);

                    imageStream = resetStream(imageStream, decodingInfo);
                    BitmapFactory.Options decodingOptions = createBitmapOptions(imageInfo.imageSize, decodingInfo);
                    // Overrides what createBitmapOptions chose: every decode uses RGB_565 with
                    // dithering, and bitmaps are mutable on API 11 and up.
                    decodingOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                    decodingOptions.inDither = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        decodingOptions.inMutable = true;
                    }

                    decodedBitmap = BitmapFactory.decodeStream(imageStream, null, decodingOptions);
                } finally {
                    // The stream is closed whether decoding succeeds or throws; an IOException
                    // from reading still propagates to the loader.
                    IoUtils.closeQuietly(imageStream);
                }
                if (decodedBitmap == null) {
                    ImageLog.error("Image can't be decoded [%s]", decodingInfo.getImageUri());
                } else {
                    // Applies the EXIF rotation and horizontal flip read earlier, so the bitmap
                    // appears upright.
                    decodedBitmap = rotateImage(decodedBitmap, decodingInfo, imageInfo.exif.rotation, imageInfo.exif.flipHorizontal);
                }
            }

            return decodedBitmap;
        }
    }

    /**
     * Chooses the memory cache budget from the per-app heap class, using the large heap class when
     * the manifest requests largeHeap on API 11 and up.
     */
    private final int calculateMemoryCacheSize(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = am.getMemoryClass();
        if (largeHeap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            memoryClass = am.getLargeMemoryClass();
        }
        // Target about a seventh of the available heap, capped at 25 MB.
        int memoryCache= 1024 * 1024 * memoryClass / 7;
        if (Logger2.isDebug()) {
            Logger2.debug("image", "memoryCache before calculate " + memoryCache);
        }
        // The cap is 25 * 1024 * 1024 = 26,214,400 bytes. A 128 MB class gives 134,217,728 / 7 =
        // 19,173,961, which is under the cap; a 256 MB class gives 38,347,922, which is capped.
        memoryCache = Math.min(25 * 1024 * 1024, memoryCache);
        if (Logger2.isDebug()) {
            System.out.println("memoryCache after calculate " + memoryCache);
        }
        return memoryCache;
    }
    /**
     * Lazy initialization hook at the start of most public methods, so callers need not call
     * initImageLoader first; if no context is available, the loader stays uninitialized.
     */
    private void preInitIfNeeded() {
        if (!ImageLoader.getInstance().isInited()) {
            initImageLoader();
        }
    }

}
