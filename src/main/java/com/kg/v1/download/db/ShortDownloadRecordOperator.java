/*
 * Stores and reloads download records in one SQLite table through a DbSession, with one
 * DownloadObject per row. The 35 columns are addressed by position in COLUMNS, so fromCursor and
 * toContentValues must keep the same index-to-field order. Reads pass every row through
 * fromCursor. Inserts, updates and deletes each run over their batch inside one DbSession
 * transaction, and updates and deletes match a row on the pair column 2 (episodeId) and column 1
 * (videoId). Rows whose column 23 holds 2 are rebuilt as ShortVideoObject, and all others as plain
 * DownloadObject.
 */
package com.kg.v1.download.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.util.FormatUtils;
import com.kg.v1.file.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShortDownloadRecordOperator implements DownloadRecordOperator {
    public static final String LOG_TAG = "ShortDownRecordOperatorExt";
    public static final String TABLE_NAME = "short_download_tbl";
    /**
     * Position in this array is the contract for the whole class: getDownloadObjects passes it as
     * the projection, so cursor index i is COLUMNS[i]. Column names do not describe the fields
     * stored in them (for example, index 3 holds title), so go by index, not name; inserting or
     * reordering an entry shifts every index used below.
     */
    public static final String[] COLUMNS = {
            "_id",
            "aId",
            "tId",
            "downloadUrl",
            "imgUrl",
            "downloadFileDir",
            "fileName",
            "fileSize",
            "soForSize",
            "videoDuration",
            "paused_reason",
            "display_type",
            "errorCode",
            "status",
            "progress",
            "source",
            "seq",
            "downloadWay",
            "addTime",
            "needdel",
            "etag",
            "btFiles",
            "ytVid",
            "ytCode",
            "type",
            "showName",
            "webUrl",
            "btFilesprogress",
            "endTime",
            "apiStatus",
            "showDown",
            "duration",
            "playDuration",
            "oriRecType",
            "recType",
    };
    /**
     * Schema for the table, in COLUMNS order; _id autoincrements, so toContentValues never sets
     * it. Not-null columns 1, 2, 3, 5, 11, 13 and 17 must get values from every write, which is
     * why title is defaulted to an empty string. Column type "long" gets SQLite NUMERIC affinity,
     * which still keeps whole numbers as integers.
     */
    public static final String CREATE_TABLE_SQL = "create table "
            + TABLE_NAME
            + "("
            + COLUMNS[0] + " integer primary key autoincrement,"
            + COLUMNS[1] + " text not null,"
            + COLUMNS[2] + " text not null,"
            + COLUMNS[3] + " text not null, "
            + COLUMNS[4] + " text , "
            + COLUMNS[5] + " text not null, "
            + COLUMNS[6] + " text , "
            + COLUMNS[7] + " long , "
            + COLUMNS[8] + " long , "
            + COLUMNS[9] + " long , "
            + COLUMNS[10] + " integer, "
            + COLUMNS[11] + " integer not null, "
            + COLUMNS[12] + " text, "
            + COLUMNS[13] + " integer not null, "
            + COLUMNS[14] + " integer, "
            + COLUMNS[15] + " text, "
            + COLUMNS[16] + " integer, "
            + COLUMNS[17] + " integer not null, "
            + COLUMNS[18] + " long, "
            + COLUMNS[19] + " integer, "
            + COLUMNS[20] + " text, "
            + COLUMNS[21] + " text, "
            + COLUMNS[22] + " text, "
            + COLUMNS[23] + " integer, "
            + COLUMNS[24] + " text, "
            + COLUMNS[25] + " text, "
            + COLUMNS[26] + " text, "
            + COLUMNS[27] + " text, "
            + COLUMNS[28] + " long, "
            + COLUMNS[29] + " integer, "
            + COLUMNS[30] + " integer, "
            + COLUMNS[31] + " text, "
            + COLUMNS[32] + " integer, "
            + COLUMNS[33] + " text, "
            + COLUMNS[34] + " text"
            + ");";

    /**
     * Session opened once in the constructor; transactions go through its wrapper methods, while
     * insert and update reach its database field directly.
     */
    private DbSession db;

    /**
     * Opens the session right away, so the other methods use it without opening it again.
     */
    public ShortDownloadRecordOperator(DbSession db) {
        this.db = db;
        this.db.open();
    }

    /**
     * Turns the row under the cursor's current position into an object; the cursor must come from
     * a query projected with COLUMNS, or every index read here points at the wrong column.
     */
    public static DownloadObject fromCursor(final Cursor cursor) {
        final String vid = cursor.getString(1);
        final String cid = cursor.getString(2);
        DownloadObject obj;

        // Column 23 is also read into subtype below and written back from subtype by
        // toContentValues, so an object saved with subtype 2 reloads as a ShortVideoObject and any
        // other value reloads as a plain DownloadObject.
        if (cursor.getInt(23) == 2) {
            obj = new ShortVideoObject(vid, cid);
        } else {
            obj = new DownloadObject(vid, cid);
        }

        obj.index = cursor.getInt(0);
        // The four text fields go through FormatUtils.asString with an empty-string fallback,
        // unlike the later text columns, which are assigned exactly as the cursor returns them.
        obj.title = FormatUtils.asString(cursor.getString(3), "");
        obj.coverUrl = FormatUtils.asString(cursor.getString(4), "");
        obj.saveDir = FormatUtils.asString(cursor.getString(5), "");
        obj.fileName = FormatUtils.asString(cursor.getString(6), "");
        obj.totalSize = cursor.getLong(7);
        obj.speedBytes = cursor.getLong(8);
        obj.loadedSize = cursor.getLong(9);
        // Enums are stored as ordinals: the stored number, run through FormatUtils.asInt with a
        // default ordinal, indexes values(). Reordering or inserting enum constants therefore
        // changes what existing rows decode to.
        obj.updateTrigger = DownloadObject.UpdateTrigger.values()[FormatUtils.asInt(Integer.valueOf(cursor.getInt(10)), DownloadObject.UpdateTrigger.MANUALLY.ordinal())];
        obj.videoType = DownloadObject.VideoType.values()[FormatUtils.asInt(Integer.valueOf(cursor.getInt(11)), DownloadObject.VideoType.SINGLE_EPISODE.ordinal())];
        obj.url = cursor.getString(12);
        obj.state = DownloadState.values()[FormatUtils.asInt(Integer.valueOf(cursor.getInt(13)), DownloadState.WAITING.ordinal())];
        obj.progress = cursor.getInt(14);
        obj.thumbnail = cursor.getString(15);
        obj.errorCode = cursor.getInt(16);
        obj.mediaKind = cursor.getInt(17);
        obj.startTime = cursor.getLong(18);
        obj.priority = cursor.getInt(19);
        obj.author = cursor.getString(20);
        obj.category = cursor.getString(21);
        obj.source = cursor.getString(22);
        obj.subtype = cursor.getInt(23);
        obj.format = cursor.getString(24);

        // TextUtils.isEmpty is true for null and for length 0, so a row with no display name shows
        // the file name, which was already read above.
        obj.displayName = cursor.getString(25);
        if (TextUtils.isEmpty(obj.displayName)) {
            obj.displayName = obj.fileName;
        }
        obj.tempName = cursor.getString(26);
        obj.tag = cursor.getString(27);
        obj.endTime = cursor.getLong(28);
        obj.quality = cursor.getInt(29);
        obj.retryCount = cursor.getInt(30);
        obj.extra = cursor.getString(31);
        obj.failureCode = cursor.getInt(32);
        obj.md5 = cursor.getString(33);
        obj.remark = cursor.getString(34);


        return obj;
    }

    /**
     * Builds a full row for insert or update from every persisted field except _id; the String
     * argument plays no part in the values.
     */
    private ContentValues toContentValues(DownloadObject obj, String tag) {
        ContentValues values = new ContentValues();
        values.put(COLUMNS[1], obj.videoId);
        values.put(COLUMNS[2], obj.episodeId);
        // Column 3 is declared not null, so a missing title becomes an empty string rather than
        // failing the insert.
        values.put(
                COLUMNS[3],
                (obj.title == null ? ""
                        : obj.title));
        values.put(COLUMNS[4], obj.coverUrl);
        values.put(COLUMNS[5], obj.saveDir);
        values.put(COLUMNS[6], obj.fileName);
        values.put(COLUMNS[7], obj.totalSize);
        values.put(COLUMNS[8], obj.speedBytes);
        values.put(COLUMNS[9], obj.loadedSize);
        // updateTrigger, videoType and state must be non-null here, since calling ordinal() on
        // null throws and aborts the batch in progress.
        values.put(COLUMNS[10], obj.updateTrigger.ordinal());
        values.put(COLUMNS[11], obj.videoType.ordinal());
        values.put(COLUMNS[12], obj.url);
        values.put(COLUMNS[13], obj.state.ordinal());
        // Boxing to Float selects the ContentValues put(String, Float) overload for the progress
        // column.
        values.put(COLUMNS[14], Float.valueOf(obj.progress));
        values.put(COLUMNS[15], obj.thumbnail);
        values.put(COLUMNS[16], obj.errorCode);
        values.put(COLUMNS[17], obj.mediaKind);
        values.put(COLUMNS[18], obj.startTime);
        values.put(COLUMNS[19], obj.priority);
        values.put(COLUMNS[20], obj.author);
        values.put(COLUMNS[21], obj.category);
        values.put(COLUMNS[22], obj.source);
        values.put(COLUMNS[23], obj.subtype);
        values.put(COLUMNS[24], obj.format);

        values.put(COLUMNS[25], obj.displayName);
        values.put(COLUMNS[26], obj.tempName);
        values.put(COLUMNS[27], obj.tag);
        values.put(COLUMNS[28], obj.endTime);
        values.put(COLUMNS[29], obj.quality);
        values.put(COLUMNS[30], obj.retryCount);
        values.put(COLUMNS[31], obj.extra);
        values.put(COLUMNS[32], obj.failureCode);
        values.put(COLUMNS[33], obj.md5);
        values.put(COLUMNS[34], obj.remark);
        return values;
    }

    /**
     * Loads every row with no filter or ordering argument, so the list order is whatever the query
     * returns; it logs the row count and the elapsed milliseconds.
     */
    @Override
    public List<DownloadObject> getDownloadObjects() {
        long startTime = System.currentTimeMillis();
        List<DownloadObject> list = new ArrayList<>();
        Cursor cursor = this.db.query(TABLE_NAME, COLUMNS,
                null, null, null);
        // A null cursor yields an empty list. The finally block closes the cursor even if
        // fromCursor throws partway through.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    list.add(fromCursor(cursor));
                }
            } finally {
                cursor.close();
            }
        }
        Logger.log(LOG_TAG, "getDownloadObjects size：" + list.size() + " and use Time:" +
                (System.currentTimeMillis() - startTime));
        return list;
    }

    /**
     * A null list is ignored. Each item deletes the rows matching its episodeId and videoId, and
     * deleteCount counts only deletes that removed exactly one row, so a pair matching two rows
     * removes both but is not counted.
     */
    @Override
    public void deleteDownloads(List<DownloadObject> dolist) {
        long currentTime = System.currentTimeMillis();
        if (dolist != null) {
            int deleteCount = 0;
            try {
                this.db.beginTransaction();
                for (int i = 0, count = dolist.size(); i < count; i++) {
                    DownloadObject obj = dolist.get(i);
                    if (this.db.delete(TABLE_NAME, COLUMNS[2] + "=? and " + COLUMNS[1] + "=? ",
                            new String[]{obj.episodeId, obj.videoId}) == 1) {
                        deleteCount++;
                    }
                }
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.log(LOG_TAG, "Exception in deleteDownloadRecordByWhereCondition: " + e);
            } finally {
                this.db.endTransaction();
            }
            Logger.log(LOG_TAG, "deleteDownloads delete:" + deleteCount);
            Logger.log(LOG_TAG, "deleteDownloads use Time:" + (System.currentTimeMillis() - currentTime));
        }
    }

    /**
     * Inserts each item as a new row and returns how many insert calls returned -1, not how many
     * succeeded. For example, three items where one has a null videoId, which breaks a not-null
     * column, return 1. Timing is measured only when debug logging is on.
     */
    @Override
    public int insertDownloads(List<DownloadObject> entitys) {
        long currentTime = 0;
        if (Logger.isDebug()) {
            currentTime = System.currentTimeMillis();
        }
        int updateCount = 0;
        if (entitys != null) {

            try {
                this.db.beginTransaction();
                for (int i = 0, count = entitys.size(); i < count; i++) {
                    DownloadObject entity = entitys.get(i);
                    ContentValues cv = toContentValues(entity, "updateOrAddDownloadRecord");
                    // Calls the database directly inside the session's transaction; each call adds
                    // a new row with a fresh _id, so inserting the same pair twice leaves two
                    // rows.
                    long result = this.db.database.insert(TABLE_NAME, null, cv);
                    if (result == -1) { //-1 means error
                        updateCount++;
                    }
                }
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.log(LOG_TAG, "Exception in deleteDownloadRecordByWhereCondition: " + e);
            } finally {
                this.db.endTransaction();
            }
            if (Logger.isDebug())
                Logger.log(LOG_TAG, "updateDownloads use Time:" + (System.currentTimeMillis() - currentTime));
        }
        return updateCount;
    }

    /**
     * Rewrites every column of the rows matching each item's episodeId and videoId; an item with
     * no matching row changes nothing. The return value counts items whose update call returned
     * -1.
     */
    @Override
    public int updateDownloads(List<DownloadObject> entitys) {
        long currentTime = System.currentTimeMillis();
        int updateCount = 0;
        if (entitys != null) {
            try {
                this.db.beginTransaction();
                for (int i = 0, count = entitys.size(); i < count; i++) {
                    DownloadObject entity = entitys.get(i);
                    ContentValues cv = toContentValues(entity, "updateDownloadRecord");

                    long result = this.db.database.update(TABLE_NAME, cv,
                            COLUMNS[2] + "=? and " + COLUMNS[1] + "=? ",
                            new String[]{entity.episodeId, entity.videoId});
                    if (result == -1) {
                        updateCount++;
                    }
                }
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.log(LOG_TAG, "Exception in deleteDownloadRecordByWhereCondition: " + e);
            } finally {
                this.db.endTransaction();
            }
            if (Logger.isDebug())
                Logger.log(LOG_TAG, "updateDownloadRecord use Time:" + (System.currentTimeMillis() - currentTime));

        }
        return updateCount;
    }

    /**
     * Single-object form of updateDownloads with the same match and count rules; a null object
     * returns 0 and touches nothing.
     */
    public int updateDownloadRecord(DownloadObject obj) {
        long currentTime = System.currentTimeMillis();
        int updateCount = 0;
        if (obj != null) {
            try {
                this.db.beginTransaction();
                ContentValues values = toContentValues(obj, "updateDownloadRecord");
                long result = this.db.database.update(TABLE_NAME, values, COLUMNS[2] + "=? and " + COLUMNS[1] + "=? ",
                        new String[]{obj.episodeId, obj.videoId});
                if (result == -1) {
                    updateCount++;
                }
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.log(LOG_TAG, "Exception in deleteDownloadRecordByWhereCondition: " + e);
            } finally {
                this.db.endTransaction();
            }
            if (Logger.isDebug())
                Logger.log(LOG_TAG, "updateDownloadRecord use Time:" + (System.currentTimeMillis() - currentTime));

        }
        return updateCount;
    }
}
