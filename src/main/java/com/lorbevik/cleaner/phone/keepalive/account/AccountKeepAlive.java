package com.lorbevik.cleaner.phone.keepalive.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.lorbevik.cleaner.phone.R;

/**
 * Keeps the app alive through account sync: the system's sync manager starts the app's process for
 * each periodic sync of the app's own account.
 */
public class AccountKeepAlive {
    private static final long SYNC_PERIOD_SECONDS = 60 * 60;

    public static void start(Context context) {
        String type = context.getString(R.string.account_type);
        String authority = context.getString(R.string.account_authority);
        Account account = new Account(context.getString(R.string.app_name), type);
        AccountManager accountManager = AccountManager.get(context);
        if (accountManager.getAccountsByType(type).length == 0) {
            accountManager.addAccountExplicitly(account, null, null);
        }
        ContentResolver.setIsSyncable(account, authority, 1);
        ContentResolver.setSyncAutomatically(account, authority, true);
        ContentResolver.addPeriodicSync(account, authority, Bundle.EMPTY, SYNC_PERIOD_SECONDS);
    }
}
