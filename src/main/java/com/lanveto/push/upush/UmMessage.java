/*
 * Holds one Umeng push message together with the fields that UmPushMsgParse fills in from the
 * message's custom JSON payload, and exposes them through the IMessage getters and setters.
 * setMessage has to come first. It stores the UMessage and copies its msg_id, which
 * UmMessagePresenter uses as the key for its cache and for click tracking. getMsgBody hands the
 * custom payload to the parser, and the parser writes the decoded fields back through the setters.
 * getType and getMsgType return fixed values.
 */
package com.lanveto.push.upush;

import com.lanveto.push.IMessage;
import com.umeng.message.entity.UMessage;

public class UmMessage implements IMessage<UMessage> {

    private UMessage mMessage;
    private String mTitle;
    private String mContent;
    /**
     * Default id, replaced by the parser with the body's msgId, or with an empty string when that
     * key is absent.
     */
    private String mId = "200";
    /**
     * Set only in setMessage from the UMessage's msg_id; separate from mId, which comes from the
     * payload.
     */
    private String mMsgId;
    private String mExtra;
    private String mVid;
    private long mTime;
    /**
     * Read through nowJump and changed only by setNowJump.
     */
    private boolean nowShow = false;
    private int mShowType;
    private String contentId;
    private String informType;
    private String img;
    private String cmId;
    private String abId;
    private String taskId;
    /**
     * Zero matches the default the parser uses when the payload has no contentType.
     */
    private int contentType = 0;
    // Stored with a held message (PushSpacingTask), which is read back as a BaseMessage.
    private int type = 4;

    @Override
    public UMessage getMessage() {
        return mMessage;
    }

    @Override
    public void setMessage(UMessage message) {
        mMessage = message;
        // msg_id is read at once, so a null message throws NullPointerException here.
        mMsgId = mMessage.msg_id;
    }

    @Override
    public int getType() {
        // UmMessagePresenter passes the same value, 4, to PushClient when registration succeeds or
        // fails.
        return 4;
    }

    @Override
    public int getMsgType() {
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
        String msgBody = "";
        if (mMessage != null) {
            // With no message set this stays an empty string, which the parser then fails to parse
            // as JSON. A message whose custom is null returns null, which the parser rejects
            // before parsing.
            msgBody = mMessage.custom;
        }
        return msgBody;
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
    public void setTime(long time) {
        mTime = time;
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
    public void setImage(String imgUrl) {
        this.img = imgUrl;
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
        return this.informType;
    }

    @Override
    public int getContentType() {
        return this.contentType;
    }

    @Override
    public String getImage() {
        return this.img;
    }

    @Override
    public String getCMId() {
        return this.cmId;
    }

    @Override
    public void setABId(String abId) {
        this.abId = abId;
    }

    @Override
    public String getABId() {
        return this.abId;
    }

    @Override
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getTaskId() {
        return this.taskId;
    }
}
