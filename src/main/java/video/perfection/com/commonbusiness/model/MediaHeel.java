/*
 * Short-video music item that Gson parses from JSON and that Android components pass between them
 * as a Parcelable. All five fields are strings, including the duration. The Parcel constructor
 * reads them back in exactly the order writeToParcel writes them.
 */
package video.perfection.com.commonbusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 短视频音乐
 */

public class MediaHeel implements Parcelable{
    /**
     * heelId : ""
     * musicName : ""
     * musicDuration : "60"
     * musicCoverUrl : ""
     * musicUrl : ""
     */
    @Expose
    @SerializedName("heelId")
    private String heelId;

    @Expose
    @SerializedName("musicName")
    private String musicName;

    @Expose
    @SerializedName("musicDuration")
    private String musicDuration;

    @Expose
    @SerializedName("musicCoverUrl")
    private String musicCover;

    @Expose
    @SerializedName("musicUrl")
    private String musicUrl;


    public String getHeelId() {
        return heelId;
    }

    public void setHeelId(String heelId) {
        this.heelId = heelId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicDuration() {
        return musicDuration;
    }

    public void setMusicDuration(String musicDuration) {
        this.musicDuration = musicDuration;
    }

    public String getMusicCover() {
        return musicCover;
    }

    public void setMusicCover(String musicCover) {
        this.musicCover = musicCover;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }


    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes heelId, musicName, musicDuration, musicCover and musicUrl in this order, and null
     * strings come back as null. A new field must go at the same position here and in the Parcel
     * constructor, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.heelId);
        dest.writeString(this.musicName);
        dest.writeString(this.musicDuration);
        dest.writeString(this.musicCover);
        dest.writeString(this.musicUrl);
    }

    /**
     * No-argument constructor that Gson can use and that callers use to build the object through
     * the setters.
     */
    public MediaHeel() {
    }

    /**
     * Mirrors writeToParcel field for field; reading out of order would shift values into the
     * wrong fields.
     */
    protected MediaHeel(Parcel in) {
        this.heelId = in.readString();
        this.musicName = in.readString();
        this.musicDuration = in.readString();
        this.musicCover = in.readString();
        this.musicUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild MediaHeel instances and arrays from a
     * Parcel.
     */
    public static final Creator<MediaHeel> CREATOR = new Creator<MediaHeel>() {
        @Override
        public MediaHeel createFromParcel(Parcel source) {
            return new MediaHeel(source);
        }

        @Override
        public MediaHeel[] newArray(int size) {
            return new MediaHeel[size];
        }
    };
}
