/*
 * Holds a feed item that pairs a Video with a UserInfo, read from the same "user" key that
 * PerfectVideo reads as User. It has no setters.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PerfectVideoBigger {

    @Expose
    @SerializedName("video")
    private Video video;

    @Expose
    @SerializedName("user")
    private UserInfo userInfo;

    public Video getVideo() {
        return video;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
