/*
 * Singleton db binding that returns the q() value of an hd.b model unchanged.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class g implements db {
    public static final g a = new g(0);

    private g() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.b.
        return ((com.google.android.libraries.navigation.internal.hd.b) model).q();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public g(int i) {}
}
