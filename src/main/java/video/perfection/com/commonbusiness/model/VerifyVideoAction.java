/*
 * Holds the jump type, target url, label and label colour that a checked-video system message
 * links to, as Gson reads them.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The link a system message about a checked video offers.
 */
public class VerifyVideoAction {
    @Expose
    @SerializedName("jumpType")
    private String jumpType;

    @Expose
    @SerializedName("jumpUrl")
    private String jumpUrl;

    @Expose
    @SerializedName("jumpDesc")
    private String jumpDesc;

    @Expose
    @SerializedName("jumpDescColor")
    private String jumpDescColor;

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpDesc() {
        return jumpDesc;
    }

    public String getJumpDescColor() {
        return jumpDescColor;
    }

    /**
     * Returns true for any non-empty jumpUrl, even one made only of spaces. A null or "" url
     * returns false.
     */
    public boolean isValid() {
        return jumpUrl != null && jumpUrl.length() > 0;
    }

}
