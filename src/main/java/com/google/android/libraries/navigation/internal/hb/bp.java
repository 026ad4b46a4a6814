/*
 * Binding singleton that forwards the model to bf.access$7200, which sets the e() node's start
 * margin in bf.l() to 16, 92 or 64 depending on d() and m().
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bp implements db {
    public static final bp a = new bp(0);

    private bp() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return bf.access$7200((com.google.android.libraries.navigation.internal.hd.b) viewModel2);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bp(int i) {
    }
}
