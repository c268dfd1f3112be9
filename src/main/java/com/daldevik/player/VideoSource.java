/*
 * Describes one playable source read from JSON by Gson. Each field is bound to the key named in
 * its @SerializedName, and @Expose includes it when Gson is configured to require that annotation.
 * There are only getters, so the values come from deserialization. format can be compared with
 * FORMAT_MP4 or FORMAT_M3U8.
 */
package com.daldevik.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoSource {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("format")
    private String format;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("url2")
    private String url2;

    @Expose
    @SerializedName("videoId")
    private String videoId;

    public static final String FORMAT_MP4 = "mp4";
    public static final String FORMAT_M3U8 = "m3u8";

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public String getVideoId() {
        return videoId;
    }
}
