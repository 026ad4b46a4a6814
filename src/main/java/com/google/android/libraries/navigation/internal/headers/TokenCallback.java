/*
 * ApiTokenProvider registers this callback on the response handler. When run, it rebuilds the
 * "apiToken" header through the provider and delivers it to the provider's shared pendingToken.
 * Building and delivering happen outside the provider's lock. Only the read of pendingToken takes
 * that lock, which is the same one getMetadata uses.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ace.d;
import com.google.android.libraries.navigation.internal.metadata.Metadata;
import com.google.android.libraries.navigation.internal.telemetry.Callback;

final class TokenCallback implements Callback {

    private final ApiTokenProvider apiTokenProvider;

    TokenCallback(ApiTokenProvider apiTokenProvider) {
        this.apiTokenProvider = apiTokenProvider;
    }

    @Override
    public final void run() {
        Metadata<String> header = this.apiTokenProvider.buildApiTokenHeader();
        d pending;
        synchronized (this.apiTokenProvider) {
            // A null header means the token is still missing; nothing is delivered, and waiters
            // stay pending.
            if (header != null && this.apiTokenProvider.pendingToken != null) {
                pending = this.apiTokenProvider.pendingToken;
            } else {
                pending = null;
            }
        }
        if (pending != null) {
            pending.a(header);
        }
    }
}
