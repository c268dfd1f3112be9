// Stand-in for RePlugin's host configuration (RePlugin plug-in host framework, not served by any
// registry). The host sets four switches by their short names; they are only kept here.
package com.qihoo360.replugin;

public class RePluginConfig {

    private boolean a;
    private boolean b;
    private boolean c;
    private boolean e;
    private RePluginCallbacks callbacks;
    private RePluginEventCallbacks eventCallbacks;

    public RePluginConfig a(boolean on) {
        a = on;
        return this;
    }

    public RePluginConfig b(boolean on) {
        b = on;
        return this;
    }

    public RePluginConfig c(boolean on) {
        c = on;
        return this;
    }

    public RePluginConfig e(boolean on) {
        e = on;
        return this;
    }

    public RePluginConfig setEventCallbacks(RePluginEventCallbacks eventCallbacks) {
        this.eventCallbacks = eventCallbacks;
        return this;
    }

    public RePluginEventCallbacks getEventCallbacks() {
        return eventCallbacks;
    }

    RePluginConfig setCallbacks(RePluginCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    RePluginCallbacks getCallbacks() {
        return callbacks;
    }
}
