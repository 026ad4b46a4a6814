/*
 * A db implementation, shared as instance a, that provides am's primary text by casting the model
 * to hh.g and returning model.h() as is.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ax implements db {
    public static final ax a = new ax(0);

    private ax() {}

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.hh.g) model).h();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public ax(int i) {}
}
