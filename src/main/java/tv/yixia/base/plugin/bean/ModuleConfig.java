/*
 * One remote module entry: the module id, target version code, zip checksum and download URL,
 * converted to and from JSON. PluginMgr compares its code with the installed version to decide
 * whether to download from url, with crc passed to the downloader.
 */
package tv.yixia.base.plugin.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleConfig {

    /**
     * 模块id
     */
    public String mId;

    /**
     * version code
     */
    public int code;

    /**
     * zip 校验码
     */
    public String crc;

    /**
     * zip url
     */
    public String url;

    /**
     * Returns null for null input, malformed JSON, or any missing or empty field. A missing code
     * defaults to -1 and is rejected, but 0 is accepted: {"mId":"a","code":0,"crc":"c","url":"u"}
     * parses.
     */
    public static ModuleConfig fromJson(String json) {
        if (json != null)
            try {
                JSONObject obj = new JSONObject(json);
                ModuleConfig config = new ModuleConfig();
                config.mId = obj.optString("mId", null);
                config.code = obj.optInt("code", -1);
                config.crc = obj.optString("crc", null);
                config.url = obj.optString("url", null);
                if (!TextUtils.isEmpty(config.mId) && config.code > -1 &&
                        !TextUtils.isEmpty(config.crc) &&
                        !TextUtils.isEmpty(config.url)) {
                    return config;
                }
            } catch (JSONException e) {
            }
        return null;
    }

    /**
     * Returns null if a put throws. A null field is left out of the output, because put with a
     * null value removes the key, and fromJson would then reject the result.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        String result = null;
        try {
            obj.put("mId", mId);
            obj.put("code", code);
            obj.put("crc", crc);
            obj.put("url", url);
            result = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
