/*
 * Forms the top of the reward configuration response, split into three parts read from "onOff",
 * "entry" and "reward". Each part is null when its key is missing, so a caller has to check for
 * null before reading through it. Setters let the app replace a part after parsing.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardConfigurationWrapper {
    @Expose
    @SerializedName("onOff")
    private RewardSwitchConfig rewardSwitchConfig;

    @Expose
    @SerializedName("entry")
    private RewardEntryConfig rewardEntryConfig;

    @Expose
    @SerializedName("reward")
    private RewardAmountConfig rewardAmountConfig;

    public RewardSwitchConfig getRewardSwitchConfig() {
        return rewardSwitchConfig;
    }

    public void setRewardSwitchConfig(RewardSwitchConfig rewardSwitchConfig) {
        this.rewardSwitchConfig = rewardSwitchConfig;
    }

    public RewardEntryConfig getRewardEntryConfig() {
        return rewardEntryConfig;
    }

    public void setRewardEntryConfig(RewardEntryConfig rewardEntryConfig) {
        this.rewardEntryConfig = rewardEntryConfig;
    }

    public RewardAmountConfig getRewardAmountConfig() {
        return rewardAmountConfig;
    }

    public void setRewardAmountConfig(RewardAmountConfig rewardAmountConfig) {
        this.rewardAmountConfig = rewardAmountConfig;
    }
}
