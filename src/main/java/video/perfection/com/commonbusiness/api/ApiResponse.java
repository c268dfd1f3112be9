/*
 * Generic envelope for a JSON API reply, which Gson fills from the keys code, msg, data, _t and
 * _ut. It holds a status code string, a message, a payload of type T and two time values, each
 * with a plain getter and setter.
 */
package video.perfection.com.commonbusiness.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private T data;
    /**
     * The response transformers pass this value to ServerTimeSync.updateServerTime, which ignores
     * anything below 1000000000.
     */
    @SerializedName("_t")
    @Expose
    private int serverTime;
    @SerializedName("_ut")
    @Expose
    private double userTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public double getUserTime() {
        return userTime;
    }

    public void setUserTime(double userTime) {
        this.userTime = userTime;
    }
}
