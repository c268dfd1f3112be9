/*
 * Fills an IMessage from the JSON in its body and reports whether the message is usable. parse
 * reads the first object of an array for Huawei messages marked nowJump, and a plain object
 * otherwise. It copies the common fields, then sets VId, CMId and InformType from extras according
 * to the type value. It returns true only when extras exist and, for types 4 and 5, informType is
 * not empty; the common fields are already written to msg even when it returns false.
 */
package com.lanveto.push;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>Description:消息解析
 *
 * <p/>
 */
public class BasePushMsgParse {

    public static boolean parse(@NonNull IMessage<?> msg) {
        try {
            String content = msg.getMsgBody();
            if (content == null) {
                return false;
            }
            L.d("Push", "content>>" + content);
            JSONObject data = null;
            // Huawei messages with nowJump carry an array; an empty array yields no data and
            // false.
            if (msg.getType() == IMessage.PUSH_TYPE_HW_MESSAGE && msg.nowJump()) {
                JSONArray array = new JSONArray(content);
                data = array.length() > 0 ? array.optJSONObject(0) : null;
            } else {
                data = new JSONObject(content);
            }
            if (data == null)
                return false;
            String id = data.optString("msgId", "");
            String title = data.optString("title", "");
            String tips = data.optString("content", "");
            // optInt and optLong give 0 when the key is missing, so a message without a type takes
            // none of the type branches below.
            int type = data.optInt("type");
            long time = data.optLong("time");
            msg.setId(id);
            msg.setTitle(title);
            msg.setContent(tips);
            msg.setShowType(type);
            msg.setTime(time);
            msg.setTaskId(data.optString("taskId"));
            msg.setABId(data.optString("abId"));
            msg.setContentType(data.optInt("contentType", 0));
            msg.setImage(data.optString("img"));
            JSONObject extras = data.optJSONObject("extras");
            if (extras != null) {
                // videoId is the default VId; types 2 and 3 overwrite it with userId and url.
                msg.setVId(extras.optString("videoId", ""));
                if (type == 2) {
                    msg.setVId(extras.optString("userId", ""));
                }
                if (type == 3) {
                    msg.setVId(extras.optString("url", ""));
                }

                if (type == 4) {
                    // 上报来源
                    String informType = extras.optString("informType", "");
                    if (TextUtils.isEmpty(informType)) {
                        return false;
                    }
                    msg.setInformType(informType);
                    // Any informType other than "3010" takes VId and CMId from informDetail, and
                    // "4010" then overwrites both. So for "4010" VId is jumpUrl and CMId is
                    // userId, while "3010" keeps the videoId from extras.
                    if (!TextUtils.equals(informType, "3010")) {
                        JSONObject informDetail = extras.optJSONObject("informDetail");
                        if (informDetail != null) {
                            msg.setVId(informDetail.optString("videoId", ""));
                            msg.setCMId(informDetail.optString("cmtId", ""));
                        }
                    }
                    if (TextUtils.equals(informType, "4010")) {
                        JSONObject informDetail = extras.optJSONObject("informDetail");
                        if (informDetail != null) {
                            msg.setVId(informDetail.optString("jumpUrl", ""));
                            msg.setCMId(informDetail.optString("userId", ""));
                        }
                    }
                }

                if (type == 5) {
                    // 上报来源
                    String informType = extras.optString("informType", "");
                    if (TextUtils.isEmpty(informType)) {
                        return false;
                    }
                    msg.setInformType(informType);
                    JSONObject informDetail = extras.optJSONObject("informDetail");
                    if (informDetail != null) {
                        msg.setVId(informDetail.optString("userId", ""));
                        // The later setVId wins, so VId ends up as goldAmount and CMId as jumpUrl.
                        msg.setVId(informDetail.optString("goldAmount", ""));
                        msg.setCMId(informDetail.optString("jumpUrl", ""));
                    }
                }

                msg.setContentId(extras.optString("contentId", ""));
                return true;
            }
        } catch (Exception err) {
            L.d("Push", "parse msg err:" + err.toString());
        }
        return false;
    }
}
