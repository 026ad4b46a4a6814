/*
 * Holds a route segment: start and end index ints, an enabled flag, a label, a list of
 * LocationInfo, and a BoundsHolder.Bounds. The dispatch method a(int, Object) takes selectors 1 to
 * 7. Selectors 1 and 2 read and write a flag that starts at 2. The others return a description, a
 * new instance, a Builder, the default, or a lazily made a_2 shared by all callers.
 */
package com.google.android.libraries.navigation.internal.segment;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.links.BoundsHolder;

public final class RouteSegment2 extends ar<RouteSegment2, RouteSegment2.Builder> implements ci {
    public static final RouteSegment2 DEFAULT_INSTANCE;
    /**
     * Not set in the constructor: enabled_ starts false, startIndex_ and endIndex_ start at 0, and
     * metadata_ starts null.
     */
    public boolean enabled_;
    public int endIndex_;
    public bh<LocationInfo> items_;
    public String label_;
    private byte memoizedIsInitialized;
    public BoundsHolder.Bounds metadata_;
    private static volatile cq<RouteSegment2> parser;
    public int startIndex_;

    private RouteSegment2() {
        this.memoizedIsInitialized = 2;
        this.label_ = "";
        // Every instance starts with items_ on the same static cu.b object.
        this.items_ = (bh<LocationInfo>)(bh)cu.b;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Example: selector 4 becomes case 3 and returns a fresh instance; selector 9 becomes 8
        // and throws UnsupportedOperationException.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                cq<RouteSegment2> p = RouteSegment2.parser;
                if (p == null) {
                    synchronized (RouteSegment2.class) {
                        p = RouteSegment2.parser;
                        // The recheck under the lock means two racing first calls store a single
                        // a_2.
                        if (p == null) {
                            final a_2<RouteSegment2> newParser = new a_2<>(RouteSegment2.DEFAULT_INSTANCE);
                            RouteSegment2.parser = newParser;
                            p = (cq<RouteSegment2>)newParser;
                        }
                    }
                }
                return p;
            }
            case 5: {
                return RouteSegment2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new RouteSegment2();
            }
            case 2: {
                // Seven entries, with LocationInfo.class at index 3, the element type of items_.
                final Object[] array = {"", "", "", LocationInfo.class, "", "", ""};
                return a(RouteSegment2.DEFAULT_INSTANCE, "", array);
            }
            case 1: {
                // Null records 0 and anything else 1; selector 1 then returns that value in place
                // of the constructor's 2.
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }

    static {
        // Set before ar.a is called, so the object passed to it is non-null.
        DEFAULT_INSTANCE = new RouteSegment2();
        ar.a(RouteSegment2.class, RouteSegment2.DEFAULT_INSTANCE);
    }

    public static final class Builder extends b<RouteSegment2, Builder> implements ci
    {
        Builder() {
            // Package-private; made through selector 5.
            super(RouteSegment2.DEFAULT_INSTANCE);
        }
    }
}
