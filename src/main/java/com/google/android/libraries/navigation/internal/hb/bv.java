/*
 * Singleton db binding that reads one value from an hd.b model by calling its a() and returns it
 * as is.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bv implements db {
    /**
     * Shared instance; the int passed to its constructor is ignored.
     */
    public static final bv a = new bv(0);

    private bv() {}

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.hd.b) model).a();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bv(int i) {}
}
