/*
 * Decodes an UmMessage's custom JSON body and writes the fields into that same message, returning
 * it, or returns null to drop it. Missing keys fall back to empty strings or zero. The extras
 * object picks the VId according to the show type: videoId by default, userId for type 2, url for
 * type 3, and for type 4 the inform details.
 */
package com.lanveto.push.upush;

import android.text.TextUtils;

import com.lanveto.push.IMessage;
import com.lanveto.push.IMsgParser;
import com.lanveto.push.L;

import org.json.JSONException;
import org.json.JSONObject;

public class UmPushMsgParse implements IMsgParser<IMessage<UmMessage>> {

    @Override
    public IMessage parse(IMessage<UmMessage> msgPush) {
        try {
            if (msgPush == null) {
                return null;
            }
            String msgBody = msgPush.getMsgBody();
            // getMsgBody yields null only when the underlying UMessage carries no custom payload.
            if (msgBody == null) {
                return null;
            }
            // A body that is not JSON throws JSONException, which the catch turns into a null
            // result.
            JSONObject jsonObj = new JSONObject(msgBody);
            String msgId = jsonObj.optString("msgId", "");
            String title = jsonObj.optString("title", "");
            String content = jsonObj.optString("content", "");
            // A missing "type" yields 0, which selects none of the special cases below.
            int showType = jsonObj.optInt("type");

            long time = jsonObj.optLong("time");
            msgPush.setId(msgId);
            msgPush.setTitle(title);
            msgPush.setContent(content);
            msgPush.setShowType(showType);
            msgPush.setTime(time);

            msgPush.setTaskId(jsonObj.optString("taskId"));
            msgPush.setABId(jsonObj.optString("abId"));
            msgPush.setContentType(jsonObj.optInt("contentType", 0));
            msgPush.setImage(jsonObj.optString("img"));

            JSONObject extra = jsonObj.optJSONObject("extras");
            if (extra != null) {
                // videoId is the default; types 2 and 3 overwrite it. For example, type 3 with
                // extras {"url":"u"} ends with VId "u".
                msgPush.setVId(extra.optString("videoId", ""));
                if (showType == 2) {
                    msgPush.setVId(extra.optString("userId", ""));
                }
                if (showType == 3) {
                    msgPush.setVId(extra.optString("url", ""));
                }
                if (showType == 4) {
                    String informType = extra.optString("informType", "");
                    // A type-4 message without an informType is discarded, even though its other
                    // fields are already set.
                    if (TextUtils.isEmpty(informType)) {
                        return null;
                    }

                    msgPush.setInformType(informType);
                    // For informType "3010", informDetail is ignored and VId keeps the extras'
                    // videoId.
                    if (!TextUtils.equals(informType, "3010")) {
                        JSONObject informDetail = extra.optJSONObject("informDetail");
                        if (informDetail != null) {
                            msgPush.setVId(informDetail.optString("videoId", ""));
                            msgPush.setCMId(informDetail.optString("cmtId", ""));
                        }
                    }
                }
                // contentId is set only when extras exist; otherwise it stays null.
                msgPush.setContentId(extra.optString("contentId", ""));
            }

            return msgPush;
        } catch (JSONException e) {
            L.e(UmMessagePresenter.TAG, "data format error");
            return null;
        }
    }

}
