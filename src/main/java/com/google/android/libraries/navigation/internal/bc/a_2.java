/*
 * Factory for bc.b that implements d: it keeps providers for layout info, an executor, an
 * authenticator and a config source, and each call to a() builds a new b from them. The first
 * three providers are asked for a value at call time. The config source provider is instead passed
 * to e.a and reaches b as an aim.a_2, not as a resolved value. Instances are made only through the
 * static a(...) factory.
 */
package com.google.android.libraries.navigation.internal.bc;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.na.l;

import java.util.concurrent.Executor;

public final class a_2 implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<l> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<h> d;

    private a_2(com.google.android.libraries.navigation.internal.ajn.a_2<l> layoutInfoProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<h> configSourceProvider) {
        this.a = layoutInfoProvider;
        this.b = executorProvider;
        this.c = authenticatorProvider;
        this.d = configSourceProvider;
    }

    private final b b() {
        // The argument order must match b's constructor: layout info, executor, authenticator,
        // then the wrapped config source.
        return a(this.a.a(), this.b.a(), this.c.a(), e.a(this.d));
    }

    private static b a(l layoutInfo, Executor executor,
            com.google.android.libraries.navigation.internal.qh.a_2 authenticator,
            com.google.android.libraries.navigation.internal.aim.a_2<h> configSource) {
        return new b(layoutInfo, executor, authenticator, configSource);
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return b();
    }

    /**
     * The constructor is private, so this is the only way to get the factory; it stores the
     * providers without calling them.
     */
    public static a_2 a(com.google.android.libraries.navigation.internal.ajn.a_2<l> layoutInfoProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<h> configSourceProvider) {
        return new a_2(layoutInfoProvider, executorProvider, authenticatorProvider, configSourceProvider);
    }
}
