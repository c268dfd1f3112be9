/*
 * Holds a single reply in a comment thread. Gson fills the annotated fields from JSON, while
 * isMySelfSend, isDel and isMineVideo are kept only in memory and set through setters or by
 * translateFromCommentBean. That method builds a reply from a CommentBean and checks its author
 * against the id that UserManager returns from getUserId2.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import video.perfection.com.commonbusiness.user.UserManager;

public class ReplyBean {

    /**
     * 自己的ID
     */
    @Expose
    @SerializedName("cmtId")
    private String cmtId;

    /**
     * 回复的对象
     */
    @Expose
    @SerializedName("replyCmtId")
    private String replyCmtId;
    @Expose
    @SerializedName("videoId")
    private String videoId;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("udid")
    private String udid;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("addTime")
    private String addTime;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("upNum")
    private int upNum;
    /**
     * replyCmtIdReal and replyUserIdReal are separate fields from replyCmtId.
     * translateFromCommentBean fills these two but leaves replyCmtId null.
     */
    @Expose
    @SerializedName("replyCmtIdReal")
    private String replyCmtIdReal;
    @Expose
    @SerializedName("replyUserIdReal")
    private String replyUserIdReal;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * This is null when the JSON has no "replyUserInfo" object.
     */
    @Expose
    @SerializedName("replyUserInfo")
    private ReplyUserInfo replyUserInfo;

    /**
     * 是否由当前用户发送
     */
    private boolean isMySelfSend;
    /**
     * Stored as an int so that isDel() treats exactly 1 as deleted. Any other value, including the
     * default 0, reads as not deleted.
     */
    private int isDel;
    private boolean isMineVideo;
    public boolean  lastPos;
    public String getCmtId() {
        return cmtId;
    }

    public void setCmtId(String cmtId) {
        this.cmtId = cmtId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getUpNum() {
        return upNum;
    }

    public void setUpNum(int upNum) {
        this.upNum = upNum;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getReplyCmtId() {
        return replyCmtId;
    }

    public void setReplyCmtId(String replyCmtId) {
        this.replyCmtId = replyCmtId;
    }

    public String getReplyCmtIdReal() {
        return replyCmtIdReal;
    }

    public void setReplyCmtIdReal(String replyCmtIdReal) {
        this.replyCmtIdReal = replyCmtIdReal;
    }

    public String getReplyUserIdReal() {
        return replyUserIdReal;
    }

    public void setReplyUserIdReal(String replyUserIdReal) {
        this.replyUserIdReal = replyUserIdReal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ReplyUserInfo getReplyUserInfo() {
        return replyUserInfo;
    }

    public void setReplyUserInfo(ReplyUserInfo replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    /**
     * Set only by setMySelfSend or by translateFromCommentBean; it is false on a reply that Gson
     * built from JSON.
     */
    public boolean isMySelfSend() {
        return isMySelfSend;
    }

    public void setMySelfSend(boolean mySelfSend) {
        isMySelfSend = mySelfSend;
    }

    public boolean isDel() {
        return isDel == 1;
    }

    public void setDel(int del) {
        this.isDel = del;
    }

    public boolean isMineVideo() {
        return isMineVideo;
    }

    public void setMineVideo(boolean mineVideo) {
        isMineVideo = mineVideo;
    }

    /**
     * Copies a CommentBean field by field into a new reply. The nickname becomes userName, the
     * boolean delete flag becomes 1 or 0, and replyCmtId and lastPos keep their defaults. Apart
     * from the author check through UserManager, only the given bean is read.
     */
    public static ReplyBean translateFromCommentBean(CommentBean bean) {
        ReplyBean reply = new ReplyBean();
        reply.cmtId = bean.getCmtId();
        reply.userId = bean.getUserId();
        reply.udid = bean.getUdid();
        reply.userName = bean.getNickName();
        reply.addTime = bean.getAddTime();
        reply.videoId = bean.getVideoId();
        reply.comment = bean.getComment();
        reply.upNum = bean.getUpNum();
        reply.replyCmtIdReal = bean.getReplyCmtIdReal();
        reply.replyUserIdReal = bean.getReplyUserIdReal();
        reply.status = bean.getStatus();
        reply.replyUserInfo = bean.getReplyUserInfo();
        // For example, getIsDel() returning true stores 1, so isDel() on the reply returns true.
        reply.isDel = bean.getIsDel() ? 1 : 0;
        reply.isMineVideo = bean.isMineVideo();
        // The author check is false whenever the comment's userId is null; checking for null first
        // keeps equals from being called on null. Otherwise the userId is compared with
        // UserManager.getInstance().getUserId2(), and a match sets isMySelfSend to true.
        reply.isMySelfSend = bean.getUserId() != null && bean.getUserId().equals(UserManager.getInstance().getUserId2());

        return reply;
    }
}
