/*
 * Asks the server which decoder type to use for MP4 playback and stores the answer in app
 * preferences. Callers invoke refreshIfNeeded, which skips the request when the user already chose
 * a decode type in settings, when the network is down, or when an earlier request succeeded.
 * Otherwise it moves the shared status from Init to Requesting and runs requestDecodeType on a
 * pool thread. The response callbacks set the status to Success or back to Init, and reset makes
 * the next refreshIfNeeded ask again.
 */
package com.smart.video.config;

import android.content.Context;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.kg.v1.util.DeviceInfo;
import com.kg.v1.util.HelpThreadPool;

import java.util.Map;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.PlayDecodeTypeWrapper;
import video.perfection.com.playermodule.f.DynamicSoLoader;

public class DecodeTypeConfig {

    private final String tag = "DecodeTypeConfiguration";

    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so getInstance normally returns it without
         * entering the synchronized block.
         */
        private static DecodeTypeConfig instance = new DecodeTypeConfig();
    }

    public static DecodeTypeConfig getInstance() {
        if (null == InstanceHolder.instance) {
            synchronized (DecodeTypeConfig.class) {
                if (null == InstanceHolder.instance) {
                    InstanceHolder.instance = new DecodeTypeConfig();
                }
            }
        }
        return InstanceHolder.instance;
    }

    private enum InitStatus {
        Init,
        Requesting,
        Success
    }

    private DecodeTypeConfig() {
    }

    /**
     * Gates requests: Init allows one, Requesting blocks more while one is pending, and Success
     * blocks all further ones until reset is called.
     */
    private InitStatus initStatus = InitStatus.Init;

    public void reset() {
        initStatus = InitStatus.Init;
    }

    public void refreshIfNeeded() {
        if (Logger2.isDebug()) {
            Logger2.info(tag, "mInitConfigureStatus = " + initStatus);
        }

        // only request when the user has not picked a decode type
        if (AppSettings.getEditor().getInt("play_setting_decode_type", -1) != -1) {
            return;
        }

        if (!PlayerExtrasBusiness.checkNetworkConnected(false)) {
            if (Logger2.isDebug()) {
                Logger2.info(tag, "network not avaliable");
            }
            return;
        }

        if (InitStatus.Success == initStatus) {
            return;
        }

        // A call made while the status is Requesting does nothing, so repeated calls during a
        // pending request do not queue more work.
        if (InitStatus.Init == initStatus) {
            initStatus = InitStatus.Requesting;
            HelpThreadPool.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    requestDecodeType();
                }
            });
        }
    }

    private void requestDecodeType() {
        Context context = AppState.getContext();
        DeviceInfo deviceInfo = new DeviceInfo();
        Map<String, String> params = deviceInfo.getDeviceInfo(context);
        int lastVersionCode = DynamicSoLoader.getInstance().getSoVersion();
        // The current dynamic library version from DynamicSoLoader is sent along with the device
        // parameters.
        params.put("soVersion", String.valueOf(lastVersionCode));
        ApiProvider.getInstance().getBaseService().requestPlayDecodeType(params)
                .compose(ResponseTransformers.<PlayDecodeTypeWrapper>resultObservableTransformer())
                .subscribe(new Consumer<PlayDecodeTypeWrapper>() {
                    @Override
                    public void accept(@NonNull PlayDecodeTypeWrapper model) throws Exception {
                        // Success is recorded for any delivered model, so a player type outside 1
                        // to 3, such as 0, stops further requests without storing anything.
                        initStatus = InitStatus.Success;
                        if (model.getPlayerType() == 1 || model.getPlayerType() == 2 || model.getPlayerType() == 3) {
                            AppPrefs.getEditor().putIntApply("mediaDecodeTypeForMp4", model.getPlayerType());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Going back to Init lets the next refreshIfNeeded call try again after an
                        // error.
                        initStatus = InitStatus.Init;
                    }
                });
    }
}
