/*
 * Message type for route timing data holding time deltas, a packed byte field, a date picker
 * config and a text spec. One default instance is created when the class loads and is passed to
 * ar.a together with the class. The overridden dispatch method answers numbered requests by
 * returning new messages, builders, that default instance, or a parser that is built lazily and
 * then shared.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class RouteTimingProto
        extends ar<RouteTimingProto, RouteTimingProto.Builder>
        implements ci {
    public static final RouteTimingProto defaultInstance;
    private static volatile cq<RouteTimingProto> parser;
    public TimeDeltas timeDeltas;
    public r packedBits = r.a;
    public DatePickerSpec config;
    public TextSpec timeInfo;

    static {
        defaultInstance = new RouteTimingProto();
        ar.a(RouteTimingProto.class, defaultInstance);
    }

    private RouteTimingProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method codes start at 1, so code 1 maps to case 0 and any code outside 1 to 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };
                return a(defaultInstance, "", objects);
            case 3:
                return new RouteTimingProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field lets later calls read the cached
                // parser without locking, while the synchronized block stops two first callers
                // from each building one.
                cq<RouteTimingProto> ref = parser;
                if (ref == null) {
                    synchronized (RouteTimingProto.class) {
                        ref = parser;
                        if (ref == null) {
                            ref = new ar.a_2<>(defaultInstance);
                            parser = ref;
                        }
                    }
                }
                return ref;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder
            extends ar.b<RouteTimingProto, Builder>
            implements ci {
        Builder() {
            // Each builder starts from the shared default instance.
            super(RouteTimingProto.defaultInstance);
        }
    }
}
