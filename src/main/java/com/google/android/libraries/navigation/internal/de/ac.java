/*
 * Listener that ignores both arguments of each call and forwards it to the static x.d with its
 * owner.
 */
package com.google.android.libraries.navigation.internal.de;

import com.google.android.libraries.navigation.internal.alerts.p;

final class ac implements com.google.android.libraries.navigation.internal.uo.h {
    private final x a;

    ac(x owner) {
        this.a = owner;
    }

    @Override
    public final void a(p updateOptions, com.google.android.libraries.navigation.internal.es.k location) {
        x.d(this.a);
    }
}
