/*
 * Same computation as h: av.a over the xe.a_2 view model's i(), then b(). a_2 uses it to pair the
 * two-line block's start margin between 72 and 20.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class i implements db {
    public static final i a = new i();

    private i() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return av.a(((com.google.android.libraries.navigation.internal.xe.a_2) viewModel2).i()).b();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
