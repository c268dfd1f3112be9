// Stand-in for the GeTui SDK's command result (vendor push SDK, not served by any registry).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
