/*
 * Mutable builder whose public fields are set directly; build wraps it in an RpcRequest.
 */
package com.google.android.libraries.navigation.internal.rpc3;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.location.TimedLocation;

public final class RpcRequestBuilder<I> {
    public I payload;
    private int numTries;
    public RetryTracker retryState;
    public Account account;
    public String endpoint;
    public boolean failFast = false;
    public TimedLocation authToken;

    public final RpcRequestBuilder<I> setNumTries(int tries) {
        // Zero tries is accepted; for -1 the condition given to av.a is false, with the count
        // passed for the message.
        av.a(tries >= 0, "negative numTries: %s", tries);
        this.numTries = tries;
        return this;
    }

    public final RpcRequest<I> build() {
        // RpcRequest takes payload and retryState from this builder at construction.
        return new RpcRequest<>(this);
    }
}
