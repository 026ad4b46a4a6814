/*
 * Defines a message type holding a nested message and an int. Its one default instance is created
 * when the class loads. The index-dispatched method a handles everything else: it reads or records
 * a cached initialization byte, makes fresh instances or builders, and returns a parser that is
 * created only once.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.nested.NestedMessage;

public final class MessageBy extends ar<MessageBy, MessageBy.Builder> implements ci {
    public static final MessageBy DEFAULT_INSTANCE;
    /**
     * Stays null until the first parser request. It is volatile so that a thread reading it as
     * non-null also sees a fully built parser.
     */
    private static volatile cq<MessageBy> PARSER;
    public NestedMessage subMessage;
    public int value;
    /**
     * Starts at 2, a value that case 1 of a never writes back, because that case stores only 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends b<MessageBy, Builder> implements ci {
        Builder() {
            super(MessageBy.DEFAULT_INSTANCE);
        }
    }

    static {
        MessageBy defaultInstance = new MessageBy();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(MessageBy.class, defaultInstance);
    }

    private MessageBy() {
    }

    // Runs the generated message operation selected by index.
    @Override
    protected final Object a(int method, Object argument) {
        byte isInitialized;
        // Subtracting one maps method 1 to case 0 and method 7 to case 6, so any method outside 1
        // to 7 falls to the default and throws.
        switch (method - 1) {
            case 0:
                isInitialized = memoizedIsInitialized;
                return Byte.valueOf(isInitialized);
            case 1:
                // A null argument records 0 and any non-null argument records 1; the argument
                // itself is not kept.
                isInitialized = (byte) (argument == null ? 0 : 1);
                memoizedIsInitialized = isInitialized;
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return ar.a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MessageBy();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<MessageBy> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageBy.class) {
                        // Read again under the lock so that two threads that both passed the first
                        // null check still build only one parser.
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
