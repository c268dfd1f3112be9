/*
 * Wraps a RePlugin plugin, found under a fixed name, so host activities can check whether it is
 * installed, install it from a path or from a bundled asset, and open its import, capture and
 * editor screens. The shared state is one cached PluginInfo: loadPluginInfo fills it only while it
 * is null, installExternalPlugin can replace it, and each launch method reads it to decide whether
 * to act. Each launch first loads the cache, then starts the plugin's service, then builds a
 * plugin intent carrying the publish activity name, key, API base URL and the common request
 * parameters as JSON.
 */
package com.melmemex.video.module;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.kg.v1.request.RequestParams;
import com.lab.ugcmodule.R;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.component.service.PluginServiceClient;
import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.statistic.EventBuilder;

public class VideoMasterPluginManager {

    /**
     * Name given to RePlugin for lookup and for createIntent; it must match the name the plugin is
     * installed under, or isPluginReady stays false and every launch does nothing.
     */
    private static final String pluginName = "videomaster";

    /**
     * Host-side activity class name sent to the plugin as "clazz_name" in all three launch
     * intents.
     */
    private static final String publishActivityName = "com.lab.ugcmodule.PublishVideoActivity";

    /**
     * Echoed back to the activity's onRequestPermissionsResult so it can tell this request apart
     * from others.
     */
    private static final int permissionRequestCode = 1;

    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Null means the plugin has not been found yet; once set, loadPluginInfo never queries
     * RePlugin again.
     */
    private PluginInfo pluginInfo = null;

    private VideoMasterPluginManager() {
    }

    /**
     * Holder idiom: the JVM initializes this class, and with it the instance, the first time
     * getInstance touches it.
     */
    private static class InstanceHolder {
        static VideoMasterPluginManager instance = new VideoMasterPluginManager();
    }

    /**
     * Initializing the holder class already creates the instance, so the locked branch runs only
     * if the field is null when this is called.
     */
    public static VideoMasterPluginManager getInstance() {
        if (InstanceHolder.instance == null) {
            synchronized (VideoMasterPluginManager.class) {
                if (InstanceHolder.instance == null)
                    InstanceHolder.instance = new VideoMasterPluginManager();
            }
        }
        return InstanceHolder.instance;
    }

    public static final String APK_NAME = "videomaster.apk";

    /**
     * Installs only when a file exists at the path and ignores the info RePlugin returns. The
     * result comes from isPluginReady, so a missing file still yields true if the plugin was
     * already known or cached.
     */
    public boolean installPlugin(String path) {
        File pluginFile = new File(path);
        if (pluginFile.exists()) {
            RePlugin.install(path);
        }
        return isPluginReady();
    }

