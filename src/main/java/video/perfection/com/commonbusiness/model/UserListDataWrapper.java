/*
 * Holds one page of User objects with its page token as Gson reads them. users is null, not an
 * empty list, when the JSON has no users key.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of users (followers, followings).
 */
public class UserListDataWrapper {
    @Expose
    @SerializedName("pageToken")
    private String pageToken;

    @Expose
    @SerializedName("users")
    private List<User> users;

    public String getPageToken() {
        return pageToken;
    }

    public List<User> getUsers() {
        return users;
    }

}
