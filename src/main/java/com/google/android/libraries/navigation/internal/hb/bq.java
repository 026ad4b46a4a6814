/*
 * Stateless binding singleton that casts the view model to hd.b and returns its u() value, which
 * bf.a() binds as the width of the inner node under the root.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bq implements db {
    public static final bq a = new bq(0);

    private bq() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.hd.b) viewModel2).u();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bq(int i) {
    }
}
