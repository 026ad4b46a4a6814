/*
 * Singleton db binding that hands an hd.b model to a_2.access$6400 and returns that call's result.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class e implements db {
    public static final e a = new e(0);

    private e() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.b.
        return a_2.access$6400((com.google.android.libraries.navigation.internal.hd.b) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public e(int i) {}
}
