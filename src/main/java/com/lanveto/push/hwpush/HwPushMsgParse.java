/*
 * Checks a Huawei message with the shared BasePushMsgParse. It returns the same message object
 * when that succeeds, and null for null input or a failed parse.
 */
package com.lanveto.push.hwpush;

import com.lanveto.push.BasePushMsgParse;
import com.lanveto.push.IMessage;
import com.lanveto.push.IMsgParser;

/**
 * Desc Huawei 实现
 */
public class HwPushMsgParse implements IMsgParser<IMessage<HwMessage>> {

    @Override
    public IMessage parse(IMessage<HwMessage> msg) {
        //解析成功则返回数据。
        if (msg == null) return null;

        if(BasePushMsgParse.parse(msg)){
            return msg;
        }

        return null;
    }

}
