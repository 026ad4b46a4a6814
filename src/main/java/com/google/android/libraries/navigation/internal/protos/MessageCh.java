/*
 * Defines a message type holding a nested message and an int, with a default instance set up once
 * at class load. The index-dispatched method a covers reading and recording an initialization
 * byte, making fresh instances and builders, returning the default, and creating a single parser
 * on demand.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.nested.NestedMessage;

public final class MessageCh extends ar<MessageCh, MessageCh.Builder> implements ci {
    public static final MessageCh DEFAULT_INSTANCE;
    /**
     * Stays null until the first parser request; it is volatile so the unlocked read in case 6 of
     * a is sound.
     */
    private static volatile cq<MessageCh> PARSER;
    public NestedMessage subMessage;
    public int value;
    /**
     * The starting 2 is replaced by 0 or 1 through case 1 of a.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends b<MessageCh, Builder> implements ci {
        Builder() {
            super(MessageCh.DEFAULT_INSTANCE);
        }
    }

    static {
        MessageCh defaultInstance = new MessageCh();
        DEFAULT_INSTANCE = defaultInstance;
        // Called after DEFAULT_INSTANCE is assigned, so the class and its already stored default
        // are passed to ar.a together.
        ar.a(MessageCh.class, defaultInstance);
    }

    private MessageCh() {
    }

    // Runs the generated message operation selected by index.
    @Override
    protected final Object a(int method, Object argument) {
        byte isInitialized;
        // Method 1 maps to case 0 after the subtraction; indexes outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                isInitialized = memoizedIsInitialized;
                return Byte.valueOf(isInitialized);
            case 1:
                isInitialized = (byte) (argument == null ? 0 : 1);
                memoizedIsInitialized = isInitialized;
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return ar.a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MessageCh();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<MessageCh> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageCh.class) {
                        // The second read under the lock stops racing threads from each creating
                        // their own parser.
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

}
