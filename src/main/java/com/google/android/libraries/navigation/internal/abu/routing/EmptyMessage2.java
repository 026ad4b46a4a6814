/*
 * Message type with no fields. Its dispatch supplies new instances, builders and the shared
 * default instance, plus a parser that is built lazily, at most once, under the class lock and
 * published through a volatile field.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage2 extends ar<EmptyMessage2, com.google.android.libraries.navigation.internal.abu.routing.EmptyMessage2.Builder> implements ci {
    public static final EmptyMessage2 DEFAULT_INSTANCE;
    /**
     * Null until the first parser request; being volatile, the unlocked first read in case 6 sees
     * either null or a fully constructed parser.
     */
    private static volatile cq<EmptyMessage2> PARSER;

    // Answers the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes an empty object array, as this class declares no fields.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<EmptyMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
                        // Checked again inside the lock, so two threads that both saw null create
                        // only one parser between them.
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

    public static final class Builder extends b<EmptyMessage2, com.google.android.libraries.navigation.internal.abu.routing.EmptyMessage2.Builder> implements ci {
        Builder() {
            super(EmptyMessage2.DEFAULT_INSTANCE);
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned here, before Builder() or cases 2, 5 and 6 can read it.
        EmptyMessage2 emptyMessage2 = new EmptyMessage2();
        DEFAULT_INSTANCE = emptyMessage2;
        ar.a(EmptyMessage2.class, emptyMessage2);
    }

    private EmptyMessage2() {
    }
}
