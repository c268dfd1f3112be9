/*
 * Request body that wraps a list of NotificationConfigItemPost under the key "onOffList".
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationConfigListPost {
    @Expose
    @SerializedName("onOffList")
    private List<NotificationConfigItemPost> configList;

    public List<NotificationConfigItemPost> getConfigList() {
        return configList;
    }

    public void setConfigList(List<NotificationConfigItemPost> configList) {
        this.configList = configList;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
