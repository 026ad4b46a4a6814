/*
 * Binding that casts the model to dv.b and returns its e(); b's layout uses the shared a as the
 * text of the weighted middle child.
 */
package com.google.android.libraries.navigation.internal.cu;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class c implements db {

    public static final c a = new c(0);

    private c() {
    }

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.dv.b) model).e();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public c(int i) {
    }
}
