/*
 * Declares a message type that its base class drives through method a, switching on an index to
 * report or record an initialization flag, make a fresh instance or Builder, return the shared
 * default instance, or return a parser created once on demand. The static initializer assigns the
 * default instance before it is passed on, and Builder and parser both start from it.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Message13 extends ar<Message13, Message13.Builder> implements ci {
    public static final Message13 DEFAULT_INSTANCE;
    private static volatile cq<Message13> PARSER;
    public int code;
    public av payload;
    /**
     * Starts at 2, which case 1 cannot write since it stores only 0 or 1, so case 0 can tell an
     * unset flag from a recorded one.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Message13, Builder> implements ci {
        Builder() {
            super(Message13.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Message13();
        ar.a(Message13.class, Message13.DEFAULT_INSTANCE);
    }

    private Message13() {}

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        // Index minus one picks the case; for example index 5 reaches case 4 and returns a new
        // Builder, and indices past 7 throw.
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
                return ar.a(Message13.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Message13();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return Message13.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<Message13> parser = Message13.PARSER;
                if (parser == null) {
                    // Rereading the volatile PARSER under the lock ensures threads racing past the
                    // first null check all receive the same parser.
                    synchronized (Message13.class) {
                        parser = Message13.PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(Message13.DEFAULT_INSTANCE);
                            Message13.PARSER = parser;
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
