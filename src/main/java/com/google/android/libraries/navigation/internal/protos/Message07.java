/*
 * Sets up a message type driven by the index-switched method a, which returns or records an
 * initialization flag, creates a fresh instance or Builder, returns the shared default instance,
 * or returns a parser that is built once on demand. Class initialization assigns the default
 * instance first, and the Builder and the parser are both constructed from it.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Message07 extends ar<Message07, Message07.Builder> implements ci {
    public static final Message07 DEFAULT_INSTANCE;
    private static volatile cq<Message07> PARSER;
    public int code;
    public av payload;
    /**
     * The 2 it starts with is a value case 1 cannot store (only 0 or 1), so case 0 can report that
     * no flag was ever recorded.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Message07, Builder> implements ci {
        Builder() {
            super(Message07.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Message07();
        ar.a(Message07.class, Message07.DEFAULT_INSTANCE);
    }

    private Message07() {}

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        // Maps index 1 through 7 to cases 0 through 6; for instance 2 reaches case 1 and records
        // the flag, while 8 throws.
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
                return ar.a(Message07.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Message07();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return Message07.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<Message07> parser = Message07.PARSER;
                if (parser == null) {
                    // Rechecked under the class lock so concurrent first calls share one parser
                    // instead of each building their own.
                    synchronized (Message07.class) {
                        parser = Message07.PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(Message07.DEFAULT_INSTANCE);
                            Message07.PARSER = parser;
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
