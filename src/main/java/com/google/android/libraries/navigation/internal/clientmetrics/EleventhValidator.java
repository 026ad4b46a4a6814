/*
 * Reports through its single INSTANCE whether an int is a number for which
 * PrimesProto.CrashReport.LoopInfo.LoopState.forNumber returns non-null, as the bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class EleventhValidator implements bb {
    public static final bb INSTANCE = new EleventhValidator();

    private EleventhValidator() {
    }

    @Override
    public final boolean a(int number) {
        return PrimesProto.CrashReport.LoopInfo.LoopState.forNumber(number) != null;
    }
}
