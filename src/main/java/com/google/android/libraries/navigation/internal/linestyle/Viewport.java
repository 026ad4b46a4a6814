/*
 * Holds four int bounds (minX, minY, maxX, maxY) and a segments field of type bd that starts as
 * av.b, behind the index-dispatched hook shared with the other classes here. Case 2 hands a
 * five-entry array with DEFAULT_INSTANCE to the static a overload. The other cases give a constant
 * 1, new instances, a Builder, DEFAULT_INSTANCE, or a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Viewport extends ar<Viewport, Viewport.Builder> implements ci {
    private static volatile cq<Viewport> PARSER;
    public static final Viewport DEFAULT_INSTANCE = new Viewport();
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;
    /**
     * Every new Viewport, including DEFAULT_INSTANCE, starts with the same av.b reference in
     * segments.
     */
    public bd segments = av.b;

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Viewport();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while the volatile PARSER is null, and the re-read inside
                // makes sure one parser is stored.
                cq<Viewport> parser = PARSER;
                if (parser == null) {
                    synchronized (Viewport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for any index outside 1 to 7; for example, i = 8 gives a switch value of
                // 7.
                throw new UnsupportedOperationException();
        }
    }

    private Viewport() {
    }

    static {
        // Sits above Builder yet still after DEFAULT_INSTANCE's initializer; since static
        // initialization follows textual order, it receives the constructed instance.
        ar.a(Viewport.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ar.b<Viewport, Builder> implements ci {
        Builder() {
            super(Viewport.DEFAULT_INSTANCE);
        }
    }
}
