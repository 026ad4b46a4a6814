/*
 * Builds the client-call wrapper, reading an.a() at wrap time so the wrapper keeps that value for
 * all later forwards.
 */
package com.google.android.libraries.navigation.internal.clientcalls;

import com.google.android.libraries.navigation.internal.tracing.an;
import com.google.android.libraries.navigation.internal.ait.l;

public final class TracingInterceptors {
    public static <ReqT, RespT> l<ReqT, RespT> withTracing(l<ReqT, RespT> delegate) {
        return new TracingClientCall<>(delegate, an.a());
    }
}
