/*
 * Checks a GeTui message with the shared BasePushMsgParse. It returns the same message object when
 * that succeeds, and null for null input or a failed parse.
 */
package com.lanveto.push.getui;

import com.lanveto.push.BasePushMsgParse;
import com.lanveto.push.IMessage;
import com.lanveto.push.IMsgParser;

/**
 * Desc 个推 Msg解析实现
 */
public class GPushMsgParse implements IMsgParser<IMessage<GeTuiMessage>> {

    @Override
    public IMessage parse(IMessage<GeTuiMessage> msg) {
        if (msg==null) return null;

        //解析成功则返回数据。
        if(BasePushMsgParse.parse(msg)){
            return msg;
        }
        return null;
    }


}
