/*
 * Defines a route message that pairs a ViewportState origin with a RouteSummary destination and
 * tracks presence bits. Its dispatch method a(int, Object) uses the memoized pattern: a byte that
 * starts at 2 is returned for code 1 and replaced by code 2 with 1 or 0, depending only on whether
 * the argument is null. The other codes return the code-3 array, a new instance, a builder, the
 * shared default, or a parser created lazily under double-checked locking.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RouteInfo2 extends ar<RouteInfo2, RouteInfo2.RouteInfoBuilder> implements ci {
    private static volatile cq<RouteInfo2> parser;
    public static final RouteInfo2 DEFAULT_INSTANCE = new RouteInfo2();
    public ViewportState origin;
    public RouteSummary destination;
    public int presenceBits;
    private byte memoizedIsInitialized;
    
    private RouteInfo2() {
        // Value before code 2 has run on this instance; code 2 only ever writes 0 or 1.
        this.memoizedIsInitialized = 2;
    }
    
    // Message runtime operations, selected by a 1-based code; codes 1 and 2 read and store the initialization state
    @Override
    protected final Object a(final int n, final Object o) {
        boolean b = true;
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    b = false;
                }
                // Example: a(2, null) stores 0 and a(2, this) stores 1, and a later a(1, null)
                // returns whichever byte was stored.
                this.memoizedIsInitialized = (byte)(b ? 1 : 0);
                return null;
            }
            case 2: {
                return a(RouteInfo2.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new RouteInfo2();
            }
            case 4: {
                return new RouteInfoBuilder();
            }
            case 5: {
                return RouteInfo2.DEFAULT_INSTANCE;
            }
            case 6: {
                cq parser;
                // Checked without the lock first so later calls skip synchronization, then
                // rechecked under RouteInfo2.class so only one parser is ever stored.
                if ((parser = RouteInfo2.parser) == null) {
                    synchronized (RouteInfo2.class) {
                        cq parser2;
                        if ((parser2 = RouteInfo2.parser) == null) {
                            parser2 = new ar.a_2<>(RouteInfo2.DEFAULT_INSTANCE);
                            RouteInfo2.parser = (cq<RouteInfo2>)parser2;
                        }
                        parser = parser2;
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        ar.a(RouteInfo2.class, RouteInfo2.DEFAULT_INSTANCE);
    }
    
    public static final class RouteInfoBuilder extends ar.b<RouteInfo2, RouteInfoBuilder> implements ci
    {
        RouteInfoBuilder() {
            // Package-private; a(5, o) on the message returns a new builder each call.
            super(RouteInfo2.DEFAULT_INSTANCE);
        }
    }
}
