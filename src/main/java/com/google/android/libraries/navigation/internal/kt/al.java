/*
 * Produces a CronetEngine for each a() call: b() fetches the service config from supplier a and
 * the network settings from supplier b, in that order, and hands both to ae.a, whose result passes
 * through i.b. The constructor is private, so instances come from the static factory, which only
 * stores the two suppliers.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ain.d;

import org.chromium.net.CronetEngine;

public final class al implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<f> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ny.a_2> b;

    public static al a(com.google.android.libraries.navigation.internal.ajn.a_2<f> serviceConfigSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ny.a_2> networkSettingsSupplier) {
        return new al(serviceConfigSupplier, networkSettingsSupplier);
    }

    @Override
    public final Object a() {
        return b();
    }

    /**
     * Nothing is cached here, so every a() call fetches both inputs again and asks ae.a for
     * another CronetEngine; if the first supplier throws, the second is never asked.
     */
    private final CronetEngine b() {
        return a(a.a(), b.a());
    }

    private static CronetEngine a(f serviceConfig, com.google.android.libraries.navigation.internal.ny.a_2 networkSettings) {
        return com.google.android.libraries.navigation.internal.ain.i.b(ae.a(serviceConfig, networkSettings));
    }

    private al(com.google.android.libraries.navigation.internal.ajn.a_2<f> serviceConfigSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ny.a_2> networkSettingsSupplier) {
        this.a = serviceConfigSupplier;
        this.b = networkSettingsSupplier;
    }
}
