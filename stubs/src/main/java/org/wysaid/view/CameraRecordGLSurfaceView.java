// Stand-in for the camera/filter native library's recording view (org.wysaid). No encoder runs
// here: starting a recording creates the clip file at the given path and stopping closes it.
package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

import java.io.File;
import java.io.IOException;

public class CameraRecordGLSurfaceView extends a_2 {

    /**
     * Told once a recording has stopped.
     */
    public interface b_2 {
        void a();
    }

    /**
     * Told whether a recording could start.
     */
    public interface c_2 {
        void a(boolean started);
    }

    public CameraRecordGLSurfaceView(Context context) {
        super(context);
    }

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts recording into the file at path.
     */
    public void a(String path, c_2 callback) {
        boolean started;
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            started = file.exists() || file.createNewFile();
        } catch (IOException e) {
            started = false;
        }
        if (callback != null) {
            callback.a(started);
        }
    }

    /**
     * Stops the recording without a callback.
     */
    public void h() {
    }

    /**
     * Stops the recording and tells the callback.
     */
    public void a(b_2 callback) {
        h();
        if (callback != null) {
            callback.a();
        }
    }
}
