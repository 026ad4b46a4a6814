/*
 * Answers whether an int is a MuteLevel number: a(p) is true exactly when forNumber(p) is
 * non-null, so 3 passes and 4 fails.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class MuteLevelVerifier implements bb {

    private MuteLevelVerifier() {
    }

    @Override
    public final boolean a(int p) {
        return DeviceState.MuteLevel.forNumber(p) != null;
    }

    public static final bb INSTANCE = new MuteLevelVerifier();
}
