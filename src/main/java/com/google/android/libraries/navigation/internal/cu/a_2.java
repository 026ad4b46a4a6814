/*
 * Binding that casts the model to dv.b and returns its d(), throwing ClassCastException for any
 * other model; b's layout uses the shared a as the row's content description.
 */
package com.google.android.libraries.navigation.internal.cu;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class a_2 implements db {

    public static final a_2 a = new a_2(0);

    private a_2() {
    }

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.dv.b) model).d();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public a_2(int i) {
    }
}
