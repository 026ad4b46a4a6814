package com.google.android.libraries.navigation.internal.aii;

final class fg implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new fg();

    private fg() {
    }

    // True when the number maps to a known enum value.
    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return fd.j.a_2.a(i) != null;
    }
}
