/*
 * Wraps one nested message type, Counters, holding two long fields, an int field and a
 * per-instance initialization byte. Its method a reads or sets that byte, builds instances and
 * builders, and returns the shared default instance or a lazily created, shared parser. Counters
 * extends ar and implements ci.
 */
package com.google.android.libraries.navigation.internal.ahr;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class CountersOuter {
    public static final class Counters extends ar<Counters, CountersOuter.Counters.CountersBuilder> implements ci {
        private static volatile cq<Counters> PARSER;
        public static final Counters DEFAULT_INSTANCE;
        /**
         * startTime, endTime and count are never assigned here, so every new instance,
         * DEFAULT_INSTANCE included, starts with all three at 0.
         */
        public long startTime;
        public long endTime;
        public int count;
        /**
         * Starts at 2, which case 1 never writes; after case 1 it holds 0 for a null arg or 1
         * otherwise.
         */
        private byte memoizedIsInitialized = 2;

        @Override
        protected final Object a(int method, Object arg) {
            // Codes outside 1 to 7 reach default and throw UnsupportedOperationException; code 5
            // becomes case 4 and returns a new CountersBuilder.
            switch(method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Holds three elements, matching the count of public data fields in Counters.
                    Object[] info = new Object[]{"", "", ""};
                    return a(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new Counters();
                case 4:
                    return new CountersOuter.Counters.CountersBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Lazily creates the shared parser with double-checked locking.
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized(CountersOuter.Counters.class) {
                            // A thread that loses the race finds PARSER already set on this second
                            // read and returns that parser instead of creating one.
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

        private Counters() {
        }

        static {
            Counters instance = new Counters();
            DEFAULT_INSTANCE = instance;
            // DEFAULT_INSTANCE is assigned before this call so later dispatch cases and
            // CountersBuilder find it set.
            a(CountersOuter.Counters.class, instance);
        }

        public static final class CountersBuilder extends ar.b<CountersOuter.Counters, CountersBuilder> implements ci {
            CountersBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
