// Stand-in for the GeTui SDK's bind-alias result (vendor push SDK, not served by any registry).
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String sn, String code, int action) {
        super(action);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
