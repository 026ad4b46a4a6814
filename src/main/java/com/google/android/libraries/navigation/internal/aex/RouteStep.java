/*
 * Groups a Waypoint2, five ints (type, lengthMeters, durationSeconds, speedLimit, priority_) and
 * two strings (name_ and label_) into one message type; each int starts at 0 and each string at
 * the empty string. As in the other message types here, a(int, Object) answers numbered requests,
 * and its case 6 builds the parser once under a lock on RouteStep.class and reuses it afterward.
 */
package com.google.android.libraries.navigation.internal.aex;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RouteStep extends ar<RouteStep, RouteStep.Builder> implements ci {
    public static final RouteStep defaultInstance = new RouteStep();
    private static volatile cq<RouteStep> parser;
    /**
     * Unlike the other fields, waypoint has no initializer, so it is null until something assigns
     * it.
     */
    public Waypoint2 waypoint;
    public int type = 0;
    public int lengthMeters = 0;
    public int durationSeconds = 0;
    public int speedLimit = 0;
    public String name_ = "";
    public String label_ = "";
    public int priority_ = 0;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array has eight entries, the same count as the instance fields declared
                // above.
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return a(defaultInstance, "", objects);
            case 3:
                return new RouteStep();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                cq<RouteStep> parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteStep.class) {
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
        ar.a(RouteStep.class, defaultInstance);
    }

    private RouteStep() {
    }

    public static final class Builder extends ar.b<RouteStep, Builder> implements ci {
        /**
         * Package-private, so code outside this package obtains a Builder through case 4 of a.
         */
        Builder() {
            super(RouteStep.defaultInstance);
        }
    }
}
