/*
 * Holds the replied-to comment text with its author's id and name as three strings that Gson reads
 * from the JSON keys of the same names. Any key missing from the JSON leaves its getter returning
 * null.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The comment a reply answers and its author.
 */
public class ReplyUserInfo {
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("comment")
    private String comment;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

}
