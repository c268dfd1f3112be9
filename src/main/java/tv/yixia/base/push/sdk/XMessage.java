/*
 * Adapts a parsed XPushMessage to the push library's IMessage contract: setMessage copies and
 * converts the bean's fields into local state, and the getters hand those copies to the library.
 * Each setter overwrites only its own field, so a setter called after setMessage replaces the
 * value setMessage filled in. getType, getMsgType and getMsgBody return fixed values that no
 * method in the class changes.
 */
package tv.yixia.base.push.sdk;

import com.lanveto.push.IMessage;

import tv.yixia.base.push.bean.XPushMessage;

public class XMessage implements IMessage<XPushMessage> {
    /**
     * Placeholder id returned by getId until setMessage or setId overwrites it.
     */
    private String mId = "200";
    private String mTitle;
    private String mContent;
    private int mShowType;
    private XPushMessage mMessage;
    /**
     * Fixed at 100 and returned by getType; no method assigns it.
     */
    private int type = 100;
    private long mTime;
    private String mVid;
    private String mMsgId;

    private String contentId;
    private String informType;
    private String img;
    private int contentType = 0;
    private String cmId;
    private String abId;
    private String taskId;

    /**
     * Starts false; read by nowJump and written only by setNowJump.
     */
    private boolean nowShow = false;

    @Override
    public XPushMessage getMessage() {
        return mMessage;
    }

    @Override
    public void setMessage(XPushMessage message) {
        mMessage = message;
        // message must be non-null because its fields are read at once; msgId is turned into text
        // so that mId and mMsgId hold the same string.
        mMsgId = String.valueOf(mMessage.msgId);
        mId = mMsgId;
        mTitle = mMessage.title;
        mContent = mMessage.content;
        mVid = mMessage.target;
        contentId = mMessage.contentId;
        img = mMessage.img;
        // type and contentType must be decimal integer strings: "5" gives 5, while null or "abc"
        // makes parseInt throw NumberFormatException and leaves the fields copied above already
        // assigned.
        mShowType = Integer.parseInt(mMessage.type);
        contentType = Integer.parseInt(mMessage.contentType);
        informType = String.valueOf(mMessage.informType);
        abId = mMessage.abId;
        taskId = String.valueOf(mMessage.taskId);
        cmId = mMessage.subTarget;
        // time is parsed as an int and then widened into the long field, so "42" gives 42L, but
        // any value above 2147483647 throws NumberFormatException.
        mTime = Integer.parseInt(message.time);
    }

    @Override
    public int getType() {
        return type;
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
    public void setShowType(int ShowType) {
        mShowType = ShowType;

    }

    @Override
    public String getMsgBody() {
        return "";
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
    public void setNowJump(boolean nowJump) {
        nowShow = nowJump;
    }

    @Override
    public void setContentId(String _contentId) {
        contentId = _contentId;
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    public void setInformType(String _informType) {
        informType = _informType;
    }

    @Override
    public void setImage(String _image) {
        img = _image;
    }

    @Override
    public void setCMId(String _cmId) {
        cmId = _cmId;
    }

    @Override
    public void setContentType(int _contentType) {
        contentType = _contentType;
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
    public void setABId(String _abId) {
        abId = _abId;
    }

    @Override
    public String getABId() {
        return abId;
    }

    @Override
    public void setTaskId(String _taskId) {
        taskId = _taskId;
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

}
