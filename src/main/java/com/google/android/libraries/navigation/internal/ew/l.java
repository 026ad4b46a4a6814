/*
 * Guidance listener that h registers with its client. On refreshed updates it copies a non-null
 * travel mode into h.c and then makes h choose its provider again.
 */
package com.google.android.libraries.navigation.internal.ew;

import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.uo.t;

/**
 * Takes the travel mode from guidance updates and re-selects the provider.
 */
final class l implements com.google.android.libraries.navigation.internal.uo.r {

    private final h a;

    l(h controller) {
        this.a = controller;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.wh.p update, t snapshot, boolean refreshed) {
        // Updates whose refreshed flag is false are ignored completely.
        if (!refreshed) {
            return;
        }
        // A null mode keeps the previous value of h.c, but the provider is still chosen again.
        v travelMode = update.a.c();
        if (travelMode != null) {
            this.a.c = travelMode;
        }
        this.a.a();
    }
}
