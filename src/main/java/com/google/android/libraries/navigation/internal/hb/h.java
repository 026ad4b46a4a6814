/*
 * Singleton db binding that hands an hd.b model to a_2.access$6900 and returns that call's result.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class h implements db {
    /**
     * Shared instance; the int passed to its constructor is ignored.
     */
    public static final h a = new h(0);

    private h() {}

    @Override
    public final Object a(cq model) {
        return a_2.access$6900((com.google.android.libraries.navigation.internal.hd.b) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public h(int i) {}
}
