/*
 * Checks the keep-alive path end to end under Robolectric. Starting it twice must still leave
 * exactly one account of the app's account type, set to sync automatically and holding one
 * periodic sync. Running the sync adapter for that account must then start the lock-screen
 * service.
 */
package com.lorbevik.cleaner.phone.keepalive.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SyncResult;
import android.os.Bundle;

import com.lorbevik.cleaner.phone.lockscreen.LockScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountKeepAliveTest {
    private static final String TYPE = "com.lorbevik.cleaner.phone.account";

    @Test
    public void startLeavesOneSyncingAccountAndSyncRestartsLockScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AccountKeepAlive.start(app);
        // The second call checks that start can be repeated safely: it must add neither a second
        // account nor a second periodic sync.
        AccountKeepAlive.start(app);
        Account[] accounts = AccountManager.get(app).getAccountsByType(TYPE);
        assertEquals(1, accounts.length);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], TYPE));
        assertEquals(1, ContentResolver.getPeriodicSyncs(accounts[0], TYPE).size());

        SyncService sync = Robolectric.setupService(SyncService.class);
        // Calls the adapter directly instead of waiting for a sync to be scheduled; the extras
        // bundle and sync result are empty and the provider client is null.
        sync.syncAdapter.onPerformSync(accounts[0], new Bundle(), TYPE, null, new SyncResult());
        assertEquals(LockScreenService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
