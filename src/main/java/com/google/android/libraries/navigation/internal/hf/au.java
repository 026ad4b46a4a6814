/*
 * A db implementation, shared as instance a, for am's primary text style; the model is cast to
 * hh.g, so a wrong type throws, but the result is always access$6900's value of 1.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class au implements db {
    public static final au a = new au(0);

    private au() {}

    @Override
    public final Object a(cq model) {
        com.google.android.libraries.navigation.internal.hh.g settings = (com.google.android.libraries.navigation.internal.hh.g) model;
        return am.access$6900();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public au(int i) {}
}
