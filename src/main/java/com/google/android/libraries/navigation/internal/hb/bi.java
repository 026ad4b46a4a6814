/*
 * Stateless binding singleton that casts the view model to hd.b and returns its s() value, which
 * bf.l() binds as the end padding of the main row.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bi implements db {
    public static final bi a = new bi(0);

    private bi() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.hd.b) viewModel2).s();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bi(int i) {
    }
}
