/*
 * Describes one upload: the local video path, the cover path and an extra string. MediaUploadTask
 * reads both paths to size the files and build its upload parts, and the whole item travels inside
 * every UploadInfo event.
 */
package com.lab.ugcmodule.upload;

public class MediaUploadItem{
    String videoPath;
    String coverPath;
    String extra;

    public MediaUploadItem(String videoPath, String coverPath, String extra) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.extra = extra;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
