/*
 * Matches b in inputs and flow: each a() call reads a bf and an h<Object> from the providers. It
 * builds through a_2.b, which passes 2 instead of 1 to a and sets no LIFO order, and returns the
 * result through i.b.
 */
package com.google.android.libraries.navigation.internal.if_;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.xl.h;
import com.google.android.libraries.navigation.internal.xm.e;

public final class d implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<h<Object>> b;

    public static d a(com.google.android.libraries.navigation.internal.ajn.a_2<bf> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<h<Object>> configProvider) {
        return new d(executorProvider, configProvider);
    }

    private final e b() {
        return a(a.a(), b.a());
    }

    private static e a(bf sessionStore, h<Object> observable) {
        // Switching this to a_2.a would change the values set on the builder, giving LIFO order
        // and 1 in place of 2.
        return i.b(a_2.b(sessionStore, observable));
    }

    @Override
    public final Object a() {
        return b();
    }

    private d(com.google.android.libraries.navigation.internal.ajn.a_2<bf> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<h<Object>> configProvider) {
        a = executorProvider;
        this.b = configProvider;
    }
}
