// Stand-in for DBFlow's ModelQueriable (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * A query whose rows come back as models.
 */
public interface ModelQueriable<TModel> {

    List<TModel> queryList(DatabaseWrapper databaseWrapper);
}
