/*
 * Accepts an int only when TransitTextPart.TextPartType.forNumber knows it, which holds for each
 * number from 0 to 25 and nothing else.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TextPartTypeVerifier implements bb {
    public static final bb INSTANCE;

    private TextPartTypeVerifier() {
        super();
    }

    @Override
    public final boolean a(final int n) {
        return TransitTextPart.TextPartType.forNumber(n) != null;
    }

    static {
        INSTANCE = new TextPartTypeVerifier();
    }
}
