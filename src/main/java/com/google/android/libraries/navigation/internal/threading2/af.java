/*
 * Makes a bf from l.j on every call to a(). l.j is fed the executorFactoryProvider holder after
 * ain.e.a wraps it, plus the authenticator read from its holder with a(). What l.j returns goes
 * through ain.i.b and is returned.
 */
package com.google.android.libraries.navigation.internal.threading2;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.threading.bc;

public final class af implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Set once in the constructor and never reassigned; the two holders are the only state an af
     * keeps.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> b;

    @Override
    public final Object a() {
        return b();
    }

    private af(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorFactoryProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider) {
        this.a = executorFactoryProvider;
        this.b = authenticatorProvider;
    }

    /**
     * Creates a new af for the two holders.
     */
    public static af a(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorFactoryProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider) {
        return new af(executorFactoryProvider, authenticatorProvider);
    }

    /**
     * No bf is stored, so every call repeats the authenticator read and the l.j call.
     */
    private final bf b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(this.a), this.b.a());
    }

    private static bf a(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorFactory, com.google.android.libraries.navigation.internal.qh.a_2 authenticator) {
        return com.google.android.libraries.navigation.internal.ain.i.b(l.j(executorFactory, authenticator));
    }
}
