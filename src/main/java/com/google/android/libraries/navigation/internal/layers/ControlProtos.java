/*
 * Defines EmptyMessage, a message type that declares no data fields. All of its behaviour goes
 * through the integer-keyed dispatch method a(int, Object). Codes 1 to 7 each give one result: the
 * memoized byte, an update of that byte, the base a(...) result built from the default instance, a
 * fresh instance, a fresh builder, the shared default instance, or the lazily built parser. Any
 * other code throws.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ControlProtos {
    public static final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements ci {
        public static final class EmptyMessageBuilder extends ar.b<ControlProtos.EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements ci {
            EmptyMessageBuilder() {
                // Every builder starts from the one static default instance rather than from a
                // fresh message.
                super(ControlProtos.EmptyMessage.DEFAULT_INSTANCE);
            }
        }

        /**
         * Starts at 2, a value that lasts only until code 2 stores 0 or 1; code 1 reports
         * whichever value is current.
         */
        private byte memoizedIsInitialized = 2;
        public static final ControlProtos.EmptyMessage DEFAULT_INSTANCE = new ControlProtos.EmptyMessage();
        private static volatile cq<ControlProtos.EmptyMessage> PARSER;

        private EmptyMessage() {
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in
            // textual order; placed above that field, this call would receive null.
            ar.a(ControlProtos.EmptyMessage.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            // Subtracting one maps codes 1..7 onto cases 0..6, so code 7 reaches the parser case,
            // while code 0 or 8 falls through to the exception.
            switch (method - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    // A null argument stores 0 and any non-null argument stores 1.
                    this.memoizedIsInitialized = (byte) (args == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    // Passes an empty entry array; EmptyMessage declares no data fields.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                }
                case 3: {
                    return new ControlProtos.EmptyMessage();
                }
                case 4: {
                    return new EmptyMessageBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized (ControlProtos.EmptyMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }
    }
}
