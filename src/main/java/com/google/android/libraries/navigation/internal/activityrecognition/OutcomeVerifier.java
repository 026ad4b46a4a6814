/*
 * Single shared check that accepts an int only when RerouteResult.Outcome.forNumber maps it to a
 * constant, so 0, 1 and 2 pass and 3 fails.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class OutcomeVerifier implements bb {
    public static final bb INSTANCE = new OutcomeVerifier();

    private OutcomeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return RerouteResult.Outcome.forNumber(i) != null;
    }
}
