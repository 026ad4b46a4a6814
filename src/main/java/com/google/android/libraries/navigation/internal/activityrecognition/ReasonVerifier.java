/*
 * Single shared check that accepts an int only when RerouteTrigger.Reason.forNumber maps it to a
 * constant: 0 through 36 pass, 37 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ReasonVerifier implements bb {
    public static final bb INSTANCE = new ReasonVerifier();

    private ReasonVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return RerouteTrigger.Reason.forNumber(i) != null;
    }
}
