// Stand-in for the Ali cloud push SDK's message (vendor push SDK, not served by any registry).
package com.alibaba.sdk.android.push.notification;

import java.io.Serializable;

public class CPushMessage implements Serializable {

    private String messageId;
    private String title;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
