/*
 * Declares a message type with no fields of its own, built around one shared default instance and
 * a nested Builder seeded from it. Every request goes through a(int, Object), which maps a request
 * number to one result: a byte 1, null, the inherited a called with an empty object array, a fresh
 * instance, a fresh Builder, the default instance, or a parser built once on demand. The static
 * block passes the class and its default instance to ar.a when the class loads.
 */
package com.google.android.libraries.navigation.internal.aew;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.Builder> implements ci {
    private static volatile cq<EmptyMessage> parser;
    public static final EmptyMessage defaultInstance = new EmptyMessage();

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // The number is shifted down by one, so methodToInvoke 1 lands on case 0 and 7 lands on
        // case 6; 0, negatives and values above 7 reach default and throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return a(defaultInstance, "", objects);
            case 3:
                return new EmptyMessage();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                cq<EmptyMessage> parser2 = parser;
                if (parser2 == null) {
                    synchronized (EmptyMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(defaultInstance);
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
        // Static initializers run in textual order, so defaultInstance is already set here even
        // though parser is declared before it.
        ar.a(EmptyMessage.class, defaultInstance);
    }

    private EmptyMessage() {
    }

    public static final class Builder extends ar.b<EmptyMessage, Builder> implements ci {
        Builder() {
            super(EmptyMessage.defaultInstance);
        }
    }
}
