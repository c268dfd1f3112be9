/*
 * Holds one media-library entry (path, cover, size, type, mime type, dimensions, duration) plus UI
 * state such as selection and list position. Instances are filled by whichever constructor fits
 * the data at hand and adjusted through setters. The loader in this package builds them with the
 * six-argument path/size/type/mime/width/height constructor, and the presenter reads the path and
 * cover back when an item is chosen.
 */
package com.lab.ugcmodule.media;

import android.text.TextUtils;

public class MediaItem {
    private String path;
    private String coverUri;
    private String title;
    private String thumbnail;
    private long size;
    private boolean image;
    private boolean selected;
    /**
     * Public and also reachable through getPosition/setPosition, so writes by either route change
     * the same value.
     */
    public int position;
    private int duration;
    private int mediaType;
    private String mimeType;
    private int width;
    private int height;

    /**
     * No constructor sets this, so every item starts disabled until setEnabled(true) is called.
     */
    private boolean enabled;

    public MediaItem() {
    }

    /**
     * Leaves width, height, duration and the boolean flags at 0 and false, so callers that need
     * dimensions use the six-argument form below.
     */
    public MediaItem(String path, long size, int type, String mime) {
        this.path = path;
        this.size = size;
        this.mediaType = type;
        this.mimeType = mime;
    }

    public MediaItem(String path, long size, int type, String mime, int width, int height) {
        this.path = path;
        this.size = size;
        this.mediaType = type;
        this.mimeType = mime;
        this.width = width;
        this.height = height;
    }

    /**
     * This constructor leaves mimeType unset, so getMimeType reports the image/jpeg default for
     * items built this way.
     */
    public MediaItem(String path, long size, boolean image, int position, int duration, int type) {
        this.path = path;
        this.size = size;
        this.image = image;
        this.position = position;
        this.duration = duration;
        this.mediaType = type;
    }

    public String getMimeType() {
        // A null or empty mime type is replaced by image/jpeg and stored in the field, so later
        // calls return the stored default; setMimeType(null) brings the fallback back on the next
        // read.
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "image/jpeg";
        }
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
