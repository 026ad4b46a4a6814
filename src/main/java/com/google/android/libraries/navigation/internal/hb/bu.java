/*
 * Singleton db binding that casts the incoming model to hd.b and returns whatever bf.access$6300
 * yields for it.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bu implements db {
    public static final bu a = new bu(0);

    private bu() {}

    @Override
    public final Object a(cq model) {
        // A model of any other cq type fails here with ClassCastException.
        return bf.access$6300((com.google.android.libraries.navigation.internal.hd.b) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bu(int i) {}
}
