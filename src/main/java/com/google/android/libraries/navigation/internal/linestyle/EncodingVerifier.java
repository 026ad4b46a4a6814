/*
 * Stateless singleton that accepts an int only when EncodingType.forNumber maps it to a constant,
 * so 0 to 3 pass and 4 fails.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class EncodingVerifier implements bb {
    private EncodingVerifier() {
    }

    public static final bb INSTANCE = new EncodingVerifier();
    @Override
    public final boolean a(final int number) {
        return EncodingType.forNumber(number) != null;
    }
}
