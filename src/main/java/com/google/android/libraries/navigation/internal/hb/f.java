/*
 * Singleton db binding that returns the i() value of an hd.b model unchanged.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class f implements db {
    /**
     * Shared instance; the int passed to its constructor is ignored.
     */
    public static final f a = new f(0);

    private f() {}

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.hd.b) model).i();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public f(int i) {}
}
