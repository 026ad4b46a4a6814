/*
 * Relays navigation callbacks to the m it was built with, through static helpers on m. A progress
 * update stores the snapshot from state.c() in a. Later route updates pass both the fresh snapshot
 * and that stored one to m.a, so a holds the last progress snapshot, or null before the first one.
 */
package com.google.android.libraries.navigation.internal.wc;

import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.uo.d;
import com.google.android.libraries.navigation.internal.uo.h;

final class p implements d, h, com.google.android.libraries.navigation.internal.uo.p, com.google.android.libraries.navigation.internal.uo.q, com.google.android.libraries.navigation.internal.uo.r {
    // Snapshot from the most recent progress update.
    private com.google.android.libraries.navigation.internal.uy.a_2 a;
    /**
     * Set once in the constructor; every callback goes through this m.
     */
    private final m b;

    p(m routeManager) {
        this.b = routeManager;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.wh.p state) {
        m.a(this.b, true);
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.wh.p state, k update) {
        this.a = state.c();
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.uo.l rerouteState) {
        // m.a(this.b) is read twice; while it returns null, no reroute notice is sent.
        if (m.a(this.b) != null) {
            m.a(this.b).a(com.google.android.libraries.navigation.internal.uo.l.OFF_ROUTE.equals(rerouteState));
        }
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.wh.p state, boolean skipUpdate) {
        com.google.android.libraries.navigation.internal.uy.a_2 snapshot = state.c();
        ap route = snapshot.a;
        bb segment = snapshot.b;
        // When skipUpdate is true, m.a is not called, but the segment step below still runs.
        if (!skipUpdate) {
            m.a(this.b, state.c().a, state.c(), this.a);
        }
        // Skipped when either value is null, for example when the snapshot's segment b is null.
        if (m.b(this.b) != null && segment != null) {
            m.b(this.b).a(route, segment);
        }
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.wh.p state, com.google.android.libraries.navigation.internal.uo.t status, boolean apply) {
        // When apply is false, the status is dropped and nothing happens.
        if (apply) {
            ap route = state.c().a;
            com.google.android.libraries.navigation.internal.uy.a_2 snapshot = state.c();
            m.a(this.b, route, snapshot, this.a);
        }
    }
}
