/*
 * Gson model for one page of a friend list: the friends under the "users" key and a next_cursor
 * string returned with them. Both stay null when their keys are absent.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SinaFriendListWrap {
    @Expose
    @SerializedName("users")
    private List<SinaFriendBean> sinaFriendBeanList;

    /**
     * Kept as a String; Gson's String handling also accepts a JSON number here and keeps its text.
     */
    @Expose
    @SerializedName("next_cursor")
    private String next_cursor;

    public List<SinaFriendBean> getSinaFriendBeanList() {
        return sinaFriendBeanList;
    }

    public void setSinaFriendBeanList(List<SinaFriendBean> sinaFriendBeanList) {
        this.sinaFriendBeanList = sinaFriendBeanList;
    }

    public String getNext_cursor() {
        return next_cursor;
    }

    public void setNext_cursor(String next_cursor) {
        this.next_cursor = next_cursor;
    }
}
