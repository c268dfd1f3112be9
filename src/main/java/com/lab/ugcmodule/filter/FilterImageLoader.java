/*
 * Supplies the image-loading callback for the CGE native filter library. A requested image name is
 * resolved against the directory of the "ugc" resource item, decoded into a Bitmap and handed back
 * to the native side. A missing resource item, directory or file, or a failed open, returns null.
 * Once the library reports that loading is finished, the bitmap is recycled.
 */
package com.lab.ugcmodule.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.wysaid.nativePort.CGENativeCallbackAdapter;
import org.wysaid.nativePort.CGENativeLibrary;

import video.perfection.com.commonbusiness.c.ResourceItem;
import video.perfection.com.commonbusiness.c.ResourceManagerProxy;

/**
 * 滤镜里面的一些基础实用方法
 */

public class FilterImageLoader {

    /**
     * The field is static and shared, so every filter setup that passes this callback gets the
     * same lookup and recycle behaviour.
     */
    public static CGENativeLibrary.LoadImageCallback loadCallback = new CGENativeCallbackAdapter() {
        @Override
        public Bitmap loadImage(String name, Object arg) {

            if (Logger2.isEnabled()) {
                Log.i("wysaid", "Loading file: " + name);
            }

            Bitmap bmp = null;
            FileInputStream is = null;
            ResourceItem item = ResourceManagerProxy.getInstance().getItem("ugc");
            if (item != null) {
                String utilsFilterDir = item.getDirectory();
                if (utilsFilterDir != null) {
                    // The name is joined straight onto the directory string with no separator
                    // added. For example, directory "/x/ugc/" and name "a.png" give
                    // "/x/ugc/a.png".
                    File file = new File(utilsFilterDir + name);
                    if (file.exists()) {
                        try {
                            is = new FileInputStream(file);
                            Logger2.log("ModuleUGC", "load filter image>>>");
                            bmp = BitmapFactory.decodeStream(is);
                        } catch (FileNotFoundException e) {
                            return bmp;
                        } finally {
                            // Runs after a successful decode and also after the early return from
                            // the catch, so an opened stream is closed either way.
                            IoUtils.closeQuietly(is);
                        }
                    }
                }
            }
            return bmp;
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            if (Logger2.isEnabled()) {
                Log.i("wysaid", "Loading bitmap over, you can choose to recycle or cache");
            }
            // The bitmap is freed as soon as the native side has taken it, so no Java code may
            // keep using or caching it after this point.
            bmp.recycle();
        }
    };


}
