/*
 * A protobuf lite message with no fields, served by the numbered dispatch method that the runtime
 * calls. It always answers initialized, takes an empty object array for its message info, and
 * creates instances and builders. It also returns the default instance and a parser made once and
 * then shared. The builder starts from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerSample extends GeneratedMessageLite<PowerSample, PowerSample.PowerSampleBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerSample> PARSER;
    public static final PowerSample DEFAULT_INSTANCE;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Subtracting one maps operations 1 to 7 onto cases 0 to 6, and numbers outside that span
        // throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Because the answer is constant, storing the flag is a no-op.
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerSample();
            case 4:
                return new PowerSampleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is entered only while no parser exists yet, and the inner recheck stops
                // a second thread from building another.
                Parser<PowerSample> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerSample.class) {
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
        // Registered at class load, before any parse can ask the runtime for this type.
        PowerSample powerSample = new PowerSample();
        DEFAULT_INSTANCE = powerSample;
        registerDefaultInstance(PowerSample.class, powerSample);
    }

    private PowerSample() {
    }

    public static final class PowerSampleBuilder extends GeneratedMessageLite.Builder<PowerSample, PowerSampleBuilder> implements MessageLiteOrBuilder {
        PowerSampleBuilder() {
            super(PowerSample.DEFAULT_INSTANCE);
        }
    }
}
