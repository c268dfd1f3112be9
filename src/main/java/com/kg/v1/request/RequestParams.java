/*
 * Builds the common key-value parameters sent with requests: device identifiers, app version and
 * package, locale, network id, root flag, user id and token, A/B key, screen size and a
 * server-corrected timestamp. A lazily created singleton returns a fresh map on each getParams
 * call, so every value is read at call time. Screen size is static state set through
 * setScreenSize.
 */
package com.kg.v1.request;

import android.content.Context;
import android.text.TextUtils;

import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.CommonPrefs;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.RootDetector;
import com.kg.v1.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.user.UserManager;

public class RequestParams {
    /**
     * Created on the first getInstance call; the instance holds no fields of its own, since all
     * shared values are static.
     */
    private static RequestParams instance = null;
    /**
     * Empty until setScreenSize gets positive sizes, so earlier requests send an empty _px.
     */
    private static String screenSize = "";
    private static int pageLoadCount = 0;

    private RequestParams() {
    }

    /**
     * Checks once outside and once inside the class lock, so concurrent first calls construct a
     * single instance.
     */
    public static RequestParams getInstance() {
        if (instance == null) {
            synchronized (RequestParams.class) {
                if (instance == null) {
                    instance = new RequestParams();
                }
            }
        }
        return instance;
    }

    private Map<String, String> buildParams() {
        Context context = AppState.getContext();
        Map<String, String> params = new HashMap<>();
        params.put("_aKey", AppState.getPlatform());
        params.put("_udid", SystemUtil.getUuid(context));
        params.put("_androidID", SystemUtil.getAndroidId(context));
        params.put("_imei", SystemUtil.getImei(context));
        params.put("_mac", SystemUtil.getMacAddress(context));
        params.put("_devid", SystemUtil.getDeviceHash(context));
        params.put("_vApp", SystemUtil.getVersionCode(context) + "");
        params.put("_vName", SystemUtil.getVersionName(context));
        params.put("_pName", SystemUtil.getPackageName(context));
        params.put("_vOs", SystemUtil.getReleaseVersion() + "");
        params.put("_lang", SystemUtil.getLocale(context));
        // A null or empty user id is sent as "0" and an empty token as an empty string, so both
        // keys are always present.
        params.put("_uId", TextUtils.isEmpty(UserManager.getInstance().getUserId2()) ? "0" : UserManager.getInstance().getUserId2());
        params.put("_dId", SystemUtil.getEncodedModel());
        params.put("_brand", SystemUtil.getBrand());
        params.put("_facturer", SystemUtil.getManufacturer());
        params.put("_pcId", AppState.channel);
        // Read on each call, so each map carries the time it was built.
        params.put("_t", String.valueOf(ServerTimeSync.getCorrectedTime()));
        params.put("_nId", NetworkUtils.getNetworkId(context));
        params.put("_cpu", SystemUtil.getCpuAbi());
        params.put("_px", screenSize);
        params.put("_rt", String.valueOf(RootDetector.isRooted(context)));
        params.put("_token", TextUtils.isEmpty(UserManager.getInstance().getToken())? "" : UserManager.getInstance().getToken());
        params.put("_abId", AppPrefs.getEditor().getString("LanmeZaAbTestkey", ""));
        params.put("_pgLoad", String.valueOf(pageLoadCount));

        params.put("_uid", CommonPrefs.getInstance(AppState.getContext()).getString("uid",""));

        return params;
    }

    /**
     * Zero or negative sizes are ignored and the previous value is kept; 1080 by 1920 gives
     * "1080x1920".
     */
    public  static void setScreenSize(int w, int h){
        if (w > 0 && h > 0){
            screenSize = String.format("%dx%d", w, h);
        }
    }

    public Map<String, String> getParams() {
        return buildParams();
    }
}
