/*
 * Stateless binding singleton that casts the view model to hd.b and returns its v() value, which
 * bf.l() binds as the inner node's content description.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bm implements db {
    public static final bm a = new bm(0);

    private bm() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.hd.b) viewModel2).v();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bm(int i) {
    }
}
