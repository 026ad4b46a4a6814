/*
 * Carries a latitude and longitude pair as public doubles. DEFAULT_INSTANCE is built in the static
 * block as the seed for every builder, and the dispatch method a answers codes 1 to 7.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Represents a geographic point.
 */
public final class GeoPoint extends ar<GeoPoint, GeoPoint.GeoPointBuilder> implements ci {
    private static volatile cq<GeoPoint> PARSER;
    public static final GeoPoint DEFAULT_INSTANCE;
    /**
     * Both coordinates start at 0.0, and nothing in this class bounds them, so any double,
     * including NaN, is stored as given.
     */
    public double latitude;
    public double longitude;

    public static final class GeoPointBuilder extends ar.b<GeoPoint, GeoPoint.GeoPointBuilder> implements ci {
        GeoPointBuilder() {
            super(GeoPoint.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6. Case 3 is the only place outside
        // the static block that calls the private constructor.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GeoPoint();
            case 4:
                return new GeoPoint.GeoPointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked creation: the unlocked read of the volatile field is the
                // fast path, and the locked re-read keeps PARSER assigned once.
                cq<GeoPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (GeoPoint.class) {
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

    private GeoPoint() {}

    static {
        GeoPoint defaultInstance = new GeoPoint();
        DEFAULT_INSTANCE = defaultInstance;
        a(GeoPoint.class, defaultInstance);
    }
}
