/*
 * Holds the gold amount from the "goldAmount" key of the reward config; it is 0 if the key is
 * missing.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardAmountConfig {
    @Expose
    @SerializedName("goldAmount")
    private int goldAmount;

    public int getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(int goldAmount) {
        this.goldAmount = goldAmount;
    }
}
