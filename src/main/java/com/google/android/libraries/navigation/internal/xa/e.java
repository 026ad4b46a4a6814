/*
 * Singleton binder returning the xe.a_2 view model's c(), which a_2 binds as the second image
 * button's click handler. A view model of any other type fails the cast.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class e implements db {
    public static final e a = new e();

    private e() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.xe.a_2) viewModel2).c();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
