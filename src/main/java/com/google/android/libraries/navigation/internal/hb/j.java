/*
 * Singleton db binding that returns the x() value of an hd.b model unchanged.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class j implements db {
    /**
     * Shared instance; the int passed to its constructor is ignored.
     */
    public static final j a = new j(0);

    private j() {}

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.hd.b) model).x();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public j(int i) {}
}
