// Stand-in for the camera/filter native library's callback adapter (org.wysaid).
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public abstract class CGENativeCallbackAdapter implements CGENativeLibrary.LoadImageCallback {

    @Override
    public Bitmap loadImage(String name, Object arg) {
        return null;
    }

    @Override
    public void loadImageOK(Bitmap bmp, Object arg) {
    }
}
