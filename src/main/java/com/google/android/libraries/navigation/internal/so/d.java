/*
 * Pairs an index e with an extra feature list, iterable through g. The size counts both.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.abd.ds;

import java.util.Iterator;

public final class d implements Iterable<com.google.android.libraries.navigation.internal.afs.co> {
    public final e b;
    public final ds<com.google.android.libraries.navigation.internal.afs.co> a;

    final int a(com.google.android.libraries.navigation.internal.afs.co feature) {
        return this.b.a.b(feature);
    }

    final int a() {
        // Index size plus extra list size, for example 4 + 2 = 6.
        return this.b.a.size() + this.a.size();
    }

    public final g b() {
        return new g(this);
    }

    /**
     * Each call builds a fresh g through b().
     */
    @Override
    public final Iterator iterator() {
        return b();
    }

    d(e index, ds<com.google.android.libraries.navigation.internal.afs.co> features) {
        this.b = index;
        this.a = features;
    }
}
