/*
 * Holds a message with three int fields and a boolean field, plus a Builder that starts from the
 * shared default instance. The dispatch method a maps codes 1 to 7 to a byte, null, the inherited
 * a overload's result, a new message, a new Builder, the default instance, or a parser made once
 * under a lock and reused.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TimeRange extends ar<TimeRange, TimeRange.Builder> implements ci {
    public static final TimeRange DEFAULT_INSTANCE;
    private static volatile cq<TimeRange> PARSER;
    public int endIndex_;
    public int length_;
    public int startIndex_;
    public boolean flag_;

    static {
        TimeRange timeRange = new TimeRange();
        DEFAULT_INSTANCE = timeRange;
        // DEFAULT_INSTANCE is assigned first, so ar.a and the field refer to the same object.
        ar.a(TimeRange.class, timeRange);
    }

    private TimeRange() {
    }

    // Generated-message operations, selected by methodId.
    @Override
    protected final Object a(int methodId, Object arg) {
        Object result;
        // Only codes 1 to 7 reach a branch; for example 0 gives op -1 and throws.
        int op = methodId - 1;
        if (op != 0) {
            if (op != 1) {
                if (op != 2) {
                    if (op != 3) {
                        if (op != 4) {
                            if (op != 5) {
                                if (op != 6) {
                                    throw new UnsupportedOperationException();
                                }
                                // A thread that finds PARSER null takes the class lock and checks
                                // again, so only the first one stores a parser.
                                cq<TimeRange> parser = PARSER;
                                if (parser == null) {
                                    synchronized (TimeRange.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new Builder();
                    }
                    return new TimeRange();
                }
                // Four elements, one per instance field declared above.
                result = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            } else {
                result = null;
            }
            return result;
        }
        return (byte) 1;
    }

    public static final class Builder extends ar.b<TimeRange, Builder> implements ci {
        Builder() {
            super(TimeRange.DEFAULT_INSTANCE);
        }
    }
}
