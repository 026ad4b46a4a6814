/*
 * Provides a message type whose base class uses the switch method a, keyed by an index, to return
 * or set an initialization flag, create a new instance or Builder, get the shared default
 * instance, or obtain a parser built lazily and cached. The static initializer creates the default
 * instance first, and both Builder and parser are constructed from it.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Message11 extends ar<Message11, Message11.Builder> implements ci {
    public static final Message11 DEFAULT_INSTANCE;
    private static volatile cq<Message11> PARSER;
    public int code;
    public av payload;
    /**
     * Set to 2, a value case 1 never writes (it uses 0 for a null arg and 1 otherwise), marking a
     * flag not yet recorded.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Message11, Builder> implements ci {
        Builder() {
            super(Message11.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Message11();
        ar.a(Message11.class, Message11.DEFAULT_INSTANCE);
    }

    private Message11() {}

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        // One is subtracted before the switch: index 1 reaches case 0, index 7 reaches case 6, and
        // anything else throws UnsupportedOperationException.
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
                return ar.a(Message11.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Message11();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return Message11.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<Message11> parser = Message11.PARSER;
                if (parser == null) {
                    // Reading PARSER again under the lock keeps two threads that both saw null
                    // from building separate parsers.
                    synchronized (Message11.class) {
                        parser = Message11.PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(Message11.DEFAULT_INSTANCE);
                            Message11.PARSER = parser;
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
