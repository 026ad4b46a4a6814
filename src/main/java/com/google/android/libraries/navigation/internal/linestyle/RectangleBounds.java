/*
 * Record of four int edges, right, left, top and bottom, all 0 in a new instance. It answers the
 * numbered operations of a(int, Object) like its siblings. The static block creates and publishes
 * DEFAULT_INSTANCE, which Builder relies on. The op 7 object is built lazily and cached.
 * TileListContainer.rectangles holds elements of this type.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ci;

public final class RectangleBounds extends ar<RectangleBounds, RectangleBounds.Builder> implements ci {
    private RectangleBounds() {}

    public static final RectangleBounds DEFAULT_INSTANCE;
    public static final class Builder extends b<RectangleBounds, RectangleBounds.Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        // Subtracts 1 so ops 1 to 7 reach cases 0 to 6. Any other op throws
        // UnsupportedOperationException.
        switch(op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four entries, passed with DEFAULT_INSTANCE to the inherited a.
                return a(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new RectangleBounds();
            case 4:
                return new RectangleBounds.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path without the lock once PARSER is set. The re-check under the lock means
                // only the first racing caller creates the a_2.
                cq<RectangleBounds> p = PARSER;
                if (p == null) {
                    synchronized (RectangleBounds.class) {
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
     * Declared as right, left, top, bottom, while ViewportParams declares left, top, right,
     * bottom. Copy these fields by name, not by position.
     */
    public int right;
    public int left;
    public int top;
    public int bottom;
    private static volatile cq<RectangleBounds> PARSER;

    static {
        // The instance is handed to ar.a before DEFAULT_INSTANCE is assigned.
        final RectangleBounds instance = new RectangleBounds();
        ar.a(RectangleBounds.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
