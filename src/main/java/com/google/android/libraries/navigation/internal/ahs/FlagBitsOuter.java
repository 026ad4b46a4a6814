/*
 * Wraps one nested message type, FlagBits, with no data fields and a per-instance initialization
 * byte. Its method a reads or sets that byte, builds instances and builders, and returns the
 * shared default instance or a parser built lazily and then shared. The static block creates the
 * default instance first, and the builder constructor starts from it.
 */
package com.google.android.libraries.navigation.internal.ahs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FlagBitsOuter {
    public static final class FlagBits extends ar<FlagBits, FlagBits.FlagBitsBuilder> implements ci {
        private static volatile cq<FlagBits> PARSER;
        public static final FlagBits DEFAULT_INSTANCE;
        /**
         * Begins at 2 so that case 0 can report an instance on which case 1 has not run; case 1
         * only writes 0 or 1.
         */
        private byte memoizedIsInitialized = 2;

        @Override
        protected final Object a(int method, Object arg) {
            switch(method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // For example a(2, null) stores 0, and a later a(1, null) then returns 0.
                    memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                    return null;
                case 2:
                    // An empty array, since FlagBits declares no data fields.
                    Object[] info = new Object[0];
                    return a(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new FlagBits();
                case 4:
                    return new FlagBits.FlagBitsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Lazily creates the shared parser with double-checked locking.
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized(FlagBits.class) {
                            // Re-reading the volatile field under the lock makes sure at most one
                            // parser is ever stored for this class.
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

        private FlagBits() {
        }

        static {
            FlagBits instance = new FlagBits();
            DEFAULT_INSTANCE = instance;
            // DEFAULT_INSTANCE must be set before this call, because case 5 and the builder
            // constructor read it.
            a(FlagBits.class, instance);
        }

        public static final class FlagBitsBuilder extends ar.b<FlagBits, FlagBits.FlagBitsBuilder> implements ci {
            FlagBitsBuilder() {
                // Refers to the same DEFAULT_INSTANCE as the unqualified name used by the other
                // builders.
                super(FlagBits.DEFAULT_INSTANCE);
            }
        }
    }
}
