package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a login or profile request: the token and the signed-in user.
 */
public class MineDataWrapper {
    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("isRegister")
    private int isRegister;

    @Expose
    @SerializedName("info")
    private MineInfo info;

    public String getToken() {
        return token;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public MineInfo getInfo() {
        return info;
    }

    /**
     * The signed-in user with the icon the server gives a user who has not set one.
     */
    public static class MineInfo extends UserInfo {
        @Expose
        @SerializedName("defaultIcon")
        private String defaultIcon;

        public String getDefaultIcon() {
            return defaultIcon;
        }
    }

}
