/*
 * Record of one boolean, enabled, and five ints: left, top, right, bottom and zoomLevel, all false
 * or 0 in a new instance. It answers the numbered operations of a(int, Object) with a constant 1
 * for op 1 and no stored state for op 2. The static block prepares DEFAULT_INSTANCE for Builder,
 * and the op 7 object is created lazily under the class lock.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ci;

public final class ViewportParams extends ar<ViewportParams, ViewportParams.Builder> implements ci {
    private ViewportParams() {}

    public static final ViewportParams DEFAULT_INSTANCE;
    public static final class Builder extends b<ViewportParams, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        // Ops 1 to 7 reach cases 0 to 6, and any other op throws UnsupportedOperationException.
        switch(op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Six entries, the same count as the declared fields below.
                return a(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new ViewportParams();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Cached after first creation, so later calls skip the lock.
                cq<ViewportParams> p = PARSER;
                if (p == null) {
                    synchronized (ViewportParams.class) {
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

    public boolean enabled;
    /**
     * Edges are declared as left, top, right, bottom, unlike the right, left, top, bottom order in
     * RectangleBounds.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int zoomLevel;
    private static volatile cq<ViewportParams> PARSER;

    static {
        // ar.a gets the instance before DEFAULT_INSTANCE is assigned.
        final ViewportParams instance = new ViewportParams();
        ar.a(ViewportParams.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
