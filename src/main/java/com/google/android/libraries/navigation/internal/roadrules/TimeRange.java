/*
 * TimeRange pairs an int valueCase_ with a value typed Object, both 0 or null by default, and its
 * field table references DateBounds. Builders start from DEFAULT_INSTANCE. Instances and the
 * parser come from the numbered dispatch in a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TimeRange extends ar<TimeRange, TimeRange.Builder> implements ci {
    private TimeRange() {
    }

    public static final class Builder extends ar.b<TimeRange, Builder> implements ci {
        Builder() {
            super(TimeRange.DEFAULT_INSTANCE);
        }
    }
    /**
     * methodToInvoke minus 1 picks the case: code 2 returns null and code 3 returns the inherited
     * a(...) result for a three-entry array ending in DateBounds.class. Unknown codes throw.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", DateBounds.class});
            case 3:
                return new TimeRange();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<TimeRange> parser = PARSER;
                // Double-checked lazy creation. The locked second read ensures racing threads end
                // up returning one shared parser.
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final TimeRange DEFAULT_INSTANCE;
    private static volatile cq<TimeRange> PARSER;
    /**
     * Both start at their defaults, 0 and null, until assigned.
     */
    public int valueCase_;
    public Object value;

    static {
        TimeRange timeRange = new TimeRange();
        DEFAULT_INSTANCE = timeRange;
        ar.a(TimeRange.class, timeRange);
    }
}
