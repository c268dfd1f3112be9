/*
 * Gson model that maps the JSON "urls" key onto a ShareVideoUrlBean, reachable as a public field
 * or through its getter and setter.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareUrlAddressWrapper {

    @Expose
    @SerializedName("urls")
    public ShareVideoUrlBean urls;


    public ShareVideoUrlBean getUrls() {
        return urls;
    }

    public void setUrls(ShareVideoUrlBean urls) {
        this.urls = urls;
    }
}
