/*
 * A db implementation, shared as instance a, for the primary text's bottom padding in am: it casts
 * to hh.g and returns am.access$7700, which yields 14.0, 2.0 or zero.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class as implements db {
    public static final as a = new as(0);

    private as() {}

    @Override
    public final Object a(cq model) {
        return am.access$7700((com.google.android.libraries.navigation.internal.hh.g) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public as(int i) {}
}
