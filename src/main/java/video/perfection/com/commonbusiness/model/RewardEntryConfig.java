/*
 * Holds the entry points in the reward configuration, each a RewardEntryNode with a name and a
 * jump URL. Three fields use names unlike their JSON keys: "wallet" fills kandianPageNode, "trans"
 * fills transactionRecordNode and "invite" fills rewardInviteNode.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardEntryConfig {
    /**
     * "newWallet" and "wallet" are separate keys that map to separate nodes, so filling one leaves
     * the other untouched.
     */
    @Expose
    @SerializedName("newWallet")
    private RewardEntryNode newWallet;

    @Expose
    @SerializedName("task")
    private RewardEntryNode task;

    @Expose
    @SerializedName("wallet")
    private RewardEntryNode kandianPageNode;

    @Expose
    @SerializedName("trans")
    private RewardEntryNode transactionRecordNode;

    @Expose
    @SerializedName("invite")
    private RewardEntryNode rewardInviteNode;

    public RewardEntryNode getNewWallet() {
        return newWallet;
    }

    public void setNewWallet(RewardEntryNode newWallet) {
        this.newWallet = newWallet;
    }

    public RewardEntryNode getTask() {
        return task;
    }

    public void setTask(RewardEntryNode task) {
        this.task = task;
    }

    /**
     * Returns the node parsed from the "wallet" key, or null when that key is absent.
     */
    public RewardEntryNode getKandianPageNode() {
        return kandianPageNode;
    }

    public void setKandianPageNode(RewardEntryNode kandianPageNode) {
        this.kandianPageNode = kandianPageNode;
    }

    public RewardEntryNode getTransactionRecordNode() {
        return transactionRecordNode;
    }

    public void setTransactionRecordNode(RewardEntryNode transactionRecordNode) {
        this.transactionRecordNode = transactionRecordNode;
    }

    public RewardEntryNode getRewardInviteNode() {
        return rewardInviteNode;
    }

    public void setRewardInviteNode(RewardEntryNode rewardInviteNode) {
        this.rewardInviteNode = rewardInviteNode;
    }
}
