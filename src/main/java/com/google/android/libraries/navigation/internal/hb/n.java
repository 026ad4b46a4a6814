/*
 * Singleton db binding that returns the a() value of a bm.c model unchanged.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class n implements db {
    public static final n a = new n(0);

    private n() {}

    @Override
    public final Object a(cq model) {
        // Unlike most bindings in this package, it casts to bm.c, so an hd.b model throws
        // ClassCastException here.
        return ((com.google.android.libraries.navigation.internal.bm.c) model).a();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public n(int i) {}
}
