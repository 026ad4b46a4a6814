/*
 * Message type with no fields of its own. Its static initializer creates the default instance,
 * which the Builder and case 5 of a(int, Object) share. a(int, Object) also supplies new
 * instances, builders and a parser that is created once, on first request.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ResetOuterClass extends ar<ResetOuterClass, ResetOuterClass.Builder> implements ci {
    public static final ResetOuterClass DEFAULT_INSTANCE;
    private static volatile cq<ResetOuterClass> PARSER;

    static {
        ResetOuterClass resetOuterClass = new ResetOuterClass();
        DEFAULT_INSTANCE = resetOuterClass;
        ar.a(ResetOuterClass.class, resetOuterClass);
    }

    /**
     * Private, so the only instances are the default one and those made by case 3.
     */
    private ResetOuterClass() {
    }

    // Serves the runtime's per-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        cq<ResetOuterClass> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array passed along with the default instance is empty here, whereas the
                // types that declare fields pass non-empty arrays.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResetOuterClass();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<ResetOuterClass> parser2 = PARSER;
                // Unlocked first check, locked second check: after the first call the volatile
                // PARSER is returned without locking, and two threads arriving together still get
                // the same parser.
                if (parser2 == null) {
                    synchronized (ResetOuterClass.class) {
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

    public static final class Builder extends ar.b<ResetOuterClass, Builder> implements ci {
        Builder() {
            super(ResetOuterClass.DEFAULT_INSTANCE);
        }
    }
}
