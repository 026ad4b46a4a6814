/*
 * Exposes a single default instance, a nested Builder and a parser built on first use, all through
 * the operation codes 1 to 7 of a(int, Object). A private constructor means new instances come
 * only from within the class.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MessageZ extends ar<MessageZ, MessageZ.Builder>
        implements ci {
    public static final MessageZ DEFAULT_INSTANCE = new MessageZ();
    public int value_;
    public av payload_;
    private byte memoizedIsInitialized = 2;
    private static volatile cq<MessageZ> parser;

    // Runtime hook: memoized state, message info, instances, builder and parser, selected by operation index.
    @Override
    protected final Object a(int i, Object arg) {
        // Subtracting 1 turns codes 1 to 7 into cases 0 to 6; code 8 becomes 7 and throws.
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
                return new MessageZ();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<MessageZ> parser = MessageZ.parser;
                if (parser == null) {
                    synchronized (MessageZ.class) {
                        parser = MessageZ.parser;
                        if (parser == null) {
                            // Only a thread holding the class lock and still seeing null creates
                            // the parser, so concurrent first calls share one.
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            MessageZ.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Executes once, after DEFAULT_INSTANCE is assigned, since static initializers run in
        // textual order.
        ar.a(MessageZ.class, DEFAULT_INSTANCE);
    }

    private MessageZ() {}

    public static final class Builder extends b<MessageZ, MessageZ.Builder>
            implements ci {

        Builder() {
            // Every Builder is constructed around the shared default instance, never a fresh one.
            super(MessageZ.DEFAULT_INSTANCE);
        }
    }
}
