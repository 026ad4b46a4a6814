/*
 * Singleton check, handed out by ReferenceFrame.internalGetVerifier, that accepts a number only
 * when ReferenceFrame.forNumber maps it to a constant. This means 0, 1 and 2 pass and every other
 * int fails.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ReferenceFrameValidator implements bb {

    public static final bb INSTANCE = new ReferenceFrameValidator();

    private ReferenceFrameValidator() {

    }
    @Override
    public final boolean a(int number) {
        return RenderProtos.Anchor.AnchorOffset.ReferenceFrame.forNumber(number) != null;
    }
}
