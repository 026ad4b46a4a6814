/*
 * Supplies a yx.i configuration through ain.d. a() converts the stored settings provider with
 * ain.e.a, hands it to a_2.e and passes the result through ain.i.b, so every call runs the builder
 * again.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.incidentreport.u;

public final class j implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<u> a;

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    public static j a(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        return new j(source);
    }

    private final com.google.android.libraries.navigation.internal.yx.i b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(a));
    }

    private static com.google.android.libraries.navigation.internal.yx.i a(com.google.android.libraries.navigation.internal.aim.a_2<u> source) {
        return com.google.android.libraries.navigation.internal.ain.i.b(a_2.e(source));
    }

    @Override
    public final Object a() {
        return b();
    }

    private j(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        a = source;
    }
}
