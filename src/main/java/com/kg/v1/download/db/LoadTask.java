/*
 * Reads every record of the kind's table and keeps them by subtype: DEFAULT keeps the subtype 1
 * records rewrapped as VideoDownObject, VIDEO keeps all other subtypes from the same table, and
 * STICKER keeps every record.
 */
package com.kg.v1.download.db;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.VideoDownObject;
import com.kg.v1.download.task.DownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the records of one kind; the result is an ArrayList of DownloadObject.
 */
public class LoadTask extends DownloadTask {

    private final int type;

    public LoadTask(int type, TaskCallback callback) {
        super(callback);
        this.type = type;
    }

    @Override
    protected void doWork() {
        ArrayList<DownloadObject> list = new ArrayList<DownloadObject>();
        try {
            List<DownloadObject> records = DownloadDispatcher.getInstance().getOperator(type).getDownloadObjects();
            for (DownloadObject record : records) {
                if (type == DownloadDispatcher.DEFAULT) {
                    // long videos are the records of subtype 1
                    if (record.subtype == 1) {
                        // The new object is built from the record's video and episode ids, then
                        // copyFrom(record) fills it from the loaded record.
                        VideoDownObject video = new VideoDownObject(record.videoId, record.episodeId);
                        video.copyFrom(record);
                        list.add(video);
                    }
                } else if (type == DownloadDispatcher.VIDEO) {
                    if (record.subtype != 1) {
                        list.add(record);
                    }
                } else {
                    list.add(record);
                }
            }
            resultCode = TaskCallback.STATUS_OK;
        } catch (RuntimeException e) {
            // The list keeps the records added before the exception and is still set as the
            // result.
            resultCode = TaskCallback.STATUS_ERROR;
        }
        result = list;
    }
}
