/*
 * Holds the push server connection settings read from a config response, and implements Parcelable
 * so they can travel through a Parcel. parse builds an instance from the response JSON and accepts
 * it only when code is A0000 and clientId, userName and token are all non-empty. It fills missing
 * numeric settings with defaults and derives userPwd from a hash of the three credentials. The
 * Parcel constructor and writeToParcel must handle the fields in the same order. toString lists
 * every field for logging.
 */
package tv.yixia.base.push;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanveto.push.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.yixia.base.util.HashUtil;

/**
 * 推送服务配置返回的服务器配置信息
 */
public class PushServerConfig implements Parcelable{
    public String code;
    public String msg;
    public List<String> hosts;
    public int keepAlive;
    public String clientId;
    public String userName;
    public String userPwd;
    public int ttl;
    /**
     * Instances made with the no-arg constructor keep this value, the same as parse's 6*60*60
     * fallback. Ints without an initializer start at 0.
     */
    public int configTtl = 21600;
    public int retryInterval = 5 * 60;
    public int registerInterval;
    public int reconnInterval;
    public int cleanSession;
    public int time;
    /**
     * Private and set only by parse or the Parcel constructor, where it feeds the userPwd hash
     * input.
     */
    private String token;

    public PushServerConfig() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value into the wrong field.
     */
    protected PushServerConfig(Parcel in) {
        code = in.readString();
        msg = in.readString();
        hosts = in.createStringArrayList();
        keepAlive = in.readInt();
        clientId = in.readString();
        userName = in.readString();
        userPwd = in.readString();
        ttl = in.readInt();
        configTtl = in.readInt();
        retryInterval = in.readInt();
        registerInterval = in.readInt();
        reconnInterval = in.readInt();
        cleanSession = in.readInt();
        time = in.readInt();
        token = in.readString();
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(msg);
        dest.writeStringList(hosts);
        dest.writeInt(keepAlive);
        dest.writeString(clientId);
        dest.writeString(userName);
        dest.writeString(userPwd);
        dest.writeInt(ttl);
        dest.writeInt(configTtl);
        dest.writeInt(retryInterval);
        dest.writeInt(registerInterval);
        dest.writeInt(reconnInterval);
        dest.writeInt(cleanSession);
        dest.writeInt(time);
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances on the receiving side.
     */
    public static final Creator<PushServerConfig> CREATOR = new Creator<PushServerConfig>() {
        @Override
        public PushServerConfig createFromParcel(Parcel in) {
            return new PushServerConfig(in);
        }

        @Override
        public PushServerConfig[] newArray(int size) {
            return new PushServerConfig[size];
        }
    };

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("PushServerConfig{");
        sb.append("code='").append(code).append('\'');
        sb.append(", msg='").append(msg).append('\'');
        sb.append(", hosts=").append(hosts);
        sb.append(", keepAlive=").append(keepAlive);
        sb.append(", clientId='").append(clientId).append('\'');
        sb.append(", userName='").append(userName).append('\'');
        sb.append(", userpwd='").append(userPwd).append('\'');
        sb.append(", ttl=").append(ttl);
        sb.append(", config_ttl=").append(configTtl);
        sb.append(", retry_interval=").append(retryInterval);
        sb.append(", register_interval=").append(registerInterval);
        sb.append(", reconn_interval=").append(reconnInterval);
        sb.append(", cleanSession=").append(cleanSession);
        sb.append(", time=").append(time);
        sb.append(", token='").append(token).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns null on invalid JSON, a code other than A0000, a missing data object, empty
     * clientId, userName or token, or a hash too short to cut. Throwable is caught, so none of
     * these cases throws.
     */
    public static PushServerConfig parse(String jsonStr){
        try {
            JSONObject jo = new JSONObject(jsonStr);
            PushServerConfig config = new PushServerConfig();
            config.code = jo.optString("code", "");
            config.msg = jo.optString("msg", "");
            // The comparison ignores case, so "a0000" is accepted.
            if (!"A0000".equalsIgnoreCase(config.code)){
                return null;
            }
            JSONObject jo1 = jo.optJSONObject("data");
            // If data is missing, jo1 is null and this line throws NullPointerException, which the
            // catch below turns into null.
            JSONArray hosts = jo1.optJSONArray("hosts");
            List<String> list = new ArrayList<>();
            // Only String entries are kept, so ["h1", 5, "h2"] gives [h1, h2]. If hosts is absent,
            // the list is empty rather than null.
            if (null != hosts && hosts.length() > 0){
                String item;
                for(int i= 0,len = hosts.length(); i < len; i++){
                    Object obj = hosts.get(i);
                    if (null != obj && obj instanceof String) {
                        item = (String) obj;
                        list.add(item);
                    }
                }
            }
            config.hosts = list;
            // Each optInt below falls back to its default when the key is missing or not numeric,
            // so partial responses still give usable values.
            config.keepAlive = jo1.optInt("keepAlive", 60);
            config.clientId = jo1.optString("clientId", "");
            if (TextUtils.isEmpty(config.clientId)){
                return null;
            }
            config.userName = jo1.optString("userName", "");
            if (TextUtils.isEmpty(config.userName)){
                return null;
            }
            config.token = jo1.optString("token", "");
            if (TextUtils.isEmpty(config.token)){
                return null;
            }
            // -1 marks a missing ttl, unlike the other settings, which get positive defaults.
            config.ttl = jo1.optInt("ttl", -1);
            config.configTtl = jo1.optInt("config_ttl", 6 * 60 * 60);
            config.retryInterval = jo1.optInt("retry_interval", 5 * 60);
            config.reconnInterval = jo1.optInt("reconn_interval", 60);
            config.registerInterval = jo1.optInt("register_interval", 3600);
            config.cleanSession = jo1.optInt("cleanSession", 1);

            //由clientId、token和userName的哈希算出密码
            config.userPwd = HashUtil.hash(config.clientId + "$$$" + config.token + "$$$" + config.userName).substring(2, 22).toLowerCase();

            // userPwd is characters 2 through 21 (20 characters) of the hash of
            // clientId$$$token$$$userName, lowercased. For clientId "c", token "t" and userName
            // "u", the hashed input is "c$$$t$$$u". A hash shorter than 22 characters makes
            // substring throw, and parse then returns null.
            return config;
        } catch (Throwable th) {
            // Catching Throwable covers both JSON errors and the runtime exceptions noted above.
            L.d("XPush", "parse cfg err:" + th);
        }

        return null;
    }
}
