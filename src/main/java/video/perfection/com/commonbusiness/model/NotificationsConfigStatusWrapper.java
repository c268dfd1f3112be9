/*
 * Holds the response listing, under "offList", the setting type strings the server reports. The
 * list is null if the key is absent.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsConfigStatusWrapper {

    @Expose
    @SerializedName("offList")
    private List<String> notificationConfigStatusList ;

    public List<String> getNotificationConfigStatusList() {
        return notificationConfigStatusList;
    }
}
