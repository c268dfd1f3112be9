/*
 * Gson model for a share configuration response. Every field is kept as a String, including the
 * count-like ones, so callers must parse any numbers themselves. Any field whose key is absent
 * from the JSON is null.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareConfigResult {
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("redpackId")
    private String redpackId;
    @Expose
    @SerializedName("cnt")
    private String cnt;
    @Expose
    @SerializedName("shareUrl")
    private String shareUrl;
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRedpackId() {
        return redpackId;
    }

    public void setRedpackId(String redpackId) {
        this.redpackId = redpackId;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Prints all four fields in single quotes; a null field appears as the text null, for example
     * count='null'.
     */
    @Override
    public String toString() {
        return "ShareConfigResult{" +
                "count='" + count + '\'' +
                ", redpackId='" + redpackId + '\'' +
                ", cnt='" + cnt + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
