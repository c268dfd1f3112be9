/*
 * Accepts a message only when BasePushMsgParse.parse returns true for it, and then returns that
 * same instance. A null or rejected message yields null.
 */
package com.lanveto.push.alipush;

import com.lanveto.push.BasePushMsgParse;
import com.lanveto.push.IMessage;
import com.lanveto.push.IMsgParser;

public class AliPushMsgParse implements IMsgParser<IMessage<AliMessage>> {
    @Override
    public IMessage parse(IMessage<AliMessage> msg) {
        if (msg == null) {
            return null;
        }
        if (BasePushMsgParse.parse(msg)) {
            return msg;
        }
        return null;
    }
}
