/*
 * Registered by bindRequest on the response future with directExecutor. When the future fails with
 * a CancellationException, it cancels the underlying Cronet UrlRequest. Other failures and
 * successful results leave the request untouched.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.ace.aq;
import com.google.android.libraries.navigation.internal.ahb.cg;

import java.util.concurrent.CancellationException;

import org.chromium.net.UrlRequest;

/** Cancels the Cronet request when the response future is cancelled. */
final class RequestCancelListener implements aq {
    private final UrlRequest request;

    RequestCancelListener(UrlRequest request) {
        this.request = request;
    }

    @Override
    public final void a(Throwable throwable) {
        if (throwable instanceof CancellationException) {
            request.cancel();
        }
    }

    @Override
    public final void a(Object obj) {
        cg message = (cg) obj;
    }
}
