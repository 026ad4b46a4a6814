/*
 * Yields a renderer.al by taking an as of renderer.al from the provider on each a() call and
 * passing it to the static j.a.
 */
package com.google.android.libraries.navigation.internal.rp;

import com.google.android.libraries.navigation.internal.abb.as;

public final class ao implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.geo.mapcore.renderer.al>> a;

    private ao(com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.geo.mapcore.renderer.al>> provider) {
        this.a = provider;
    }

    public static ao a(com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.geo.mapcore.renderer.al>> builder) {
        return new ao(builder);
    }

    private final com.google.android.libraries.geo.mapcore.renderer.al b() {
        return a(this.a.a());
    }

    private static com.google.android.libraries.geo.mapcore.renderer.al a(as<com.google.android.libraries.geo.mapcore.renderer.al> optional) {
        // All selection of the result happens in j.a. This method only forwards the provider's
        // value and passes the result through i.b.
        return com.google.android.libraries.navigation.internal.ain.i.b(j.a(optional));
    }

    @Override
    public final Object a() {
        return b();
    }
}
