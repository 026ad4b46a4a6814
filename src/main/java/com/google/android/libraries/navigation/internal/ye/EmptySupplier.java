/*
 * Supplier whose a() returns the empty string; the shared EMPTY instance is the fallback when no
 * override host can be read.
 */
package com.google.android.libraries.navigation.internal.ye;

import com.google.android.libraries.navigation.internal.abb.cg;

public final class EmptySupplier implements cg {
    public static final EmptySupplier EMPTY = new EmptySupplier(0);

    private EmptySupplier() {
    }

    @Override
    public final Object a() {
        return "";
    }

    public EmptySupplier(int i) {
    }
}
