/*
 * Binding singleton that feeds bf.access$6400 into the pre-draw callback set in bf.a(), returning
 * model.a().f() when b_4 holds and c_3 otherwise.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bs implements db {
    public static final bs a = new bs(0);

    private bs() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return bf.access$6400((com.google.android.libraries.navigation.internal.hd.b) viewModel2);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bs(int i) {
    }
}
