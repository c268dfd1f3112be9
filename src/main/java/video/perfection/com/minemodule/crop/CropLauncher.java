package video.perfection.com.minemodule.crop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Opens the gallery so the user can pick an image; the result comes back to the fragment.
 */
public class CropLauncher {

    public static void pickImage(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, requestCode);
    }
}
