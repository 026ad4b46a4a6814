/*
 * Supplies an Executor on each call to a(). The executorFactoryProvider holder is wrapped with
 * ain.e.a and passed alone to l.a, whose result goes through ain.i.b before it is returned.
 */
package com.google.android.libraries.navigation.internal.threading2;

import com.google.android.libraries.navigation.internal.threading.bc;

import java.util.concurrent.Executor;

public final class ag implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> a;

    @Override
    public final Object a() {
        return b();
    }

    private ag(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorFactoryProvider) {
        this.a = executorFactoryProvider;
    }

    public static ag a(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorFactoryProvider) {
        return new ag(executorFactoryProvider);
    }

    /**
     * Only the one bc holder is involved, with no authenticator; the holder is wrapped, not read,
     * and nothing is cached between calls.
     */
    private final Executor b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(this.a));
    }

    private static Executor a(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorFactory) {
        return com.google.android.libraries.navigation.internal.ain.i.b(l.a(executorFactory));
    }
}
