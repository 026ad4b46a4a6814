/*
 * Wraps one nested message type, FlagsMessage, with no data fields and a per-instance
 * initialization byte. Its method a reads or sets that byte, builds instances and builders, and
 * returns the shared default instance or a lazily created parser that all threads share. The
 * static block creates the default instance first, and the builder starts from it. FlagsMessage
 * extends ar and implements ci, like EmptyRequest.
 */
package com.google.android.libraries.navigation.internal.ahq;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FlagsOuter {
    public static final class FlagsMessage extends ar<FlagsMessage, FlagsMessage.FlagsMessageBuilder> implements ci {
        private static volatile cq<FlagsMessage> PARSER;
        public static final FlagsMessage DEFAULT_INSTANCE;

        /**
         * Holds 2 until case 1 runs, after which it holds 0 or 1, so 2 marks an instance whose
         * byte has never been set.
         */
        private byte memoizedIsInitialized = 2;

        @Override
        protected final Object a(int method, Object arg) {
            // The code is shifted down by one before matching, so code 1 reads the byte, code 2
            // sets it and code 6 returns DEFAULT_INSTANCE.
            switch(method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // Only the nullness of arg matters; its value and type are ignored.
                    memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] info = new Object[0];
                    return a(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new FlagsMessage();
                case 4:
                    return new FlagsMessage.FlagsMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Lazily creates the shared parser with double-checked locking.
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized(FlagsMessage.class) {
                            // Checking again inside the synchronized block stops a second thread
                            // that waited on the lock from replacing a parser the first thread
                            // already published.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }

        }

        /**
         * Private, so new instances arise only inside this class, through case 3 and the static
         * block.
         */
        private FlagsMessage() {
        }

        static {
            FlagsMessage instance = new FlagsMessage();
            DEFAULT_INSTANCE = instance;
            // Runs once per class load; DEFAULT_INSTANCE is set before the inherited static a
            // receives it.
            a(FlagsMessage.class, instance);
        }

        public static final class FlagsMessageBuilder extends ar.b<FlagsMessage, FlagsMessageBuilder> implements ci {
            FlagsMessageBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
