/*
 * Holds one received GeTui payload: its message id and custom body text.
 */
package com.lanveto.push.getui;

public class GMessage {
    public String msg_id;
    public String custom;
}
