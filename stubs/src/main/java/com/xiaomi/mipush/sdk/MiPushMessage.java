// Stand-in for the Mi Push SDK's message (vendor push SDK, not served by any registry).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.Map;

public class MiPushMessage implements Serializable {

    private String messageId;
    private String content;
    /**
     * topic, notifyId and extra have no setter here, so a message built in this code keeps null, 0
     * and null for them.
     */
    private String topic;
    private String alias;
    private int notifyId;
    private Map<String, String> extra;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", topic=" + topic + ", alias=" + alias
                + ", notifyId=" + notifyId + ", content=" + content + "}";
    }
}
