/*
 * Declares TrafficSpan, a message holding a RouteProto.RouteStep in route_ and an int startIndex_
 * beside bitField0_. Like the route types, it registers its DEFAULT_INSTANCE when loaded and
 * builds new instances and builders through a(int, Object). It also memoizes one initialization
 * byte and creates its parser at most once under its class lock.
 */
package com.google.android.libraries.navigation.internal.ahl;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Container for generated protobuf message classes.
 */
public final class TrafficProto {

    public static final class TrafficSpan extends ar<TrafficSpan, TrafficSpan.TrafficSpanBuilder> implements ci {
        public static final TrafficSpan DEFAULT_INSTANCE = new TrafficSpan();
        private static volatile cq<TrafficSpan> PARSER;
        public int bitField0_;
        public RouteProto.RouteStep route_;
        /**
         * Plain int with no initializer, so a new TrafficSpan starts at 0.
         */
        public int startIndex_;
        /**
         * Reads 2 until case 1 is called; afterwards it holds 0 for a null argument or 1
         * otherwise.
         */
        private byte memoizedIsInitialized = 2;

        static {
            ar.a(TrafficSpan.class, DEFAULT_INSTANCE);
        }

        private TrafficSpan() {
        }

        public static final class TrafficSpanBuilder extends ar.b<TrafficSpan, TrafficSpanBuilder> implements ci {
            TrafficSpanBuilder() {
                super(TrafficSpan.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Sends the shared DEFAULT_INSTANCE and a freshly built three-entry array to
                    // the base class on each call.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new TrafficSpan();
                case 4:
                    return new TrafficSpanBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<TrafficSpan> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrafficSpan.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // If two threads reach the lock, only one builds the parser; the
                                // other sees the non-null value on its re-read inside the lock and
                                // returns it.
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
    }
}
