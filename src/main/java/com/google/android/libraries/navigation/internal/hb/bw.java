/*
 * Singleton db binding that passes an hd.b model to bf.access$7000 and returns that result
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bw implements db {
    public static final bw a = new bw(0);

    private bw() {}

    @Override
    public final Object a(cq model) {
        // The cast throws ClassCastException for any model that is not an hd.b.
        return bf.access$7000((com.google.android.libraries.navigation.internal.hd.b) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bw(int i) {}
}
