/*
 * Declares a protobuf lite message, NestedContainerMessage, with an int bitField0_ and a nested_
 * field of the inner message type NestedMessage. NestedMessage in turn holds an int count_ and an
 * OptionsContainer.Options options_. Each of the two types has its own default instance, parser
 * cache, initialization byte, Builder and dynamicMethod, and each registers its default instance
 * in its own static block. The outer static block follows the inner class in the source, but the
 * two initialize separately: NestedMessage's block runs only when that class is first used,
 * independent of the outer class. Both dispatchers map the same one-based request codes to the
 * same kinds of answers.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class NestedContainerMessage extends GeneratedMessageLite<NestedContainerMessage, NestedContainerMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Outer default instance, set in the static block after the nested class. Its nested_ field is
     * null there.
     */
    public static final NestedContainerMessage DEFAULT_INSTANCE;
    /**
     * Outer parser cache, separate from NestedMessage's own PARSER.
     */
    private static volatile Parser<NestedContainerMessage> PARSER;
    /**
     * Outer flag: 2 after construction, then 0 or 1 once recorded. NestedMessage keeps its own
     * separate copy.
     */
    private byte memoizedIsInitialized;
    public int bitField0_;
    /**
     * Reference to the inner message type. It is null until assigned because Java object fields
     * default to null.
     */
    public NestedMessage nested_;

    private NestedContainerMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    /**
     * Outer builder. Its constructor refers to NestedContainerMessage.DEFAULT_INSTANCE, so
     * creating one first requires the outer class to be initialized.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NestedContainerMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(NestedContainerMessage.DEFAULT_INSTANCE);
        }
    }

    /**
     * Inner message type with its own default instance and parser. It is initialized independently
     * of the outer class.
     */
    public static final class NestedMessage extends GeneratedMessageLite<NestedMessage, NestedMessage.Builder> implements MessageLiteOrBuilder {
        /**
         * Inner default instance, distinct from the outer one. Code 6 on NestedMessage returns
         * this one.
         */
        public static final NestedMessage DEFAULT_INSTANCE;
        /**
         * Volatile so that the inner parser, once created under the NestedMessage lock, is seen
         * fully built by all threads.
         */
        private static volatile Parser<NestedMessage> PARSER;
        private byte memoizedIsInitialized;
        public int count_;
        /**
         * Refers to a type declared in OptionsContainer. It is null in the default instance until
         * assigned.
         */
        public OptionsContainer.Options options_;

        private NestedMessage() {
            this.memoizedIsInitialized = (byte) 2;
        }

        static {
            NestedMessage nestedMessage = new NestedMessage();
            DEFAULT_INSTANCE = nestedMessage;
            // Registers the inner default instance under NestedMessage's class, separately from
            // the outer registration.
            GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, nestedMessage);
        }

        // Answers the runtime's requests: initialization state, message info, new instances, builder and parser.
        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            // Same one-based code scheme as the outer class: code 4 reaches case 3 and makes a new
            // NestedMessage.
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Only affects this inner instance's flag: null stores 0, non-null stores 1.
                    this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    Object[] objArr = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "",
                            objArr);
                case 3:
                    return new NestedMessage();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<NestedMessage> parser = PARSER;
                    if (parser == null) {
                        // Locks on NestedMessage's class, so creating the inner parser does not
                        // contend with the outer one.
                        synchronized (NestedMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Codes outside 1 to 7 throw for the inner type as well.
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NestedMessage, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(NestedMessage.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        NestedContainerMessage nestedContainerMessage = new NestedContainerMessage();
        DEFAULT_INSTANCE = nestedContainerMessage;
        // Registering here makes the outer default instance available to the runtime by class.
        GeneratedMessageLite.registerDefaultInstance(NestedContainerMessage.class, nestedContainerMessage);
    }

    // Answers the runtime's requests: initialization state, message info, new instances, builder and parser.
    @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object obj) {
        // The outer dispatcher: code i selects case i - 1, and anything outside 1 to 7 reaches
        // default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Records only whether the argument is null: 0 for null, 1 otherwise.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NestedContainerMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NestedContainerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NestedContainerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The second check under the lock means only one outer parser is ever
                            // assigned.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
