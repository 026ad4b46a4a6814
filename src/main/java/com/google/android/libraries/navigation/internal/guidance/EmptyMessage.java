/*
 * Defines a message type that has no fields of its own. Its dispatch method a answers each
 * numbered request with a constant, nothing, a fresh instance, a builder, the shared default or a
 * parser that is created once. EmptyMessageBuilder always starts from that default. The static
 * block hands the class and its default to ar.a after DEFAULT_INSTANCE is set, because Java runs
 * static initializers in textual order.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements ci {
    /**
     * Written at most once, inside the class lock in case 6. Because the field is volatile, a
     * thread that reads it as non-null without taking the lock also sees the finished parser.
     */
    private static volatile cq<EmptyMessage> PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    // Performs the generated-message operation selected by method.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // There is no memoized byte in this type, so this case always answers 1 and case 1
                // below ignores arg.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = new Object[0];
                return a(DEFAULT_INSTANCE, "", os);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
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

    public static final class EmptyMessageBuilder extends ar.b<EmptyMessage, EmptyMessageBuilder> implements ci {
        EmptyMessageBuilder() {
            super(EmptyMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        ar.a(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage() {
    }
}
