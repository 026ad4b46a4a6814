/*
 * Supplies o instances through ain.d. a() fetches a store, a clearcut bc config and an le.g from
 * three providers and constructs a new o from them on every call.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.clearcut.bc;

public final class n implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.le.g> c;

    private final o b() {
        // The providers are queried in the order store, config, le.g, and the values go to o's
        // constructor in that same order.
        return a(a.a(), b.a(), c.a());
    }

    private static o a(com.google.android.libraries.navigation.internal.nr.b store, bc config,
            com.google.android.libraries.navigation.internal.le.g clock) {
        return new o(store, config, clock);
    }

    public static n a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> store,
            com.google.android.libraries.navigation.internal.ajn.a_2<bc> config,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.le.g> clock) {
        return new n(store, config, clock);
    }

    @Override
    public final Object a() {
        return b();
    }

    private n(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> store,
            com.google.android.libraries.navigation.internal.ajn.a_2<bc> config,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.le.g> clock) {
        // Here the field letters follow the parameter order. o instead stores config in its field
        // a and store in its field b.
        a = store;
        b = config;
        this.c = clock;
    }
}
