/*
 * A db implementation, shared as instance a, for the secondary text's visibility rule in am: it
 * casts to hh.g and returns am.access$6400, which is false only when c() and e() both hold.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class aw implements db {
    public static final aw a = new aw(0);

    private aw() {}

    @Override
    public final Object a(cq model) {
        return am.access$6400((com.google.android.libraries.navigation.internal.hh.g) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public aw(int i) {}
}
