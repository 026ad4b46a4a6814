/*
 * Card callback that reports an accept or dismiss choice for an e presenter's alert as a vp.e
 * event.
 */
package com.google.android.libraries.navigation.internal.hc;

final class h implements b.b_2 {
    private final e b;
    private final boolean a;

    h(e rerouteCardPresenter, boolean accept) {
        this.b = rerouteCardPresenter;
        this.a = accept;
    }

    @Override
    public final void a(boolean selected) {
        // The reroute type is read when the choice is reported. An absent type becomes
        // REROUTE_TYPE_BETTER_ETA.
        com.google.android.libraries.navigation.internal.agl.m rerouteType = com.google.android.libraries.navigation.internal.agl.m.a(((com.google.android.libraries.navigation.internal.wh.c) this.b.b_4).a.c);
        if (rerouteType == null) {
            rerouteType = com.google.android.libraries.navigation.internal.agl.m.REROUTE_TYPE_BETTER_ETA;
        }
        // Carries the fixed accept flag, the selection passed in, and the type, and hands them to
        // the presenter's d_3.
        com.google.android.libraries.navigation.internal.vp.e navigationEvent = new com.google.android.libraries.navigation.internal.vp.e(this.a, selected, rerouteType);
        this.b.d_3.a(navigationEvent);
    }
}
