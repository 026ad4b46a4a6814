/*
 * Wraps one credentials object as an interceptor of type m. Each call to a(...) passes the method
 * descriptor unchanged to viewManager.a, together with the options returned by
 * callOptions.a(credentials) in place of the original options, and returns whatever viewManager.a
 * returns.
 */
package com.google.android.libraries.navigation.internal.agu;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ait.cf;
import com.google.android.libraries.navigation.internal.ait.g;
import com.google.android.libraries.navigation.internal.ait.h;
import com.google.android.libraries.navigation.internal.ait.l;
import com.google.android.libraries.navigation.internal.ait.m;

final class CredentialsInterceptor implements m {
    /**
     * Set once in the constructor from av.a's result and used by every call through this
     * interceptor.
     */
    private final com.google.android.libraries.navigation.internal.ait.b credentials;

    // Attaches the credentials to the options of every outgoing call.
    @Override
    public final <ReqT, RespT> l<ReqT, RespT> a(cf<ReqT, RespT> methodDescriptor, g callOptions, h viewManager) {
        return viewManager.a(methodDescriptor, callOptions.a(credentials));
    }

    public CredentialsInterceptor(com.google.android.libraries.navigation.internal.ait.b credentials) {
        this.credentials = av.a(credentials, "creds");
    }
}
