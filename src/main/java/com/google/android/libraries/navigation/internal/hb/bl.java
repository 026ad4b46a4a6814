/*
 * Stateless binding singleton that casts the view model to hd.b and returns its r() value, which
 * bf.l() binds as the bottom padding of the main row.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bl implements db {
    public static final bl a = new bl(0);

    private bl() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.hd.b) viewModel2).r();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bl(int i) {
    }
}
