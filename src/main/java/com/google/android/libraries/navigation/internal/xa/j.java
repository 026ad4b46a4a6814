/*
 * Singleton binder returning the xe.a_2 view model's b(), which a_2 binds as the first image
 * button's click handler. A view model of any other type fails the cast.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class j implements db {
    public static final j a = new j();

    private j() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.xe.a_2) viewModel2).b();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
