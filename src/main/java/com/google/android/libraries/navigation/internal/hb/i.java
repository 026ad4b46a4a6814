/*
 * Singleton db binding that returns the d() value of an hd.b model unchanged.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class i implements db {
    public static final i a = new i(0);

    private i() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.b.
        return ((com.google.android.libraries.navigation.internal.hd.b) model).d();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public i(int i) {}
}
