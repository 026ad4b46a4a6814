/*
 * Yields an ik.a_2 built by the static j.a from the o provider, and each a() call runs that again.
 */
package com.google.android.libraries.navigation.internal.rp;

import com.google.android.libraries.navigation.internal.rn.o;

public final class ae implements com.google.android.libraries.navigation.internal.ain.d {
    private final j a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<o> b;

    private ae(j module, com.google.android.libraries.navigation.internal.ajn.a_2<o> provider) {
        this.a = module;
        this.b = provider;
    }

    public static ae a(j module, com.google.android.libraries.navigation.internal.ajn.a_2<o> provider) {
        return new ae(module, provider);
    }

    private final com.google.android.libraries.navigation.internal.ik.a_2 b() {
        return b(this.a, this.b);
    }

    private static com.google.android.libraries.navigation.internal.ik.a_2 b(j module,
            com.google.android.libraries.navigation.internal.ajn.a_2<o> config) {
        // The provider object itself goes to j.a rather than a value pulled from it, so nothing is
        // fetched from the provider here.
        return com.google.android.libraries.navigation.internal.ain.i.b(j.a(config));
    }

    @Override
    public final Object a() {
        return b();
    }
}
