/*
 * Singleton binder that wraps the view model's i() with av.a and returns b() of the result; a_2
 * passes it to ba.b for the first image button. Class i computes the identical value.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class h implements db {
    public static final h a = new h();

    private h() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(cq viewModel2) {
        return av.a(((com.google.android.libraries.navigation.internal.xe.a_2) viewModel2).i()).b();
    }
}
