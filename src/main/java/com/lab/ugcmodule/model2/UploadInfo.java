/*
 * Mutable record of one upload: a state code, a size and the resulting media item, plus a path
 * list and a name that are set separately.
 */
package com.lab.ugcmodule.model2;

import com.lab.ugcmodule.upload.MediaUploadItem;

import java.util.List;

public class UploadInfo {

    /**
     * These fields are package-private, so other model2 classes can read and change them directly.
     */
    int state;
    long size;
    MediaUploadItem result;
    List<String> paths;
    String name;

    /**
     * Paths and name start as null here and are filled only through their setters.
     */
    public UploadInfo(int state, long size, MediaUploadItem result) {
        this.state = state;
        this.size = size;
        this.result = result;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public MediaUploadItem getResult() {
        return result;
    }

    public void setResult(MediaUploadItem result) {
        this.result = result;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
