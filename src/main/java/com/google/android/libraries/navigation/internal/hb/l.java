/*
 * Singleton db binding that hands an hd.b model to a_2.access$6300 and returns that call's result.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class l implements db {
    /**
     * Shared instance; the int passed to its constructor is ignored.
     */
    public static final l a = new l(0);

    private l() {}

    @Override
    public final Object a(cq model) {
        return a_2.access$6300((com.google.android.libraries.navigation.internal.hd.b) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public l(int i) {}
}
