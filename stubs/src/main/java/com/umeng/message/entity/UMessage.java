// Stand-in for the Umeng push SDK's message (vendor push SDK, not served by any registry): the
// fields are read from the message JSON, with the body keys under "body".
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    public String msg_id;
    public String title;
    public String text;
    public String custom;

    public UMessage(JSONObject json) {
        msg_id = json.optString("msg_id", null);
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
            custom = body.optString("custom", null);
        }
    }
}
