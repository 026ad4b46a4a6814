/*
 * Implements Account2 as a session that is never signed in: the current account is always the
 * signed-out account, lookups match only its id, and labeling, refresh and enabled state report
 * nothing. Its one piece of live state is a ready future. That future stays pending until
 * scheduleReady runs a task on the executor given at construction. The observable account value
 * starts at signed-out and this class never changes it. SessionFactory and SessionProvider call
 * scheduleReady when they hand out a session.
 */
package com.google.android.libraries.navigation.internal.fa;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.ace.ListenableFuture;
import com.google.android.libraries.navigation.internal.ace.SettableFuture;
import com.google.android.libraries.navigation.internal.ez.Account2;
import com.google.android.libraries.navigation.internal.ez.AccountDefaults;
import com.google.android.libraries.navigation.internal.account2.GmmAccount;
import com.google.android.libraries.navigation.internal.telemetry.Labeled;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.SettableValue;

import java.util.concurrent.Executor;

public final class Session implements Account2 {
    private final SettableFuture<Void> readySignal = new SettableFuture<>();
    /**
     * Backs getCurrentAccountObservable; it holds the signed-out account from the start, and
     * nothing in this class sets it again.
     */
    private final SettableValue<GmmAccount> stateHolder = new SettableValue<>(GmmAccount.SIGNED_OUT_ACCOUNT);
    private final Executor executor;

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final GmmAccount getCurrentAccount() {
        return GmmAccount.SIGNED_OUT_ACCOUNT;
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final GmmAccount getAccount(String accountId) {
        // Compares against the signed-out account's id; any other id yields null, and a null id
        // throws NullPointerException from equals.
        if (accountId.equals(GmmAccount.SIGNED_OUT_ACCOUNT.getAccountId())) {
            return GmmAccount.SIGNED_OUT_ACCOUNT;
        }
        return null;
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final Observable<GmmAccount> getCurrentAccountObservable() {
        return this.stateHolder.observable;
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final Labeled getLabeledForAccount(Account androidAccount, String logTag) {
        return null;
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final boolean isSignedIn() {
        return false;
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final ListenableFuture<Void> getReadyFuture() {
        // Returns the same future on every call; it completes only after the task queued by
        // scheduleReady has run on the executor.
        return this.readySignal;
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final boolean isSignedOut() {
        return AccountDefaults.isSignedOut(this);
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final Labeled getLabeled(String s) {
        return AccountDefaults.getLabeled(this, s);
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final void refresh() {
    }

    @Override // com.google.android.libraries.navigation.internal.ez.Account2
    public final boolean isEnabled() {
        return false;
    }

    Session(Executor executor) {
        this.executor = executor;
    }

    // Completes the ready future on the session executor.
    public final void scheduleReady() {
        // The future is set inside the queued task, not on the calling thread, so it may still be
        // pending when scheduleReady returns.
        this.executor.execute(() -> this.readySignal.set((Void) null));
    }
}
