/*
 * StyleMarker is a message type with no fields; its Builder passes DEFAULT_INSTANCE to its
 * superclass, and a(int, Object) dispatches numbered codes to constants, new objects or a parser
 * made on first use.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class StyleMarker extends ar<StyleMarker, StyleMarker.Builder> implements ci {
    private static volatile cq<StyleMarker> parser;
    public static final StyleMarker DEFAULT_INSTANCE = new StyleMarker();

    public static final class Builder extends ar.b<StyleMarker, StyleMarker.Builder> implements ci {
        Builder() {
            super(StyleMarker.DEFAULT_INSTANCE);
        }
    }

    private StyleMarker() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Code 1 returns 1 and code 2 returns null without storing anything, since no memoized
        // state exists here.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes an empty Object array, whereas PinStyle passes null in its fieldless
                // case.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StyleMarker();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<StyleMarker> parser2 = parser;
                // Double-checked under StyleMarker.class; the volatile parser field lets the
                // unlocked read see a fully built object.
                if (parser2 == null) {
                    synchronized (StyleMarker.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new a_2<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ar.a(StyleMarker.class, DEFAULT_INSTANCE);
    }
}
