/*
 * Supplies a ba on each a() call, always a new bl passed through i.b. The config-source supplier
 * stored in a is passed through e.a in b(), but b() never calls a.a(), so nothing fetched from it
 * feeds the result.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ain.d;

public final class as implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ay> a;

    public static as a(com.google.android.libraries.navigation.internal.ajn.a_2<ay> configSourceSupplier) {
        return new as(configSourceSupplier);
    }

    private final ba b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(a));
    }

    // The lazy config source is accepted but not needed to build the result.
    private static ba a(com.google.android.libraries.navigation.internal.aim.a_2<ay> lazyConfigSource) {
        return com.google.android.libraries.navigation.internal.ain.i.b(new bl());
    }

    @Override
    public final Object a() {
        return b();
    }

    private as(com.google.android.libraries.navigation.internal.ajn.a_2<ay> configSourceSupplier) {
        this.a = configSourceSupplier;
    }
}
