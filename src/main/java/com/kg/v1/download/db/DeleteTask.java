/*
 * Removes the records of the given objects from the table that belongs to the given kind, then
 * hands the same list back as the result.
 */
package com.kg.v1.download.db;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.task.DownloadTask;

import java.util.List;

/**
 * Deletes the records of the given objects; the result code is -1 when a record failed.
 */
public class DeleteTask extends DownloadTask {

    private final int type;
    private final List<DownloadObject> list;

    public DeleteTask(int type, List<DownloadObject> list, TaskCallback callback) {
        super(callback);
        this.type = type;
        this.list = list;
    }

    @Override
    protected void doWork() {
        DownloadRecordOperator operator = DownloadDispatcher.getInstance().getOperator(type);
        try {
            operator.deleteDownloads(list);
            resultCode = TaskCallback.STATUS_OK;
        } catch (RuntimeException e) {
            resultCode = TaskCallback.STATUS_ERROR;
        }
        result = list;
    }
}
