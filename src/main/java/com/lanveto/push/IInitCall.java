package com.lanveto.push;

/**
 * Registration result of a push channel.
 */
public interface IInitCall {

    /**
     * @param type   the channel, one of the IMessage.PUSH_TYPE_* values
     * @param pushId the token or device id the channel got
     */
    void onRegisterSuccess(int type, String pushId);
}
