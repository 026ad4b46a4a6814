/*
 * Zone holds an origin Payload and a Bounds in disallowed_, both null by default. Its Builder
 * starts from DEFAULT_INSTANCE. Instances, builders and the parser come from the numbered dispatch
 * in a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Zone extends ar<Zone, Zone.Builder> implements ci {
    private Zone() {
    }

    public static final class Builder extends ar.b<Zone, Builder> implements ci {
        Builder() {
            super(Zone.DEFAULT_INSTANCE);
        }
    }
    /**
     * Codes 1 to 7 become cases 0 to 6: code 4 gives a new Zone and code 5 a new Builder. Any
     * other code throws UnsupportedOperationException. obj is unused.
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
                return new Zone();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Zone> parser = PARSER;
                // The first check skips the lock once PARSER is set, and the re-check under the
                // lock stops duplicate creation.
                if (parser == null) {
                    synchronized (Zone.class) {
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

    public static final Zone DEFAULT_INSTANCE;
    private static volatile cq<Zone> PARSER;
    public Payload origin_;
    public Bounds disallowed_;

    static {
        // DEFAULT_INSTANCE is set before the class and instance are passed to ar.a, so the field
        // is already populated during that call.
        Zone zone = new Zone();
        DEFAULT_INSTANCE = zone;
        ar.a(Zone.class, zone);
    }
}
