/*
 * Defines Config2, a ProtoMessage subtype with a public int bitField and a Payload value, plus its
 * builder. A single dynamicMethod dispatches on a numeric code to do one of several jobs: read or
 * record the initialization byte, build message info, create a fresh instance or builder, return
 * the shared default, or lazily create the parser. The class registers DEFAULT_INSTANCE with
 * ProtoMessage once, during class initialization, and ConfigBuilder starts from that same
 * instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.messages.Payload;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class ConfigProto {

    public static final class Config2 extends ProtoMessage<Config2, Config2.ConfigBuilder>
            implements MessageOrBuilder {
        private static volatile Parser<Config2> PARSER;
        public int bitField;
        public Payload value;

        /**
         * Starts at 2, a value that case 1 never writes, so a read before any case 1 call returns
         * 2 rather than 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        public static final Config2 DEFAULT_INSTANCE = new Config2();

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned
            // here; if this block were moved above that field, it would register null.
            ProtoMessage.registerDefaultInstance(Config2.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            // Codes are one-based: method 1 reaches case 0 and method 7 reaches case 6, while 0, 8
            // or any other value falls to default and throws.
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                    return null;
                case 2: {
                    Object[] objects = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "", objects);
                }
                case 3:
                    return new Config2();
                case 4:
                    return new ConfigBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    // The volatile read skips the lock once a parser exists. The second read
                    // inside the lock stops two racing threads from each creating and publishing
                    // their own parser.
                    Parser p = PARSER;
                    if (p == null) {
                        synchronized (Config2.class) {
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

        private Config2() {
        }

        public static final class ConfigBuilder
                extends ProtoMessage.Builder<Config2, ConfigBuilder>
                implements MessageOrBuilder {
            ConfigBuilder() {
                super(Config2.DEFAULT_INSTANCE);
            }
        }
    }
}
