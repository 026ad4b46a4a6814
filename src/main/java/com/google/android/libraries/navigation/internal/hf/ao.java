/*
 * A db implementation, shared as instance a, used by am for the secondary text: it casts the model
 * to hh.g and returns model.g() as is.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ao implements db {
    public static final ao a = new ao(0);

    private ao() {}

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.hh.g) model).g();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public ao(int i) {}
}
