/*
 * Singleton db binding that returns an hd.c model's e() value; p uses it to choose the title's
 * TEXT_STYLE.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class o implements db {
    public static final o a = new o(0);

    private o() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.c.
        return ((com.google.android.libraries.navigation.internal.hd.c) model).e();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public o(int i) {}
}
