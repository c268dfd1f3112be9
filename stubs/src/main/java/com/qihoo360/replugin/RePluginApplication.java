// Stand-in for RePlugin's host application class (RePlugin plug-in host framework, not served by
// any registry): it hands the app's config and callbacks to RePlugin when the base context is
// attached.
package com.qihoo360.replugin;

import android.app.Application;
import android.content.Context;

public class RePluginApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        RePluginConfig config = createConfig();
        if (config == null) {
            config = new RePluginConfig();
        }
        RePluginCallbacks callbacks = createCallbacks();
        if (callbacks != null) {
            config.setCallbacks(callbacks);
        }
        RePlugin.attach(this, config);
    }

    protected RePluginConfig createConfig() {
        return new RePluginConfig();
    }

    protected RePluginCallbacks createCallbacks() {
        return null;
    }
}
