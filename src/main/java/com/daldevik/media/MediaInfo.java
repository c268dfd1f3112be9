/*
 * Holds one media item's path, display name, thumbnail URL, size text and duration as a
 * Serializable bean. The name can be filled in from the path when none has been set.
 */
package com.daldevik.media;

import android.text.TextUtils;

import java.io.Serializable;

public class MediaInfo implements Serializable {

    private String path;
    private String name;
    private String imgUrl;
    private String videoSize;  //视频大小
    private long duration;

    public String getPath() {
        return path;
    }

    /**
     * A null or empty path is ignored and the old path stays. If name is still empty, it takes the
     * text after the last slash, so "/sdcard/a/clip.mp4" gives "clip.mp4". A path with no slash
     * gives the whole path, because lastIndexOf returns -1. Calling setName after setPath replaces
     * this derived name.
     */
    public void setPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (TextUtils.isEmpty(name)) {
                this.name = path.substring(path.lastIndexOf("/") + 1);
            }
            this.path = path;
        }
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }
}
