/*
 * A protobuf lite message of twelve scalar settings: ints, floats and one boolean. Several of them
 * carry non-zero starting values that every new instance, including the default instance, begins
 * with. The numbered dispatch method serves the runtime: a fixed initialization answer, message
 * info, new instances, builders, the default instance and one lazily built shared parser. The
 * builder starts from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerConfig extends GeneratedMessageLite<PowerConfig, PowerConfig.PowerConfigBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerConfig> PARSER;
    public static final PowerConfig DEFAULT_INSTANCE;
    /**
     * Fields without an initializer start at zero or false.
     */
    public int flags_;
    public float lowBound_;
    public float highBound_;
    public boolean enabled_;
    /**
     * Fields with an initializer start from these values instead of zero, so an unset field reads
     * back the given number.
     */
    public float threshold_ = 10.0F;
    public int interval_ = 6000;
    public float minSpeed_ = 10.0F;
    public float maxSpeed_ = 10.0F;
    public int shortDelay_ = 3000;
    public int longDelay_ = 3000;
    public int maxDistance_ = 25000;
    public int maxDuration_ = 500000;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Operation numbers 1 to 7 land on cases 0 to 6 after the shift, and any other number
        // throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports initialized, and case 1 stores nothing, so there is no memoized
                // state here.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerConfig();
            case 4:
                return new PowerConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local, with a second check under the class lock, so only one
                // parser is created even when threads race.
                Parser<PowerConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerConfig.class) {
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
        // Runs before any caller can reach DEFAULT_INSTANCE, so the field is never seen as null
        // from outside.
        PowerConfig powerConfig = new PowerConfig();
        DEFAULT_INSTANCE = powerConfig;
        registerDefaultInstance(PowerConfig.class, powerConfig);
    }

    /**
     * Private, so instances come only from the static initializer and case 3.
     */
    private PowerConfig() {
    }

    public static final class PowerConfigBuilder extends GeneratedMessageLite.Builder<PowerConfig, PowerConfigBuilder> implements MessageLiteOrBuilder {
        PowerConfigBuilder() {
            super(PowerConfig.DEFAULT_INSTANCE);
        }
    }
}
