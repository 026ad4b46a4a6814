/*
 * Reports through its single INSTANCE whether
 * PrimesProto.SamplingConfig.SamplingStrategy.forNumber returns non-null for a given int, as the
 * bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class FourteenthValidator implements bb {
    public static final bb INSTANCE = new FourteenthValidator();

    private FourteenthValidator() {
    }

    @Override
    public final boolean a(int number) {
        return PrimesProto.SamplingConfig.SamplingStrategy.forNumber(number) != null;
    }
}
