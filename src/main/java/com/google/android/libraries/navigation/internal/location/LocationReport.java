/*
 * A message type extending ar with no fields of its own. It has a default instance registered when
 * the class loads, a Builder seeded from that instance, and a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LocationReport extends ar<LocationReport, LocationReport.Builder> implements ci {
    public static final LocationReport DEFAULT_INSTANCE;
    private static volatile cq<LocationReport> PARSER;

    public static final class Builder extends ar.b<LocationReport, Builder> implements ci {
        Builder() {
            super(LocationReport.DEFAULT_INSTANCE);
        }
    }

    static {
        LocationReport locationReport = new LocationReport();
        // Assigned before a(...) can ever return it, so cases 4 and 5 never see null.
        DEFAULT_INSTANCE = locationReport;
        ar.a(LocationReport.class, locationReport);
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Same selection as the other message types: i-1 picks a byte flag, null, the built data,
        // a new instance, a Builder, the default instance or the parser, and any other value
        // throws.
        switch (i-1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty because the message declares no fields.
                Object[] objArr = new Object[0];
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LocationReport();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser even
                // when several threads call at once.
                cq<LocationReport> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationReport.class) {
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

    /**
     * Private, so new instances come only from the static block or case 3.
     */
    private LocationReport() {
    }
}
