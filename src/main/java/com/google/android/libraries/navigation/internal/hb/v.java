/*
 * Singleton db binding that returns an hd.c model's h() value; p uses it as the subtitle TEXT and
 * in the subtitle's slot 0.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class v implements db {
    public static final v a = new v(0);

    private v() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.c.
        return ((com.google.android.libraries.navigation.internal.hd.c) model).h();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public v(int i) {}
}
