/*
 * Reads one value for binding by passing the view model, cast to xe.a_2, to that class's static
 * access$7000 and returning its result; a() is fixed at false.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class n implements db {
    public static final n a = new n(0);

    private n() {
    }

    @Override
    public final Object a(cq viewModel) {
        return com.google.android.libraries.navigation.internal.xe.a_2.access$7000(
                (com.google.android.libraries.navigation.internal.xe.a_2) viewModel);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public n(int i) {
    }
}
