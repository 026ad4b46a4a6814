/*
 * Delivers a Cronet failure to the response future on callbackExecutor rather than inside the
 * Cronet callback. It passes the result of RequestErrors.fromCronet for the stored CronetException
 * to the callback's response future.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.rpcsupport.RequestErrors;

import org.chromium.net.CronetException;

final class FailureRunnable implements Runnable {
    private final AsyncGmmServerProtocolRpc.ResponseCallback callback;
    private final CronetException error;

    FailureRunnable(AsyncGmmServerProtocolRpc.ResponseCallback callback, CronetException cronetException) {
        this.callback = callback;
        error = cronetException;
    }

    @Override
    public final void run() {
        callback.responseFuture.a(RequestErrors.fromCronet(error));
    }
}
