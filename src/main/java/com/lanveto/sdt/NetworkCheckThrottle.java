/*
 * Limits how often network checks run, using one shared NetworkActiveCheck. checkNetwork forwards
 * a request only if at least 300 ms of ServerTimeSync corrected time have passed since the last
 * accepted request. All other requests are dropped without being queued.
 */
package com.lanveto.sdt;

import video.perfection.com.commonbusiness.api.ServerTimeSync;

public class NetworkCheckThrottle {

    private static class InstanceHolder{
        static NetworkCheckThrottle INSTANCE = new NetworkCheckThrottle();
    }

    private NetworkCheckThrottle(){}

    public static NetworkCheckThrottle getInstance(){
        // INSTANCE is assigned when InstanceHolder loads, so this branch runs only if the field
        // was later set to null.
        if(InstanceHolder.INSTANCE == null){
            synchronized (NetworkActiveCheck.class){
                if(InstanceHolder.INSTANCE == null){
                    InstanceHolder.INSTANCE = new NetworkCheckThrottle();
                }
            }
        }
        return InstanceHolder.INSTANCE;
    }


    private NetworkActiveCheck checker = new NetworkActiveCheck();


    // minimum interval between two network checks
    private final static int minIntervalMs = 300;
    private volatile long lastCheckTime = 0;

    public void checkNetwork(String errMsg, String reqUrl,String reqId){
        // For example, if the last accepted check was at 1000 ms, a call at 1200 ms is dropped and
        // one at 1300 ms is accepted; because lastCheckTime starts at 0, the first call passes.
        if(ServerTimeSync.getCorrectedTime() - lastCheckTime >= minIntervalMs){
            lastCheckTime = ServerTimeSync.getCorrectedTime();
            if(checker != null){
                checker.requestCheckNetwork(errMsg, reqUrl,reqId);
            }
        }
    }
}
