/*
 * Declares the route messages that the label and traffic types point to: RouteStep holds one
 * RouteSegment2, and RouteSegment2 holds a path of type ahm.a_2.a_3 and a step of the nested type
 * RouteSegmentOptions. Each type registers its DEFAULT_INSTANCE with ar.a when loaded, seeds its
 * builder from it, and serves every operation through a(int, Object). That includes a parser built
 * lazily under double-checked locking. Unlike LabelValue, each type here keeps a
 * memoizedIsInitialized byte that case 1 writes and case 0 reads back.
 */
package com.google.android.libraries.navigation.internal.ahl;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Container for generated protobuf message classes.
 */
public final class RouteProto {

    /**
     * Its builder type is RouteSegmentBuilder, not named after the class, so code that creates or
     * casts builders for this message must use that name.
     */
    public static final class RouteSegment2 extends ar<RouteSegment2, RouteSegment2.RouteSegmentBuilder> implements ci {
        public static final RouteSegment2 DEFAULT_INSTANCE = new RouteSegment2();
        private static volatile cq<RouteSegment2> PARSER;
        public int bitField0_;
        public com.google.android.libraries.navigation.internal.ahm.a_2.a_3 path;
        /**
         * Typed as the nested RouteSegmentOptions declared below; it has no initializer, so it is
         * null until assigned.
         */
        public RouteSegmentOptions step;
        /**
         * Starts at 2, so case 0 returns a value that differs from either result of case 1 until
         * that case has run.
         */
        private byte memoizedIsInitialized = 2;

        static {
            ar.a(RouteSegment2.class, DEFAULT_INSTANCE);
        }

        private RouteSegment2() {
        }

        public static final class RouteSegmentBuilder extends ar.b<RouteSegment2, RouteSegmentBuilder> implements ci {
            RouteSegmentBuilder() {
                super(RouteSegment2.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // Only the nullness of arg matters: any non-null argument records 1, null
                    // records 0, and case 0 returns that byte from then on.
                    memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Three array entries for this type, against an empty array in the nested
                    // RouteSegmentOptions.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new RouteSegment2();
                case 4:
                    return new RouteSegmentBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<RouteSegment2> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteSegment2.class) {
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
         * Nested inside RouteSegment2 but a separate message with its own DEFAULT_INSTANCE, PARSER
         * and class lock; building its parser never takes RouteSegment2's lock.
         */
        public static final class RouteSegmentOptions extends ar<RouteSegmentOptions, RouteSegmentOptions.RouteSegmentOptionsBuilder> implements ci {
            public static final RouteSegmentOptions DEFAULT_INSTANCE = new RouteSegmentOptions();
            private static volatile cq<RouteSegmentOptions> PARSER;
            /**
             * Kept even though case 2 lists no fields; cases 0 and 1 still read and write it
             * exactly as in the outer type.
             */
            private byte memoizedIsInitialized = 2;

            static {
                ar.a(RouteSegmentOptions.class, DEFAULT_INSTANCE);
            }

            private RouteSegmentOptions() {
            }

            public static final class RouteSegmentOptionsBuilder extends ar.b<RouteSegmentOptions, RouteSegmentOptionsBuilder> implements ci {
                RouteSegmentOptionsBuilder() {
                    super(RouteSegmentOptions.DEFAULT_INSTANCE);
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
                        // Empty array, since this type declares no fields beyond the memoized
                        // byte.
                        return a(DEFAULT_INSTANCE, "", new Object[0]);
                    case 3:
                        return new RouteSegmentOptions();
                    case 4:
                        return new RouteSegmentOptionsBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        cq<RouteSegmentOptions> parser = PARSER;
                        if (parser == null) {
                            synchronized (RouteSegmentOptions.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    // Once set, every later call with operation 7 returns this
                                    // same object through the lock-free check above.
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

    public static final class RouteStep extends ar<RouteStep, RouteStep.RouteStepBuilder> implements ci {
        public static final RouteStep DEFAULT_INSTANCE = new RouteStep();
        private static volatile cq<RouteStep> PARSER;
        public int bitField0_;
        /**
         * The only message field of RouteStep; LabelList.step_ and TrafficSpan.route_ both reach a
         * RouteSegment2 through it.
         */
        public RouteSegment2 segment_;
        private byte memoizedIsInitialized = 2;

        static {
            ar.a(RouteStep.class, DEFAULT_INSTANCE);
        }

        private RouteStep() {
        }

        public static final class RouteStepBuilder extends ar.b<RouteStep, RouteStepBuilder> implements ci {
            RouteStepBuilder() {
                super(RouteStep.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // Overwrites the initial 2 with 0 or 1; a later call whose argument has a
                    // different nullness replaces the earlier result.
                    memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // A new array is built on every call, so callers never share one array
                    // instance.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new RouteStep();
                case 4:
                    return new RouteStepBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<RouteStep> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteStep.class) {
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
    }
}
