/*
 * Forwards account updates to an AccountEventSink: each call to a reads the observable's current
 * value with d(), casts it to android.accounts.Account, converts it with e.a and hands the result
 * to the sink's onAccountChanged.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.account2.e;
import com.google.android.libraries.navigation.internal.xl.h;

final class AccountListener implements com.google.android.libraries.navigation.internal.xl.m<e> {
    private final AccountEventSink accountSink;

    AccountListener(AccountEventSink accountSink) {
        this.accountSink = accountSink;
    }

    @Override
    public final void a(h<e> accountObservable) {
        accountSink.onAccountChanged(e.a((Account) accountObservable.d()));
    }
}
