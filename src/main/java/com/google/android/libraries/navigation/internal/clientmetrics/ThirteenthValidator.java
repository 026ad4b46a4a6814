/*
 * Reports through its single INSTANCE whether PrimesProto.InitState.InitStep.forNumber returns
 * non-null for a given int, as the bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ThirteenthValidator implements bb {
    public static final bb INSTANCE = new ThirteenthValidator();

    private ThirteenthValidator() {
    }

    @Override
    public final boolean a(int number) {
        return PrimesProto.InitState.InitStep.forNumber(number) != null;
    }
}
