/*
 * Loads and caches the resources that stickers draw with: typefaces from font files, sticker
 * bitmaps decoded from file or drawable URIs, solid-colour bitmaps, and the list of built-in
 * stickers unpacked from the app's assets. loadStickersAsync queues loadStickersFromAssets on a
 * pool thread. That method unzips each asset into the directory given by StickerLoader.getItemDir,
 * reads its cfg.json into a StickerCfgModel, and turns type 1 configs into OverlayItem entries.
 * loadStickerBitmap decodes an item's iconPath or extraData through decodeBitmap and keeps the
 * result in stickerCache under the item key. release empties the caches and drops the default
 * typeface, so it is read again on next use.
 */
package com.lab.ugcmodule.sticker;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.MemoryFile;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.util.LruCache;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.util.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.IoUtils;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppState;
import com.kg.v1.util.HelpThreadPool;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.lanmeza.video.image.loader.cache.memory.impl.LruBitmapCache;
import com.lanmeza.video.image.loader.cache.memory.impl.MemoryBitmapCache;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;
import com.lab.ugcmodule.R;
import com.lab.ugcmodule.record.RecordingPaths;
import com.lab.ugcmodule.model.OverlayItem;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.db.StickerCfgModel;

public class StickerLoader2 {

    private static final String TAG = "StickerLoader";

    /**
     * The font file name looked up directly under the sticker base path before fontPath is tried.
     */
    private static final String FONT_FILE_NAME = "FZLTTHJW.ttf";

    /**
     * Holds the default typeface once it has been read. It stays null while no font file can be
     * read, so each call to loadDefaultTypeface repeats the file lookup.
     */
    private Typeface cachedTypeface = null;

    /**
     * Keyed by font file name rather than full path, and holds at most three typefaces.
     */
    private final LruCache<String, Typeface> typefaceCache = new LruCache<>(3);

    /**
     * Keyed by the string width*height, for example "720*96".
     */
    private MemoryCache bitmapCache = new LruBitmapCache(10);

    /**
     * Decoded sticker bitmaps keyed by OverlayItem.key.
     */
    MemoryCache stickerCache = new MemoryBitmapCache();
    /**
     * Fallback font file, used only when the file under the sticker base path is missing or is not
     * a regular file.
     */
    private String fontPath;
    /**
     * Serialises the asset-loading passes run on the thread pool.
     */
    private final Object lock = new Object();

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    /**
     * Any failure while creating the typeface is swallowed, and Typeface.DEFAULT is returned
     * instead.
     */
    public Typeface loadDefaultTypeface() {
        if (cachedTypeface != null) {
            return cachedTypeface;
        } else {
            File font = new File(RecordingPaths.getStickerBasePath() + File.separator + FONT_FILE_NAME);
            if (!font.exists()||!font.isFile()){
                if (null!=fontPath){
                    font = new File(fontPath);
                }
            }
            if (font.exists() && font.isFile()) {
                try {
                    cachedTypeface = Typeface.createFromFile(font);
                }catch (Throwable th){}
            }
            return cachedTypeface == null ? Typeface.DEFAULT : cachedTypeface;
        }
    }

    /**
     * item.caption is treated as a font file path. The result is null when item or caption is null
     * or the path is not a regular file, and Typeface.DEFAULT_BOLD when the file cannot be parsed.
     */
    public Typeface loadTypeface(OverlayItem item) {
        Typeface result = null;
        if (item != null && item.caption != null) {
            File font = new File(item.caption);
            if (font.isFile()) {
                String name = font.getName();
                result = typefaceCache.get(name);
                if (result == null) {
                    try {
                        result = Typeface.createFromFile(font);
                    } catch (Throwable th) {
                        result = Typeface.DEFAULT_BOLD;
                    }
                }
            }
        }
        return result;
    }

    /**
     * A cache hit is returned only if it is not recycled; a recycled entry is removed and the
     * bitmap is decoded again. Kind 1 decodes iconPath and kind 2 decodes extraData. Any other
     * kind gives null, and nothing is cached.
     */
    public Bitmap loadStickerBitmap(@NonNull OverlayItem item) {
        long mill = System.currentTimeMillis();
        Bitmap bmp = stickerCache.get(item.key);
        if (bmp != null) {
            if (!bmp.isRecycled()) {
                Logger2.error(TAG,"getStickerBg total time(cache):" + (System.currentTimeMillis() - mill)+"ms");
                return bmp;
            } else {
                stickerCache.remove(item.key);
            }
        }
        // Reset here so a recycled cached bitmap can never be returned when the kind matches
        // neither branch.
        bmp = null;
        if (item.kind == 1) {
            bmp = decodeBitmap(item.iconPath);
        } else if (item.kind == 2) {
            bmp = decodeBitmap(item.extraData);
        }
        if (bmp != null) {
            if (bmp.isRecycled()) {
                Logger2.error(TAG, "isRecycled");
            }
            stickerCache.put(item.key, bmp);
            Logger2.error(TAG, "getStickerBg total time decode:" + (System.currentTimeMillis() - mill)+"ms");
        }
        return bmp;
    }

