/*
 * Collects everything needed to publish one video: video, music and cover files, text metadata,
 * location, topic, duration, visibility, playback flags and a progress value. Only the video path
 * and autoPlay are fixed at construction and have no setters. Every other field starts at its
 * default (null, 0 or false) and is filled through setters.
 */
package com.lab.ugcmodule.model2;

public class UploadParams {

    /**
     * TAB_RECOMMEND and TAB_FOLLOW repeat TabInfo's key values; TAB_IGNORE_UPLOAD is a third key
     * defined only here.
     */
    public static final String TAB_RECOMMEND = "index_tab_recommend";
    public final static String TAB_FOLLOW = "index_tab_follow";
    public final static String TAB_IGNORE_UPLOAD = "ignore_tab_just_for_upload";

    /**
     * These fields are private, so unlike the other model2 classes they can change only through
     * this class's methods.
     */
    private String videoPath;
    private String musicPath;
    private String coverPath;
    private String title;
    private String description;
    private String tag;
    private String location;    //位置
    private String topic;
    private long duration;
    private boolean hidden;
    private boolean autoPlay;
    private boolean mute;
    /**
     * No range is enforced, so any int, including a negative one, is stored as given.
     */
    private int progress;


    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }


    /**
     * The path is stored without any check, so a null or missing file is only noticed by whatever
     * reads it later.
     */
    public UploadParams(String path, boolean autoPlay) {
        this.videoPath = path;
        this.autoPlay = autoPlay;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
