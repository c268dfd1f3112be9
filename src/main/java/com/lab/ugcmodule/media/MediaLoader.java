/*
 * Queries the device media store in the background through the support LoaderManager and turns the
 * resulting rows into MediaItem objects for one callback. startLoading records the requested type
 * and maximum duration, then registers this object under a loader id equal to that type.
 * onCreateLoader maps the id to a mixed files query, an images query or a videos query.
 * onLoadFinished walks the rows, keeps those whose file exists on disk, and passes the list to the
 * callback. maxDuration is read inside onCreateLoader, so it has to be stored before initLoader
 * runs, as startLoading does.
 */
package com.lab.ugcmodule.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Sorting by _ID descending puts the most recently inserted rows first.
     */
    private static final String SORT_ID_DESC = MediaStore.MediaColumns._ID + " DESC";
    private static final String DURATION_COLUMN = "duration";
    /**
     * Matches rows whose media type equals either value in MEDIA_TYPE_VALUES (image or video) and
     * drops rows with zero size or zero width.
     */
    private static final String SELECTION_MEDIA_TYPE = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE
      + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " +
      MediaStore.Images.Media.SIZE + ">0 AND " + MediaStore.Images.Media.WIDTH + ">0";
    /**
     * Four placeholders: three mime-type comparisons and one media-type comparison.
     * MIXED_MIME_TYPES fills them in order with three image mime types and then the video
     * media-type code.
     */
    private static final String SELECTION_MIXED = "(" + MediaStore.Files.FileColumns.MIME_TYPE
      + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
      MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
      MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + ") AND " +
      MediaStore.Images.Media.SIZE + ">0 AND " + MediaStore.Images.Media.WIDTH + ">0";
    /**
     * THREE and FOUR differ only in the number of mime placeholders. Each must be paired with an
     * argument array of the same length: IMAGE_MIME_TYPES has three entries and
     * IMAGE_MIME_TYPES_ALL has four.
     */
    private static final String SELECTION_MIME_THREE = "(" +
      MediaStore.MediaColumns.MIME_TYPE + "=? or " + MediaStore.MediaColumns.MIME_TYPE + "=? or "
      + MediaStore.MediaColumns.MIME_TYPE + "=?) AND " + MediaStore.MediaColumns.WIDTH + ">0";
    private static final String SELECTION_MIME_FOUR = "(" +
      MediaStore.MediaColumns.MIME_TYPE + "=? or " + MediaStore.MediaColumns.MIME_TYPE + "=? or "
      + MediaStore.MediaColumns.MIME_TYPE + "=? or " + MediaStore.MediaColumns.MIME_TYPE + "=?) "
      + "AND " + MediaStore.MediaColumns.WIDTH + ">0";
    private static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    /**
     * onLoadFinished looks up indexes 4 and 5 (width and height) by column name for image rows,
     * whichever query produced the cursor.
     */
    private static final String[] IMAGE_PROJECTION = {
      MediaStore.Images.Media._ID,
      MediaStore.Images.Media.DATA,
      MediaStore.Images.Media.DISPLAY_NAME,
      MediaStore.Images.Media.DATE_ADDED,
      MediaStore.Images.Media.WIDTH,
      MediaStore.Images.Media.HEIGHT,
      MediaStore.Images.Media.MIME_TYPE,
      MediaStore.Images.Media.SIZE};
    /**
     * onLoadFinished reads the path through index 1, the mime type through index 6 and the
     * duration through index 7 of this array, so reordering it changes which columns are looked
     * up.
     */
    private static final String[] VIDEO_PROJECTION = {
      MediaStore.Video.Media._ID,
      MediaStore.Video.Media.DATA,
      MediaStore.Video.Media.DISPLAY_NAME,
      MediaStore.Video.Media.DATE_ADDED,
      MediaStore.Video.Media.WIDTH,
      MediaStore.Video.Media.HEIGHT,
      MediaStore.Video.Media.MIME_TYPE,
      MediaStore.Video.Media.DURATION,
      MediaStore.Video.Media.DATA,};
    private static final String[] FILE_PROJECTION = {
      MediaStore.Files.FileColumns._ID,
      MediaStore.MediaColumns.DATA,
      MediaStore.MediaColumns.DATE_ADDED,
      MediaStore.MediaColumns.DISPLAY_NAME,
      MediaStore.MediaColumns.SIZE,
      DURATION_COLUMN,
      MediaStore.MediaColumns.MIME_TYPE,
      MediaStore.Images.Media.WIDTH,
      MediaStore.Images.Media.HEIGHT
    };
    private static final String[] THUMBNAIL_PROJECTION = {
      MediaStore.Video.Thumbnails.DATA,
      MediaStore.Video.Thumbnails.VIDEO_ID};
    private static final String[] MEDIA_TYPE_VALUES = {
      String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
      String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    private static final String[] IMAGE_MIME_TYPES_ALL = {"image/jpeg",
      "image/png", "image/gif", "image/webp"};
    private static final String[] IMAGE_MIME_TYPES = {"image/jpeg", "image/png", "image/webp"};
    private static final String[] MIXED_MIME_TYPES = {"image/jpeg", "image/png", "image/webp",
      String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    /**
     * Starts at 1, the images loader id, until startLoading replaces it; it is also copied into
     * every MediaItem built from the results.
     */
    private int mediaType = 1;
    private long maxDuration = 0;
    private LoaderManager loaderManager;
    private Context context;
    private boolean onlyImages;
    private MediaLoadCallback callback;


    public MediaLoader( FragmentActivity activity, MediaLoadCallback callback) {
        loaderManager = activity.getSupportLoaderManager();
        context = activity.getApplicationContext();
        this.callback = callback;

    }

    /**
     * initLoader reuses an existing loader with the same id, so a repeated call with the same
     * mediaType does not rebuild the query. A changed maxDuration only reaches onCreateLoader when
     * a new loader is created.
     */
    public void startLoading(Context context, int mediaType, int maxDuration) {
        if (loaderManager != null) {
            this.maxDuration = maxDuration;
            this.mediaType = mediaType;
            loaderManager.initLoader(mediaType, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle args) {
        CursorLoader cursor = null;
        // Loader id 0 queries the shared files table for mixed images and videos, 1 the image
        // table and 2 the video table; any other id returns null.
        switch (i) {
            case 0:
                cursor = new CursorLoader(context, FILES_URI, FILE_PROJECTION,
                  onlyImages ? SELECTION_MEDIA_TYPE : SELECTION_MIXED,
                  onlyImages ? MEDIA_TYPE_VALUES : MIXED_MIME_TYPES, SORT_ID_DESC);
                break;
            case 1:
                cursor = new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                  onlyImages ? SELECTION_MIME_FOUR : SELECTION_MIME_THREE,
                  onlyImages ? IMAGE_MIME_TYPES_ALL : IMAGE_MIME_TYPES,
                  IMAGE_PROJECTION[0] + " DESC");
                break;
            case 2:
                cursor = new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                  VIDEO_PROJECTION, maxDuration > 0 ? "duration <= ?" : "duration>0",
                  maxDuration > 0 ? new String[]{String.valueOf(maxDuration)} : null,
                  VIDEO_PROJECTION[3] + " DESC");
                break;
        }
        return cursor;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Cursor cursor = null;
        List<MediaItem> items = new ArrayList<>();
        try {

            if (data != null) {
                if (data.getCount() > 0) {
                    data.moveToFirst();
                    // Entering the do/while right after moveToFirst is valid because getCount was
                    // checked above.
                    do {
                        // Index 1 of VIDEO_PROJECTION is the DATA column. It is present in all
                        // three projections, so the same lookup works for every loader id.
                        String path = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[1]));
                        // Rows with an empty path, or whose file no longer exists on disk, are
                        // skipped without notice.
                        if (!TextUtils.isEmpty(path)&&new File(path).exists()) {
                            String mimeType = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[6]));
                            // A null mime type makes this line throw; the catch below then hands
                            // the items read so far to the callback.
                            boolean isImage = mimeType.startsWith("image");
                            // Video rows get a duration and zero dimensions; image rows get width
                            // and height and a zero duration.
                            int duration = isImage ? 0 : data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[7]));
                            int width = isImage ? data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4])) : 0;
                            int height = isImage ? data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5])) : 0;
                            MediaItem item = new MediaItem(path, duration, mediaType, mimeType, width, height);
                            item.setCoverUri("file://" + path);
                            items.add(item);
                        }
                    } while (data.moveToNext());
                }
                // A null cursor produces no callback at all, while an empty cursor delivers an
                // empty list.
                if (callback != null) {
                    callback.onMediaLoaded(items);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onMediaLoaded(items);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    public interface MediaLoadCallback {
        void onMediaLoaded(List<MediaItem> result);
    }
}
