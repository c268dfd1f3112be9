/*
 * Holds one page of messages from the message list response, plus the pageToken the server returns
 * for fetching the following page.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 当前页的详情数据列表，下一页的pageToken
 */

public class MessageDetailDataWrapper {
    @Expose
    @SerializedName("pageToken")
    private String pageToken;

    @Expose
    @SerializedName("messages")
    private List<MessageDetailBean> msgDetails;

    /**
     * This is null when the response has no "messages" key.
     */
    public List<MessageDetailBean> getMsgDetails() {
        return msgDetails;
    }

    public String getPageToken() {
        return pageToken;
    }
}
