// Stand-in for the camera/filter native library's image-loading bridge (org.wysaid). The native
// filter engine is not built here; this keeps the callback the app registers but never calls it,
// as only that engine would ask it for images.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object loadImageArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageArg = arg;
    }

    /**
     * Returns a copy of the bitmap: no filter engine runs in this stand-in, so the config is not
     * applied.
     */
    public static Bitmap filterImage(Bitmap bitmap, String config) {
        return bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), true);
    }
}
