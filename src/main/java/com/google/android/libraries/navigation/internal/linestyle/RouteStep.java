/*
 * Record holding two ints, version and durationSeconds, plus a Container endPoint and a
 * RouteSegments startPoint. It answers the numbered operations passed to a(int, Object). The
 * static block prepares the default instance before any Builder can use it. The op 7 object is
 * made on demand with double-checked locking and shared by all callers.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ci;

public final class RouteStep extends ar<RouteStep, RouteStep.Builder> implements ci {
    private RouteStep() {}

    public static final RouteStep DEFAULT_INSTANCE;
    public static final class Builder extends b<RouteStep, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        // Op numbers start at 1, so case 0 is op 1. Op 0, negative ops and ops above 7 throw.
        switch(op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four entries, passed along with DEFAULT_INSTANCE to the inherited a.
                return a(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new RouteStep();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // After the first successful creation, later calls return the cached PARSER
                // without taking the lock.
                cq<RouteStep> p = PARSER;
                if (p == null) {
                    synchronized (RouteStep.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The ints start at 0 and the two references start as null, so readers of an unset instance
     * must handle null endPoint and startPoint.
     */
    public int version;
    public int durationSeconds;
    public Container endPoint;
    public RouteSegments startPoint;
    private static volatile cq<RouteStep> PARSER;

    static {
        // DEFAULT_INSTANCE is assigned only after ar.a has received the instance.
        final RouteStep instance = new RouteStep();
        ar.a(RouteStep.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
