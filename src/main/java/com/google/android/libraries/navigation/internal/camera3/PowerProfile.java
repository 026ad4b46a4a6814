/*
 * A protobuf lite message with no fields, reached by the runtime only through the numbered
 * dispatch method. That method gives a constant initialization answer and empty message info, and
 * makes new instances and builders. It also returns the default instance and a parser that is
 * built once and then reused. The builder starts from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerProfile extends GeneratedMessageLite<PowerProfile, PowerProfile.PowerProfileBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerProfile> PARSER;
    public static final PowerProfile DEFAULT_INSTANCE;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // After subtracting one, operations 1 to 7 reach cases 0 to 6, for instance 6 returns
        // DEFAULT_INSTANCE, and others throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // No flag is kept, so the stored value is dropped.
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerProfile();
            case 4:
                return new PowerProfileBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, then rechecked inside the class
                // lock, so only one parser object is ever published.
                Parser<PowerProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerProfile.class) {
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
        // Registers the default with the runtime as soon as the class loads.
        PowerProfile powerProfile = new PowerProfile();
        DEFAULT_INSTANCE = powerProfile;
        registerDefaultInstance(PowerProfile.class, powerProfile);
    }

    private PowerProfile() {
    }

    public static final class PowerProfileBuilder extends GeneratedMessageLite.Builder<PowerProfile, PowerProfileBuilder> implements MessageLiteOrBuilder {
        PowerProfileBuilder() {
            super(PowerProfile.DEFAULT_INSTANCE);
        }
    }
}
