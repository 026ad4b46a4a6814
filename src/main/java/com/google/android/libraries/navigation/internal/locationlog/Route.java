/*
 * Holds a float weight, an Offset reference that is null until set, bitField0_ and a tags field of
 * type ba that starts as ap.b; a(int, Object) returns the shared default, new instances, a Builder
 * or a single lazily made cq.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ap;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ba;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Route extends ar<Route, Route.Builder> implements ci {
    private static volatile cq<Route> parser;
    public static final Route DEFAULT_INSTANCE;
    public int bitField0_;
    public Offset offset;
    /**
     * Every new Route, DEFAULT_INSTANCE included, starts with tags pointing at the same ap.b
     * object rather than one made per instance.
     */
    public ba tags = ap.b;
    public float weight;

    static {
        Route route = new Route();
        DEFAULT_INSTANCE = route;
        ar.a(Route.class, route);
    }

    private Route() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Case 1 returns null, and case 5 returns DEFAULT_INSTANCE itself rather than a copy, so
        // all callers of case 5 share one object.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Route();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Route.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<Route, Builder> implements ci {
        Builder() {
            super(Route.DEFAULT_INSTANCE);
        }
    }
}
