/*
 * Record of an installed module, holding its id, installed version, new version and source file
 * path, with a JSON form whose keys match the field names. toJson and fromJson use the same four
 * keys, so a record survives a round trip.
 */
package tv.yixia.base.plugin.bean;

import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已安装到模块信息
 */
public class ModuleInfo {

    /**
     * id
     */
    public String mId;

    /**
     * 模块版本
     */
    public int vCode;
    public int newCode;

    /**
     * 源文件
     */
    public String srcFile;

    @Override
    public String toString() {
        // srcFile is left out of this text.
        final StringBuffer sb = new StringBuffer("ModuleInfo{");
        sb.append("mId='").append(mId).append('\'');
        sb.append(", vCode=").append(vCode);
        sb.append(", newCode=").append(newCode);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns null instead of a partial object if any put throws.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("mId", mId);
            json.put("vCode", vCode);
            json.put("newCode", newCode);
            json.put("srcFile", srcFile);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Unlike ModuleConfig.fromJson, nothing is validated: missing versions become -1 and missing
     * strings become null, so a non-null record is always returned.
     */
    public static ModuleInfo fromJson(@NonNull JSONObject json) {
        ModuleInfo o = new ModuleInfo();
        o.mId = json.optString("mId", null);
        o.vCode = json.optInt("vCode", -1);
        o.newCode = json.optInt("newCode", -1);
        o.srcFile = json.optString("srcFile", null);
        return o;
    }
}
