/*
 * Holds three reward display switches that Gson reads from JSON as ints and that callers read as
 * booleans. Each getter returns true only when the stored value is exactly 1. A value of 0, 2 or
 * -1, or a missing key (which leaves the int default 0), reads as false.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardSwitchConfig {
    @SerializedName("loginPopup")
    @Expose
    private int isShowRewardLoginWindow;
    @SerializedName("descPopup")
    @Expose
    private int isShowRewardTaskWindow;
    @SerializedName("goldButton")
    @Expose
    private int isShowKandianMoney;

    public boolean isShowRewardLoginWindow() {
        return isShowRewardLoginWindow == 1;
    }

    /**
     * Setters store the raw int unchanged, so setIsShowRewardLoginWindow(2) makes
     * isShowRewardLoginWindow() return false.
     */
    public void setIsShowRewardLoginWindow(int isShowRewardLoginWindow) {
        this.isShowRewardLoginWindow = isShowRewardLoginWindow;
    }

    public boolean isShowRewardTaskWindow() {
        return isShowRewardTaskWindow == 1;
    }

    public void setIsShowRewardTaskWindow(int isShowRewardTaskWindow) {
        this.isShowRewardTaskWindow = isShowRewardTaskWindow;
    }

    public boolean isShowKandianMoney() {
        return isShowKandianMoney == 1;
    }

    public void setIsShowKandianMoney(int isShowKandianMoney) {
        this.isShowKandianMoney = isShowKandianMoney;
    }
}
