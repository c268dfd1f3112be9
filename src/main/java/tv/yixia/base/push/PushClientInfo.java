/*
 * Value object holding a client's app id, package name and uuid. It travels over Binder as a
 * Parcelable, written as three strings in a fixed order. toJsonObj adds the package's version
 * code, looked up through the package manager.
 */
package tv.yixia.base.push;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanveto.util.Unobfuscatable;

import org.json.JSONException;
import org.json.JSONObject;

public class PushClientInfo implements Parcelable, Unobfuscatable {

    /**
     * Used by IPushServiceCall's proxy to rebuild the object from a reply parcel.
     */
    public static final Parcelable.Creator<PushClientInfo> CREATOR = new Parcelable.Creator<PushClientInfo>() {

        /*
         * (non-Javadoc)
         *
         * @see
         * android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        public PushClientInfo createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        /*
         * (non-Javadoc)
         *
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        public PushClientInfo[] newArray(int size) {
            return newClientInfoArray(size);
        }

        public PushClientInfo readFromParcel(Parcel in) {
            return new PushClientInfo(in);
        }
        public PushClientInfo[] newClientInfoArray(int size) {
            return new PushClientInfo[size];
        }
    };

    private String appId;
    private String pkgName;
    private String uuid;
    
    public PushClientInfo() {
    }
    
    /**
     * Read order must match writeToParcel: appId, pkgName, uuid.
     */
    protected PushClientInfo(Parcel in) {
        appId = in.readString();
        pkgName = in.readString();
        uuid = in.readString();
    }
    
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(pkgName);
        dest.writeString(uuid);
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }
    
    /** Builds the JSON description of a client; null if its package cannot be looked up. */
    public static JSONObject toJsonObj(PushClientInfo info) throws JSONException {
        JSONObject obj = new JSONObject();
        // Example: uuid "u1" for a package with versionCode 5 gives
        // {"udid":"u1","plat":"1","vApp":5,"pName":pkgName}.
        obj.put("udid", info.getUuid());
        obj.put("plat", "1");
        try {
            PackageInfo pkgInfo = PushClient2.getInstance().getAppContext().getPackageManager()
                    .getPackageInfo(info.getPkgName(), PackageManager.GET_ACTIVITIES);
            obj.put("vApp", pkgInfo.versionCode);
            obj.put("pName", info.getPkgName());
        } catch (Throwable t) {
            // The catch also covers a null package name, so callers must check for a null result
            // before using it.
            obj = null;
        }
        return obj;
    }
    
}
