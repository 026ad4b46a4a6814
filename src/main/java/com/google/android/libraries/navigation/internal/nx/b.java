/*
 * Supplies a ym.e configuration through ain.d. a() converts the stored settings provider with
 * ain.e.a, hands it to a_2.a and passes the result through ain.i.b. The builder runs again on
 * every a() call.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.incidentreport.u;

public final class b implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<u> a;

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    public static b a(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        return new b(source);
    }

    private final com.google.android.libraries.navigation.internal.ym.e b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(a));
    }

    private static com.google.android.libraries.navigation.internal.ym.e a(com.google.android.libraries.navigation.internal.aim.a_2<u> source) {
        return com.google.android.libraries.navigation.internal.ain.i.b(a_2.a(source));
    }

    @Override
    public final Object a() {
        return b();
    }

    private b(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        a = source;
    }
}
