/*
 * Provides one shared check that accepts an int exactly when StepAlert.StepType.forNumber maps it
 * to a constant, so 0 to 4 pass and every other value fails.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class StepTypeVerifier implements bb
{
    public static final bb INSTANCE;

    private StepTypeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return StepAlert.StepType.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new StepTypeVerifier();
    }
}
