// Stand-in for RePlugin's plug-in service starter (RePlugin plug-in host framework, not served by
// any registry): a service of an installed plug-in is started through the host's context.
package com.qihoo360.replugin.component.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.RePlugin;

public class PluginServiceClient {

    /**
     * Returns null when the intent names no component or its plug-in is not installed.
     */
    public static ComponentName startService(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || RePlugin.getPluginInfo(component.getPackageName()) == null) {
            return null;
        }
        return context.startService(intent);
    }
}
