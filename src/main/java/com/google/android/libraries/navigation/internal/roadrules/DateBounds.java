/*
 * DateBounds holds two DateRange references, start_ and end_, both null by default. Its Builder
 * starts from DEFAULT_INSTANCE. Instances, builders and the parser come from the numbered dispatch
 * in a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class DateBounds extends ar<DateBounds, DateBounds.Builder> implements ci {
    private DateBounds() {
    }

    public static final class Builder extends ar.b<DateBounds, Builder> implements ci {
        Builder() {
            super(DateBounds.DEFAULT_INSTANCE);
        }
    }
    /**
     * Code 1 yields the byte 1 and code 2 yields null. Code 3 returns the inherited a(...) result
     * for a two-entry array. Any code outside 1 to 7 throws UnsupportedOperationException.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new DateBounds();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<DateBounds> parser = PARSER;
                // The second read of PARSER inside the lock keeps concurrent first callers from
                // each creating a parser.
                if (parser == null) {
                    synchronized (DateBounds.class) {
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

    public static final DateBounds DEFAULT_INSTANCE;
    private static volatile cq<DateBounds> PARSER;
    /**
     * Both references are null in new instances and in DEFAULT_INSTANCE, so readers must handle an
     * unset start_ or end_.
     */
    public DateRange start_;
    public DateRange end_;

    static {
        DateBounds dateBounds = new DateBounds();
        DEFAULT_INSTANCE = dateBounds;
        ar.a(DateBounds.class, dateBounds);
    }
}
