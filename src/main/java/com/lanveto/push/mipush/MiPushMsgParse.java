/*
 * Returns the message when BasePushMsgParse.parse accepts it. It returns null when the message is
 * null or rejected, so callers must check for null.
 */
package com.lanveto.push.mipush;

import com.lanveto.push.BasePushMsgParse;
import com.lanveto.push.IMessage;
import com.lanveto.push.IMsgParser;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiPushMsgParse implements IMsgParser<IMessage<MiPushMessage>> {
    @Override
    public IMessage parse(IMessage<MiPushMessage> msg) {
        if (msg == null)
            return null;
        if (BasePushMsgParse.parse(msg)) {
            return msg;
        }
        return null;
    }
}
