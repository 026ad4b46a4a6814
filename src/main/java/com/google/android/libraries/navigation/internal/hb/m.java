/*
 * Singleton db binding that returns the n() value of an hd.b model unchanged.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class m implements db {
    public static final m a = new m(0);

    private m() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.b.
        return ((com.google.android.libraries.navigation.internal.hd.b) model).n();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public m(int i) {}
}
