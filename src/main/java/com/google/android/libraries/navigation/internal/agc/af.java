package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

// Accepts only numbers that map to a known plate type.
final class af implements bb {
    public static final bb a = new af();

    private af() {}

    @Override
    public final boolean a(int i) {
        return ae.c.b.a(i) != null;
    }
}
