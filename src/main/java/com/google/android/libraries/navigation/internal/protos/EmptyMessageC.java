/*
 * Defines a message with no fields on the ar base class that reports a fixed initialization state.
 * DEFAULT_INSTANCE is built and registered with ar when the class loads, and Builders start from
 * it. a(int, Object) serves the runtime's numbered requests and creates the parser once on first
 * use.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessageC extends ar<EmptyMessageC, EmptyMessageC.Builder> implements ci {
    private EmptyMessageC() {
    }

    private static volatile cq<EmptyMessageC> parser;
    public static final EmptyMessageC DEFAULT_INSTANCE = new EmptyMessageC();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is set before it is
        // registered.
        ar.a(EmptyMessageC.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        cq<EmptyMessageC> parser;
        // Cases count from method - 1, so method runs from 1 to 7; other values throw
        // UnsupportedOperationException. Case 0 always answers 1, and case 1 stores nothing.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessageC();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local parser shadows the static field, so the field is reached as
                // EmptyMessageC.parser; the second read under the class lock keeps two threads
                // from both building one.
                parser = EmptyMessageC.parser;
                if (parser == null) {
                    synchronized (EmptyMessageC.class) {
                        parser = EmptyMessageC.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            EmptyMessageC.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<EmptyMessageC, Builder> implements ci {
        Builder() {
            super(EmptyMessageC.DEFAULT_INSTANCE);
        }
    }
}
