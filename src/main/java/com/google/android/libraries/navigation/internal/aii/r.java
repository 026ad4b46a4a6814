package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class r implements bb {
    public static final bb a = new r();

    private r() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return p.g.a(i) != null;
    }
}
