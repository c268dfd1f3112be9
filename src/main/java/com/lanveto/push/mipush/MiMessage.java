/*
 * Wraps one Xiaomi push message together with fields that other code fills in: display type,
 * title, content, ids, time, image, flags and content type. setMessage stores the raw message and
 * copies its message id. getMsgBody reads the content straight from the raw message. getType and
 * getMsgType both return 1, because type has no setter here. Apart from these, the members are
 * plain getters and setters over private fields.
 */
package com.lanveto.push.mipush;

import com.lanveto.push.IMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiMessage implements IMessage<MiPushMessage> {

    private MiPushMessage mMessage;

    private int mShowType;

    private String mTitle;

    private String mContent;

    /**
     * getId returns "200" until setId replaces it.
     */
    private String mId = "200";

    private String mVid;

    private String mMsgId;

    private long mTime;

    /**
     * Read by nowJump. The receiver sets it to true only for messages reached through a
     * notification click, which marks them to act at once.
     */
    private boolean nowShow = false;

    private int type = 1;

    private String contentId;

    private String informType;

    private String img;

    private String cmId;

    private int contentType = 0;

    private String abId;
    private String taskId;

    @Override
    public MiPushMessage getMessage() {
        return mMessage;
    }

    @Override
    public void setMessage(MiPushMessage message) {
        mMessage = message;
        // getMessageId is called on the argument, so a null message throws here and is never
        // stored.
        this.mMsgId = message.getMessageId();
    }

    @Override
    public int getType() {
        return this.type;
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
        // Gives null when no raw message has been set. getMsgId, by contrast, keeps whatever
        // setMessage copied.
        return mMessage == null ? null : mMessage.getContent();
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
    public void setVId(String vId) {
        mVid = vId;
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
    public void setNowJump(boolean showNow) {
        nowShow = showNow;
    }

    @Override
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public String getContentId() {
        return this.contentId;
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
