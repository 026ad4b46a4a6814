/*
 * Message class holding a bitField0 int and a ConfigSettings value. All behaviour goes through
 * dynamicMethod, which maps an operation code to the init-state byte, the message info, a new
 * empty instance, a builder, the shared default instance or a lazily created parser. The default
 * instance is built and registered when the class loads, and builders start from it.
 */
package com.google.android.libraries.navigation.internal.routeconfig2;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.settings.ConfigSettings;

public final class TrafficConfig extends ProtoMessage<TrafficConfig, TrafficConfig.TrafficConfigBuilder> implements ProtoMessageOrBuilder {
    public static final TrafficConfig DEFAULT_INSTANCE = new TrafficConfig();
    private static volatile Parser<TrafficConfig> PARSER;
    public int bitField0;
    public ConfigSettings settings;
    /**
     * Begins at 2 and is set to 0 or 1 only by operation code 2, depending on whether its argument
     * is null.
     */
    private byte memoizedIsInitialized = 2;

    private TrafficConfig() {
    }

    // Operation codes 1 to 7: read init state, set init state, message info, new message,
    // new builder, default instance, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        int i = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    i = 0;
                }
                // Example: dynamicMethod(2, null) stores 0, while any non-null argument leaves i
                // at 1 and stores 1.
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TrafficConfig();
            case 4:
                return new TrafficConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TrafficConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (TrafficConfig.class) {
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

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so a non-null instance is registered.
        ProtoMessage.registerDefaultInstance(TrafficConfig.class, DEFAULT_INSTANCE);
    }

    public static final class TrafficConfigBuilder extends ProtoMessage.Builder<TrafficConfig, TrafficConfigBuilder> implements ProtoMessageOrBuilder {
        TrafficConfigBuilder() {
            super(TrafficConfig.DEFAULT_INSTANCE);
        }
    }
}
