/*
 * A db implementation, shared as instance a, for am's secondary text size; it casts the model to
 * hh.g, which throws on a wrong type, and always returns am.a, which is 13.0.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ay implements db {
    public static final ay a = new ay(0);

    @Override
    public final Object a(cq model) {
        com.google.android.libraries.navigation.internal.hh.g settings = (com.google.android.libraries.navigation.internal.hh.g) model;
        return am.a;
    }

    private ay() {}

    @Override
    public final boolean a() {
        return false;
    }

    public ay(int i) {}
}
