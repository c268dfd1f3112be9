package com.kg.v1.download.core;

/**
 * State of a download item; stored in the database by ordinal.
 */
public enum DownloadState {
    WAITING,
    DEFAULT,
    STARTING,
    DOWNLOADING,
    PAUSING,
    PAUSING_NO_NETWORK,
    PAUSING_NO_WIFI,
    PAUSING_SDFULL,
    PAUSING_SDREMOVE,
    FINISHED,
    FAILED
}
