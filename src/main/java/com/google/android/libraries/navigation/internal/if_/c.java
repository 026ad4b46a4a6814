/*
 * Same shape as b, but with a single bf provider. Each a() call reads it and returns i.b applied
 * to the one-argument a_2.a, the variant that sets no b from an observable.
 */
package com.google.android.libraries.navigation.internal.if_;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.xm.e;

public final class c implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> a;

    public static c a(com.google.android.libraries.navigation.internal.ajn.a_2<bf> executorProvider) {
        return new c(executorProvider);
    }

    private final e b() {
        return a(a.a());
    }

    private static e a(bf sessionStore) {
        return i.b(a_2.a(sessionStore));
    }

    @Override
    public final Object a() {
        return b();
    }

    /**
     * Providers are read lazily in a(), not here.
     */
    private c(com.google.android.libraries.navigation.internal.ajn.a_2<bf> executorProvider) {
        a = executorProvider;
    }
}
