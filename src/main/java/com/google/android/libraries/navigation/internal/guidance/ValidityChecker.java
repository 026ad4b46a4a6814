package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.ahb.bb;

// Accepts only numbers that map to a known ViewAttributeSetters.Kind value.
final class ValidityChecker implements bb {
    public static final bb INSTANCE = new ValidityChecker();

    @Override
    public final boolean a(int number) {
        return ViewAttributeSetters.Kind.PARSER.a(number) != null;
    }

    private ValidityChecker() {
    }
}
