/*
 * Singleton binder returning the xe.a_2 view model's d(); a_2 pairs it with two SRC settings on
 * both image buttons. A view model of any other type fails the cast.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class g implements db {
    public static final g a = new g();

    private g() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.xe.a_2) viewModel2).d();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
