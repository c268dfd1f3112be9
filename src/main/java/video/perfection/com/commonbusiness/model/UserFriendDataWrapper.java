/*
 * Read-only Gson model for one page of friends, with no setters. The JSON "list" key fills users,
 * which getUserInfoList returns.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserFriendDataWrapper {
    @Expose
    @SerializedName("list")
    private List<UserInfo> users = null;

    @Expose
    @SerializedName("pageToken")
    private String pageToken;

    public List<UserInfo> getUserInfoList() {
        return users;
    }

    public String getPageToken() {
        return pageToken;
    }
}
