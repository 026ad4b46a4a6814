/*
 * Binding that returns p.access$6900() for any view model, ignoring its argument, and always
 * answers false from a().
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ab implements db {

    public static final ab a = new ab(0);

    private ab() {}

    @Override
    public final Object a(cq viewModel) {
        return p.access$6900();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public ab(int i) {}
}
