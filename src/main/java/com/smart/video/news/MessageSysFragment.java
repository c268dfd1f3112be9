/*
 * Same message list with category "sys", so requests ask for system messages and red dot type 8 is
 * cleared on load.
 */
package com.smart.video.news;

public class MessageSysFragment extends MessageForAllFragment {

    @Override
    public String getCategory() {
        return MessageTypes.TYPE_SYS;
    }
}
