/*
 * Holds the PowerRequest protobuf lite message, which has no fields and is driven by the runtime
 * through its numbered dispatch method. That method reports the message initialized every time,
 * builds message info from an empty array, and creates instances and builders. It also returns the
 * default instance and one shared, lazily built parser.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

/**
 * A holder with no members of its own; only the nested message is used.
 */
public final class PowerMessages {

    public static final class PowerRequest extends GeneratedMessageLite<PowerMessages.PowerRequest, PowerMessages.PowerRequest.PowerRequestBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<PowerRequest> PARSER;
        public static final PowerRequest DEFAULT_INSTANCE;

        // Generated message operations, selected by number.
        @Override
        protected final Object a(int methodToInvoke, Object obj) {
            // Maps operations 1 to 7 onto cases 0 to 6, and other numbers throw
            // UnsupportedOperationException.
            switch (methodToInvoke - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    // No initialization state exists, so the stored flag is ignored.
                    return null;
                case 2:
                    Object[] objArr = new Object[0];
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new PowerRequest();
                case 4:
                    return new PowerRequestBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The volatile read goes into a local, and the lock with its second check
                    // keeps the parser creation to one.
                    Parser<PowerRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PowerRequest.class) {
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
            // The default instance must be registered before the runtime looks up this class,
            // which the static initializer ensures.
            PowerRequest powerRequest = new PowerRequest();
            DEFAULT_INSTANCE = powerRequest;
            registerDefaultInstance(PowerRequest.class, powerRequest);
        }

        private PowerRequest() {
        }

        /**
         * Package-private constructor, so outside code gets builders only through the runtime's
         * case 4.
         */
        public static final class PowerRequestBuilder extends GeneratedMessageLite.Builder<PowerMessages.PowerRequest, PowerRequestBuilder> implements MessageLiteOrBuilder {
            PowerRequestBuilder() {
                super(PowerMessages.PowerRequest.DEFAULT_INSTANCE);
            }
        }
    }
}
