package com.google.android.libraries.navigation.internal.aii;

final class ff implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new ff();

    private ff() {
    }

    // True when the number maps to a known enum value.
    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return fd.g.a_2.a(i) != null;
    }
}
