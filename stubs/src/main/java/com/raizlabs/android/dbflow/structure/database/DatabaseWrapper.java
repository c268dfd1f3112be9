// Stand-in for DBFlow's DatabaseWrapper (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The open SQLite database the queries and statements run on.
 */
public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    public Cursor rawQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    public void execSQL(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
