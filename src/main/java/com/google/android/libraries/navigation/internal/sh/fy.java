/*
 * Returns true when any of nine flags on the owner's current `sf.k` state is set. The state is
 * fetched once per call, so every check reads the same object, and evaluation stops at the first
 * true.
 */
package com.google.android.libraries.navigation.internal.sh;

final class fy implements com.google.android.libraries.navigation.internal.tf.b {
    private final fh a;

    fy(fh owner) {
        this.a = owner;
    }

    @Override
    public final boolean a() {
        com.google.android.libraries.navigation.internal.sf.k state = this.a.b().a();
        return state.g() || state.e() || state.b() || state.j() || state.a() || state.i() || state.f() || state.d() || state.h();
    }
}
