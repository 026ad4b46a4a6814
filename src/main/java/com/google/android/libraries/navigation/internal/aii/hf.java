package com.google.android.libraries.navigation.internal.aii;

// Maps a stored number to its setting, falling back to the unknown value.
final class hf implements com.google.android.libraries.navigation.internal.ahb.bf {
    private static he.c a(Integer integer) {
        he.c setting = he.c.a(integer.intValue());
        return setting == null ? he.c.UNKNOWN_BUILDING3D_LAYER_SETTING : setting;
    }

    @Override
    public final Object a(Object o) {
        return a((Integer) o);
    }
}
