/*
 * Supplies a bk, serving as an ain d factory whose a() calls b(). b() passes the two stored
 * providers for he and ep to bm.a, handing over the providers themselves rather than values read
 * from them, and returns the result after ain.i.b.
 */
package com.google.android.libraries.navigation.internal.tr;

import com.google.android.libraries.navigation.internal.camera3.ep;
import com.google.android.libraries.navigation.internal.camera3.he;
import com.google.android.libraries.navigation.internal.ain.d;

public final class bq implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<he> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ep> b;

    private final bk b() {
        return b(a, b);
    }

    /**
     * Because the providers are passed unresolved, whatever bm.a builds decides when he and ep
     * values are actually read.
     */
    private static bk b(
            com.google.android.libraries.navigation.internal.ajn.a_2<he> provider,
            com.google.android.libraries.navigation.internal.ajn.a_2<ep> provider2) {
        return com.google.android.libraries.navigation.internal.ain.i.b(bm.a(provider, provider2));
    }

    public static bq a(
            com.google.android.libraries.navigation.internal.ajn.a_2<he> provider,
            com.google.android.libraries.navigation.internal.ajn.a_2<ep> provider2) {
        return new bq(provider, provider2);
    }

    @Override
    public final Object a() {
        return b();
    }

    private bq(
            com.google.android.libraries.navigation.internal.ajn.a_2<he> heProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<ep> epProvider) {
        this.a = heProvider;
        this.b = epProvider;
    }
}
