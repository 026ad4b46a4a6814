package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.activityrecognition.Coordinates;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.routing2.RouteStepList;

/**
 * Defines a protobuf lite message with an int count_ and three object fields typed Coordinates,
 * NetworkSnapshot and RouteStepList. All four are public and accessed directly by other code. The
 * object fields are null in the default instance until set. The static block creates and registers
 * that default instance. The runtime then works through dynamicMethod, which answers
 * initialization queries and supplies message info, instances, builders and a lazily created
 * parser.
 */
public final class HeaderedLocationMessage extends GeneratedMessageLite<HeaderedLocationMessage, HeaderedLocationMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Built once at class initialization. Request code 6 returns it, and the Builder and parser
     * both start from it.
     */
    public static final HeaderedLocationMessage DEFAULT_INSTANCE;
    /**
     * Null until the first parser request. The volatile field publishes the finished parser to
     * threads that read it without the lock.
     */
    private static volatile Parser<HeaderedLocationMessage> PARSER;
    /**
     * 2 after construction; case 1 overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized;
    public int count_;
    public Coordinates extra_;
    public NetworkSnapshot header_;
    /**
     * As object fields, the three message references default to null in Java, so code reading them
     * must allow for null.
     */
    public RouteStepList routeSteps_;

    private HeaderedLocationMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        HeaderedLocationMessage headeredLocationMessage = new HeaderedLocationMessage();
        DEFAULT_INSTANCE = headeredLocationMessage;
        // Makes this default instance available to the runtime by class lookup.
        GeneratedMessageLite.registerDefaultInstance(HeaderedLocationMessage.class, headeredLocationMessage);
    }

    // Answers the runtime's requests: initialization state, message info, new instances, builder and parser.
    @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object obj) {
        // Request code i is handled by case i - 1; for example, code 3 reaches case 2 and builds
        // the message info.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Only whether the argument is null is recorded: null gives 0, non-null gives 1.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // The array has four entries, matching the number of instance fields.
                Object[] objArr = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new HeaderedLocationMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HeaderedLocationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HeaderedLocationMessage.class) {
                        parser = PARSER;
                        // The second check under the lock keeps a single parser even when several
                        // threads race.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unsupported codes throw rather than return null.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HeaderedLocationMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(HeaderedLocationMessage.DEFAULT_INSTANCE);
        }
    }
}
