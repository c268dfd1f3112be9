/*
 * Implements the location contract by forwarding every call to one static provider whose methods
 * do nothing. As a result, init, start and stop have no effect and getLocation returns null.
 */
package com.lab.ugcmodule.location;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 定位信息实现提供类
 */
public class LocationProviderImpl implements LocationProvider {


    /**
     * Static, so one instance backs every LocationProviderImpl; its getLocation returns null.
     */
    private static LocationProvider noOpProvider = new LocationProvider() {
        @Override
        public void init(Context context) {
        }

        @NonNull
        @Override
        public LocationInfo getLocation() {
            return null;
        }

        @Override
        public void start() {
        }

        @Override
        public void stop() {
        }
    };

    /**
     * Calls init during construction, which here only forwards to the empty provider.
     */
    public LocationProviderImpl(@NonNull Context context) {
        init(context);
    }

    @Override
    public void init(Context context) {
        noOpProvider.init(context);
    }

    @Override
    public LocationInfo getLocation() {
        return noOpProvider.getLocation();
    }

    @Override
    public void start() {
        noOpProvider.start();
    }

    @Override
    public void stop() {
        noOpProvider.stop();
    }
}
