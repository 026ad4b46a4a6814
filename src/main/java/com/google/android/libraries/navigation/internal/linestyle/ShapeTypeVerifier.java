/*
 * Validates ShapeType numbers for Icon: 1, 2 and 3 pass, and anything else fails.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ShapeTypeVerifier implements bb {
    public static final bb INSTANCE = new ShapeTypeVerifier();

    private ShapeTypeVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        // Delegates to forNumber, so the two cannot disagree.
        return Icon.ShapeType.forNumber(number) != null;
    }
}
