/*
 * Field-less message type whose dispatch returns fresh instances, builders, the single default
 * instance, and a parser created on first request under the class lock and kept in a volatile
 * static field.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyRequest2 extends ar<EmptyRequest2, com.google.android.libraries.navigation.internal.abu.routing.EmptyRequest2.Builder> implements ci {
    public static final EmptyRequest2 DEFAULT_INSTANCE;
    /**
     * Starts null; case 6 fills it once, and the volatile write makes the finished parser visible
     * to later unlocked reads.
     */
    private static volatile cq<EmptyRequest2> PARSER;

    // Answers the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // No fields are declared, so the object array handed to a(...) is empty.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyRequest2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<EmptyRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest2.class) {
                        // Second check under the lock: a thread that waited on the lock finds the
                        // parser another thread stored and reuses it.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends b<EmptyRequest2, com.google.android.libraries.navigation.internal.abu.routing.EmptyRequest2.Builder> implements ci {
        Builder() {
            super(EmptyRequest2.DEFAULT_INSTANCE);
        }
    }

    static {
        // Builders and cases 2, 5 and 6 read DEFAULT_INSTANCE, so it is set here during class
        // initialization before anything else uses it.
        EmptyRequest2 emptyRequest2 = new EmptyRequest2();
        DEFAULT_INSTANCE = emptyRequest2;
        ar.a(EmptyRequest2.class, emptyRequest2);
    }

    private EmptyRequest2() {
    }
}
