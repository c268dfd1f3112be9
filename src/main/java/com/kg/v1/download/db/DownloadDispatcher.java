/*
 * Singleton that creates the download database on the first init and builds the two record
 * operators over one shared DbSession. Database tasks reach their operator through getOperator,
 * while update, queryUrls and dispatchTaskUrls use the operators or the urls table directly. init
 * must run before any of them, since until then helper and both operators are null.
 */
package com.kg.v1.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadUrls;
import com.kg.v1.download.bean.StickerObject;

/**
 * Owns the download database and the record operators of its tables. DEFAULT (long videos) and
 * VIDEO (short videos) share the short-video table and are told apart by subtype; STICKER has
 * its own table.
 */
public class DownloadDispatcher {

    public static final int DEFAULT = 0;
    public static final int VIDEO = 1;
    public static final int STICKER = 2;

    static final String DB_NAME = "kg_download.db";
    private static final int DB_VERSION = 1;

    private static final String URLS_TABLE = "download_urls_tbl";
    /**
     * Column 0 is the primary key; queryUrls and dispatchTaskUrls read and write columns 1 to 4 by
     * position, so this order must match those cursor indexes.
     */
    private static final String[] URLS_COLUMNS = {"taskId", "url1", "url2", "url3", "url4"};

    public static final DownloadDispatcher instance = new DownloadDispatcher();

    private SQLiteOpenHelper helper;
    private ShortDownloadRecordOperator shortOperator;
    private StickerDownloadRecordOperator stickerOperator;

    private DownloadDispatcher() {
    }

    public static DownloadDispatcher getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        // Later calls return at once, so the helper, session and operators are built only once.
        if (helper != null) {
            return;
        }
        // The helper keeps the application context rather than the caller's context.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(ShortDownloadRecordOperator.CREATE_TABLE_SQL);
                db.execSQL(StickerDownloadRecordOperator.CREATE_TABLE_SQL);
                db.execSQL("create table " + URLS_TABLE + "(" + URLS_COLUMNS[0] + " text primary key,"
                        + URLS_COLUMNS[1] + " text," + URLS_COLUMNS[2] + " text,"
                        + URLS_COLUMNS[3] + " text," + URLS_COLUMNS[4] + " text);");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // One session serves both operators, so they share the same writable database.
        DbSession session = new DbSession(helper);
        shortOperator = new ShortDownloadRecordOperator(session);
        stickerOperator = new StickerDownloadRecordOperator(session);
    }

    synchronized DownloadRecordOperator getOperator(int type) {
        // Every type other than STICKER, DEFAULT and VIDEO included, maps to the short-video
        // operator.
        return type == STICKER ? stickerOperator : shortOperator;
    }

    /**
     * Writes one record back; returns the number of records that could not be written.
     */
    public int update(DownloadObject object) {
        // A StickerObject goes to the sticker table; every other DownloadObject goes to the
        // short-video table.
        if (object instanceof StickerObject) {
            return stickerOperator.updateDownloadRecord(object);
        }
        return shortOperator.updateDownloadRecord(object);
    }

    public DownloadUrls queryUrls(String id) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Returns null when no row has this taskId; a url column that was never written reads as
        // null.
        Cursor cursor = db.query(URLS_TABLE, URLS_COLUMNS, URLS_COLUMNS[0] + "=?", new String[]{id},
                null, null, null);
        try {
            if (cursor.moveToFirst()) {
                DownloadUrls urls = new DownloadUrls();
                urls.url1 = cursor.getString(1);
                urls.url2 = cursor.getString(2);
                urls.url3 = cursor.getString(3);
                urls.url4 = cursor.getString(4);
                return urls;
            }
            return null;
        } finally {
            // The cursor is closed on both paths, whether or not a row was found.
            cursor.close();
        }
    }

    /**
     * Keeps the urls of a task: type 18, 19 and 20 write url2, url3 and url4; every type writes
     * url1.
     */
    public void dispatchTaskUrls(String taskId, DownloadUrls du, int type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(URLS_COLUMNS[1], du.url1);
        // Example: type 19 writes url1 and url3 and leaves url2 and url4 as stored; any type but
        // 18, 19 or 20 writes only url1.
        if (type == 18) {
            values.put(URLS_COLUMNS[2], du.url2);
        } else if (type == 19) {
            values.put(URLS_COLUMNS[3], du.url3);
        } else if (type == 20) {
            values.put(URLS_COLUMNS[4], du.url4);
        }
        // No row updated means the taskId is new, so the key is added to the same values and
        // inserted as a fresh row.
        if (db.update(URLS_TABLE, values, URLS_COLUMNS[0] + "=?", new String[]{taskId}) == 0) {
            values.put(URLS_COLUMNS[0], taskId);
            db.insert(URLS_TABLE, null, values);
        }
    }
}
