/*
 * Runs network diagnostics in the background and reports them as one JSON event through
 * AppStatistics.sendNetCheckEvent. requestCheckNetwork is the entry point: it does nothing unless
 * the static LIBRARY_SDT_LOAD_OK flag is true, and otherwise starts a new thread. That thread runs
 * executeCheckNetwork, which probes a fixed list of three hosts. For each host it merges the
 * results of the DNS, HTTP and ping checks into one JSON object. Each check calls a native method
 * and parses its "first|second" string into two keys.
 */
package com.lanveto.sdt;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class NetworkActiveCheck{

    /**
     * While this is false, requestCheckNetwork returns at once, so no thread starts and no native
     * method is called.
     */
    public static boolean LIBRARY_SDT_LOAD_OK = false;

    /**
     * The pipe is escaped because String.split takes a regex; an unescaped "|" would match the
     * empty string and split between every character.
     */
    private static final String cSplit = "\\|";
    public native String CheckDNSStatus(String url);

    public native String CheckHttpStatus(String url);

    public native String CheckPingStatus(String url);

    /**
     * Fire-and-forget: each accepted call starts its own thread, and the caller gets no result or
     * error back.
     */
    void requestCheckNetwork(final String errMsg, final String reqUrl,final String reqId) {
        if (!LIBRARY_SDT_LOAD_OK) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject result = executeCheckNetwork(errMsg, reqUrl,reqId);
                AppStatistics.sendNetCheckEvent(result);
            }
        }).start();
    }

    private JSONObject executeCheckNetwork(String err, String url, String reqId) {
        // The result array keeps this order, with one object per host.
        String[] attributes = {"check.videoservice.example", "www.baidu.com", "www.qq.com"};



        Map<String, String> map;
        JSONArray jsonArray = new JSONArray();
        for (String domain : attributes) {
            map = new HashMap<>();
            map.put("domain", domain);

            // Each check returns an empty map when the native output is empty or has fewer than
            // two fields, so a host's object may hold only "domain".
            Map<String, String> stringMap = checkDns(domain);
            Map<String, String> stringMap2 = checkHttp(domain);
            Map<String, String> stringMap3 = checkPing(domain);

            // The three maps use distinct keys, so the merges never overwrite one another.
            map.putAll(stringMap);
            map.putAll(stringMap2);
            map.putAll(stringMap3);

            JSONObject obj = new JSONObject(map);
            jsonArray.put(obj);//每一个domain对象返回的值
        }


        JSONObject jsonObject = new JSONObject();
        try {
            // A null err is sent as an empty string so the key is always present.
            jsonObject.put("err", err == null ? "" : err);
            jsonObject.put("reqUrl", url);
            jsonObject.put("reqId",reqId);
            jsonObject.put("result", jsonArray);
        } catch (JSONException ignore) {
        }
        return jsonObject;
    }

    private Map<String, String> checkDns(String domain) {

        HashMap<String , String> result = new HashMap<>();

        try {
            String dns = CheckDNSStatus(domain);

            if (!TextUtils.isEmpty(dns)) {

                String[] dnsArray  = dns.split(cSplit);
                if (dnsArray.length >= 2) {

                    result.put("dns_ip", dnsArray[0]);
                    result.put("dns_rtt", dnsArray[1]);
                }
            }
        } catch (UnsatisfiedLinkError ignore) {

        }
        return result;
    }

    private Map<String, String> checkHttp(String domain) {
        HashMap<String , String> result = new HashMap<>();

        String http_code = CheckHttpStatus(domain);
        if (!TextUtils.isEmpty(http_code)){
            // This expects the same two-field form, e.g. "200|120" gives http_code "200" and
            // http_rtt "120".
            String[] httpCodeAndRttArray = http_code.split(cSplit);
            if (httpCodeAndRttArray.length >= 2) {
                result.put("http_code", httpCodeAndRttArray[0]);
                result.put("http_rtt", httpCodeAndRttArray[1]);
            }
        }
        return result;
    }

    private Map<String,String> checkPing(String domain){
        HashMap<String , String> result = new HashMap<>();
        String ping_loss = CheckPingStatus(domain);
        if (!TextUtils.isEmpty(ping_loss)){
            // The first field is stored as the loss value and the second as the round-trip time.
            String[] ping_loss_rtt_Array = ping_loss.split(cSplit);
            if (ping_loss_rtt_Array.length >= 2) {
                result.put("ping_loss",ping_loss_rtt_Array[0]);
                result.put("ping_rtt",ping_loss_rtt_Array[1]);
            }
        }
        return result;
    }

}