    /**
     * Asks for both storage permissions in one request when either read or write is missing; if
     * both are granted it does nothing. The outcome arrives later on the activity.
     */
    public static void requestStoragePermissions(Activity activity) {
        int hasWritePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasWritePermission != PackageManager.PERMISSION_GRANTED || hasReadPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, storagePermissions, permissionRequestCode);
        }
    }

    /**
     * A failed lookup leaves the field null, so the next call tries again; a successful one is
     * kept.
     */
    private void loadPluginInfo() {
        if (pluginInfo == null) {
            pluginInfo = RePlugin.getPluginInfo(pluginName);
        }
    }

    /**
     * Has a side effect: the lookup fills the cache that the launch methods rely on.
     */
    public boolean isPluginReady() {
        loadPluginInfo();
        return pluginInfo != null;
    }

    /**
     * 打开导入 activity
     */
    public void openImportActivity(Activity activity) {
        // Must run before startPluginService and the check below, because both read the cached
        // field; otherwise a first call would skip the launch.
        loadPluginInfo();
        startPluginService(activity);
        if (pluginInfo != null) {
            Intent intent = RePlugin.createIntent(pluginName, "com.yixia.videomaster.ui.albums.ImportActivity");
            intent.putExtra("clazz_name", publishActivityName);
            intent.putExtra("key", "YOUR_PLUGIN_KEY");
            intent.putExtra("base_url", ApiClientCreator.baseUrl);
            intent.putExtra("common_params", new Gson().toJson(RequestParams.getInstance().getParams()));
            RePlugin.startActivity(activity, intent);

            // Reports the "ugc_tool" event with start=1 only after a launch; nothing is reported
            // when the plugin is missing.
            new EventBuilder().setEventName("ugc_tool")
                    .putParam("start", "1").report();
            // Called right after startActivity, so these animations apply to the transition that
            // call begins.
            activity.overridePendingTransition(R.anim.vm_slide_in_up, R.anim.vm_slide_out_down);
        }
    }

    /**
     * 打开拍摄的activity
     */
    public void openCaptureActivity(Activity activity) {
        loadPluginInfo();
        startPluginService(activity);
        if (pluginInfo != null) {
            Intent intent = RePlugin.createIntent(pluginName, "com.yixia.videomaster.ui.camera.CaptureActivity");
            intent.putExtra("clazz_name", publishActivityName);
            intent.putExtra("key", "YOUR_PLUGIN_KEY");
            intent.putExtra("base_url", ApiClientCreator.baseUrl);
            intent.putExtra("common_params", new Gson().toJson(RequestParams.getInstance().getParams()));
            RePlugin.startActivity(activity, intent);

            new EventBuilder().setEventName("ugc_tool")
                    .putParam("start", "1").report();
            activity.overridePendingTransition(R.anim.vm_slide_in_up, R.anim.vm_slide_out_down);
        }
    }


    /**
     * Copies a bundled plugin APK out of assets into the app's files directory and installs it
     * from there. On success it replaces the cached info; on failure it shows a toast.
     */
    public void installExternalPlugin(Activity activity) {

        //拿到要安装的插件文件
        String externalFileDir = "external" + File.separator;
        // Same path that copyAssetToFile writes to, because openFileOutput creates targetName
        // inside getFilesDir().
        File externalPutFile = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "xiaokaxiu-ver20186-t2106.apk");
        String s = externalFileDir + "xiaokaxiu-ver20186-t2106.apk";
        File pluginFile = new File(s);

        Log.e("TAG", "videoMasterDemo:加载本地插件" + pluginFile.exists() + "  path:" + s);

        //先删除之前拷贝的旧插件文件
        if (externalPutFile.exists()) {
            com.qihoo360.replugin.e.e_2.h(externalPutFile);
        }
        //将插件从assets文件夹移至安装目录后再安装
        copyAssetToFile(activity, externalFileDir + "xiaokaxiu-ver20186-t2106.apk", "xiaokaxiu-ver20186-t2106.apk");

        PluginInfo pluginInfo = null;


        // Checked after the copy. If the copy did not produce the file, installation is skipped
        // and the toast branch runs.
        if (externalPutFile.exists()) {
            pluginInfo = RePlugin.install(externalPutFile.getAbsolutePath());
        }


        Log.e("TAG", String.valueOf(pluginInfo));
        if (pluginInfo != null) {
            // Assigns the field rather than the local, so later launches use the new plugin
            // without another lookup.
            this.pluginInfo = pluginInfo;
        } else {
            Toast.makeText(activity, "install external plugin failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Streams an asset into a private file 1 KB at a time. read returns -1 at end of stream, and
     * each pass writes only the bytes actually read. MODE_PRIVATE overwrites any file of the same
     * name. Errors are printed, not thrown, so callers must check for the file themselves.
     */
    private void copyAssetToFile(Context cx, String assetsName, String targetName) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            try {
                in = cx.getAssets().open(assetsName);
                out = cx.openFileOutput(targetName, Context.MODE_PRIVATE);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try {
                in.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same launch order as the import screen, but it also passes projectPath as "project_path" and
     * reports no event.
     */
    public void openVideoEditor(Activity activity, String projectPath) {
        loadPluginInfo();
        startPluginService(activity);
        if (pluginInfo != null) {
            Intent intent = RePlugin.createIntent(pluginName, "com.yixia.videomaster.ui.edit.VideoEditActivity");
            intent.putExtra("clazz_name", publishActivityName);
            intent.putExtra("project_path", projectPath);
            intent.putExtra("key", "YOUR_PLUGIN_KEY");
            intent.putExtra("base_url", ApiClientCreator.baseUrl);
            intent.putExtra("common_params", new Gson().toJson(RequestParams.getInstance().getParams()));
            RePlugin.startActivity(activity, intent);

            activity.overridePendingTransition(R.anim.vm_slide_in_up, R.anim.vm_slide_out_down);
        }
    }

    /**
     * Addresses the plugin's service by the cached package name and starts it with what=256
     * through RePlugin's service client. It does nothing while the cache is empty, which is why
     * callers load it first.
     */
    private void startPluginService(Context context) {
        if (pluginInfo != null) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(pluginInfo.getPackageName(), "plugin.master.sdk.MasterIntentService"));
            intent.putExtra("what", 256);
            PluginServiceClient.startService(context, intent);
        }
    }
}
