package com.google.android.libraries.navigation.internal.aii;

final class fb implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new fb();

    private fb() {
    }

    // True when the number maps to a known enum value.
    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return fa.a(i) != null;
    }
}
