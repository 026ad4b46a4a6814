/*
 * Chooses between two sources on each a() call: b() fetches a jz.b from supplier a, a g from
 * supplier b and a Boolean from supplier c, then returns the jz.b when the flag is true and the g
 * when it is false, cast to jz.k and passed through i.b. The constructor is private, so instances
 * come from the static factory, which stores the three suppliers without calling them.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.jz.g;

public final class aw implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.b> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<g> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> c;

    /**
     * Both candidates are fetched before the flag is read, so each a() call asks both suppliers
     * even though only one result is used; the flag is unboxed with booleanValue(), so a null from
     * c throws NullPointerException.
     */
    private final com.google.android.libraries.navigation.internal.jz.k b() {
        return a(a.a(), b.a(), c.a().booleanValue());
    }

    // Picks the primary source when the flag is set, otherwise the fallback.
    private static com.google.android.libraries.navigation.internal.jz.k a(com.google.android.libraries.navigation.internal.jz.b primary,
            g fallback, boolean usePrimary) {
        // Example: with usePrimary false, !usePrimary is true and fallback is returned; with
        // usePrimary true, primary is returned. The cast throws ClassCastException if the chosen
        // object is not a jz.k.
        return (com.google.android.libraries.navigation.internal.jz.k) com.google.android.libraries.navigation.internal.ain.i.b(!usePrimary
                ? fallback : primary);
    }

    public static aw a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.b> primarySupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<g> fallbackSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> usePrimarySupplier) {
        return new aw(primarySupplier, fallbackSupplier, usePrimarySupplier);
    }

    @Override
    public final Object a() {
        return b();
    }

    private aw(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.b> primarySupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<g> fallbackSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> usePrimarySupplier) {
        this.a = primarySupplier;
        this.b = fallbackSupplier;
        this.c = usePrimarySupplier;
    }
}
