/*
 * Contract for running a prepared server call: execute2 takes a payload and a RequestTiming and
 * returns a ListenableFuture completing with the typed response.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.futures.ListenableFuture;
import com.google.android.libraries.navigation.internal.headers.Payload;
import com.google.android.libraries.navigation.internal.proto.Message;
import com.google.android.libraries.navigation.internal.rpc3.RequestTiming;

public interface ResponseHandler<S extends Message> {
  ListenableFuture<S> execute2(Payload payload, RequestTiming timing);
}
