/*
 * Holds one shared default instance, a lazily built parser and a nested Builder, all served
 * through a(int, Object), which maps operation codes 1 to 7 onto them and throws for any other
 * code. Instances are created only inside the class.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MessageU extends ar<MessageU, MessageU.Builder>
        implements ci {
    public static final MessageU DEFAULT_INSTANCE = new MessageU();
    public int value_;
    public av payload_;
    /**
     * Starts at 2, meaning unset; code 2 then stores 0 for a null argument and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private static volatile cq<MessageU> parser;

    // Runtime hook: memoized state, message info, instances, builder and parser, selected by operation index.
    @Override
    protected final Object a(int i, Object arg) {
        // Codes are 1-based: i = 1 reaches case 0 and i = 7 reaches case 6, while i = 0 becomes -1
        // and falls to the default throw.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MessageU();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<MessageU> parser = MessageU.parser;
                if (parser == null) {
                    synchronized (MessageU.class) {
                        // Re-read under the lock so a thread that waited here finds the first
                        // thread's parser and builds no second one.
                        parser = MessageU.parser;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            MessageU.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ar.a(MessageU.class, DEFAULT_INSTANCE);
    }

    private MessageU() {}

    public static final class Builder extends b<MessageU, MessageU.Builder>
            implements ci {

        Builder() {
            super(MessageU.DEFAULT_INSTANCE);
        }
    }
}
