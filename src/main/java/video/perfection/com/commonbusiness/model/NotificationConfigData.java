/*
 * Holds one group in the notification settings response: a heading from the JSON key "topic" and
 * its list of options from "option", each wrapped in NotificationConfigItemWrapper.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 单行多个配置项
 */

public class NotificationConfigData {
    @Expose
    @SerializedName("topic")
    private String headerTitle;

    @Expose
    @SerializedName("option")
    private List<NotificationConfigItemWrapper> notificationConfigOptions ;

    public String getHeaderTitle() {
        return headerTitle;
    }
    public List<NotificationConfigItemWrapper> getNotificationConfigOptions() {
        return notificationConfigOptions;
    }

}
