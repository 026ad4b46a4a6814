/*
 * A db implementation, shared as instance a, for am's secondary text style; after a cast to hh.g
 * it always returns access$7000's value of 1, whatever the model's state.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class az implements db {
    public static final az a = new az(0);

    private az() {}

    @Override
    public final Object a(cq model) {
        com.google.android.libraries.navigation.internal.hh.g settings = (com.google.android.libraries.navigation.internal.hh.g) model;
        return am.access$7000();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public az(int i) {}
}
