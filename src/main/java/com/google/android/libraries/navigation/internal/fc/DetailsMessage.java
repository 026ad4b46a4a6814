/*
 * Defines two protocol-buffer-style message types. DetailsMessage holds a repeated list of
 * DetailsPayload entries. The nested DetailsPayload holds a detail-level number, a NetworkRequest2
 * and a bit field recording which of them are set. Each type answers framework requests through
 * one dispatch method, a, and a static block creates and registers its default instance when the
 * class loads; builders, parsers and message info all start from it. DetailsParcelReader parses
 * DetailsPayload, and DetailsParcelable builds it.
 */
package com.google.android.libraries.navigation.internal.fc;

import com.google.android.libraries.navigation.internal.protos.NetworkRequest2;
import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.ahb.ProtobufList;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class DetailsMessage extends GeneratedMessageLite<DetailsMessage, DetailsMessage.DetailsMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Created lazily by case 6; volatile, so a thread that sees a non-null value also sees the
     * parser fully constructed.
     */
    private static volatile Parser<DetailsMessage> parser;
    public static final DetailsMessage defaultInstance;
    public ProtobufList<DetailsPayload> entries = (ProtobufList<DetailsPayload>) (ProtobufList) cu.b;
    /**
     * Holds 2 until case 1 stores 0 or 1; case 0 returns the current value.
     */
    private byte memoizedIsInitialized = 2;

    @Override // com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite
    protected final Object a(int methodToInvoke, Object p1) {
        // Requests are numbered from 1, so subtracting 1 maps request 1 to case 0 and request 7 to
        // case 6; any other number throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (p1 == null ? 0 : 1);
                return null;
            case 2:
                // The schema objects include DetailsPayload.class, the element type of the entries
                // list.
                Object[] objects = {"", DetailsPayload.class};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new DetailsMessage();
            case 4:
                return new DetailsMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser<DetailsMessage> p = parser;
                if (p == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a parser.
                    synchronized (DetailsMessage.class) {
                        p = parser;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            parser = p;
                        }
                    }
                    return p;
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private DetailsMessage() {
    }

    public static final class DetailsPayload extends GeneratedMessageLite<DetailsPayload, DetailsPayload.DetailsPayloadBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<DetailsPayload> parser;
        public static final DetailsPayload defaultInstance;
        /**
         * Bit 1 marks detailLevel as set and bit 2 marks details, as
         * DetailsParcelable.writeToParcel sets them.
         */
        public int bitField0;
        /**
         * Raw number of a DetailLevel; DetailsParcelReader maps unknown numbers to
         * UNKNOWN_DETAIL_LEVEL.
         */
        public int detailLevel;
        /**
         * May be null; readers substitute NetworkRequest2.DEFAULT_INSTANCE.
         */
        public NetworkRequest2 details;
        private byte memoizedIsInitialized = 2;

        @Override // com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite
        protected final Object a(int methodToInvoke, Object p1) {
            switch (methodToInvoke - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (p1 == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objects = {"", "", DetailLevel.internalGetVerifier(), ""};
                    return newMessageInfo(defaultInstance, "", objects);
                case 3:
                    return new DetailsPayload();
                case 4:
                    return new DetailsPayloadBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    Parser<DetailsPayload> p = parser;
                    if (p == null) {
                        // Same lazy, lock-guarded creation as the outer message's parser, but it
                        // locks on this nested class.
                        synchronized (DetailsPayload.class) {
                            p = parser;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = p;
                            }
                        }
                        return p;
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private DetailsPayload() {
        }

        static {
            // Must run before any builder is made, since DetailsPayloadBuilder starts from
            // defaultInstance.
            DetailsPayload detailsPayload = new DetailsPayload();
            defaultInstance = detailsPayload;
            GeneratedMessageLite.registerDefaultInstance(DetailsPayload.class, detailsPayload);
        }

        public static final class DetailsPayloadBuilder extends GeneratedMessageLite.Builder<DetailsPayload, DetailsPayloadBuilder> implements MessageLiteOrBuilder {
            DetailsPayloadBuilder() {
                // Starts from the shared default instance; callers call copyOnWrite before writing
                // fields, as DetailsParcelable does.
                super(DetailsPayload.defaultInstance);
            }
        }
    }

    static {
        DetailsMessage detailsMessage = new DetailsMessage();
        defaultInstance = detailsMessage;
        GeneratedMessageLite.registerDefaultInstance(DetailsMessage.class, detailsMessage);
    }

    public static final class DetailsMessageBuilder extends GeneratedMessageLite.Builder<DetailsMessage, DetailsMessageBuilder> implements MessageLiteOrBuilder {
        DetailsMessageBuilder() {
            super(DetailsMessage.defaultInstance);
        }
    }
}
