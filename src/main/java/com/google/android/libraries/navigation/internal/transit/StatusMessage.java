/*
 * Defines a message type with no fields of its own, plus a Builder seeded from a default instance
 * made at class load. The runtime obtains fresh messages, builders, the default, or a parser
 * through the numbered hook. The parser is created only on first request and then reused.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class StatusMessage extends ar<StatusMessage, StatusMessage.Builder> implements ci {
    public static final StatusMessage DEFAULT_INSTANCE;
    private static volatile cq<StatusMessage> PARSER;

    public static final class Builder extends ar.b<StatusMessage, Builder> implements ci {
    Builder() {
        super(DEFAULT_INSTANCE);
    }

    }
    // Numbered hook used by the message runtime.
    @Override
    protected final Object a(int method, Object arg) {
        // method - 1 selects the case: method 6 reaches case 5 and returns DEFAULT_INSTANCE
        // itself. arg is unused, and anything outside 1 to 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StatusMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<StatusMessage> parser = PARSER;
                if (parser == null) {
                    // The second null check under the lock stops racing threads from both creating
                    // a parser. The volatile field makes the stored parser visible without
                    // locking.
                    synchronized (StatusMessage.class) {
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

    private StatusMessage() {
    }

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        ar.a(StatusMessage.class, statusMessage);
    }
}
