/*
 * Provider-backed factory. Each a() call reads one bf and one h<Object> from the two stored
 * providers and passes them to the two-argument a_2.a. The e it returns goes through i.b before
 * being returned. Nothing is cached, so every call repeats the provider reads and builds again.
 */
package com.google.android.libraries.navigation.internal.if_;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.xl.h;
import com.google.android.libraries.navigation.internal.xm.e;

public final class b implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<h<Object>> b;

    /**
     * Only stores the providers; neither is read until a() runs.
     */
    public static b a(com.google.android.libraries.navigation.internal.ajn.a_2<bf> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<h<Object>> configProvider) {
        return new b(executorProvider, configProvider);
    }

    private final e b() {
        return a(a.a(), b.a());
    }

    private static e a(bf sessionStore, h<Object> observable) {
        return i.b(a_2.a(sessionStore, observable));
    }

    @Override
    public final Object a() {
        return b();
    }

    private b(com.google.android.libraries.navigation.internal.ajn.a_2<bf> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<h<Object>> configProvider) {
        a = executorProvider;
        b = configProvider;
    }
}
