/*
 * Singleton db binding that reads an hd.b model's j() value and returns it without change.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bx implements db {
    /**
     * Shared instance; the int passed to its constructor is ignored.
     */
    public static final bx a = new bx(0);

    private bx() {}

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.hd.b) model).j();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bx(int i) {}
}
