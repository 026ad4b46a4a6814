/*
 * A protobuf lite message that carries no fields, operated by the runtime through the numbered
 * dispatch method. It always answers initialized, builds message info from an empty object array,
 * and creates new instances and builders. It also returns the shared default instance and a parser
 * created once on first request. The builder starts from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerPolicy extends GeneratedMessageLite<PowerPolicy, PowerPolicy.PowerPolicyBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerPolicy> PARSER;
    public static final PowerPolicy DEFAULT_INSTANCE;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Shifting by one sends operations 1 to 7 to cases 0 to 6, and anything else throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Setting the flag does nothing, because the answer is fixed at 1.
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerPolicy();
            case 4:
                return new PowerPolicyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the lock is taken only while the parser is still null,
                // and the inner check stops a second build.
                Parser<PowerPolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerPolicy.class) {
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
        // Runs at class load so DEFAULT_INSTANCE and the registration exist before any parse.
        PowerPolicy powerPolicy = new PowerPolicy();
        DEFAULT_INSTANCE = powerPolicy;
        registerDefaultInstance(PowerPolicy.class, powerPolicy);
    }

    /**
     * Private, so instances come only from this class's static initializer and case 3.
     */
    private PowerPolicy() {
    }

    public static final class PowerPolicyBuilder extends GeneratedMessageLite.Builder<PowerPolicy, PowerPolicyBuilder> implements MessageLiteOrBuilder {
        PowerPolicyBuilder() {
            super(PowerPolicy.DEFAULT_INSTANCE);
        }
    }
}
