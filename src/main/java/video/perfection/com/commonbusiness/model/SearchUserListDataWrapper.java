/*
 * Gson model for one page of user search results: the matched users plus the pageToken string
 * returned with them.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchUserListDataWrapper {

    @SerializedName("pageToken")
    @Expose
    private String pageToken;
    @SerializedName("users")
    @Expose
    private List<SearchUser> users = null;

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public List<SearchUser> getUsers() {
        return users;
    }

    public void setUsers(List<SearchUser> users) {
        this.users = users;
    }
}
