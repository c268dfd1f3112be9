/*
 * Wraps the loading engine's singleton so the app has one entry point: calls forward to that
 * engine, while this class keeps the BitmapCache and ImageCache from the first configuration and a
 * weak set of the targets passed to displayImage. init must run before loading, and after destroy
 * the caches read as null until init is called again. The target set lets cancelDisplayTask stop
 * every pending display at once, and wrap adapts the app's listener to the engine's.
 */
package com.lanmeza.video.lib.imageloader.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lanmeza.video.a.a.a.a.ImageCache;
import com.lanmeza.video.lib.imageloader.cache.memory.BitmapCache;
import com.lanmeza.video.lib.imageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's image loader: loads and shows images through the loading engine, keeps the memory
 * and disk caches it was configured with, and remembers the views it was asked to fill so their
 * pending display tasks can be cancelled together.
 */
public class ImageLoader {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile ImageLoader instance;

    private final com.nostra13.universalimageloader.core.ImageLoader loader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /**
     * Weak keys let targets that are no longer referenced drop out on their own; entries stay
     * after their load ends and leave only through cancelDisplayTask, clearMemoryCacheAll or
     * destroy. Iterating this map needs a lock on the map itself.
     */
    private final Map<ImageAware, Boolean> displayTargets = Collections.synchronizedMap(new WeakHashMap<ImageAware, Boolean>());
    private BitmapCache memoryCache;
    private ImageCache diskCache;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    protected ImageLoader() {
    }

    public synchronized void init(ImageLoaderConfiguration configuration) {
        // Caches are taken only on the first init, or the first after destroy; a later call with
        // another configuration keeps the caches already held while still handing the engine's
        // init the new configuration.
        if (!loader.isInited()) {
            memoryCache = configuration.memoryCache;
            diskCache = configuration.diskCache;
        }
        loader.init(configuration.configuration);
    }

    public boolean isInited() {
        return loader.isInited();
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener) {
        displayImage(uri, new ImageViewAware(imageView), options, null, listener, null);
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener,
                             ImageLoadingProgressListener progressListener) {
        displayImage(uri, new ImageViewAware(imageView), options, null, listener, progressListener);
    }

    public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options, ImageSize targetSize,
                             ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        // The target is recorded whether or not its load later succeeds, so cancelDisplayTask can
        // reach it.
        displayTargets.put(imageAware, Boolean.TRUE);
        loader.displayImage(uri, imageAware, options, targetSize, wrap(listener), progressListener);
    }

    /**
     * Cancels the display tasks of every view this loader was asked to fill; images already shown
     * stay.
     */
    public void cancelDisplayTask() {
        List<ImageAware> targets;
        // Copying and clearing under the map's own lock keeps the iteration consistent with
        // concurrent puts; cancelling afterwards, outside the lock, keeps displayImage callers
        // from waiting on it.
        synchronized (displayTargets) {
            targets = new ArrayList<>(displayTargets.keySet());
            displayTargets.clear();
        }
        for (ImageAware target : targets) {
            loader.cancelDisplayTask(target);
        }
    }

    /**
     * Loads the image into the caches without showing it.
     */
    public void loadImage(String uri, DisplayImageOptions options) {
        loader.loadImage(uri, options, null);
    }

    public Bitmap loadImageSync(String uri, DisplayImageOptions options) {
        return loader.loadImageSync(uri, options);
    }

    public Bitmap loadImageSync(String uri, ImageSize targetImageSize) {
        return loader.loadImageSync(uri, targetImageSize);
    }

    /**
     * A bitmap of the image at uri held in the memory cache, of any size, or null.
     */
    public Bitmap getMemoryCachedBitmap(String uri) {
        if (memoryCache == null) {
            return null;
        }
        // The engine keys memory entries by uri and target size, so one uri can map to several
        // bitmaps; the first one found is returned.
        List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(uri, memoryCache);
        return bitmaps.isEmpty() ? null : bitmaps.get(0);
    }

    public ImageCache getDiskCache() {
        return diskCache;
    }

    public BitmapCache getMemoryCache() {
        return memoryCache;
    }

    public void clearMemoryCache() {
        loader.clearMemoryCache();
    }

    /**
     * Empties the memory cache and forgets the views waiting for images.
     */
    public void clearMemoryCacheAll() {
        loader.clearMemoryCache();
        // Targets are forgotten without cancelling their display tasks.
        displayTargets.clear();
    }

    public void clearDiskCache() {
        loader.clearDiskCache();
    }

    public void pause() {
        loader.pause();
    }

    public void resume() {
        loader.resume();
    }

    /**
     * Stops loading and drops the configuration; init must be called again before the next use.
     */
    public synchronized void destroy() {
        displayTargets.clear();
        memoryCache = null;
        diskCache = null;
        // Destroying the engine makes isInited false, so the next init takes the caches of its
        // configuration.
        loader.destroy();
    }

    private static com.nostra13.universalimageloader.core.listener.ImageLoadingListener wrap(final ImageLoadingListener listener) {
        // A null listener stays null, so the engine runs without callbacks.
        if (listener == null) {
            return null;
        }
        return new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The engine's success callback carries no failure reason, so null is passed,
                // which the app's listener contract reads as success.
                listener.onLoadingComplete(imageUri, view, loadedImage, null);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        };
    }
}
