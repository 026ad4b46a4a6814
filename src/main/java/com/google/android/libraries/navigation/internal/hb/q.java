/*
 * Singleton db binding that returns an hd.c model's c() value; p uses it as the TEXT_COLOR of both
 * title and subtitle.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class q implements db {
    public static final q a = new q(0);

    private q() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.c.
        return ((com.google.android.libraries.navigation.internal.hd.c) model).c();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public q(int i) {}
}
