/*
 * Defines the TimingInfo message, which holds an int sequence and a long timestampMillis, together
 * with its builder, a shared default instance and a lazily created parser, all reached through its
 * a(operation, other) switch. RoutePlans.RoutePlan holds one of these in its timing field.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Protos for dealing with timing elements.
 */
public final class Timings {

    /**
     * Timing related data.
     */
    public static final class TimingInfo extends
            ar<TimingInfo, TimingInfo.TimingInfoBuilder> implements ci {

        private TimingInfo() {
        }

        public static final class TimingInfoBuilder extends ar.b<TimingInfo, TimingInfoBuilder>
                implements ci {
            TimingInfoBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final java.lang.Object a(int operation, java.lang.Object other) {
            // Operation minus one selects the case. Operation 3 passes an array of two entries to
            // a(...), 4 returns a new TimingInfo, 7 returns the parser, and values outside 1 to 7
            // throw.
            switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new java.lang.Object[] {"", ""});
            case 3:
                return new TimingInfo();
            case 4:
                return new TimingInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<TimingInfo> parser = PARSER;
                // The fast path reads the volatile field once; under the TimingInfo.class lock the
                // field is read again, so only one parser is ever created.
                if (parser == null) {
                    synchronized (TimingInfo.class) {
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

        public int sequence;

        /**
         * Held as a long, so values above Integer.MAX_VALUE fit; it is 0 on a new TimingInfo.
         */
        public long timestampMillis;

        public static final TimingInfo DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is assigned before ar.a is called with the object.
            TimingInfo timingInfo = new TimingInfo();
            DEFAULT_INSTANCE = timingInfo;
            ar.a(TimingInfo.class, timingInfo);
        }

        private static volatile cq<TimingInfo> PARSER;
    }
}
