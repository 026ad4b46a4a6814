/*
 * Binding singleton that forwards the model to bf.access$7500, giving the b() node in bf.l() a
 * width of -2 when e_4 holds and -1 otherwise.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bo implements db {
    public static final bo a = new bo(0);

    private bo() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return bf.access$7500((com.google.android.libraries.navigation.internal.hd.b) viewModel2);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public bo(int i) {
    }
}
