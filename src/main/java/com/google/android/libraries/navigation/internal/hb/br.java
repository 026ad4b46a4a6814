/*
 * Binding singleton that forwards the model to bf.access$7700, so the b() node's top margin in
 * bf.l() is 16 when e_4 holds and 8 otherwise.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class br implements db {
    public static final br a = new br(0);

    private br() {
    }

    @Override
    public final Object a(cq viewModel2) {
        return bf.access$7700((com.google.android.libraries.navigation.internal.hd.b) viewModel2);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public br(int i) {
    }
}
