/*
 * Binding that casts each view model to hd.b.a_2 and returns ac.access$6400 for it. A model of
 * another type throws ClassCastException, and a() always returns false.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ae implements db {

    public static final ae a = new ae(0);

    private ae() {}

    @Override
    public final Object a(cq viewModel) {
        return ac.access$6400((com.google.android.libraries.navigation.internal.hd.b.a_2) viewModel);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public ae(int i) {}
}
