/*
 * Supplies a ys.m configuration through ain.d. a() converts the stored settings provider with
 * ain.e.a, hands it to a_2.b and passes the result through ain.i.b, so every call runs the builder
 * again.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.incidentreport.u;

public final class d implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<u> a;

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    public static d a(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        return new d(source);
    }

    private final com.google.android.libraries.navigation.internal.ys.m b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(a));
    }

    private static com.google.android.libraries.navigation.internal.ys.m a(com.google.android.libraries.navigation.internal.aim.a_2<u> source) {
        return com.google.android.libraries.navigation.internal.ain.i.b(a_2.b(source));
    }

    @Override
    public final Object a() {
        return b();
    }

    private d(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        a = source;
    }
}
