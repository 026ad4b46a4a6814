/*
 * Binding that casts the model to dv.b and returns its b(); b's layout wraps the shared a with
 * qr.i.a as the row's click handler.
 */
package com.google.android.libraries.navigation.internal.cu;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class d implements db {

    public static final d a = new d(0);

    private d() {
    }

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.dv.b) model).b();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public d(int i) {
    }
}
