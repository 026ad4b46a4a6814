/*
 * A message type extending ar that holds one location fix: a point, accuracy, bearing, a
 * timestamp, a float time value and a mock flag. A single default instance is created and
 * registered with ar when the class loads. The Builder starts from that instance, and a parser is
 * created on first request. All instances come from a(...), since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.geo.b;

public final class LocationFix extends ar<LocationFix, LocationFix.Builder> implements ci {
    public static final LocationFix DEFAULT_INSTANCE;
    private static volatile cq<LocationFix> PARSER;
    public float accuracy;
    public float bearing;
    /**
     * Public like the other fields; this code never reads or writes it.
     */
    public int bitField0_;
    public boolean isMock;
    public b point;
    public long timestamp;
    public float timeMicros;

    public static final class Builder extends ar.b<LocationFix, Builder> implements ci {
        Builder() {
            super(LocationFix.DEFAULT_INSTANCE);
        }
    }

    static {
        LocationFix locationFix = new LocationFix();
        DEFAULT_INSTANCE = locationFix;
        ar.a(LocationFix.class, locationFix);
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Selects by i-1: 0 gives byte 1, 1 gives null, 2 builds from objArr, 3 a new message, 4 a
        // Builder, 5 the default instance and 6 the parser. Any other value throws.
        switch (i-1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LocationFix();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read and the second check under the class lock mean only one parser
                // is ever stored, and every thread sees it fully built.
                cq<LocationFix> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationFix.class) {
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

    private LocationFix() {
    }
}
