package video.perfection.com.commonbusiness.db;

import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * Hands the app's database to FlowManager when DbManager starts it.
 */
public final class IseeDatabaseHolder extends DatabaseHolder {

    public IseeDatabaseHolder() {
        new IseeDatabase(this);
    }
}
