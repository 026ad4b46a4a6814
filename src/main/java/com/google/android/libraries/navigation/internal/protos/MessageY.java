/*
 * Pairs a shared default instance with a nested Builder and a parser created on demand. Each is
 * reached through a(int, Object) by an operation code from 1 to 7. A private constructor keeps all
 * instance creation inside this class.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MessageY extends ar<MessageY, MessageY.Builder>
        implements ci {
    public static final MessageY DEFAULT_INSTANCE = new MessageY();
    public int value_;
    public av payload_;
    private byte memoizedIsInitialized = 2;
    private static volatile cq<MessageY> parser;

    // Runtime hook: memoized state, message info, instances, builder and parser, selected by operation index.
    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // The byte only records whether the argument was null: 0 for null, 1 for any other
                // object.
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MessageY();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once the parser exists, callers read the volatile field and return
                // without taking the class lock.
                cq<MessageY> parser = MessageY.parser;
                if (parser == null) {
                    synchronized (MessageY.class) {
                        parser = MessageY.parser;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            MessageY.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ar.a(MessageY.class, DEFAULT_INSTANCE);
    }

    private MessageY() {}

    public static final class Builder extends b<MessageY, MessageY.Builder>
            implements ci {

        Builder() {
            // Package-private, so code outside this package cannot construct a Builder directly;
            // each one passes the shared default instance to its superclass constructor.
            super(MessageY.DEFAULT_INSTANCE);
        }
    }
}
