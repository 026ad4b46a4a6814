/*
 * Reports through its single INSTANCE whether PerfTraceProto.TraceRecord.TraceRecordType.forNumber
 * returns non-null for a given int, as the bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ThirdValidator implements bb {
    public static final bb INSTANCE = new ThirdValidator();

    private ThirdValidator() {
    }

    @Override
    public final boolean a(int number) {
        return PerfTraceProto.TraceRecord.TraceRecordType.forNumber(number) != null;
    }
}
