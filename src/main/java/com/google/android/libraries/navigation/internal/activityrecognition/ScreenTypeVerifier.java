/*
 * Answers whether an int is a ScreenType number: a(p) is true exactly when forNumber(p) is
 * non-null, so 4 passes and 5 fails.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ScreenTypeVerifier implements bb {

    private ScreenTypeVerifier() {
    }

    @Override
    public final boolean a(int p) {
        return DeviceState.ScreenType.forNumber(p) != null;
    }

    public static final bb INSTANCE = new ScreenTypeVerifier();
}
