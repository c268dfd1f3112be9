// Stand-in for the camera/filter native library's camera holder (org.wysaid). It opens the
// device camera through android.hardware.Camera and hands out its parameters.
package org.wysaid.b;

import android.hardware.Camera;

public class a_2 {

    private static a_2 instance;

    private Camera camera;
    private boolean front = true;

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /**
     * Opens the front or back camera; returns whether a camera could be opened.
     */
    public synchronized boolean a(boolean useFront) {
        b();
        front = useFront;
        int wanted = useFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                id = i;
                break;
            }
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
        }
        return camera != null;
    }

    /**
     * Releases the open camera, if any.
     */
    public synchronized void b() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public synchronized boolean c() {
        return front;
    }

    public synchronized Camera j() {
        return camera;
    }

    /**
     * Parameters of the open camera, or null when none is open.
     */
    public synchronized Camera.Parameters k() {
        return camera == null ? null : camera.getParameters();
    }
}