    /**
     * Reuses a cached bitmap of the same width*height and repaints it with color; otherwise it
     * allocates a new one. ARGB_4444 uses half the memory of ARGB_8888 at lower colour precision.
     */
    public Bitmap createColorBitmap(int w, int h, @ColorInt int color) {
        Bitmap bitmap = bitmapCache.get(w + "*" + h);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.eraseColor(color);
        } else {
            // Drops a recycled entry under this key before a new bitmap is allocated.
            bitmapCache.remove(w + "*" + h);
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            bitmap.eraseColor(color);
        }
        return bitmap;
    }

    /**
     * After this call, the next loadDefaultTypeface reads the font file again, and every sticker
     * bitmap is decoded again.
     */
    public void release() {
        if (stickerCache != null) {
            stickerCache.clear();
        }
        if (bitmapCache != null) {
            bitmapCache.clear();
        }
        if (typefaceCache != null) {
            typefaceCache.evictAll();
        }
        if (cachedTypeface != null) {
            cachedTypeface = null;
        }
    }


    /**
     * Work is queued only while the stickers list is still empty. The same lock guards each
     * pass, so two queued loads run one after the other and never overlap.
     */
    public void loadStickersAsync() {
        // The emptiness check runs on the caller's thread before the task is queued, so several
        // calls made before the first pass fills the list can each queue a pass.
        // loadStickersFromAssets repeats the check under the lock, so later passes do nothing.
        if (ListUtils.isEmpty(getStickers())) {
            HelpThreadPool.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        AssetManager assetManager = AppState.getContext().getAssets();
                        loadStickersFromAssets(assetManager);
                    }
                }
            });
        }
    }

    public List<OverlayItem> getStickers() {

        return stickers;
    }

    /**
     * Filled on a pool thread by loadStickersFromAssets and read through getStickers.
     */
    private List<OverlayItem> stickers=new ArrayList<>();

    private void loadStickersFromAssets(@NonNull AssetManager assetManager) {
        // The second emptiness check, made while the lock is held, turns every queued pass after
        // the first successful one into a no-op.
        if (ListUtils.isEmpty(stickers)) {
            // 读取目录
            String[] allDir = null;
            try {
                // Each entry in the "sticker" assets folder is a zip that holds one sticker and
                // its cfg.json.
                allDir = assetManager.list("sticker");

                if (allDir == null || allDir.length <= 0) {
                    return;
                }
                for (String assetName : allDir) {
                    InputStream inputStream = null;
                    FileReader fileReader = null;
                    File stickerFile = null;
                    try {
                        inputStream = assetManager.open("sticker/" + assetName);
                        OverlayItem item = new OverlayItem();
                        // The key is the single character that follows the "sticker" prefix
                        item.key = assetName.substring("sticker".length(), "sticker".length() + 1);
                        // Each key gets its own directory, which the unzip writes into and
                        // cfg.json is read from.
                        String stickerPath = StickerLoader.getInstance().getItemDir(item);
                        stickerFile = new File(stickerPath);
                        File jsonFile = new File(stickerPath + File.separator + "cfg.json");
                        StickerCfgModel model = null;
                        Gson gson = new Gson();
                        // The stream is unzipped only when the directory or cfg.json is missing,
                        // and the model is saved only on this path. For a sticker that is already
                        // unpacked, the model is only read back, with save path and sid set in
                        // memory.
                        if (!stickerFile.exists() || !jsonFile.exists()) {
                            FileUtils.unzipStream(inputStream, stickerPath);
                            if (jsonFile.isFile()) {
                                fileReader = new FileReader(jsonFile);
                                model = gson.fromJson(fileReader, StickerCfgModel.class);
                                model.setSavePath(stickerPath);
                                model.setSid(DownloadObject.appendSuffix(StickerLoader.getDownloadKey(item)));
                                model.save();
                            }
                        } else {
                            if (jsonFile.isFile()) {
                                fileReader = new FileReader(jsonFile);
                                model = gson.fromJson(fileReader, StickerCfgModel.class);
                                model.setSavePath(stickerPath);
                                model.setSid(DownloadObject.appendSuffix(StickerLoader.getDownloadKey(item)));
                            }
                        }
                        // Only configs of type 1 become stickers, and the style picks icon and
                        // priority. Style 1002 uses the time3 drawable at 2003. Style 1005 uses
                        // the wenzi4 drawable at 2000, with the config's font path as caption,
                        // which loadTypeface reads. Style 1006 uses the config's own background
                        // file at 2005.
                        if (model != null) {
                            if (model.getType() == 1) {
                                if (model.getStyle() == 1002) {
                                    item.kind = 1;
                                    item.priority = 2003;
                                    item.iconPath = Scheme.DRAWABLE.wrap(R.drawable.edit_sticker_time3 + "");
                                    item.fallbackPath = item.iconPath;
                                }
                                if (model.getStyle()== 1005){
                                    item.kind=1;
                                    item.priority=2000;
                                    item.iconPath=Scheme.DRAWABLE.wrap(R.drawable.edit_sticker_wenzi4+"");
                                    item.fallbackPath=item.iconPath;
                                    item.caption=model.getFontFilePath();
                                }
                                if (model.getStyle()== 1006){
                                    item.kind=1;
                                    item.priority=2005;
                                    // Scheme.FILE.wrap builds a file URI that decodeBitmap later
                                    // crops back to a plain path.
                                    item.iconPath=Scheme.FILE.wrap(model.getSavePath()+File.separator+model.getBgPath());
                                    item.fallbackPath=item.iconPath;
                                }
                                // Each built-in sticker starts enabled but hidden, with no
                                // thumbnail path.
                                item.enabled=true;
                                item.visible=false;
                                item.shown=false;
                                item.thumbPath = "";
                                stickers.add(item);
                            }
                        }
                        Logger2.info(TAG,"inner sticker complete!!!");
                    } catch (Throwable t) {
                        // On any failure the partly unpacked directory is deleted, so a later pass
                        // unzips it again instead of reading half-written files.
                        FileUtils.deleteRecursive(stickerFile, true);
                        Logger2.info(TAG,"inner sticker init err>>>"+t.toString());
                    } finally {
                        IoUtils.close(inputStream);
                        if (fileReader != null) {
                            try {
                                fileReader.close();
                            } catch (IOException e) {

                            }
                        }
                    }
                }
            } catch (IOException e) {

            }
        }
    }

    /**
     * Only file and drawable URIs are handled. For any other scheme, a missing file or a bad
     * resource id, inputStream stays null, and decode errors are caught, so the result is then
     * null.
     */
    private Bitmap decodeBitmap(@NonNull String uri) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        if (Scheme.FILE == Scheme.ofUri(uri)) {
            String imageUriForDecoding = Scheme.FILE.crop(uri);
            try {
                inputStream = new FileInputStream(imageUriForDecoding);
            } catch (FileNotFoundException e) {
            }
        } else if (Scheme.DRAWABLE == Scheme.ofUri(uri)) {
            String drawableIdString = Scheme.DRAWABLE.crop(uri);
            try {
                TypedValue tv = new TypedValue();
                // The drawable id is parsed from the cropped URI text; a non-numeric id is caught
                // by the Throwable handler.
                inputStream = AppState.getContext().getResources().openRawResource(Integer.valueOf(drawableIdString), tv);
            } catch (Throwable e) {

            }
        }
        try {
            bitmap = decodeStream(inputStream);
        } catch (Throwable e) {

        } finally {
            IoUtils.close(inputStream);
        }
        return bitmap;
    }

    /**
     * Created on first decode and shared by every later decode.
     */
    BitmapFactory.Options decodeOptions;

    private Bitmap decodeStream(InputStream inputStream) {
        if (decodeOptions == null) {
            decodeOptions = createDecodeOptions(Bitmap.Config.ARGB_8888);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
        return bitmap;
    }

    /**
     * inMutable is set only on API 11 and above, so decoded bitmaps can later be changed in place.
     */
    private BitmapFactory.Options createDecodeOptions(Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = config;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            options.inMutable = true;
        }
        return options;
    }

    /**
     * Copies the stream into a MemoryFile sized from available(). Purging is turned off so its
     * contents cannot be dropped. Any failure is rethrown as an IOException.
     */
    private static MemoryFile copyToMemoryFile(InputStream inputStream) throws IOException {
        MemoryFile memoryFile = null;
        OutputStream memoryOutputStream = null;
        try {
            int size = inputStream.available();
            memoryFile = new MemoryFile(null, size);
            memoryFile.allowPurging(false);
            memoryOutputStream = memoryFile.getOutputStream();
            IoUtils.copy(inputStream, memoryOutputStream);
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            IoUtils.close(memoryOutputStream);
        }
        return memoryFile;
    }

    /**
     * Cached reflective handle to MemoryFile#getFileDescriptor.
     */
    private Method fileDescriptorMethod;

    /**
     * The method is looked up by reflection once and then cached; a failed lookup propagates to
     * the caller.
     */
    private Method getFileDescriptorMethod() throws Exception {
        if (fileDescriptorMethod == null) {
            try {
                fileDescriptorMethod = MemoryFile.class.getDeclaredMethod("getFileDescriptor");
            } catch (Exception e) {
                throw e;
            }
        }
        return fileDescriptorMethod;
    }

    /**
     * Invokes the cached reflective method on memoryFile; any failure propagates unchanged.
     */
    private FileDescriptor getFileDescriptor(MemoryFile memoryFile) throws Exception {
        FileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = (FileDescriptor) getFileDescriptorMethod().invoke(memoryFile);
        } catch (Exception e) {
            throw e;
        }
        return fileDescriptor;
    }
}
