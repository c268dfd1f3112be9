package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where and how a file is uploaded: the upload url, the address url of the stored file and
 * the form body to send with it.
 */
public class UploadFileConfigDataWrapper {
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("addressUrl")
    private String addressUrl;

    @Expose
    @SerializedName("body")
    private java.util.Map<String, String> body;

    public String getUrl() {
        return url;
    }

    public String getAddressUrl() {
        return addressUrl;
    }

    public java.util.Map<String, String> getBody() {
        return body;
    }

}
