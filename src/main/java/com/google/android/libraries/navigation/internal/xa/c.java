/*
 * Singleton binder that casts the bound view model to xe.a_2 and returns its j(); a_2 binds it as
 * the header row's content description. Any other view model type makes the cast throw
 * ClassCastException.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class c implements db {
    public static final c a = new c();

    private c() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.xe.a_2) viewModel2).j();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
