/*
 * Singleton db binding that returns an hd.c model's a() value; p binds it as the title TEXT.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class t implements db {
    public static final t a = new t(0);

    private t() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.c.
        return ((com.google.android.libraries.navigation.internal.hd.c) model).a();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public t(int i) {}
}
