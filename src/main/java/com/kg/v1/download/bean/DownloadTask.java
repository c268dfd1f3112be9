package com.kg.v1.download.bean;

/**
 * What a caller asks to download; the controllers turn it into a download object.
 */
public class DownloadTask {

    /** id of the item; the object's key is id + "_01" */
    public String id;
    /** the download url */
    public String title;
    /** a second url, tried when the first one is refused */
    public String tempName;
    public String source;
    public String coverUrl;
    /** file name in savePath; empty gives the id */
    public String fileName;
    /** directory to save in; empty gives the app's cache directory */
    public String savePath;
    /** true: no retry after a failed attempt */
    public boolean noRetry;
    public String extra;
    public String md5;
    /** the file type, e.g. "zip" for files that are unpacked when done */
    public String remark;
}
