/*
 * Reports through its single INSTANCE whether
 * PerfTraceProto.ScenarioMetrics.StartupState.forNumber returns non-null for a given int, as the
 * bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class FifthValidator implements bb {
    public static final bb INSTANCE = new FifthValidator();

    private FifthValidator() {
    }

    @Override
    public final boolean a(int number) {
        return PerfTraceProto.ScenarioMetrics.StartupState.forNumber(number) != null;
    }
}
