package video.perfection.com.commonbusiness;

import android.app.Application;

import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.image.ImageLoadManager;

/**
 * Start-up and clean-up steps of the business module that the application runs.
 */
public class AppInitializer {

    /**
     * Opens the app's database.
     */
    public static void initDatabase(Application application) {
        DbManager.init();
    }

    /**
     * Frees the images held in memory.
     */
    public static void clearCaches() {
        ImageLoadManager.getInstance().clearMemoryCache();
    }
}
