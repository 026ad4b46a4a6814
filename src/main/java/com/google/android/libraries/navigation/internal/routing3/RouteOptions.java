/*
 * Defines the top-level RouteOptions message, which holds an int maxCount and an int mode, along
 * with its builder and a default instance. It serves instance, builder, default and parser
 * requests through a(operation, other).
 */
package com.google.android.libraries.navigation.internal.routing3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Options for a routing request.
 */
public final class RouteOptions extends ar<RouteOptions, RouteOptions.RouteOptionsBuilder>
    implements ci {
    private RouteOptions() {
    }

    public static final class RouteOptionsBuilder
            extends ar.b<RouteOptions, RouteOptionsBuilder> implements ci {
        RouteOptionsBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int operation, Object other) {
        // Offset by one: operation 4 reaches case 3 and returns a new RouteOptions. Every case
        // returns, so operations outside 1 to 7 drop through to the throw below.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "",});
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<RouteOptions> parser = PARSER;
                // Double-checked locking on RouteOptions.class creates the parser once, and the
                // volatile field makes it visible to threads that never take the lock.
                if (parser == null) {
                    synchronized (RouteOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * maxCount is a plain int that starts at 0, and nothing in this class rejects negative values.
     */
    public int maxCount;

    public int mode;

    public static final RouteOptions DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is set before ar.a receives the object, and each builder later starts
        // from it.
        RouteOptions routeOptions = new RouteOptions();
        DEFAULT_INSTANCE = routeOptions;
        ar.a(RouteOptions.class, routeOptions);
    }

    private static volatile cq<RouteOptions> PARSER;
}
