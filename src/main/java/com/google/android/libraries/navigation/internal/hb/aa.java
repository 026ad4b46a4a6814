/*
 * Binding that returns p.access$7000() for any view model, ignoring its argument, and always
 * answers false from a().
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class aa implements db {

    public static final aa a = new aa(0);

    private aa() {}

    @Override
    public final Object a(cq viewModel) {
        return p.access$7000();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public aa(int i) {}
}
