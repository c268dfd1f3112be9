/*
 * Groups a User with its statistics, follow state, nick name and bound accounts as one record that
 * Gson reads. MineDataWrapper.MineInfo extends it to add a default icon. The follow state arrives
 * as an int rather than a boolean, and isFollow turns it into one.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user with the counts and follow state that profile and friend lists show.
 */
public class UserInfo {
    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("statistics")
    private MineStatistics statistics;

    @Expose
    @SerializedName("follow")
    private int follow;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("bind")
    private AccountBindingWrap accountBindingWrap;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public MineStatistics getStatistics() {
        return statistics;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getNickName() {
        return nickName;
    }

    public AccountBindingWrap getAccountBindingWrap() {
        return accountBindingWrap;
    }

    public void setAccountBindingWrap(AccountBindingWrap accountBindingWrap) {
        this.accountBindingWrap = accountBindingWrap;
    }

    /**
     * Only the value 1 means followed. A 0, a missing field (which leaves the int at 0) or any
     * other number, such as 2, returns false.
     */
    public boolean isFollow() {
        return follow == 1;
    }

}
