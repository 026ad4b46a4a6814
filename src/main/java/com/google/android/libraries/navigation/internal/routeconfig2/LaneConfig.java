/*
 * Message class with an int lane count and a ConfigSettings value, driven through dynamicMethod.
 * Callers pass an operation code and get back the init-state byte, message info, a new instance, a
 * builder, the shared default instance or a lazily built parser. The default instance is created
 * and registered at class load, and both the builder and the parser are built with it.
 */
package com.google.android.libraries.navigation.internal.routeconfig2;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.settings.ConfigSettings;

public final class LaneConfig extends ProtoMessage<LaneConfig, LaneConfig.LaneConfigBuilder> implements ProtoMessageOrBuilder {
    public static final LaneConfig DEFAULT_INSTANCE = new LaneConfig();
    private static volatile Parser<LaneConfig> PARSER;
    public int laneCount;
    public ConfigSettings settings;
    /**
     * Starts at 2; only operation code 2 changes it, to 0 for a null argument or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    private LaneConfig() {
    }

    // Operation codes 1 to 7: read init state, set init state, message info, new message,
    // new builder, default instance, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        int i = 1;
        // Codes are shifted down by one, so code 7 reaches case 6; code 0 or anything above 7
        // falls to the default and throws.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LaneConfig();
            case 4:
                return new LaneConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LaneConfig> parser = PARSER;
                if (parser == null) {
                    // Re-reading the volatile field under the class lock stops two threads from
                    // each creating and publishing a parser.
                    synchronized (LaneConfig.class) {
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
        ProtoMessage.registerDefaultInstance(LaneConfig.class, DEFAULT_INSTANCE);
    }

    public static final class LaneConfigBuilder extends ProtoMessage.Builder<LaneConfig, LaneConfigBuilder> implements ProtoMessageOrBuilder {
        LaneConfigBuilder() {
            super(LaneConfig.DEFAULT_INSTANCE);
        }
    }
}
