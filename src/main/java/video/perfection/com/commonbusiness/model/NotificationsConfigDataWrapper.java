/*
 * Holds the response with the grouped notification settings. It reads the same "onOffList" key the
 * post body writes, but as NotificationConfigData groups.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsConfigDataWrapper {
    @Expose
    @SerializedName("onOffList")
    private List<NotificationConfigData> notificationConfigList ;

    public List<NotificationConfigData> getNotificationConfigList() {
        return notificationConfigList;
    }
}
