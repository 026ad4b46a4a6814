/*
 * Builds a bc on each call to a(). It reads a Context from one holder and the authenticator from
 * another, both through a(), passes them to be.a, and returns that result after ain.i.b.
 */
package com.google.android.libraries.navigation.internal.threading2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.threading.bc;
import com.google.android.libraries.navigation.internal.threading.be;

public final class ai implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> b;

    @Override
    public final Object a() {
        return b();
    }

    /**
     * Both holders are read here on every call, Context first. Unlike the classes that take bc
     * holders, neither holder is wrapped with ain.e.a, and no bc is kept.
     */
    private final bc b() {
        return a(this.a.a(), this.b.a());
    }

    private ai(com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider) {
        this.a = contextProvider;
        this.b = authenticatorProvider;
    }

    /**
     * Returns a new ai for the two holders without reading either.
     */
    public static ai a(com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider) {
        return new ai(contextProvider, authenticatorProvider);
    }

    private static bc a(Context context, com.google.android.libraries.navigation.internal.qh.a_2 authenticator) {
        return com.google.android.libraries.navigation.internal.ain.i.b(be.a(context, authenticator));
    }
}
