/*
 * Pairs a Coordinate with an int index and a string title_ in a message type whose shared default
 * instance seeds both its Builder and its parser. a(int, Object) returns, by request number, a
 * byte 1, null, a new Waypoint2 or Builder, the default instance, or the parser, which is created
 * once and then returned on every later call.
 */
package com.google.android.libraries.navigation.internal.aex;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Waypoint2 extends ar<Waypoint2, Waypoint2.Builder> implements ci {
    public static final Waypoint2 defaultInstance = new Waypoint2();
    private static volatile cq<Waypoint2> parser;
    /**
     * Has no initializer, so coordinate is null on new instances and on defaultInstance, while
     * index starts at 0 and title_ at the empty string.
     */
    public Coordinate coordinate;
    public int index = 0;
    public String title_ = "";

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
                return new Waypoint2();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                cq<Waypoint2> parser2 = parser;
                if (parser2 == null) {
                    synchronized (Waypoint2.class) {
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
        ar.a(Waypoint2.class, defaultInstance);
    }

    private Waypoint2() {
    }

    public static final class Builder extends ar.b<Waypoint2, Builder> implements ci {
        Builder() {
            super(Waypoint2.defaultInstance);
        }
    }
}
