/*
 * Collects settings in a Builder that forwards most of them straight to the loading engine's own
 * builder while keeping the memory cache, file name generator and disk cache size for itself.
 * build turns the kept values into an ImageCache under the app's cache directory, gives the engine
 * that cache and a downloader that also reads video frames, and packs the engine's built
 * configuration together with the two caches for ImageLoader.init to read.
 */
package com.lanmeza.video.lib.imageloader.core;

import android.content.Context;

import com.lanmeza.video.a.a.a.a.ImageCache;
import com.lanmeza.video.a.a.a.a.a.DiskCache;
import com.lanmeza.video.a.a.a.a.a.SizeLimitedDiskCache;
import com.lanmeza.video.lib.imageloader.cache.disc.ImageCacheDiskCache;
import com.lanmeza.video.lib.imageloader.cache.memory.BitmapCache;
import com.lanmeza.video.lib.imageloader.core.download.MediaFrameImageDownloader;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Settings of the image loader: the loading engine's configuration plus the memory cache and the
 * disk cache the loader hands out.
 */
public final class ImageLoaderConfiguration {

    /**
     * Read by ImageLoader.init in this package; memoryCache is null when the Builder's memoryCache
     * was never called.
     */
    final com.nostra13.universalimageloader.core.ImageLoaderConfiguration configuration;
    final BitmapCache memoryCache;
    final ImageCache diskCache;

    private ImageLoaderConfiguration(com.nostra13.universalimageloader.core.ImageLoaderConfiguration configuration,
                                     BitmapCache memoryCache, ImageCache diskCache) {
        this.configuration = configuration;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }

    public static class Builder {
        private final Context context;
        private final com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder builder;
        private BitmapCache memoryCache;
        private FileNameGenerator fileNameGenerator;
        private int diskCacheSize;

        public Builder(Context context) {
            // build uses this application context for the directory lookup and for the downloader.
            this.context = context.getApplicationContext();
            builder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context);
        }

        public Builder defaultDisplayImageOptions(DisplayImageOptions options) {
            builder.defaultDisplayImageOptions(options);
            return this;
        }

        public Builder memoryCacheExtraOptions(int maxImageWidthForMemoryCache, int maxImageHeightForMemoryCache) {
            builder.memoryCacheExtraOptions(maxImageWidthForMemoryCache, maxImageHeightForMemoryCache);
            return this;
        }

        public Builder diskCacheExtraOptions(int maxImageWidthForDiskCache, int maxImageHeightForDiskCache, BitmapProcessor processorForDiskCache) {
            builder.diskCacheExtraOptions(maxImageWidthForDiskCache, maxImageHeightForDiskCache, processorForDiskCache);
            return this;
        }

        public Builder imageDecoder(ImageDecoder imageDecoder) {
            builder.imageDecoder(imageDecoder);
            return this;
        }

        public Builder memoryCacheSize(int memoryCacheSize) {
            builder.memoryCacheSize(memoryCacheSize);
            return this;
        }

        public Builder memoryCache(BitmapCache memoryCache) {
            this.memoryCache = memoryCache;
            // The same instance goes to the engine and to ImageLoader, so bitmaps the engine
            // caches are visible through getMemoryCache and getMemoryCachedBitmap.
            builder.memoryCache(memoryCache);
            return this;
        }

        /**
         * The executor of the tasks that load images into the disk cache.
         */
        public Builder diskCache(Executor taskExecutor) {
            // Only the engine's task executor is set here; which disk cache is used is decided in
            // build.
            builder.taskExecutor(taskExecutor);
            return this;
        }

        public Builder diskCacheSize(int maxCacheSize) {
            // Kept so build can choose a size-limited cache; the engine's builder gets the value
            // too, but build then hands it an explicit disk cache.
            diskCacheSize = maxCacheSize;
            builder.diskCacheSize(maxCacheSize);
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        /**
         * Image files go to the app's own cache directory, named by the file name generator and
         * kept within the disk cache size when one is set; the downloader serves video frames too.
         */
        public ImageLoaderConfiguration build() {
            // With no generator set, the engine's default file naming is used.
            FileNameGenerator names = fileNameGenerator != null ? fileNameGenerator
                    : DefaultConfigurationFactory.createFileNameGenerator();
            File directory = new File(StorageUtils.getCacheDirectory(context), "images");
            // A positive size picks the trimming cache, for example 52,428,800 bytes for a 50 MB
            // limit; zero, the default, or a negative value gives a cache with no limit. Neither
            // is given a fallback directory.
            ImageCache diskCache = diskCacheSize > 0 ? new SizeLimitedDiskCache(directory, null, names, diskCacheSize)
                    : new DiskCache(directory, null, names);
            builder.diskCache(new ImageCacheDiskCache(diskCache));
            builder.imageDownloader(new MediaFrameImageDownloader(context));
            // Each build call builds the engine's configuration again from the same underlying
            // builder.
            return new ImageLoaderConfiguration(builder.build(), memoryCache, diskCache);
        }
    }
}
