package com.google.android.libraries.navigation.internal.aii;

final class fh implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new fh();

    private fh() {
    }

    // True when the number maps to a known enum value.
    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return fd.k.b.a(i) != null;
    }
}
