/*
 * Defines the RoutePlan message, which holds a Timings.TimingInfo and an int status, together with
 * a builder and a shared default instance. Its a(operation, other) method is the single entry
 * point for creating instances and builders, getting the default and lazily building the parser.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Protos for route plans.
 */
public final class RoutePlans {

    /**
     * A route plan.
     */
    public static final class RoutePlan extends
            ar<RoutePlan, RoutePlan.RoutePlanBuilder> implements ci {

        private RoutePlan() {
        }

        public static final class RoutePlanBuilder
                extends ar.b<RoutePlan, RoutePlanBuilder> implements ci {
            RoutePlanBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final java.lang.Object a(int operation, java.lang.Object other) {
            // Cases are offset by one. For example, operation 1 reaches case 0 and returns the
            // byte 1, and operation 7 reaches case 6 and returns the parser.
            switch (operation - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new java.lang.Object[] {"", ""});
                case 3:
                    return new RoutePlan();
                case 4:
                    return new RoutePlanBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<RoutePlan> parser = PARSER;
                    // Double-checked locking on RoutePlan.class keeps parser creation to one
                    // thread. The volatile field lets other threads see the finished object
                    // without taking the lock.
                    if (parser == null) {
                        synchronized (RoutePlan.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
            // Every case returns, so this line runs only when operation lies outside 1 to 7.
            throw new UnsupportedOperationException();
        }

        /**
         * A new RoutePlan, DEFAULT_INSTANCE included, has no timing object; the field stays null
         * until it is assigned.
         */
        public Timings.TimingInfo timing;

        public int status;

        public static final RoutePlan DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is set before ar.a receives the object, and every builder later
            // starts from this same instance.
            RoutePlan routePlan = new RoutePlan();
            DEFAULT_INSTANCE = routePlan;
            ar.a(RoutePlan.class, routePlan);
        }

        private static volatile cq<RoutePlan> PARSER;
    }
}
