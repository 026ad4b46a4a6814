/*
 * A `cg` supplier whose `a()` calls the owner's `m()` on every call and returns that result
 * without caching it.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.navigation.internal.abb.cg;

final class fu implements cg {
    private final fh a;

    @Override
    public final Object a() {
        return this.a.m();
    }

    fu(fh owner) {
        this.a = owner;
    }
}
