/*
 * Defines a protocol message carrying an int kind, a string name and a long millisecond timestamp,
 * built on ProtoMessage. A default instance is made and registered during class initialisation,
 * and Builder is seeded with it. dispatchMethod maps each request code to that instance, a new
 * empty event, a builder, a shared parser or message info built from a three-entry array.
 */
package com.google.android.libraries.navigation.internal.record;

import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class TimestampedEvent extends ProtoMessage<TimestampedEvent, TimestampedEvent.Builder> implements MessageOrBuilder {
    public static final TimestampedEvent DEFAULT_INSTANCE;
    private static volatile Parser<TimestampedEvent> PARSER;
    public int kind_;
    public String name_ = "";
    /**
     * A long, so it holds millisecond values beyond the int range; like kind_ it starts at 0.
     */
    public long timestampMillis_;

    public static final class Builder extends ProtoMessage.BaseBuilder<TimestampedEvent, Builder> implements MessageOrBuilder {
        Builder() {
            super(TimestampedEvent.DEFAULT_INSTANCE);
        }
    }

    private TimestampedEvent() {
    }

    @Override
    protected final Object dispatchMethod(int bitMask, Object arg0) {
        // Code 1 returns the byte 1 and code 2 returns null; codes with no matching case throw
        // UnsupportedOperationException.
        switch (bitMask - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimestampedEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TimestampedEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampedEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            // Publishing the parser to the volatile field only after it is
                            // constructed means later callers see a fully built parser.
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
        TimestampedEvent timestampedEvent = new TimestampedEvent();
        DEFAULT_INSTANCE = timestampedEvent;
        ProtoMessage.registerDefaultInstance(TimestampedEvent.class, timestampedEvent);
    }
}
