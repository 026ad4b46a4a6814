/*
 * A protobuf lite message with no fields, handled by the numbered dispatch method the runtime
 * calls. Every request for the initialization flag gets 1, and message info comes from an empty
 * object array. New instances, builders, the default instance and a lazily created shared parser
 * are handed out on request. The builder begins from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerLevel extends GeneratedMessageLite<PowerLevel, PowerLevel.PowerLevelBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerLevel> PARSER;
    public static final PowerLevel DEFAULT_INSTANCE;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Operation numbers 1 to 7 become cases 0 to 6, and values outside that range throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Nothing is stored, since the initialization answer never changes.
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerLevel();
            case 4:
                return new PowerLevelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked before and after taking the class lock, so two threads asking at once
                // still share one parser.
                Parser<PowerLevel> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerLevel.class) {
                        parser = PARSER;
                        if (parser == null) {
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

    static {
        // Built and registered once when the class loads.
        PowerLevel powerLevel = new PowerLevel();
        DEFAULT_INSTANCE = powerLevel;
        registerDefaultInstance(PowerLevel.class, powerLevel);
    }

    /**
     * Private, so only case 3 and the static initializer create instances.
     */
    private PowerLevel() {
    }

    public static final class PowerLevelBuilder extends GeneratedMessageLite.Builder<PowerLevel, PowerLevelBuilder> implements MessageLiteOrBuilder {
        PowerLevelBuilder() {
            super(PowerLevel.DEFAULT_INSTANCE);
        }
    }
}
