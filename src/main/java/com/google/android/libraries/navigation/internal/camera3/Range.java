/*
 * Defines Range, a ProtoMessage subtype holding an int bitField, an int start and a boolean
 * inclusive, plus its builder. dynamicMethod answers one-based codes for initialization, message
 * info, new instances, builders, the default instance and the parser. Initialization is fixed at
 * 1. The parser is created lazily and shared by every caller.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class Range extends ProtoMessage<Range, Range.RangeBuilder>
        implements MessageOrBuilder {
    private static volatile Parser<Range> PARSER;
    public static final Range DEFAULT_INSTANCE = new Range();

    public int bitField;
    public int start;
    public boolean inclusive;

    static {
        // DEFAULT_INSTANCE is assigned before this block runs, so the registration never sees
        // null.
        ProtoMessage.registerDefaultInstance(Range.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No memoized byte is kept, so code 2 has nothing to record.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Three entries are passed, the same as the number of instance fields declared
                // above.
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new Range();
            case 4:
                return new RangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser p = PARSER;
                if (p == null) {
                    // Synchronizing on Range.class keeps two threads from each storing their own
                    // parser on first use.
                    synchronized (Range.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so new Range objects come only from code 4 of dynamicMethod.
     */
    private Range() {
    }

    public static final class RangeBuilder extends ProtoMessage.Builder<Range, Range.RangeBuilder>
            implements MessageOrBuilder {
        RangeBuilder() {
            super(Range.DEFAULT_INSTANCE);
        }
    }
}
