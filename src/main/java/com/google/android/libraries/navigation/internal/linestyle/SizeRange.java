/*
 * A message holding an int width and height. It has a shared default instance, a builder seeded
 * from that instance, and a parser created on first request. StyleExtensions attaches it as an
 * extension to several other messages.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;

public final class SizeRange extends ProtoMessage<SizeRange, SizeRange.SizeRangeBuilder> implements ProtoMessageOrBuilder {
    public int height;
    public int width;
    private static volatile Parser<SizeRange> PARSER;
    /**
     * Declared after PARSER and before the static block, so it is already assigned when
     * registerDefaultInstance runs. newMessageInfo and the builder both read it.
     */
    public static final SizeRange DEFAULT_INSTANCE = new SizeRange();

    static {
        ProtoMessage.registerDefaultInstance(SizeRange.class, DEFAULT_INSTANCE);
    }

    private SizeRange() {
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Initialization is reported as 1 unconditionally. No memoized byte is kept, so
                // case 1 has nothing to store and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SizeRange();
            case 4:
                return new SizeRangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once outside the lock. Only when it is still null is
                // it re-read under the class lock and set, so concurrent first calls publish a
                // single parser.
                Parser<SizeRange> parser = PARSER;
                if (parser == null) {
                    synchronized (SizeRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class SizeRangeBuilder extends ProtoMessage.Builder<SizeRange, SizeRangeBuilder> implements ProtoMessageOrBuilder {
        SizeRangeBuilder() {
            super(SizeRange.DEFAULT_INSTANCE);
        }
    }
}
