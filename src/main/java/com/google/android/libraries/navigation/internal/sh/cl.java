/*
 * Filter for ch's request lookup: a non-null entry with ah() false matches when g().d() holds and
 * either its e() passes h.a and equals the request's c, or tg.h.a accepts its feature list q
 * against the request's d (m.a when unset).
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.navigation.internal.linestyle.m;
import com.google.android.libraries.navigation.internal.labels.em;

final class cl implements com.google.android.libraries.navigation.internal.abb.ax {
    private final com.google.android.libraries.navigation.internal.afs.cr a;

    cl(com.google.android.libraries.navigation.internal.afs.cr request) {
        this.a = request;
    }

    private final boolean a(em input) {
        if (input == null || input.ah()) {
            return false;
        }
        // Without a matching id, the entry must match the requested features.
        if (!h.a(input.e()) || this.a.c != input.e()) {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.afs.i> features = input.t().q;
            com.google.android.libraries.navigation.internal.afs.cr request = this.a;
            // Example: with request c = 7, an entry whose e() = 7 passes h.a skips this check,
            // while one with e() = 8 must pass tg.h.a on its features.
            if (!com.google.android.libraries.navigation.internal.tg.h.a(features, request.d == null ? m.a : request.d)) {
                return false;
            }
        }
        return input.g().d();
    }

    @Override
    public final boolean a(Object inval) {
        return a((em) inval);
    }
}
