/*
 * Gson model of one page of feed activity: the records under list and the pageToken string
 * returned with them.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GossipDetailDataWrapper {

    @Expose
    @SerializedName("list")
    private List<GossipDetailBean> msgDetails;

    @Expose
    @SerializedName("pageToken")
    private String pageToken;

    public List<GossipDetailBean> getMsgDetails() {
        return msgDetails;
    }

    public String getPageToken() {
        return pageToken;
    }
}
