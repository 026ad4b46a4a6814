/*
 * Defines a message with no fields. Its dispatch method, a(int, Object), turns selectors 1 to 7
 * into a fixed init flag, a description built from an empty array, a new instance, a Builder, the
 * shared default, or a single lazily made a_2.
 */
package com.google.android.libraries.navigation.internal.routing7;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RouteOptions extends ar<RouteOptions, RouteOptions.Builder> implements ci {
    public static final RouteOptions DEFAULT_INSTANCE;
    private static volatile cq<RouteOptions> parser;

    @Override
    protected final Object a(int MethodToInvoke, Object arg0) {
        switch (MethodToInvoke - 1) {
            case 0:
                // There is no flag field, so selector 1 always yields 1 and selector 2 stores
                // nothing.
                return (byte)1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RouteOptions();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the class lock keeps concurrent first calls from storing
                // two a_2 objects. The volatile field makes the stored one visible to later
                // unlocked reads.
                cq parser = RouteOptions.parser;
                if (parser == null) {
                    synchronized (RouteOptions.class) {
                        parser = RouteOptions.parser;
                        if (parser == null) {
                            a_2 newParser = new a_2(DEFAULT_INSTANCE);
                            RouteOptions.parser = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                // Reached by any selector outside 1 to 7; for example, 0 shifts to -1.
                throw new UnsupportedOperationException();
        }
    }

    static {
        RouteOptions routeOptions = new RouteOptions();
        DEFAULT_INSTANCE = routeOptions;
        // DEFAULT_INSTANCE is assigned first, so ar.a, the Builder constructor and selector 7 all
        // see it set.
        ar.a(RouteOptions.class, routeOptions);
    }

    private RouteOptions() {
    }

    public static final class Builder extends b<RouteOptions, Builder> implements ci {
        Builder() {
            // Package-private; instances come from selector 5.
            super(DEFAULT_INSTANCE);
        }
    }
}
