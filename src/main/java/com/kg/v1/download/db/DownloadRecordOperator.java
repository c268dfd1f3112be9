package com.kg.v1.download.db;

import com.kg.v1.download.bean.DownloadObject;

import java.util.List;

/**
 * Reads and writes the download records of one table.
 */
public interface DownloadRecordOperator {

    List<DownloadObject> getDownloadObjects();

    void deleteDownloads(List<DownloadObject> list);

    /**
     * Returns the number of records that could not be inserted.
     */
    int insertDownloads(List<DownloadObject> list);

    /**
     * Returns the number of records that could not be updated.
     */
    int updateDownloads(List<DownloadObject> list);
}
