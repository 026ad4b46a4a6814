/*
 * Stateless binding singleton that casts the view model to hd.b and returns its t() value, which
 * bf.l() binds as the start padding of the main row.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bj implements db {
    public static final bj a = new bj(0);

    private bj() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.hd.b) viewModel2).t();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bj(int i) {
    }
}
