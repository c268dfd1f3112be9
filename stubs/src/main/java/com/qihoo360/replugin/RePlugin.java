// Stand-in for RePlugin's entry point (RePlugin plug-in host framework, not served by any
// registry). It keeps a table of installed plug-ins: install reads the APK's package, checks its
// signing certificate against the registered ones and copies it into the host's plug-in folder.
// Plug-in code is not loaded; activities are started through the host's context.
package com.qihoo360.replugin;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RePlugin {

    private static final String PLUGIN_DIR = "plugins_v3";

    private static final Set<String> sCertSignatures = new HashSet<>();
    private static final Map<String, PluginInfo> sPlugins = new HashMap<>();
    private static Context sContext;
    private static RePluginConfig sConfig = new RePluginConfig();

    static void attach(Context context, RePluginConfig config) {
        sContext = context;
        sConfig = config;
    }

    public static void addCertSignature(String md5) {
        synchronized (sCertSignatures) {
            sCertSignatures.add(md5.toUpperCase(Locale.US));
        }
    }

    /**
     * Returns null when the file is missing, is no readable APK, or is signed by a certificate
     * that was not registered with addCertSignature (when any was registered).
     */
    public static PluginInfo install(String path) {
        File apk = new File(path);
        if (sContext == null || !apk.isFile()) {
            return null;
        }
        PackageManager pm = sContext.getPackageManager();
        PackageInfo pkg = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (pkg == null) {
            onInstallFailed(apk.getName(), RePluginEventCallbacks.InstallResult.READ_PKG_INFO_FAIL);
            return null;
        }
        // Certificates are checked whenever at least one was registered with addCertSignature,
        // whatever the config's switches say; RePlugin checks them only when signature
        // verification is turned on in its config.
        if (!isSignatureAccepted(pkg.signatures)) {
            onInstallFailed(pkg.packageName, RePluginEventCallbacks.InstallResult.VERIFY_SIGN_FAIL);
            return null;
        }
        File dir = sContext.getDir(PLUGIN_DIR, Context.MODE_PRIVATE);
        File target = new File(dir, pkg.packageName + ".jar");
        if (!copy(apk, target)) {
            onInstallFailed(pkg.packageName, RePluginEventCallbacks.InstallResult.COPY_APK_FAIL);
            return null;
        }
        PluginInfo info = new PluginInfo(pkg.packageName, pkg.packageName, target.getAbsolutePath(), pkg.versionCode);
        synchronized (sPlugins) {
            sPlugins.put(info.getName(), info);
        }
        return info;
    }

    public static PluginInfo getPluginInfo(String name) {
        synchronized (sPlugins) {
            PluginInfo info = sPlugins.get(name);
            if (info == null) {
                for (PluginInfo p : sPlugins.values()) {
                    if (p.getPackageName().equals(name)) {
                        return p;
                    }
                }
            }
            return info;
        }
    }

    public static Intent createIntent(String pluginName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pluginName, className));
        return intent;
    }

    /**
     * Starts the activity the intent names. A plug-in that is not installed goes to the host
     * callbacks instead.
     */
    public static boolean startActivity(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            return false;
        }
        String pluginName = component.getPackageName();
        PluginInfo info = getPluginInfo(pluginName);
        if (info == null) {
            RePluginCallbacks callbacks = sConfig.getCallbacks();
            return callbacks != null && callbacks.onPluginNotExistsForActivity(context, pluginName, intent, 0);
        }
        boolean started;
        try {
            // The intent goes straight to the host's context with the plug-in name as its package,
            // so it starts only if the system already knows that component; RePlugin instead
            // launches a plug-in's activity through its own host-side placeholder activities.
            context.startActivity(intent);
            started = true;
        } catch (ActivityNotFoundException e) {
            started = false;
        }
        RePluginEventCallbacks events = sConfig.getEventCallbacks();
        if (events != null) {
            events.onStartActivityCompleted(pluginName, info.getPackageName(), started);
        }
        return started;
    }

    private static void onInstallFailed(String name, RePluginEventCallbacks.InstallResult result) {
        RePluginEventCallbacks events = sConfig.getEventCallbacks();
        if (events != null) {
            events.onInstallPluginFailed(name, result);
        }
    }

    private static boolean isSignatureAccepted(Signature[] signatures) {
        synchronized (sCertSignatures) {
            if (sCertSignatures.isEmpty()) {
                return true;
            }
            if (signatures == null) {
                return false;
            }
            for (Signature s : signatures) {
                if (sCertSignatures.contains(md5(s.toByteArray()))) {
                    return true;
                }
            }
            return false;
        }
    }

    private static String md5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean copy(File from, File to) {
        if (from.getAbsolutePath().equals(to.getAbsolutePath())) {
            return true;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
