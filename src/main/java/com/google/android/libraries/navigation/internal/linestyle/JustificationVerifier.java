package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

// Accepts only numbers that map to a Labels.Justification value.
final class JustificationVerifier implements bb {
    public static final bb INSTANCE = new JustificationVerifier();

    private JustificationVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return Labels.Justification.forNumber(i) != null;
    }
}
