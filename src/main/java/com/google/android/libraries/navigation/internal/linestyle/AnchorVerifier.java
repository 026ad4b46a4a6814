package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

// Accepts only numbers that map to an Overlay.Anchor value.
final class AnchorVerifier implements bb {
    public static final bb INSTANCE = new AnchorVerifier();

    private AnchorVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return Overlay.Anchor.forNumber(i) != null;
    }
}
