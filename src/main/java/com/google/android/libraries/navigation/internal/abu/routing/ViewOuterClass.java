/*
 * Message type with a kind code and a style point, plus a per-instance initialization byte. Its
 * a(int, Object) serves the same seven operations as the other types here, but arguments 1 and 2
 * read and write that byte instead of returning constants. The Builder starts from the default
 * instance created at class load.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.guidance.Points;

public final class ViewOuterClass extends ar<ViewOuterClass, ViewOuterClass.Builder> implements ci {
    public static final ViewOuterClass DEFAULT_INSTANCE;
    private static volatile cq<ViewOuterClass> PARSER;
    /**
     * Holds 2 until a(2, obj) runs, then 0 when obj was null and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public int kind_;
    public Points.Point style_;

    static {
        ViewOuterClass viewOuterClass = new ViewOuterClass();
        DEFAULT_INSTANCE = viewOuterClass;
        ar.a(ViewOuterClass.class, viewOuterClass);
    }

    private ViewOuterClass() {
    }

    // Serves the runtime's per-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        cq<ViewOuterClass> parser;
        switch (i - 1) {
            case 0:
                // Boxes the stored byte, so a fresh instance answers 2 here.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Example: a(2, null) stores 0, so a following a(1, x) returns 0.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ViewOuterClass();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<ViewOuterClass> parser2 = PARSER;
                if (parser2 == null) {
                    // The lock is taken only while PARSER is still null; the re-read inside makes
                    // sure just one parser is created and published through the volatile field.
                    synchronized (ViewOuterClass.class) {
                        parser = PARSER;
                        if (parser == null) {
                            a_2 newParser = new a_2(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<ViewOuterClass, Builder> implements ci {
        Builder() {
            super(ViewOuterClass.DEFAULT_INSTANCE);
        }
    }
}
