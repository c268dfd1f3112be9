package com.lanveto.push;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.lanmeza.video.push.R;

/**
 * Keeps the app's process waking up through the system's account sync: one account of the app's
 * own type whose provider syncs by itself at a fixed period.
 */
public class KeepAlive {

    private static final long SYNC_PERIOD_SECONDS = 60 * 60;

    public static void initSyncAccount(Context context) {
        try {
            String accountType = context.getString(R.string.account_auth_type);
            String authority = context.getString(R.string.account_auth_provide);
            Account account = new Account(context.getString(R.string.app_name), accountType);
            AccountManager accountManager = AccountManager.get(context);
            if (accountManager.getAccountsByType(accountType).length == 0) {
                accountManager.addAccountExplicitly(account, null, null);
            }
            ContentResolver.setIsSyncable(account, authority, 1);
            ContentResolver.setSyncAutomatically(account, authority, true);
            ContentResolver.addPeriodicSync(account, authority, new Bundle(), SYNC_PERIOD_SECONDS);
        } catch (Throwable e) {
            L.e("Push", "init sync account err:" + e);
        }
    }
}
