/*
 * A db implementation, shared as instance a, that gives am's frame width by casting to hh.g and
 * returning am.access$7500, constant d or e depending on model.c().
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ar implements db {
    public static final ar a = new ar(0);

    private ar() {}

    @Override
    public final Object a(cq model) {
        return am.access$7500((com.google.android.libraries.navigation.internal.hh.g) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public ar(int i) {}
}
