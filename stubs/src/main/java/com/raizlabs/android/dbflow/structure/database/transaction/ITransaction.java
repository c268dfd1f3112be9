// Stand-in for DBFlow's ITransaction (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Work done on the database inside one transaction.
 */
public interface ITransaction {

    void execute(DatabaseWrapper databaseWrapper);
}
