/*
 * Produces a ScheduledExecutorService on request. a() wraps the executorFactoryProvider holder
 * with ain.e.a and reads the authenticator from its holder through a(). It hands both to l.n and
 * returns what ain.i.b gives back for that result.
 */
package com.google.android.libraries.navigation.internal.threading2;

import com.google.android.libraries.navigation.internal.threading.bc;

import java.util.concurrent.ScheduledExecutorService;

public final class ab implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * This holder is passed on to l.n wrapped by ain.e.a, so its bc is not read in this class.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> b;

    @Override
    public final Object a() {
        return b();
    }

    private ab(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorFactoryProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider) {
        this.a = executorFactoryProvider;
        this.b = authenticatorProvider;
    }

    public static ab a(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorFactoryProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider) {
        return new ab(executorFactoryProvider, authenticatorProvider);
    }

    /**
     * Nothing is kept between calls, so each call repeats the wrap, the authenticator read and the
     * l.n call.
     */
    private final ScheduledExecutorService b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(this.a), this.b.a());
    }

    private static ScheduledExecutorService a(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorFactory, com.google.android.libraries.navigation.internal.qh.a_2 authenticator) {
        return com.google.android.libraries.navigation.internal.ain.i.b(l.n(executorFactory, authenticator));
    }
}
