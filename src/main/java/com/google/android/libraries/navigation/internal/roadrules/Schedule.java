/*
 * Schedule pairs an int valueCase_ with a value typed Object, both 0 or null by default. Its field
 * table references GeoPoint. Builders start from DEFAULT_INSTANCE, and the numbered dispatch in
 * a(int, Object) supplies instances and the parser.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Schedule extends ar<Schedule, Schedule.Builder> implements ci {
    private Schedule() {}

    public static final class Builder extends ar.b<Schedule, Builder> implements ci {
        Builder() {
            super(Schedule.DEFAULT_INSTANCE);
        }
    }
    /**
     * The case is methodToInvoke minus 1. For example, code 4 gives a new Schedule and code 6
     * gives DEFAULT_INSTANCE. Codes outside 1 to 7 throw UnsupportedOperationException.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The third entry is GeoPoint.class. The inherited a(...) receives the array in
                // exactly this order.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", GeoPoint.class});
            case 3:
                return new Schedule();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Schedule> parser = PARSER;
                // The unlocked check avoids locking after the first call, and the locked re-check
                // keeps two threads from both creating a parser.
                if (parser == null) {
                    synchronized (Schedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final Schedule DEFAULT_INSTANCE;
    private static volatile cq<Schedule> PARSER;
    /**
     * Start at 0 and null in new instances and in DEFAULT_INSTANCE.
     */
    public int valueCase_;
    public Object value;

    static {
        Schedule schedule = new Schedule();
        DEFAULT_INSTANCE = schedule;
        ar.a(Schedule.class, schedule);
    }
}
