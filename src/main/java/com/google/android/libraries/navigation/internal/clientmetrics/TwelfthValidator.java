/*
 * Reports through its single INSTANCE whether PrimesProto.CrashReport.CrashType.forNumber returns
 * non-null for a given int, as the bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TwelfthValidator implements bb {
    public static final bb INSTANCE = new TwelfthValidator();

    private TwelfthValidator() {
    }

    @Override
    public final boolean a(int number) {
        return PrimesProto.CrashReport.CrashType.forNumber(number) != null;
    }
}
