/*
 * Reports through its single INSTANCE whether PrimesProto.DeviceInfo.HardwareVariant.forNumber
 * returns non-null for a given int, as the bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TenthValidator implements bb {
    public static final bb INSTANCE = new TenthValidator();

    private TenthValidator() {
    }

    @Override
    public final boolean a(int number) {
        return PrimesProto.DeviceInfo.HardwareVariant.forNumber(number) != null;

    }
}
