/*
 * Supplies the crash configuration d through ain.d. It combines the settings provider, converted
 * with ain.e.a, with an o taken from the second provider, then hands both to a_2.a and passes the
 * result through ain.i.b.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.incidentreport.u;

public final class e implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<u> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<o> b;

    public static e a(com.google.android.libraries.navigation.internal.ajn.a_2<u> source,
            com.google.android.libraries.navigation.internal.ajn.a_2<o> secondSource) {
        return new e(source, secondSource);
    }

    private final com.google.android.libraries.performance.primes.metrics.crash.d b() {
        // b.a() runs on every call, before a_2.a. Its result travels as Object and is cast back to
        // o in the static helper, which throws ClassCastException if the provider yields another
        // type.
        return a(com.google.android.libraries.navigation.internal.ain.e.a(a), b.a());
    }

    private static com.google.android.libraries.performance.primes.metrics.crash.d a(com.google.android.libraries.navigation.internal.aim.a_2<u> source,
            Object secondArg) {
        return com.google.android.libraries.navigation.internal.ain.i.b(a_2.a(source, (o) secondArg));
    }

    @Override
    public final Object a() {
        return b();
    }

    private e(com.google.android.libraries.navigation.internal.ajn.a_2<u> source,
            com.google.android.libraries.navigation.internal.ajn.a_2<o> secondSource) {
        a = source;
        this.b = secondSource;
    }
}
