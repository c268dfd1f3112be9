/*
 * Gson model of the content of a user notification. It holds the acting user, a video, a video
 * verification action, a user count, a list of originating users, the user's own parent comment,
 * the comment replied to, and a system admin block. It is read-only after parsing. Keys missing
 * from the JSON leave objects null and userCount at 0.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 消息内容content
 */

public class MessageContent {

    @Expose
    @SerializedName("user")
    private UserInfo user;

    @Expose
    @SerializedName("video")
    private Video video;

    /**
     * Read from the JSON key action.
     */
    @Expose
    @SerializedName("action")
    private VerifyVideoAction verifyVideoAction;

    @Expose
    @SerializedName("userCount")
    private int userCount;

    @Expose
    @SerializedName("fromUserList")
    private List<UserInfo> fromUserList;

    @Expose
    @SerializedName("parentComment")
    private CommentBean parentComment; //parentComment: 自己的评论

    @Expose
    @SerializedName("comment")
    private CommentBean comment; //    "comment" :{} 回复或被回复的评论

    @Expose
    @SerializedName("admin")
    private MessageAdminBean admin; //    admin:{} 系统消息

    public UserInfo getUser() {
        return user;
    }

    public Video getVideo() {
        return video;
    }

    public int getUserCount() {
        return userCount;
    }

    public List<UserInfo> getFromUserList() {
        return fromUserList;
    }

    public CommentBean getParentComment() {
        return parentComment;
    }

    public CommentBean getComment() {
        return comment;
    }

    public MessageAdminBean getAdmin() {
        return admin;
    }

    public VerifyVideoAction getVerifyVideoAction() {
        return verifyVideoAction;
    }
}
