/*
 * Gson model holding one integer read from the JSON key ret; it keeps its default 0 when the key
 * is absent.
 */
package video.perfection.com.commonbusiness.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse {
    @SerializedName("ret")
    @Expose
    private int result;

    public int getResult() {
        return result;
    }
}
