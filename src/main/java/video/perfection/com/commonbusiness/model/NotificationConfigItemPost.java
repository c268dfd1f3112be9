/*
 * Holds one setting change sent to the server, pairing a type string under "offType" with an int
 * state under "isOff".
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationConfigItemPost {

    @Expose
    @SerializedName("isOff")
    private int configStatus;


    @Expose
    @SerializedName("offType")
    private String configType;

    /**
     * Takes the type first and the status second, the reverse of the field order. Because the two
     * parameters have different types, swapped arguments do not compile.
     */
    public NotificationConfigItemPost(String configType, int configStatus) {
        this.configStatus = configStatus;
        this.configType = configType;
    }

    public int getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(int configStatus) {
        this.configStatus = configStatus;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }
}
