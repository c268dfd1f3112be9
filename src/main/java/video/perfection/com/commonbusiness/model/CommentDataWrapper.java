/*
 * Gson model of one page of comments: an optional head comment, the list under comments, and the
 * pageToken string from the response. Each getter returns null when its key is missing from the
 * JSON.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentDataWrapper {
    @Expose
    @SerializedName("head")
    private CommentBean commentHead; //评论头head,我的评论head

    @Expose
    @SerializedName("comments")
    private List<CommentBean> comments;

    @Expose
    @SerializedName("pageToken")
    private String pageToken;

    public List<CommentBean> getComments() {
        return comments;
    }

    public CommentBean getCommentHead() {
        return commentHead;
    }

    public String getPageToken() {
        return pageToken;
    }
}
