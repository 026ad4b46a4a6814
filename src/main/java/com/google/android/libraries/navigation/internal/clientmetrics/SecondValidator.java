/*
 * Reports through its single INSTANCE whether PerfTraceProto.TraceBundle.TraceSource.forNumber
 * returns non-null for a given int, as the bb check a(int).
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class SecondValidator implements bb {
    public static final bb INSTANCE = new SecondValidator();

    private SecondValidator() {
    }

    @Override
    public final boolean a(int number) {
        return PerfTraceProto.TraceBundle.TraceSource.forNumber(number) != null;
    }
}
