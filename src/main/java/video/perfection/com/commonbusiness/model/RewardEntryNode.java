/*
 * Holds one entry point: a display name from "entryName" and a target address string from
 * "jumpUrl", both null when absent.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardEntryNode {

    @Expose
    @SerializedName("entryName")
    private String entryName;

    @Expose
    @SerializedName("jumpUrl")
    private String jumpUrl;

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
