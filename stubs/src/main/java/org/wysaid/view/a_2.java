// Stand-in for the camera/filter native library's camera preview view (org.wysaid). No GL
// renderer or filter engine runs here: the view opens the device camera on resume, reports the
// result to its create callback and keeps the filter config it is given.
package org.wysaid.view;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class a_2 extends GLSurfaceView {

    /**
     * Told whether the camera could be opened.
     */
    public interface b_2 {
        void b(boolean success);

        void onCameraCreated();

        void onShown();
    }

    /**
     * Told once the camera has been released.
     */
    public interface c_2 {
        void a();
    }

    protected b_2 createCallback;
    protected c_2 releaseCallback;
    protected boolean frontCamera = true;
    protected int previewWidth;
    protected int previewHeight;
    protected String filterConfig = "";

    public a_2(Context context) {
        super(context);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCreateCallback(b_2 callback) {
        createCallback = callback;
    }

    /**
     * Chooses the front (true) or back camera for the next opening.
     */
    public void a(boolean front) {
        frontCamera = front;
    }

    /**
     * Whether the front camera is chosen.
     */
    public boolean b() {
        return frontCamera;
    }

    public void b(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    /**
     * Switches between the front and back camera and opens the other one.
     */
    public void d() {
        frontCamera = !frontCamera;
        openCamera();
    }

    /**
     * Sets the callback told when the camera is released.
     */
    public void a(c_2 callback) {
        releaseCallback = callback;
    }

    /**
     * Focuses at a point given as fractions of the view's width and height.
     */
    public void a(float x, float y, Camera.AutoFocusCallback callback) {
        Camera camera = org.wysaid.b.a_2.a().j();
        if (camera != null) {
            camera.autoFocus(callback);
        }
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        org.wysaid.b.a_2.a().b();
        if (releaseCallback != null) {
            releaseCallback.a();
        }
        super.onPause();
    }

    private void openCamera() {
        boolean opened = org.wysaid.b.a_2.a().a(frontCamera);
        if (createCallback != null) {
            if (opened) {
                createCallback.onCameraCreated();
            }
            createCallback.b(opened);
        }
    }
}
