/*
 * Accepts an int only when GuidanceFailure.FailureReason.forNumber maps it to a constant, so 0, 1
 * and 2 pass and all others fail.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class FailureReasonVerifier implements bb {
    public static final bb INSTANCE = new FailureReasonVerifier();

    private FailureReasonVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return GuidanceFailure.FailureReason.forNumber(i) != null;
    }
}
