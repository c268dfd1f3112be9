/*
 * Updates the records of the given objects through the operator of the given kind and returns the
 * same list as the result.
 */
package com.kg.v1.download.db;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.task.DownloadTask;

import java.util.List;

/**
 * Updates the records of the given objects; the result code is -1 when a record failed.
 */
public class UpdateTask extends DownloadTask {

    private final int type;
    private final List<DownloadObject> list;

    public UpdateTask(int type, List<DownloadObject> list, TaskCallback callback) {
        super(callback);
        this.type = type;
        this.list = list;
    }

    @Override
    protected void doWork() {
        DownloadRecordOperator operator = DownloadDispatcher.getInstance().getOperator(type);
        try {
            // updateDownloads returns how many records failed, so any nonzero count, such as two
            // of ten, gives STATUS_ERROR, as an exception does.
            resultCode = operator.updateDownloads(list) == 0 ? TaskCallback.STATUS_OK : TaskCallback.STATUS_ERROR;
        } catch (RuntimeException e) {
            resultCode = TaskCallback.STATUS_ERROR;
        }
        result = list;
    }
}
