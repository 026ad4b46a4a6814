package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class v implements bb {
    public static final bb a = new v();

    private v() {
    }

    @Override
    public final boolean a(int i) {
        // The cast makes h name the enum, not the field of the same name in u.
        return ((u.h) null).a(i) != null;
    }
}
