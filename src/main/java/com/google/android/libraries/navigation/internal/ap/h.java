/*
 * Factory whose a() gets an optional renderer from the provider on every call and resolves it
 * through d.a: the wrapped value when present, otherwise a new dy. The result passes through
 * ain.i.b before it is returned; the resolving a is private here.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.geo.mapcore.renderer.al;
import com.google.android.libraries.navigation.internal.abb.as;

public final class h implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<al>> a;

    @Override
    public final Object a() {
        return b();
    }

    private final al b() {
        as<al> renderer = this.a.a();
        return a(renderer);
    }

    public static h a(com.google.android.libraries.navigation.internal.ajn.a_2<as<al>> rendererProvider) {
        return new h(rendererProvider);
    }

    private static al a(as<al> unwrappedRenderer) {
        al resolvedRenderer = d.a(unwrappedRenderer);
        return com.google.android.libraries.navigation.internal.ain.i.b(resolvedRenderer);
    }

    private h(com.google.android.libraries.navigation.internal.ajn.a_2<as<al>> rendererProvider) {
        this.a = rendererProvider;
    }
}
