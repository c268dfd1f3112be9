/*
 * Holds the generic result of a server action: the "ret" status string and two counts,
 * followUserNum and newVideoNum, which are 0 when absent.
 */
package video.perfection.com.commonbusiness.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultDataWrapper {
    @Expose
    @SerializedName("ret")
    private String ret;

    @Expose
    @SerializedName("followUserNum")
    private int followUserNum;

    @Expose
    @SerializedName("newVideoNum")
    private int newVideoNum;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    /**
     * True only when ret is exactly the string "1". Null, "0" and "01" all give false, and
     * TextUtils.equals handles null without throwing.
     */
    public boolean isSucc(){
        return TextUtils.equals("1",ret);
    }

    public int getFollowUserNum() {
        return followUserNum;
    }

    public int getNewVideoNum() {
        return newVideoNum;
    }
}
