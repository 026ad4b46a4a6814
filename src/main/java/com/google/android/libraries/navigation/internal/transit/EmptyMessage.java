/*
 * Defines a message type with no fields of its own, plus a Builder, both tied to one default
 * instance made at class load. The runtime reaches it through the numbered hook, which returns new
 * instances, builders, the default, or a parser made once on first request and then reused.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.Builder> implements ci {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile cq<EmptyMessage> PARSER;

    public static final class Builder extends ar.b<EmptyMessage, Builder> implements ci {
    Builder() {
        super(DEFAULT_INSTANCE);
    }

    }
    // Numbered hook used by the message runtime.
    @Override
    protected final Object a(int method, Object arg) {
        // Cases are keyed by method - 1, so method 7 reaches case 6 and returns the parser. arg is
        // never read, and any number outside 1 to 7 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the lock stops two racing threads from both creating
                    // a parser. The volatile field lets later unlocked reads see the stored one.
                    synchronized (EmptyMessage.class) {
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

    private EmptyMessage() {
    }

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        ar.a(EmptyMessage.class, emptyMessage);
    }
}
