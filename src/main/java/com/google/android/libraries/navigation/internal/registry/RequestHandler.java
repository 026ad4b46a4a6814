/*
 * Response handler that sends one RPC per execute2 call. RpcCaller.buildRequest combines the
 * stored request options with the given payload, and the stored RpcCaller is then called with that
 * request, an empty list and the supplied timing. The held message is used here only for its null
 * check. The response type S comes from the RpcCaller.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.concurrent.AsyncResult;
import com.google.android.libraries.navigation.internal.headers.Payload;
import com.google.android.libraries.navigation.internal.headers.RequestOptions2;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.proto.Message2;
import com.google.android.libraries.navigation.internal.rpc3.RequestTiming;
import com.google.android.libraries.navigation.internal.rpcclient.RpcCaller;
import com.google.android.libraries.navigation.internal.serverrpc.ResponseHandler;

import java.util.Collections;

public class RequestHandler<S extends Message2> implements ResponseHandler<S> {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/ko/g");
    private final Message2 owner;
    private final RequestOptions2 settings;
    private final RpcCaller<S> fetcher;

    @Override
    public AsyncResult<S> execute2(Payload payload, RequestTiming requestTiming) {
        // Fails fast if the request message is null.
        this.owner.getClass();
        // The returned AsyncResult is exactly what the RpcCaller gives back; no retry or error
        // mapping happens in this class.
        return this.fetcher.call(RpcCaller.buildRequest(this.settings, payload), Collections.emptyList(), requestTiming);
    }

    RequestHandler(Message2 owner, RequestOptions2 settings, RpcCaller<S> fetcher) {
        this.owner = owner;
        this.settings = settings;
        this.fetcher = fetcher;
    }
}
