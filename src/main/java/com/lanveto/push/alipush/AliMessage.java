/*
 * Wraps one Alibaba cloud push CPushMessage as an IMessage so that PushClient can handle it like a
 * message from any other channel. setMessage stores the raw message and copies its message id, and
 * getMsgBody reads the content from that stored message. Every other value is plain state kept by
 * setters and returned by getters, starting from the field defaults below.
 */
package com.lanveto.push.alipush;

import com.lanveto.push.IMessage;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.annotations.SerializedName;

public class AliMessage implements IMessage<CPushMessage> {
    private String mId = "200";
    private String mTitle;
    private int mShowType = 400;
    private String mContent;
    private String mVid;
    private long mTime;
    private CPushMessage mMessage;
    private boolean nowShow = false;
    private String contentId;
    private String informType;
    /**
     * Fixed at 8 with no setter. The Ali receiver and presenter pass the same value to PushClient.
     */
    private int type = 8;
    // A message held back to be shown later is stored as JSON and read back as a BaseMessage,
    // under BaseMessage's field names.
    @SerializedName("img")
    private String imgPath;
    private int contentType = 0;
    /**
     * Serialized under the name cmId, following the same rule as imgPath above.
     */
    @SerializedName("cmId")
    private String cmid;
    private String abId;
    private String taskId;

    @Override
    public CPushMessage getMessage() {
        return mMessage;
    }

    @Override
    public void setMessage(CPushMessage msg) {
        mMessage = msg;
        // The id is read at once, so msg must not be null. Because the id is copied here, a later
        // change to the wrapped message's id is not seen by getMsgId.
        mMsgId = mMessage.getMessageId();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getMsgType() {
        // Always 1 for this class, whatever the wrapped message holds.
        return 1;
    }

    @Override
    public int getShowType() {
        return mShowType;
    }

    @Override
    public void setShowType(int showType) {
        mShowType = showType;
    }

    @Override
    public String getMsgBody() {
        // Null until setMessage has run. After that, the body is read from the wrapped message on
        // each call rather than copied.
        return mMessage != null ? mMessage.getContent() : null;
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
    public void setVId(String id) {
        mVid = id;
    }

    /**
     * Set only through setMessage, since there is no setter of its own.
     */
    private String mMsgId;

    @Override
    public String getMsgId() {
        return mMsgId;
    }

    @Override
    public void setTime(long time) {
        mTime = time;
    }

    @Override
    public long getTime() {
        return mTime;
    }

    @Override
    public boolean nowJump() {
        // False by default. The receiver sets it to true only for messages it rebuilds from opened
        // or clicked notifications.
        return nowShow;
    }

    @Override
    public void setNowJump(boolean show) {
        nowShow = show;
    }

    @Override
    public void setContentId(String id) {
        contentId = id;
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
    public void setImage(String img) {
        imgPath = img;
    }

    @Override
    public void setCMId(String id) {
        cmid = id;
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
        return imgPath;
    }

    @Override
    public String getCMId() {
        return cmid;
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
