/*
 * Inserts the records of the given objects through the operator of the given kind and returns the
 * same list as the result.
 */
package com.kg.v1.download.db;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.task.DownloadTask;

import java.util.List;

/**
 * Saves the records of the given objects; the result code is -1 when a record failed.
 */
public class SaveTask extends DownloadTask {

    private final int type;
    private final List<DownloadObject> list;

    public SaveTask(int type, TaskCallback callback, List<DownloadObject> list) {
        super(callback);
        this.type = type;
        this.list = list;
    }

    @Override
    protected void doWork() {
        DownloadRecordOperator operator = DownloadDispatcher.getInstance().getOperator(type);
        try {
            // insertDownloads returns how many records failed, so any nonzero count, such as one
            // of five, gives STATUS_ERROR, as an exception does.
            resultCode = operator.insertDownloads(list) == 0 ? TaskCallback.STATUS_OK : TaskCallback.STATUS_ERROR;
        } catch (RuntimeException e) {
            resultCode = TaskCallback.STATUS_ERROR;
        }
        result = list;
    }
}
