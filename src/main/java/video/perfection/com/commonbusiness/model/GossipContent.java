/*
 * Gson model of the payload of one feed activity entry: a video, a comment, a list of users, a
 * list of PerfectVideoBigger items and one related user. Absent keys leave the matching getter
 * returning null.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GossipContent {

    @Expose
    @SerializedName("video")
    private Video video;

    @Expose
    @SerializedName("comment")
    private CommentBean comment;

    @Expose
    @SerializedName("userList")
    private List<UserInfo> userList;

    @Expose
    @SerializedName("videoList")
    private List<PerfectVideoBigger> videoList;

    /**
     * Gson fills this from cmtUserInfo, cmtUser or videoUser; if several appear, the one read last
     * in the JSON wins.
     */
    @Expose
    @SerializedName(value = "cmtUserInfo", alternate = {"cmtUser","videoUser"})
    private UserInfo cmtUserInfo;

    public Video getVideo() {
        return video;
    }

    public CommentBean getComment() {
        return comment;
    }

    public List<UserInfo> getUserList() {
        return userList;
    }

    public List<PerfectVideoBigger> getVideoList() {
        return videoList;
    }

    public UserInfo getCmtUserInfo() {
        return cmtUserInfo;
    }
}
