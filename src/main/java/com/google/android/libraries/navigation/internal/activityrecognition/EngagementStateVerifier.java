/*
 * Answers whether an int is an EngagementState number: a(p) is true exactly when forNumber(p)
 * finds a constant, so 7 passes and 8 fails.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class EngagementStateVerifier implements bb {

    private EngagementStateVerifier() {
    }

    @Override
    public final boolean a(int p) {
        return EngagementStatus.EngagementState.forNumber(p) != null;
    }

    public static final bb INSTANCE = new EngagementStateVerifier();
}
