/*
 * Wraps one SQLiteOpenHelper and the writable database it hands out. query, delete and the
 * transaction calls use the database field directly and are not synchronized, so open must have
 * run first: before that the field is null.
 */
package com.kg.v1.download.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The writable database of the download records, opened from its helper.
 */
public class DbSession {

    private final SQLiteOpenHelper helper;
    public SQLiteDatabase database;

    public DbSession(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public synchronized void open() {
        // A database that is missing or was closed is replaced by a fresh one from the helper; an
        // open one is reused.
        if (database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String orderBy) {
        // Grouping and having are never used; rows come in orderBy order, or in no set order when
        // it is null.
        return database.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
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
