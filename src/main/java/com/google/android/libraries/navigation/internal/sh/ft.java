/*
 * A `cg` supplier whose `a()` calls the owner's `o()` on every call and returns that result
 * without caching it.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.navigation.internal.abb.cg;

final class ft implements cg {
    private final fh a;

    @Override
    public final Object a() {
        return this.a.o();
    }

    ft(fh owner) {
        this.a = owner;
    }
}
