/*
 * Checks whether an integer is one of the label anchor numbers defined by LabelAnchor, so the
 * protobuf runtime can validate that enum.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.EnumVerifier;

final class AnchorVerifier2 implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new AnchorVerifier2();

    private AnchorVerifier2() {
    }

    @Override
    public final boolean isInRange(int number) {
        return LabelOptions.LabelAnchor.forNumber(number) != null;
    }
}
