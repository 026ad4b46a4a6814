package com.google.android.libraries.navigation.internal.wc;

import com.google.android.libraries.navigation.internal.uo.i;
import com.google.android.libraries.navigation.internal.alerts.h;

/**
 * UI-state listener that seeds the route manager from the first UI state carrying a value.
 */
final class o implements i.e {
    private final m a;

    o(m routeManager) {
        this.a = routeManager;
    }

    @Override
    public final void a(i.b uiState) {
        h state = uiState.c();
        // Only taken over while the route manager holds no value yet.
        if (state != null && m.c(this.a) == null) {
            // Once set, later UI states leave the value unchanged, because the null check above
            // fails.
            m.a(this.a, state.i.c().a.u());
        }
    }
}
