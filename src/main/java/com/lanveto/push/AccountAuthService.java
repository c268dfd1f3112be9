/*
 * Connects the system's account framework to an authenticator whose one real operation is adding
 * the app's account. The service creates the authenticator in onCreate and hands out its binder in
 * onBind. Adding creates an account named after the app_name string, with no password or user
 * data. Property, credential and token requests get null, and feature checks get false.
 */
package com.lanveto.push;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.lanmeza.video.push.R;

/**
 * The authenticator of KeepAlive's account type (res/xml/authenticator.xml): adding an account
 * adds the app's one account at once; it keeps no credentials and hands out no tokens.
 */
public class AccountAuthService extends Service {

    /**
     * Set in onCreate, which the system runs before onBind, so onBind relies on it already being
     * there.
     */
    private Authenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    static class Authenticator extends AbstractAccountAuthenticator {
        private final Context context;

        Authenticator(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                                 String authTokenType, String[] requiredFeatures, Bundle options) {
            // The name comes from the app_name string, the same name KeepAlive uses, so both paths
            // refer to one account of the requested type.
            Account account = new Account(context.getString(R.string.app_name), accountType);
            // The boolean result is ignored, so when the account already exists nothing is added
            // and the reply below still names it.
            AccountManager.get(context).addAccountExplicitly(account, null, null);
            Bundle result = new Bundle();
            // Returning the name and type, rather than an intent, tells the caller that the
            // account is ready and no further screen is needed.
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            return result;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                                   String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                        String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            Bundle result = new Bundle();
            // Answers false for any feature query, whatever features are asked for.
            result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
            return result;
        }
    }
}
