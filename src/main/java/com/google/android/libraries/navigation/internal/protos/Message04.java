/*
 * Implements a message type whose base class calls method a with an index to read or record an
 * initialization flag, obtain a new instance or Builder, fetch the shared default instance, or get
 * a parser created once and then reused. The static initializer must finish before Builder or the
 * parser can be made, since both start from the default instance.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Message04 extends ar<Message04, Message04.Builder> implements ci {
    public static final Message04 DEFAULT_INSTANCE;
    private static volatile cq<Message04> PARSER;
    public int code;
    public av payload;
    /**
     * Initial value 2 is never produced by case 1, which only writes 0 for a null arg or 1
     * otherwise, so it marks a flag not yet set.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Message04, Builder> implements ci {
        Builder() {
            super(Message04.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Message04();
        ar.a(Message04.class, Message04.DEFAULT_INSTANCE);
    }

    private Message04() {}

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        // Valid indices run from 1 to 7; index 4 reaches case 3 and returns a new Message04, and 0
        // or negative values hit the default and throw.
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
                return ar.a(Message04.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Message04();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return Message04.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<Message04> parser = Message04.PARSER;
                if (parser == null) {
                    // Double-checked creation: the volatile field makes the unlocked read safe,
                    // and rereading under the lock stops a second parser being built by a racing
                    // thread.
                    synchronized (Message04.class) {
                        parser = Message04.PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(Message04.DEFAULT_INSTANCE);
                            Message04.PARSER = parser;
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
