/*
 * Builds an interceptor of type m: the given credentials go through c.a, and the result is wrapped
 * in a new CredentialsInterceptor.
 */
package com.google.android.libraries.navigation.internal.agu;

import com.google.android.libraries.navigation.internal.ait.m;
import com.google.android.libraries.navigation.internal.aiu.c;

public final class CredentialsInterceptors {
    public static m createInterceptor(com.google.android.libraries.navigation.internal.aaz.a_2 credentials) {
        return new CredentialsInterceptor(c.a(credentials));
    }
}
