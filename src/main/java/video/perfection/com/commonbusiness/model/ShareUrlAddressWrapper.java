package video.perfection.com.commonbusiness.model;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Gson model holding the JSON "urls" object; the annotations mark it for serialization under that
 * name.
 */
public class ShareUrlAddressWrapper {

    @a_2
    @c_2(a = "urls")
    public ShareVideoUrlBean urls;


    public ShareVideoUrlBean getUrls() {
        return urls;
    }

    public void setUrls(ShareVideoUrlBean urls) {
        this.urls = urls;
    }
}
