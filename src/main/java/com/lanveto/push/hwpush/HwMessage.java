/*
 * A Huawei push message in the IMessage shape shared with the GeTui channel. Its payload is the
 * raw message string, which also serves as the body returned by getMsgBody. HwPushReceiver creates
 * one per pass-through message or notification event and sets only the payload and, for
 * notifications, the jump flag. The parser and PushClient can fill in the remaining fields through
 * plain setters. Type is fixed at 3, matching the channel code the receiver passes to PushClient.
 */
package com.lanveto.push.hwpush;

import com.lanveto.push.IMessage;

/**
 * Desc 华为 发送来消息信息
 */
public class HwMessage implements IMessage<String> {
    /**
     * Defaults to "200" until setId replaces it.
     */
    private String mId = "200"; //pushserver 的Id
    private String mVid;  //版本号ID
    /**
     * Never assigned anywhere in this class, so getMsgId returns null. GeTuiMessage instead copies
     * its id in setMessage.
     */
    private String mMsgId; //消息ID
    private String mMessage;
    private String mTitle; //抬头
    private String mContent;

    private long mTime; //更新时间
    /**
     * Starts at 400 instead of 0, so a message whose show type is never set still carries 400.
     */
    private int mShowType = 400; //status 消息类型，默认为400
    /**
     * HwPushReceiver sets this to true for notification open and button-click events.
     */
    private boolean nowShow = false;  //是否马上跳转
    /**
     * Fixed with no setter. It matches the 3 passed to PushClient by HwPushReceiver.
     */
    private int type = 3; //push 类型 注意：是 3
    private String contentId;
    private String informType;
    private String img;
    private String cmId;//绑定的活动或者公告ID
    private String abId;//abtest ID
    private int contentType = 0;
    private String taskId;



    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public void setMessage(String messages) {
        // Stores the decoded payload as is. Null is accepted and makes getMsgBody return null.
        this.mMessage = messages;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getMsgType() {
        // Always returns 1, with no field behind it.
        return 1;
    }


    @Override
    public int getShowType() {
        return mShowType;
    }

    @Override
    public void setShowType(int status) {
        this.mShowType = status;
    }

    @Override
    public String getMsgBody() {
        // Body and payload are the same string here.
        return mMessage;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String getConetnt() {
        return mContent;
    }

    @Override
    public void setContent(String content) {
        this.mContent = content;
    }

    @Override
    public String getId() {
        return mId;
    }


    @Override
    public void setId(String id) {
        this.mId = id;
    }

    @Override
    public String getVId() {
        return mVid;
    }

    @Override
    public void setVId(String vId) {
        this.mVid = vId;
    }

    @Override
    public String getMsgId() {
        return mMsgId;
    }

    @Override
    public void setTime(long time) {
        this.mTime = time;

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
    public void setNowJump(boolean nowShow) {
        this.nowShow = nowShow;
    }

    @Override
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    public void setInformType(String informType) {
        this.informType = informType;
    }

    @Override
    public void setImage(String img) {
        this.img = img;
    }

    @Override
    public void setCMId(String cmId) {
        this.cmId = cmId;
    }

    @Override
    public void setContentType(int contentType) {
        this.contentType = contentType;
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
    public void setABId(String abId) {
        this.abId = abId;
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
