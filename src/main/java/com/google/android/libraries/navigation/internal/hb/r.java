package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class r implements db {
    public static final r a = new r(0);

    private r() {}

    @Override
    public final Object a(cq model) {
        return p.access$7500((com.google.android.libraries.navigation.internal.hd.c) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public r(int i) {}
}
