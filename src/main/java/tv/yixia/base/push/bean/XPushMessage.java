package tv.yixia.base.push.bean;

/**
 * A message of the app's own push channel: first the raw pass-through data with its type, then
 * the fields PushMessageParser reads from that data.
 */
public class XPushMessage {

    private int messageType;
    private byte[] data;

    public int appId;
    public String ackToken;
    public String msgId;
    public String title;
    public String content;
    /**
     * Show type, "1" to "5".
     */
    public String type;
    public String time;
    public String taskId;
    public String abId;
    public String contentType;
    public String img;
    /**
     * Comma-separated package names the message is meant for.
     */
    public String pkgName;
    /**
     * 1 when the message is shown on Xiaomi devices too.
     */
    public int spushForMi;
    public String target;
    public String subTarget;
    public String contentId;
    public String informType;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getPayload() {
        return data;
    }

    @Override
    public String toString() {
        return "XPushMessage{msgId=" + msgId + ", type=" + type + ", title=" + title + ", content=" + content
                + ", target=" + target + ", pkgName=" + pkgName + "}";
    }
}
