/*
 * Defines a message type with no fields. Its dispatch method a returns 1 for case 0 without
 * storing anything and ignores case 1. Otherwise it returns a fresh instance, a builder, the
 * shared default or a parser made once. It has the same shape as EmptyMessage; only the class used
 * for type parameters, locking and registration differs.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RouteOptions extends ar<RouteOptions, RouteOptions.RouteOptionsBuilder> implements ci {
    private static volatile cq<RouteOptions> PARSER;
    public static final RouteOptions DEFAULT_INSTANCE = new RouteOptions();

    public static final class RouteOptionsBuilder extends ar.b<RouteOptions, RouteOptionsBuilder> implements ci {
        RouteOptionsBuilder() {
            super(RouteOptions.DEFAULT_INSTANCE);
        }
    }

    // Performs the generated-message operation selected by method.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = new Object[0];
                return a(DEFAULT_INSTANCE, "", os);
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked first read serves the common case. The second read inside
                // synchronized keeps two threads that both saw null from publishing different
                // parsers.
                cq<RouteOptions> parser = PARSER;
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is already set by its field initializer above, so ar.a receives a
        // non-null object.
        ar.a(RouteOptions.class, DEFAULT_INSTANCE);
    }

    private RouteOptions() {
    }
}
