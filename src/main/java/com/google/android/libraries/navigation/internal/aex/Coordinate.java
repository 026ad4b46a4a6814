/*
 * Holds three int values, latE7, lngE7 and altitude, each starting at 0, as a message type with a
 * shared default instance and a Builder seeded from it. Requests go through a(int, Object) by
 * number and return marker values, new objects, the default instance or a single lazily created
 * parser.
 */
package com.google.android.libraries.navigation.internal.aex;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Coordinate extends ar<Coordinate, Coordinate.Builder> implements ci {
    public static final Coordinate defaultInstance = new Coordinate();
    private static volatile cq<Coordinate> parser;
    public int latE7 = 0;
    public int lngE7 = 0;
    public int altitude = 0;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return a(defaultInstance, "", objects);
            case 3:
                return new Coordinate();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                cq<Coordinate> parser2 = parser;
                // The first unsynchronized check keeps the common path lock-free once the parser
                // exists; the second check inside the lock stops two threads that both saw null
                // from each creating one.
                if (parser2 == null) {
                    synchronized (Coordinate.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ar.a(Coordinate.class, defaultInstance);
    }

    /**
     * Private, so instances come only from the defaultInstance initializer and from case 3 of a.
     */
    private Coordinate() {
    }

    public static final class Builder extends ar.b<Coordinate, Builder> implements ci {
        Builder() {
            super(Coordinate.defaultInstance);
        }
    }
}
