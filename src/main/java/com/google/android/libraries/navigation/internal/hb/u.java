/*
 * Singleton db binding that returns an hd.c model's f() value; p passes it to i.e on the
 * container.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class u implements db {
    public static final u a = new u(0);

    private u() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.c.
        return ((com.google.android.libraries.navigation.internal.hd.c) model).f();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public u(int i) {}
}
