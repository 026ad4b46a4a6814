/*
 * Stateless binding singleton that casts the view model to hd.b and returns its c() value, which
 * bf.l() binds to the main row's UE3_PARAMS attribute.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bk implements db {
    public static final bk a = new bk(0);

    private bk() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.hd.b) viewModel2).c();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bk(int i) {
    }
}
