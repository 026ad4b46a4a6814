/*
 * Returns the call itself when hasPermission is false; otherwise it wraps the call through
 * TracingInterceptors.withTracing, which reads an.a() at that moment and keeps that value for
 * every later forward.
 */
package com.google.android.libraries.navigation.internal.rpc2;

import com.google.android.libraries.navigation.internal.tracing.au;
import com.google.android.libraries.navigation.internal.ait.l;
import com.google.android.libraries.navigation.internal.clientcalls.TracingInterceptors;
import com.google.android.libraries.navigation.internal.spans.Spans;

public final class ClientCallTracing {
    public static <ReqT, RespT> l<ReqT, RespT> wrapWithTracing(l<ReqT, RespT> clientCall) {
        return !Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) ? clientCall : TracingInterceptors.withTracing(clientCall);
    }
}
