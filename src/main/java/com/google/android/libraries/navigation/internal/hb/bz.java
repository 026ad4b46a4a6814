/*
 * Singleton db binding that reads an hd.b model's w() value and returns it without change.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bz implements db {
    public static final bz a = new bz(0);

    private bz() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.b.
        return ((com.google.android.libraries.navigation.internal.hd.b) model).w();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bz(int i) {}
}
