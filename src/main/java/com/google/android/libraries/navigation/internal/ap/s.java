/*
 * Factory that yields a map from u keys to providers of ri.f values. Each call to a() reads the
 * optional provider from its own provider, hands it to q.a, and passes the result through ain.i.b.
 * No map is kept between calls, so each call builds its result again. When the optional is empty,
 * q.a returns the static kt.b; otherwise the map is built from the one GMM_VECTOR_BASE key.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.mapconfig.u;

import java.util.Map;

public final class s implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Outer provider; its a() gives an optional that may be empty.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>>> a;

    @Override
    public final Object a() {
        return b();
    }

    private final Map<u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> b() {
        as<com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> layer = this.a.a();
        return a(layer);
    }

    public static s a(com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>>> layerProvider) {
        return new s(layerProvider);
    }

    /**
     * Private, so callers reach this logic only through a().
     */
    private static Map<u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> a(
            as<com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> layer) {
        Map<u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> map = q.a(layer);
        return com.google.android.libraries.navigation.internal.ain.i.b(map);
    }

    private s(com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>>> layerProvider) {
        this.a = layerProvider;
    }
}
