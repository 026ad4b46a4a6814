/*
 * Defines a protocol message holding three int values and a string label, built on ProtoMessage.
 * Class loading creates one shared default instance and registers it, and Builder starts from it.
 * dispatchMethod returns, by request code, that instance, a new empty message, a builder, a lazily
 * made parser or message info built from a four-entry object array.
 */
package com.google.android.libraries.navigation.internal.record;

import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class RecordMessage extends ProtoMessage<RecordMessage, RecordMessage.Builder> implements MessageOrBuilder {
    public static final RecordMessage DEFAULT_INSTANCE;
    private static volatile Parser<RecordMessage> PARSER;
    public int firstValue_;
    /**
     * Starts non-null, so a new or default message never has a null label.
     */
    public String label_ = "";
    public int secondValue_;
    public int thirdValue_;

    public static final class Builder extends ProtoMessage.BaseBuilder<RecordMessage, Builder> implements MessageOrBuilder {
        Builder() {
            super(RecordMessage.DEFAULT_INSTANCE);
        }
    }

    private RecordMessage() {
    }

    @Override
    protected final Object dispatchMethod(int bitMask, Object arg0) {
        // Codes outside 1 to 7 fall to the default branch and throw UnsupportedOperationException.
        switch (bitMask - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RecordMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RecordMessage> parser = PARSER;
                if (parser == null) {
                    // The lock guards only the first creation. Once PARSER is published, readers
                    // take the unlocked fast path.
                    synchronized (RecordMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RecordMessage message = new RecordMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage.registerDefaultInstance(RecordMessage.class, message);
    }
}
