/*
 * Gson model of one comment or reply on a video: identifiers, text, like and reply counts, author
 * and replied-to user details, and nested replies under replyList. The server flags isUp and isDel
 * are stored as ints and exposed as booleans, where only the value 1 counts as true. A few fields
 * have no JSON mapping and are set by the app after parsing, so they must be filled again whenever
 * a fresh copy arrives from the server.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentBean {

    @Expose
    @SerializedName("cmtId")
    private String cmtId;//评论id

    @Expose
    @SerializedName("userId")
    private String userId; //用户id


    @Expose
    @SerializedName("replyUserIdReal")
    private String replyUserIdReal; //真实的回复评论的人的ID

    @Expose
    @SerializedName("videoId")
    private String videoId; //视频id

    @Expose
    @SerializedName("comment")
    private String comment;//评论内容

    @Expose
    @SerializedName("upNum")
    private int upNum;//点赞数目

    @Expose
    @SerializedName("addTime")
    private String addTime;//评论时间

    @Expose
    @SerializedName("replyNum")
    private int replyNum;//回复数目

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("userName")
    private String nickName;//用户昵称

    @Expose
    @SerializedName("userIcon")
    private String userIcon;//用户头 像

    @Expose
    @SerializedName("userIcons")
    private UserIcons userIcons; //新的用户头像logo

    @Expose
    @SerializedName("replyUserName")
    private String replyUserName;//回复用户昵称

    @Expose
    @SerializedName("replyUserInfo")
    private ReplyUserInfo replyUserInfo; //回复用户信息

    @Expose
    @SerializedName("isUp")
    private int isUp;//是否点赞，返回值0表示未点赞，返回值1表示赞过


    /**
     * Read from the JSON key goodTime, not godCommentTag; it stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("goodTime")
    private int godCommentTag;

    @Expose
    @SerializedName("udid")
    private String udid;

    @Expose
    @SerializedName("replyList")
    private List<ReplyBean> replyBeanList;//回复的list

    @Expose
    @SerializedName("replyCmtIdReal")
    private String replyCmtIdReal;//被回复评论的真实id

    private String msg;
    private boolean isMySelfSend; //是不是我自己发的评论
    private int commentLevel; //这个字段是外部手动添加的，不需要服务器去拉取
    private boolean isMineVideo; //是不是 我发布的视频，这个字段是外部手动添加的，不需要服务去拉


    @Expose
    @SerializedName("isDel")
    private int isDel; //1 被删除评论，0未被删除 ，初始0

    public boolean isMySelfSend() {
        return isMySelfSend;
    }

    public void setMySelfSend(boolean mySelfSend) {
        isMySelfSend = mySelfSend;
    }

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

    public String getReplyUserIdReal() {
        return replyUserIdReal;
    }

    public void setReplyUserIdReal(String replyUserIdReal) {
        this.replyUserIdReal = replyUserIdReal;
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

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public UserIcons getUserIcons() {
        return userIcons;
    }

    public void setUserIcons(UserIcons userIcons) {
        this.userIcons = userIcons;
    }

    /**
     * 使用 replyUserInfo 回复用户昵称
     */
    @Deprecated
    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    /**
     * Only the stored value 1 yields true; 0, a missing key (default 0) or any other number such
     * as 2 yields false.
     */
    public boolean getIsUp() {
        return isUp == 1 ? true : false;
    }

    /**
     * Normalises to 1 or 0, so getIsUp returns the same flag; the int overload below stores any
     * number as is.
     */
    public void setIsUp(boolean isUp) {
        this.isUp = isUp ? 1 : 0;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getGodCommentTag() {
        return godCommentTag;
    }

    public void setGodCommentTag(int godCommentTag) {
        this.godCommentTag = godCommentTag;
    }

    public List<ReplyBean> getReplyBeanList() {
        return replyBeanList;
    }

    /**
     * Holds the caller's list reference directly rather than a copy.
     */
    public void setReplyBeanList(List<ReplyBean> replyBeanList) {
        this.replyBeanList = replyBeanList;
    }

    public ReplyUserInfo getReplyUserInfo() {
        return replyUserInfo;
    }

    public void setReplyUserInfo(ReplyUserInfo replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    /**
     * Stores the raw server value without normalising, so setIsUp(2), for example, makes getIsUp
     * return false.
     */
    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public String getReplyCmtIdReal() {
        return replyCmtIdReal;
    }

    public void setReplyCmtIdReal(String replyCmtIdReal) {
        this.replyCmtIdReal = replyCmtIdReal;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    /**
     * Same rule as getIsUp: true only for 1, so a missing isDel key reads as not deleted.
     */
    public boolean getIsDel() {
        return  isDel == 1 ?true:false;
    }

    /**
     * Takes the raw int; pass 1 to mark the comment deleted, since any other value reads back as
     * false.
     */
    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public boolean isMineVideo() {
        return isMineVideo;
    }

    public void setMineVideo(boolean mineVideo) {
        isMineVideo = mineVideo;
    }
}
