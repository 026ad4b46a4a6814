/*
 * Callback that is handed a byte array paired with an Android Account.
 */
package com.google.android.libraries.navigation.internal.metrics.recording;

import android.accounts.Account;

public interface AccountDataListener {
    void handleAccountData(byte[] data, Account account);
}
