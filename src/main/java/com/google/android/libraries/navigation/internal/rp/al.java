/*
 * Yields a map keyed by afu.u, with aim.a_2 of ri.f as values, as built by module.a for a given
 * ri.f. a() pulls that ri.f from the provider each time.
 */
package com.google.android.libraries.navigation.internal.rp;

import java.util.Map;

public final class al implements com.google.android.libraries.navigation.internal.ain.d {
    private final j a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ri.f> b;

    private al(j module,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ri.f> provider) {
        this.a = module;
        this.b = provider;
    }

    public static al a(j module,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ri.f> provider) {
        return new al(module, provider);
    }

    @Override
    public final Object a() {
        return b();
    }

    private final Map<com.google.android.libraries.navigation.internal.afu.u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> b() {
        return a(this.a, this.b.a());
    }

    private static Map<com.google.android.libraries.navigation.internal.afu.u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> a(j module,
            com.google.android.libraries.navigation.internal.ri.f pinOptions) {
        // The map comes only from module.a(pinOptions); this class adds nothing of its own beyond
        // the i.b call.
        return com.google.android.libraries.navigation.internal.ain.i.b(module.a(pinOptions));
    }
}
