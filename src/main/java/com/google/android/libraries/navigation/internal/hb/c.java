/*
 * Singleton db binding that returns the h() value of an hd.b model unchanged.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class c implements db {
    /**
     * Shared instance; the int passed to its constructor is ignored.
     */
    public static final c a = new c(0);

    private c() {}

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.hd.b) model).h();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public c(int i) {}
}
