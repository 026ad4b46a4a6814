/*
 * A db implementation, shared as instance a, that supplies am's primary text size by casting to
 * hh.g and delegating to am.access$6300, which picks among four sizes.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class aq implements db {
    public static final aq a = new aq(0);

    private aq() {}

    @Override
    public final Object a(cq model) {
        return am.access$6300((com.google.android.libraries.navigation.internal.hh.g) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public aq(int i) {}
}
