/*
 * Carries the single int "playerType" from the server; it is 0 when the key is missing.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayDecodeTypeWrapper {
    @Expose
    @SerializedName("playerType")
    private int playerType;

    public int getPlayerType() {
        return playerType;
    }
}
