/*
 * Follows the keep-alive path with a lazily created application. AppServer.start creates the app
 * as a fresh process, and the test checks the account and authenticator the app registers. It then
 * binds the package's sync adapter service and starts a sync the way the system does. It waits
 * until the sync has reported a result and a push presenter exists again, and it stops the server
 * in finally.
 */
package com.lanveto.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Process;

import com.lanmeza.video.push.R;
import com.smart.video.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBinder;

/**
 * Keep-alive: the started app holds its account, whose authority the system syncs through the
 * app's sync adapter, and each sync starts the push client again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class KeepAliveTest {

    @Test
    public void theAppsAccountIsSyncedAndTheSyncWakesThePushClient() throws Exception {
        AppServer server = AppServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            String authority = app.getString(R.string.account_auth_provide);
            Account[] accounts = AccountManager.get(app).getAccountsByType(app.getString(R.string.account_auth_type));
            // Exactly one account of the app's type must exist, with automatic sync on for the
            // app's authority. An authenticator service must also resolve inside the package.
            assertEquals(1, accounts.length);
            assertTrue(ContentResolver.getSyncAutomatically(accounts[0], authority));
            assertNotNull(app.getPackageManager().resolveService(
                    new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName()), 0));

            // As the system does: it binds the package's sync adapter and starts a sync on it.
            Intent bind = new Intent("android.content.SyncAdapter").setPackage(app.getPackageName());
            ServiceInfo info = app.getPackageManager().resolveService(bind, 0).serviceInfo;
            // The service class is loaded by the name the resolved info gives, so the test follows
            // whichever class is declared for the sync adapter action.
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind).create().get();
            // The presenters are cleared just before the sync, so any presenter found afterwards
            // can only come from the sync starting the push client, not from the app's start.
            PushClient.shared().getPushConfig().mPushImpls.clear();
            final SyncResult[] finished = new SyncResult[1];
            // startSync is called with the calling uid set to the system's, as when the system
            // calls in.
            ShadowBinder.setCallingUid(Process.SYSTEM_UID);
            // The context ignores heartbeats and keeps only the finishing result, in a one-element
            // array the anonymous class can write to.
            ISyncAdapter.Stub.asInterface(service.onBind(bind)).startSync(new ISyncContext.Stub() {
                @Override
                public void sendHeartbeat() {
                }

                @Override
                public void onFinished(SyncResult result) {
                    finished[0] = result;
                }
            }, authority, accounts[0], new Bundle());
            // Both conditions are met on other threads or through posted work, so until runs the
            // main looper and polls them, failing after 10 s.
            AppServer.until(() -> finished[0] != null && PushClient.shared().getPushConfig().mPushImpls.size() > 0);
            // The result's text is the assertion message, so a failure shows what the sync
            // reported.
            assertTrue(String.valueOf(finished[0]), !finished[0].hasError());
        } finally {
            server.stop();
        }
    }
}
