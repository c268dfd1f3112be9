/*
 * Turns system wifi, connectivity, phone-call and screen broadcasts into callbacks on one
 * NetworkListener. Wifi and connectivity broadcasts read the current network type and push it into
 * an RxJava chain. That chain drops bursts and delivers the last type on the main thread, where
 * the listener is called and pre-caching is cancelled. Phone and screen broadcasts call the
 * listener straight from their receivers. start builds the chain before registering receivers, and
 * stop disposes the chain and unregisters all three receivers.
 */
package com.kg.v1.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.NetworkUtils;

import java.util.concurrent.TimeUnit;

import video.perfection.com.playermodule.precache.PreCacheController;

public class NetworkReceiverManager {

    private Context context;
    private WifiReceiver wifiReceiver;
    private PhoneStateReceiver phoneReceiver;
    private ScreenReceiver screenReceiver;
    private NetworkListener listener;
    /**
     * Set by NetworkObservable when the chain is subscribed. Receivers push types into it, and
     * stop disposes it.
     */
    private NetworkEmitter subscription;

    public NetworkReceiverManager(Context context, NetworkListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void start() {
        // Runs before the wifi receiver is registered, because subscribing sets subscription at
        // once and broadcasts that find it null are dropped.
        observeNetwork();
        if (wifiReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            wifiReceiver = new WifiReceiver();
            context.registerReceiver(wifiReceiver, intentFilter);
        }
        registerPhoneReceiver();
        registerScreenReceiver();
    }

    public void stop() {
        if (subscription != null) {
            // Disposing runs onDispose, which drops the observer so later emits do nothing.
            // MainThreadDisposable runs onDispose on the main thread and posts it there when
            // called from elsewhere.
            subscription.dispose();
            subscription = null;
        }
        if (wifiReceiver != null) {
            context.unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
        unregisterPhoneReceiver();
        unregisterScreenReceiver();
    }

    /**
     * Public so the phone receiver can be toggled on its own. Like the others, it registers only
     * when not yet registered.
     */
    public void registerPhoneReceiver() {
        if (phoneReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
            phoneReceiver = new PhoneStateReceiver();
            context.registerReceiver(phoneReceiver, intentFilter);
        }
    }
    public void unregisterPhoneReceiver() {
        if (phoneReceiver != null) {
            context.unregisterReceiver(phoneReceiver);
            phoneReceiver = null;
        }
    }
    public void registerScreenReceiver() {
        if (screenReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            screenReceiver = new ScreenReceiver();
            context.registerReceiver(screenReceiver, intentFilter);
        }
    }
    public void unregisterScreenReceiver() {
        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    private void onWifiChanged() {
        // Reads the type when the broadcast arrives rather than from the intent, so both
        // wifi-state and connectivity broadcasts yield the current type.
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType(context);
        if (Logger2.isDebug()) {
            Log.d("NetworkReceiver", "NetworkReceiver onWifiChange = " + type);
        }
        // Broadcasts that arrive before subscribing or after stop find no emitter and are dropped.
        if (subscription != null) {
            subscription.emitNetworkType(type);
        }
    }

    private void onPhoneStateChanged() {
        // Both the phone-state action and the outgoing-call action lead here. getCallState's
        // TelephonyManager CALL_STATE_ value is passed on unchanged.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (listener != null) {
            listener.onCallState(tm.getCallState());
        }
    }

    private void onScreenChanged(int type) {
        if (listener != null) {
            listener.onScreenState(type);
        }
    }

    /**
     * Subscribing runs NetworkObservable.subscribeActual right away. debounce passes a type only
     * after 200 ms with no newer one, so broadcasts at 0, 50 and 120 ms give a single delivery, of
     * the type read at 120 ms, at about 320 ms.
     */
    private void observeNetwork() {
        // debounce network changes and deliver them on the main thread
        new NetworkObservable().debounce(200L, TimeUnit.MILLISECONDS)
                .serialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetworkUtils.NetworkType> () {
                    @Override
                    public void accept(@NonNull NetworkUtils.NetworkType networkType) throws Exception {

                        if (Logger2.isDebug()) {
                            Log.d("NetworkReceiver", "NetworkReceiver accept = " + networkType);
                        }

                        if (listener != null) {
                            listener.onNetworkChanged(networkType);
                        }

                        // Runs for every delivered change, even when listener is null.
                        PreCacheController.getInstance().cancelPreCache();

                    }
                });
    }

    public interface NetworkListener {
        public void onNetworkChanged(NetworkUtils.NetworkType type);
        public void onCallState(int type);
        public void onScreenState(int type);
    }

    private class WifiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            onWifiChanged();
        }
    }

    private class PhoneStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPhoneStateChanged();
        }
    }

    private class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Maps screen actions to the ints passed to onScreenState: 1 for screen on, 0 for
            // screen off and 2 for user present. Any other action is ignored.
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                onScreenChanged(1);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                onScreenChanged(0);
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                onScreenChanged(2);
            }
        }
    }

    /**
     * Creates a new emitter for each subscription and stores it in the outer field, so a later
     * subscription replaces the one that receivers push into.
     */
    private class NetworkObservable extends Observable<NetworkUtils.NetworkType> {
        @Override
        protected void subscribeActual(Observer<? super NetworkUtils.NetworkType> observer) {
            subscription = new NetworkEmitter(observer);
            observer.onSubscribe(subscription);
        }
    }

    /**
     * Bridges receiver callbacks into the Rx chain and acts as the chain's Disposable. Being
     * static, it holds only the observer, not the outer manager.
     */
    private static final class NetworkEmitter extends MainThreadDisposable {

        private Observer<? super NetworkUtils.NetworkType> observer;

        NetworkEmitter(Observer<? super NetworkUtils.NetworkType> observer) {
            this.observer = observer;
        }

        void emitNetworkType(NetworkUtils.NetworkType value) {
            // After disposal the observer reference is gone, so emits become no-ops instead of
            // reaching the chain.
            if (!isDisposed() && observer != null) {
                observer.onNext(value);
            }
        }

        @Override
        protected void onDispose() {
            this.observer = null;
        }
    }

}
