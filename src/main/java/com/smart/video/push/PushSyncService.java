package com.smart.video.push;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * The sync adapter of KeepAlive's account (res/xml/sync_adapter.xml): each sync the system runs
 * starts the push client again on the main thread, as the application does when it starts.
 */
public class PushSyncService extends Service {

    private SyncAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        adapter = new SyncAdapter(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return adapter.getSyncAdapterBinder();
    }

    static class SyncAdapter extends AbstractThreadedSyncAdapter {

        SyncAdapter(Context context) {
            super(context, true);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                                  ContentProviderClient provider, SyncResult syncResult) {
            final Context context = getContext();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    PushClientProxy.init(context);
                }
            });
        }
    }
}
