/*
 * Reports through its single INSTANCE whether MetricProto.Metric.weight.forNumber returns non-null
 * for a given int, as the bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class SeventhValidator implements bb {
    public static final bb INSTANCE = new SeventhValidator();

    private SeventhValidator() {
    }

    @Override
    public final boolean a(int number) {
        return MetricProto.Metric.weight.forNumber(number) != null;
    }
}
