/*
 * Singleton binder that wraps the xe.a_2 view model's i() with av.a and returns d() of the result;
 * a_2 passes it to ba.b for the second image button. A view model of any other type fails the
 * cast.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class f implements db {
    public static final f a = new f();

    private f() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(cq viewModel2) {
        return av.a(((com.google.android.libraries.navigation.internal.xe.a_2) viewModel2).i()).d();
    }
}
