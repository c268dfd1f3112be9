/*
 * Identity parser: parse returns the given message unchanged.
 */
package tv.yixia.base.push.sdk;

import com.lanveto.push.IMessage;
import com.lanveto.push.IMsgParser;

public class XPushMsgParse implements IMsgParser<IMessage<XMessage>> {

    @Override
    public IMessage parse(IMessage<XMessage> value) {
        return value;
    }

}
