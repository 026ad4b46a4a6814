/*
 * Declares a message type that extends ar.c and implements ar.f, with a Builder extending ar.d,
 * and otherwise routes its base-class operations through the index-switched method a: it returns
 * or records an initialization flag, builds a new instance or Builder, returns the default
 * instance, or supplies a parser made once on demand. The default instance is created first in the
 * static initializer.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Message09 extends ar.c<Message09, Message09.Builder> implements ar.f<Message09, Message09.Builder> {
    public static final Message09 DEFAULT_INSTANCE;
    private static volatile cq<Message09> PARSER;
    public int code;
    public av payload;
    /**
     * Initialised to 2, which case 1 never stores since it writes only 0 or 1, so case 0 can show
     * the flag is still unset.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.d<Message09, Builder> implements ar.f<Message09, Builder> {
        Builder() {
            super(Message09.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Message09();
        ar.a(Message09.class, Message09.DEFAULT_INSTANCE);
    }

    private Message09() {}

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        // Indices 1 through 7 reach cases 0 through 6; index 6 returns the default instance, and
        // values outside that range throw.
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
                return ar.a(Message09.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Message09();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return Message09.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<Message09> parser = Message09.PARSER;
                if (parser == null) {
                    // Checking PARSER again inside the lock stops two threads from both creating a
                    // parser; volatile makes the unlocked read see it fully built.
                    synchronized (Message09.class) {
                        parser = Message09.PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(Message09.DEFAULT_INSTANCE);
                            Message09.PARSER = parser;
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
