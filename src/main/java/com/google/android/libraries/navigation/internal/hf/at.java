/*
 * A db implementation, shared as instance a, for the background of am's frame: it casts to hh.g
 * and returns am.access$7200, one of two resource pairs chosen by model.c().
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class at implements db {
    public static final at a = new at(0);

    private at() {}

    @Override
    public final Object a(cq model) {
        return am.access$7200((com.google.android.libraries.navigation.internal.hh.g) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public at(int i) {}
}
