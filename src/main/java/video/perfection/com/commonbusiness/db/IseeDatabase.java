package video.perfection.com.commonbusiness.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The app's database (named by DbConstants) with the tables of its models.
 */
public final class IseeDatabase extends DatabaseDefinition {

    public IseeDatabase(DatabaseHolder holder) {
        addModelAdapter(new DeliverCacheAdapter(this), holder);
        addModelAdapter(new DraftAdapter(this), holder);
        addModelAdapter(new IndexFollowPageDataAdapter(this), holder);
        addModelAdapter(new PushMsgAdapter(this), holder);
        addModelAdapter(new StatisticsDeliverAdapter(this), holder);
        addModelAdapter(new StickerCfgModelAdapter(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return DbConstants.class;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final int getDatabaseVersion() {
        return DbConstants.dbVersion;
    }

    @Override
    public final String getDatabaseName() {
        return DbConstants.dbName;
    }
}
