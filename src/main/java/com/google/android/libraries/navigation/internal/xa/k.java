/*
 * Singleton binder returning the xe.a_2 view model's m(), which a_2 binds as the text of the
 * size-18 second line in the two-line block.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class k implements db {
    public static final k a = new k();

    private k() {
    }

    @Override
    public final Object a(final cq viewModel2) {
        return ((com.google.android.libraries.navigation.internal.xe.a_2) viewModel2).m();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
