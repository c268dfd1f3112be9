/*
 * Describes an available app update. Gson fills the version, text, download URL and force flag
 * from JSON keys. toastType, updateType, downloadPage and downloadSign carry no @Expose, so a Gson
 * instance that requires @Expose leaves them at their coded defaults. toString reveals contents
 * only in debug builds.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kg.v1.file.Logger2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UpdateInfo {
    /**
     * Field initializers may refer to the constants declared below because static final ints are
     * compile-time constants; the defaults are 1 for toastType and 2 for updateType.
     */
    public int toastType = NOTIFY_DOWNLAOD_DIALOG;

    /**
     * 更新方式
     */
    public int updateType = WAY_UPDATE_FROM_DOWNLAOD;

    public static final int NOTIFY_DOWNLAOD_DIALOG = 1;
    public static final int NOTIFY_DOWNLAOD_NOTIFY = 2;
    public static final int NOTIFY_DOWNLAOD_SLIENT = 3;

    /**
     * 更新方式-市场
     */
    public static final int WAY_UPDATE_FROM_MARKET = 1;
    /**
     * 更新方式-下载
     */
    public static final int WAY_UPDATE_FROM_DOWNLAOD = 2;
    /**
     * 更新方式-浏览器
     */
    public static final int WAY_UPDATE_FROM_WEB = 3;

    /**
     * 只能是上述定义的三类
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UPDATE_WAY {
    }

    /**
     * Marks ints holding NOTIFY_DOWNLAOD_* values; SOURCE retention means the annotation is
     * dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DOWNLAOD_TIP_WAY {
    }

    @Expose
    @SerializedName("versionCode")
    public int versionCode;
    @Expose
    @SerializedName("versionName")
    public String versionName;
    @Expose
    @SerializedName("description")
    public String updateInfo;
    @Expose
    @SerializedName("url")
    public String downloadUrl;
    @Expose
    @SerializedName("title")
    public String updateInfoSimple;
    public String downloadPage = null;
    /**
     * Kept as a raw int from the "isForce" key; nothing here turns it into a boolean, and it is 0
     * when the key is missing.
     */
    @Expose
    @SerializedName("isForce")
    public int isForceUpdate;
    public String downloadSign;

    @Override
    public String toString() {
        // Returns the field dump only when Logger2.isDebug() is true and otherwise an empty
        // string, so logging an UpdateInfo outside debug prints nothing. isForceUpdate,
        // downloadPage and downloadSign are never included.
        if (Logger2.isDebug())
            return "UpdateInfo{" +
                    "versionCode=" + versionCode +
                    ", versionName='" + versionName + '\'' +
                    ", updateInfo='" + updateInfo + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    ", updateInfoSimple='" + updateInfoSimple + '\'' +
                    '}';
        return "";
    }
}
