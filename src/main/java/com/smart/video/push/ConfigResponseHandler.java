/*
 * Caches a fetched plugin configuration and applies it to a PluginConfigImpl. The RxJava
 * subscription in PluginConfigImpl.refresh hands each server response to accept. accept stores the
 * response as JSON in the "push_plugin_cfg" preferences under "cfg", converts its list into
 * ModuleConfig objects and notifies listeners. It clears the shared updating flag whenever the
 * wrapper is non-null.
 */
package com.smart.video.push;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.google.gson.GsonBuilder;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppState;

import java.util.ArrayList;
import java.util.List;

import tv.yixia.base.plugin.bean.ModuleConfig;

import video.perfection.com.commonbusiness.model.PluginDataWrapper;

class ConfigResponseHandler implements Consumer<PluginDataWrapper> {

    /**
     * The same PluginConfigImpl instance whose configList, prefs and updating fields this handler
     * writes.
     */
    final PluginConfigImpl config;

    ConfigResponseHandler(PluginConfigImpl config) {
        this.config = config;
    }

    /**
     * A null wrapper or an empty list leaves configList unchanged and notifies no one.
     */
    @Override
    public void accept(PluginDataWrapper pluginDataWrapper) throws Exception {
        if (pluginDataWrapper != null) {
            try {
                if (!ListUtils.isEmpty(pluginDataWrapper.getList())) {
                    try {
                        // Opens the preferences itself when init has not run yet, using the same
                        // file name that init reads.
                        if (config.prefs == null) {
                            config.prefs = AppState.getContext().getSharedPreferences("push_plugin_cfg", Context.MODE_PRIVATE);
                        }
                        // A failed cache write is caught here on its own, so the new list is still
                        // applied below.
                        String str = new GsonBuilder().create().toJson(pluginDataWrapper);
                        config.prefs.edit().putString("cfg", str).commit();
                        Logger2.warn("PushPluginMgr", "cache cfg str:" + str);
                    } catch (Throwable t) {
                        Logger2.warn("PushPluginMgr", "cache cfg err:" + t.toString());
                    }
                    // Replaces the whole list and then calls listeners with it. There is no
                    // merging with earlier entries.
                    config.configList = convertToPluginInfos(pluginDataWrapper.getList());
                    config.notifyListeners();
                }
            } catch (Throwable t) {

            } finally {
                // Runs even if conversion or a listener throws, so a later refresh is not blocked
                // while the list is still empty.
                config.updating=false;
            }
        }
    }

    /**
     * Copies each entry field by field with no filtering, unlike PluginConfigImpl.parseConfig,
     * which drops entries with an empty url or mId.
     */
    private List<ModuleConfig> convertToPluginInfos(List<PluginDataWrapper.UpdateInfoKK> infos) {
        List<ModuleConfig> result = new ArrayList<>();
        for (PluginDataWrapper.UpdateInfoKK kk : infos) {
            ModuleConfig info = new ModuleConfig();
            info.mId = kk.mId;
            info.url = kk.url;
            info.code = kk.vCode;
            info.crc = kk.crc;
            result.add(info);
        }
        return result;
    }
}
