/*
 * EmptyEvent has no instance fields but provides the full set of operations in a, chosen by p - 1.
 * Values p = 1 to 7 give the byte 1, null, a description call with a null array, a new instance, a
 * new Builder, DEFAULT_INSTANCE or a lazily built parser, and other values throw
 * UnsupportedOperationException. DEFAULT_INSTANCE is assigned before the static block hands it to
 * ar.a.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * An event with no values.
 */
public final class EmptyEvent extends ar<EmptyEvent, EmptyEvent.Builder> implements
        ci {
    private EmptyEvent() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A null array stands in the place where classes with fields pass their Object
                // array.
                return a(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyEvent();
            case 4:
                return new EmptyEvent.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is still null, and the value is read again
                // inside it so only one parser is created.
                cq<EmptyEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder for EmptyEvent
     */
    public static final class Builder
            extends ar.b<EmptyEvent, EmptyEvent.Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Feeds the Builder constructor, case 5 and the parser built in case 6.
     */
    public static final EmptyEvent DEFAULT_INSTANCE = new EmptyEvent();

    static {
        ar.a(EmptyEvent.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<EmptyEvent> PARSER;
}
