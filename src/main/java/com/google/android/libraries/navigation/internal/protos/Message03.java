/*
 * Provides a message type whose behaviour for its base class lives in the single switch method a:
 * it returns or sets a cached initialization flag, builds fresh instances and Builders, returns
 * the default instance, or hands out a parser made on first request. The default instance exists
 * before any other code of the class runs, because the static initializer builds it.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Message03 extends ar<Message03, Message03.Builder> implements ci {
    public static final Message03 DEFAULT_INSTANCE;
    private static volatile cq<Message03> PARSER;
    public int code;
    public av payload;
    /**
     * Begins at 2, outside the 0 or 1 that case 1 writes, so callers reading it through case 0 can
     * tell an unset flag from a recorded one.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Message03, Builder> implements ci {
        Builder() {
            super(Message03.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Message03();
        ar.a(Message03.class, Message03.DEFAULT_INSTANCE);
    }

    private Message03() {}

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        // Method index minus one picks the case: 6 leads to case 5 and the default instance, 7 to
        // case 6 and the parser, and anything else past 7 throws.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((byte) (arg == null ? 0 : 1));
                return null;
            }
            case 2: {
                Object[] objects = {"", ""};
                return ar.a(Message03.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Message03();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return Message03.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<Message03> parser = Message03.PARSER;
                if (parser == null) {
                    // The lock plus a fresh read of the volatile PARSER ensures a single parser
                    // even when several threads request one at once.
                    synchronized (Message03.class) {
                        parser = Message03.PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(Message03.DEFAULT_INSTANCE);
                            Message03.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
