/*
 * Gives a message type its one dispatch method a, which by index reports or stores an
 * initialization flag, builds a new message or Builder, returns the shared default instance, or
 * supplies a parser that is made on first use and cached. The default instance is assigned in the
 * static initializer, ahead of its use by Builder and by the parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Message05 extends ar<Message05, Message05.Builder> implements ci {
    public static final Message05 DEFAULT_INSTANCE;
    private static volatile cq<Message05> PARSER;
    public int code;
    public av payload;
    /**
     * Set to 2 so that, until case 1 stores 0 or 1, case 0 reports a value meaning the flag has
     * not been recorded.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Message05, Builder> implements ci {
        Builder() {
            super(Message05.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Message05();
        ar.a(Message05.class, Message05.DEFAULT_INSTANCE);
    }

    private Message05() {}

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        // Index 1 maps to case 0 and 7 to case 6; for example 5 reaches case 4 and returns a new
        // Builder, and indices beyond 7 throw.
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
                return ar.a(Message05.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Message05();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return Message05.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<Message05> parser = Message05.PARSER;
                if (parser == null) {
                    // Reading PARSER again under the class lock prevents two threads that both
                    // found it null from each creating and storing a parser.
                    synchronized (Message05.class) {
                        parser = Message05.PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(Message05.DEFAULT_INSTANCE);
                            Message05.PARSER = parser;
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
