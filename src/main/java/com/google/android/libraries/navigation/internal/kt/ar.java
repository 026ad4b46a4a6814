/*
 * Builds a bb on each a() call from three inputs: b() fetches a Context, a b value and a qh.a_2
 * from suppliers a, b and c in that order, and ae.a assembles them, its result passing through
 * i.b. The constructor is private, so instances come from the static factory, which stores the
 * three suppliers without fetching them. Nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.kt;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.d;

public final class ar implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<b> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> c;

    public static ar a(com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<b> inputSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorSupplier) {
        return new ar(contextSupplier, inputSupplier, authenticatorSupplier);
    }

    private final bb b() {
        return a(a.a(), b.a(), c.a());
    }

    /**
     * The second parameter is typed Object and cast back to b; b() gets it from field b, whose
     * supplier is declared as ajn.a_2<b>, so the cast restores that declared type, and a value of
     * any other type would throw ClassCastException here.
     */
    private static bb a(Context context, Object input, com.google.android.libraries.navigation.internal.qh.a_2 authenticator) {
        return com.google.android.libraries.navigation.internal.ain.i.b(ae.a(context, (b) input, authenticator));
    }

    @Override
    public final Object a() {
        return b();
    }

    private ar(com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<b> inputSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorSupplier) {
        this.a = contextSupplier;
        this.b = inputSupplier;
        this.c = authenticatorSupplier;
    }
}
