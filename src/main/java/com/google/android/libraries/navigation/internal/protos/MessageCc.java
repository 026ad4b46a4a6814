/*
 * Defines a message type holding a nested message and an int, whose default instance is built once
 * when the class loads. The method a takes an index and either reads or sets an initialization
 * byte, constructs an instance or builder, hands back the default, or returns a lazily created,
 * shared parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.nested.NestedMessage;

public final class MessageCc extends ar<MessageCc, MessageCc.Builder> implements ci {
    public static final MessageCc DEFAULT_INSTANCE;
    /**
     * Null until case 6 of a first runs. It is volatile so that the parser is fully visible to
     * other threads once they read it.
     */
    private static volatile cq<MessageCc> PARSER;
    public NestedMessage subMessage;
    public int value;
    /**
     * The initial 2 is never restored; case 1 of a writes only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends b<MessageCc, Builder> implements ci {
        Builder() {
            super(MessageCc.DEFAULT_INSTANCE);
        }
    }

    static {
        MessageCc defaultInstance = new MessageCc();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(MessageCc.class, defaultInstance);
    }

    private MessageCc() {
    }

    // Runs the generated message operation selected by index.
    @Override
    protected final Object a(int method, Object argument) {
        byte isInitialized;
        // Subtracting one turns method 1 into case 0; any method outside 1 to 7 throws.
        switch (method - 1) {
            case 0:
                isInitialized = memoizedIsInitialized;
                return Byte.valueOf(isInitialized);
            case 1:
                // Stores 0 when the argument is null and 1 when it is anything else.
                isInitialized = (byte) (argument == null ? 0 : 1);
                memoizedIsInitialized = isInitialized;
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return ar.a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MessageCc();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<MessageCc> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageCc.class) {
                        // Checked again after taking the lock so that a parser stored by another
                        // thread is reused rather than replaced.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Every index other than 1 to 7 ends here.
                throw new UnsupportedOperationException();
        }
    }

}
