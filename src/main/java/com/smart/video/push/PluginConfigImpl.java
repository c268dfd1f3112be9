/*
 * Serves the plugin framework's module configuration as a ConfigSource. init restores the last
 * cached server response from the "push_plugin_cfg" preferences. refresh fetches a new one only
 * while no list is held and no fetch is running. ConfigResponseHandler, running on an RxJava IO
 * thread, writes configList and prefs, calls notifyListeners and clears updating. So these fields
 * are shared between the caller's thread and that IO thread.
 */
package com.smart.video.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.yixia.base.plugin.ConfigSource;
import tv.yixia.base.plugin.bean.ModuleConfig;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;

final class PluginConfigImpl implements ConfigSource {

    /**
     * Null until init parses a cache or a fetch succeeds. Replaced as a whole, never edited in
     * place.
     */
    List<ModuleConfig> configList;
    /**
     * Set by refresh before a request and cleared by ConfigResponseHandler or the error consumer.
     * It stops overlapping fetches.
     */
    volatile boolean updating=false;

    /**
     * Synchronized so listeners can be added or removed from any thread.
     */
    private List<ConfigListener> listeners = Collections.synchronizedList(new ArrayList<ConfigListener>());
    /**
     * Opened in init or, if init has not run, lazily by ConfigResponseHandler.
     */
    SharedPreferences prefs;

    /**
     * May return null when nothing has been cached or fetched yet.
     */
    @Override
    public Object getConfig() {
        return getConfigList();
    }

    public void notifyListeners() {
        // Iterates over a snapshot, so a listener can add or remove listeners during its callback
        // without disturbing the loop.
        List<ConfigListener> copyListeners = new ArrayList<>(listeners);
        for (ConfigListener l : copyListeners) {
            if (l != null) {
                l.onUpdateConfig(configList);
            }
        }
    }

    /**
     * Ignores null and duplicate listeners, so each is notified once per update.
     */
    @Override
    public void addListener(ConfigListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    @Override
    public void removeListener(ConfigListener l) {
        if (l != null && listeners.contains(l)) {
            listeners.remove(l);
        }
    }

    @Override
    public void init() {
        Logger2.debug("PushPluginMgr", "init cfg");
        prefs = AppState.getContext().getSharedPreferences("push_plugin_cfg", Context.MODE_PRIVATE);
        // No cached string means configList stays as it was.
        String cfg = prefs.getString("cfg", null);
        if (cfg != null) {
            try {
                if (Logger2.isDebugEnabled()) {
                    Logger2.debug("PushPluginMgr", "init cfg:" + cfg);
                }
                // Any parse failure is only logged, leaving configList unchanged.
                JSONObject jO = new JSONObject(cfg);
                configList = parseConfig(jO);
            } catch (Throwable t) {
                Logger2.debug("PushPluginMgr", "init cfg err:" + t);
            }
        }
    }

    public List<ModuleConfig> getConfigList() {
        return configList;
    }

    /**
     * Returns null when there is no "list" array or it is empty. Returns an empty list when every
     * entry is rejected.
     */
    private List<ModuleConfig> parseConfig(JSONObject jo) {
        if (jo != null) {
            JSONArray list = jo.optJSONArray("list");
            if (list != null && list.length() > 0) {
                List<ModuleConfig> mIs = new ArrayList<>();
                int size = list.length();
                for (int i = 0; i < size; i++) {
                    JSONObject item = list.optJSONObject(i);
                    ModuleConfig info = new ModuleConfig();
                    // Defaults crc to "novalide" when the key is missing.
                    info.crc = item.optString("crc", "novalide");
                    info.mId = item.optString("package");
                    // A missing versionCode reads as 0, which still passes the code check below.
                    info.code = item.optInt("versionCode");
                    info.url = item.optString("downloadUrl");
                    // Keeps an entry only if it has a download URL, a package and a non-negative
                    // version code.
                    if (!TextUtils.isEmpty(info.url) && info.code >= 0 && !TextUtils.isEmpty(info.mId)) {
                        mIs.add(info);
                    }
                }
                return mIs;
            }
        }
        return null;
    }

    /**
     * A non-empty list, whether from the cache or an earlier fetch, suppresses any network
     * request.
     */
    @Override
    public void refresh() {
        Logger2.debug("PushPluginMgr", "updateConfig");
        if(configList!=null&&configList.size()>0){
            return;
        }
        if(updating){
            return;
        }
        updating=true;
        // Asks the server for the config of the single push module id.
        Map<String, Object> params = new HashMap<>();
        params.put("packages", "com.lanveto.push.mzpush");

        // Both the request and the result handling run on the IO scheduler, so listeners are
        // notified off the main thread.
        ApiProvider.getInstance()
                .getBaseService()
                .fetchPluginConfig(params)
                .compose(ResponseTransformers.resultObservableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ConfigResponseHandler(this), new Consumer<Throwable>() {

                    // Clearing the flag here lets a later refresh try again after a failed
                    // request.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger2.debug("PushPluginMgr", "updateConfig err:" + throwable);
                        updating=false;
                    }
                });
    }
}
