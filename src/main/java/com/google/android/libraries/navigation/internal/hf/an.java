/*
 * A db implementation, shared as instance a, that casts the model to hh.f and returns true for
 * each such model; any other model type makes the cast throw.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class an implements db {
    public static final an a = new an(0);

    @Override
    public final Object a(cq model) {
        com.google.android.libraries.navigation.internal.hh.f settings = (com.google.android.libraries.navigation.internal.hh.f) model;
        return true;
    }

    private an() {}

    @Override
    public final boolean a() {
        return false;
    }

    public an(int i) {}
}
