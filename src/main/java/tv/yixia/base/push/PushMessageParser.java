/*
 * Turns a raw push payload into an XPushMessage by decoding the bytes with the platform default
 * charset, parsing them as a JSON object and copying top-level fields with fallback defaults. The
 * message type then decides which key inside extras fills target and subTarget. Types 4 and 5 also
 * need a non-empty informType. A failed JSON parse, a null payload or any other exception is
 * caught, logged and turned into a null result.
 */
package tv.yixia.base.push;

import android.text.TextUtils;

import com.lanveto.push.L;

import org.json.JSONObject;

import tv.yixia.base.push.bean.XPushMessage;

/**
 * 推送消息解析
 */
public class PushMessageParser {
    /**
     * Returns null when the payload is null or is not a JSON object, because the exception is
     * caught below. It also returns null when extras is present, type is "4" or "5" and informType
     * is empty. Otherwise it returns a filled message.
     */
    public static XPushMessage parse(final byte[] stream){
        try{
            if (L.isDebug()) {
                L.e("XPush", "parse msg="+new String(stream));
            }
            final XPushMessage item = new XPushMessage();
            String jsonStr = new String(stream);
            final JSONObject jo = new JSONObject(jsonStr);
            item.appId =jo.optInt("appId", 0);
            // Uses a null fallback, so a missing ack token stays null, while most other strings
            // fall back to "".
            item.ackToken = jo.optString("_sp_ack_token", null);
            item.msgId = jo.optString("msgId", "");
            item.title = jo.optString("title", "");
            item.content = jo.optString("content", "");
            item.type = jo.optString("type", "1");
            // The one-argument optString yields "" when the key is missing.
            item.time = jo.optString("time");
            item.taskId = jo.optString("taskId");
            item.abId = jo.optString("abId");
            item.contentType = jo.optString("contentType", "1");
            item.img = jo.optString("img");
            item.pkgName = jo.optString("pkgName", "");
            item.spushForMi = jo.optInt("spushForMi", 0);
            JSONObject extras = jo.optJSONObject("extras");
            // With no extras object, target stays unset and the informType check for types 4 and 5
            // is skipped, so such messages still come back non-null.
            if (null != extras) {
                // videoId is the default target, and each type check below overwrites it. For
                // example, type "3" with extras {"videoId":"v"} and no url ends with target "",
                // not "v".
                item.target = extras.optString("videoId", "");
                item.contentId = extras.optString("contentId", "");
                if (TextUtils.equals(item.type, "2")) {
                    item.target = extras.optString("userId", "");
                }
                if (TextUtils.equals(item.type, "3")) {
                    item.target = extras.optString("url", "");
                }
                if (TextUtils.equals(item.type, "4")) {
                    String informType = extras.optString("informType", "");
                    if(!TextUtils.isEmpty(informType)){
                        item.informType = informType;
                        // For informType 3010 the target stays the default videoId and no cmtId is
                        // read. For other types, both are read from informDetail, only when it is
                        // an object.
                        if(!TextUtils.equals(informType, "3010")){
                            if (null != extras.optJSONObject("informDetail")) {
                                item.target = extras.optJSONObject("informDetail").optString("videoId", "");
                                item.subTarget = extras.optJSONObject("informDetail").optString("cmtId", "");
                            }
                        }
                        // Runs after the block above, so for 4010 the videoId and cmtId values are
                        // replaced. For example, informDetail
                        // {"videoId":"v","jumpUrl":"j","userId":"u"} ends with target "j" and
                        // subTarget "u".
                        if(TextUtils.equals(informType, "4010")){
                            JSONObject informDetailJson = extras.optJSONObject("informDetail");
                            if (null != informDetailJson){
                                item.target = informDetailJson.optString("jumpUrl", "");
                                item.subTarget = informDetailJson.optString("userId", "");
                            }
                        }
                    } else {
                        // Drops the whole message rather than returning it without an informType.
                        return null;
                    }
                }

                // Same pattern as 4010 but with the roles swapped: userId becomes target and
                // jumpUrl becomes subTarget.
                if (TextUtils.equals(item.type, "5")) {
                    String informType = extras.optString("informType", "");
                    if (!TextUtils.isEmpty(informType)) {
                        item.informType = informType;
                        JSONObject informDetailJson = extras.optJSONObject("informDetail");
                        if (null != informDetailJson) {
                            item.target = informDetailJson.optString("userId", "");
                            item.subTarget = informDetailJson.optString("jumpUrl", "");
                        }
                    } else {
                        return null;
                    }
                }
            }

            return item;
        }catch(Exception ex){
            // Errors are logged at debug level only, and the caller just sees null.
            L.d("Push", "parse msg err:" + ex.toString());
        }
        return null;
    }
}
