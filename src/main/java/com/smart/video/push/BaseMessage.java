/*
 * Plain holder for one push message that implements IMessage with a String payload. Most fields
 * have a setter and getter pair that stores and returns the value unchanged. The exceptions are
 * that getMsgType always answers 1, getMsgBody returns the same text as getMessage, and the id
 * starts as "200" until setId replaces it.
 */
package com.smart.video.push;

import com.lanveto.push.IMessage;

public class BaseMessage implements IMessage<String> {

    /**
     * Returned by getId until setId is called.
     */
    private String mId = "200";
    private String mTitle;
    private String mContent;
    private String mVid;
    private long mTime;
    private int mShowType;
    private String mMessage;
    private int type;
    private String mExtra;
    private String mMsgId;
    /**
     * Backs both nowJump and setNowJump; it starts false, so nowJump reports false until
     * setNowJump(true).
     */
    private boolean nowShow = false;
    /**
     * Reported by getContentType as 0 until setContentType changes it.
     */
    private int contentType = 0;
    private String contentId;
    private String informType;
    private String img;
    private String cmId;
    private String abId;
    private String taskId;

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public void setMessage(String message) {
        this.mMessage = message;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getMsgType() {
        // Fixed value, independent of the type field written by setType.
        return 1;
    }

    @Override
    public int getShowType() {
        return mShowType;
    }

    @Override
    public void setShowType(int showType) {
        this.mShowType = showType;
    }

    @Override
    public String getMsgBody() {
        // Reads the same field as getMessage, so setMessage also changes the body.
        return mMessage;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String getConetnt() {
        // Returns the value stored by setContent, despite the different spelling.
        return mContent;
    }

    @Override
    public void setContent(String content) {
        mContent = content;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public void setId(String id) {
        mId = id;
    }

    @Override
    public String getVId() {
        return mVid;
    }

    @Override
    public void setVId(String vid) {
        mVid = vid;
    }

    @Override
    public String getMsgId() {
        return mMsgId;
    }

    @Override
    public void setTime(long _time) {
        mTime = _time;
    }

    @Override
    public long getTime() {
        return mTime;
    }

    @Override
    public boolean nowJump() {
        return nowShow;
    }

    @Override
    public void setNowJump(boolean now) {
        nowShow = now;
    }

    @Override
    public void setContentId(String cid) {
        contentId = cid;
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    public void setInformType(String type) {
        informType = type;
    }

    @Override
    public void setImage(String url) {
        img = url;
    }

    @Override
    public void setCMId(String id) {
        cmId = id;
    }

    @Override
    public void setContentType(int type) {
        contentType = type;
    }

    @Override
    public String getInformType() {
        return informType;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    @Override
    public String getImage() {
        return img;
    }

    @Override
    public String getCMId() {
        return cmId;
    }

    @Override
    public void setABId(String id) {
        abId = id;
    }

    @Override
    public String getABId() {
        return abId;
    }

    @Override
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getTaskId() {
        return taskId;
    }
}
