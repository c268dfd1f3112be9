package video.perfection.com.commonbusiness.db;

import com.kg.v1.util.AppState;
import com.raizlabs.android.dbflow.config.FlowManager;

public class DbManager {

    // init dbflow when the app context is available
    public static void init() {
        // Does nothing when the application context is not set yet. FlowManager then stays
        // uninitialised until a later call.
        if (AppState.getContext() != null) {
            FlowManager.init(
                    new com.raizlabs.android.dbflow.config.FlowConfig.Builder(AppState.getContext()).
                            addDatabaseHolder(IseeDatabaseHolder.class).
                            build());
        }
    }

    // init again if FlowManager is not ready yet
    public static void ensureInitialized() {
        // Initialises only when the FlowManager call throws, so a working setup is not created
        // twice.
        try {
            FlowManager.getContext();
        } catch (Exception e) {
            init();
        }
    }
}
