/*
 * Reads one value for binding: a(cq) casts the view model to xe.a_2 and returns its k() result;
 * any other view model type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class m implements db {
    public static final m a = new m(0);

    private m() {
    }

    @Override
    public final Object a(cq viewModel) {
        return ((com.google.android.libraries.navigation.internal.xe.a_2) viewModel).k();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public m(int i) {
    }
}
