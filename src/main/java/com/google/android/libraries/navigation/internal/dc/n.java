/*
 * Pushes each theme boolean into l's route-request builder while holding l's lock e; the value is
 * dropped when the builder is absent, before c() or after d().
 */
package com.google.android.libraries.navigation.internal.dc;

import com.google.android.libraries.navigation.internal.abb.av;

final class n implements com.google.android.libraries.navigation.internal.xl.m<Boolean> {
    private final l a;

    n(l routeController) {
        this.a = routeController;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.xl.h<Boolean> observable) {
        boolean booleanValue = av.a(observable.d()).booleanValue();
        synchronized (this.a.e) {
            if (this.a.f != null) {
                this.a.f.a(booleanValue);
            }
        }
    }
}
