/*
 * Groups the guidance message types. An Instruction refers to a Points.Point2 anchor and a Route.
 * A Route holds one Step and a list of Steps. A Step holds Waypoint2 entries, and a Segment holds
 * Legs, each with a Step and int values. Every type has a private constructor, a default made in a
 * static block and passed to ar.a, a dispatch method a keyed by method - 1, and a parser created
 * on first request. The builders that add or set list entries follow one order: the B()/r() check
 * on b_4, a null check, making the list writable, then the write.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class GuidanceProto {

    /**
     * Carries text and detail strings, an int type, an anchor point and a nested Route. It has no
     * list fields, so its builder has nothing but the constructor.
     */
    public static final class Instruction extends ar<Instruction, Instruction.InstructionBuilder> implements ci {
        public static final Instruction DEFAULT_INSTANCE;
        /**
         * Stays null until the first case 6 call, which fills it once under the class lock.
         * Because it is volatile, an unlocked reader that sees it set also sees the built parser.
         */
        private static volatile cq<Instruction> PARSER = null;
        public int presenceBits;
        public Points.Point2 anchor;
        public int type;
        public Route route;
        /**
         * Starts at 2. Case 1 of a overwrites it with 0 for a null arg and 1 otherwise, and case 0
         * returns whatever is stored, so 2 comes back only before any case-1 call.
         */
        private byte memoizedIsInitialized = 2;
        public String text = "";
        public String detail = "";

        public static final class InstructionBuilder extends ar.b<Instruction, InstructionBuilder> implements ci {
            InstructionBuilder() {
                super(Instruction.DEFAULT_INSTANCE);
            }
        }

        // Performs the generated-message operation selected by method.
        @Override
        protected final Object a(int method, Object arg) {
            int i;
            // Subtracting 1 maps method values 1 to 7 onto cases 0 to 6. Any other value,
            // including 0 or 8, reaches default and throws UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (arg == null) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    // For example, a(2, null) stores 0 and a later a(1, null) returns 0. A call
                    // a(2, x) with any non-null x stores 1.
                    this.memoizedIsInitialized = (byte) i;
                    return null;
                case 2:
                    Object[] os = {"", "", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", os);
                case 3:
                    return new Instruction();
                case 4:
                    return new InstructionBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Copies the volatile field into a local, so the usual already-built path
                    // costs one volatile read and no lock.
                    cq<Instruction> parser = PARSER;
                    if (parser == null) {
                        synchronized (Instruction.class) {
                            // Re-read under the lock. Another thread may have published a parser
                            // between the first check and entering the monitor, and reusing it
                            // keeps one parser per class.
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

        static {
            // The default is an ordinary instance made through the private constructor, so its
            // fields hold their initializer values. DEFAULT_INSTANCE must be assigned before ar.a
            // receives it, and InstructionBuilder passes it to super.
            Instruction instruction = new Instruction();
            DEFAULT_INSTANCE = instruction;
            ar.a(Instruction.class, instruction);
        }

        /**
         * Private, so code outside GuidanceProto cannot call it. Here only case 3 of a and the
         * static block construct an Instruction.
         */
        private Instruction() {
        }
    }

    /**
     * Holds a name, a description and an ordered list of Waypoint2 entries. StepBuilder can append
     * waypoints, and both Route and Leg hold Step values.
     */
    public static final class Step extends ar<Step, Step.StepBuilder> implements ci {
        public static final Step DEFAULT_INSTANCE;
        private static volatile cq<Step> PARSER = null;
        public int presenceBits;
        /**
         * Same lifecycle as the other types: 2 until case 1 of a runs, then 0 when arg is null and
         * 1 otherwise.
         */
        private byte memoizedIsInitialized = 2;
        public String name = "";
        public String description = "";
        /**
         * Every new Step starts with this same static cu.b object, and the raw cast lets one
         * object stand in for any element type. Writers therefore go through
         * ensureWaypointsMutable rather than adding to this field directly.
         */
        public bh<Waypoint2> waypoints = (bh<Waypoint2>) (bh) cu.b;

        private Step() {
        }

        public static final class StepBuilder extends ar.b<Step, StepBuilder> implements ci {
            /**
             * Returns this, so calls can be chained. b_4 is cast only after the B()/r() check, so
             * the step edited is whatever b_4 holds once that check is done. p() is called on the
             * given builder at this moment, so later changes to that builder are not part of the
             * call.
             */
            public final StepBuilder addWaypoint(Waypoint2.WaypointBuilder waypointBuilder) {
                if (!this.b_4.B()) {
                    r();
                }
                Step step = (Step) this.b_4;
                Waypoint2 waypoint = (Waypoint2) waypointBuilder.p();
                // getClass() throws NullPointerException if p() returned null, before the waypoint
                // list is touched.
                waypoint.getClass();
                // Must come before add. It replaces waypoints with ar.a(waypoints) when c() is
                // false, and add then writes into the field's current list.
                step.ensureWaypointsMutable();
                step.waypoints.add(waypoint);
                return this;
            }

            StepBuilder() {
                super(Step.DEFAULT_INSTANCE);
            }
        }

        /**
         * Leaf entry of Step.waypoints, with an int type and name, label and detail strings. It
         * has no message or list fields, so WaypointBuilder offers only its constructor.
         */
        public static final class Waypoint2 extends ar<Waypoint2, Waypoint2.WaypointBuilder> implements ci {
            public static final Waypoint2 DEFAULT_INSTANCE;
            private static volatile cq<Waypoint2> PARSER = null;
            public int presenceBits;
            public int type;
            private byte memoizedIsInitialized = 2;
            public String name = "";
            public String label = "";
            public String detail = "";

            private Waypoint2() {
            }

            public static final class WaypointBuilder extends ar.b<Waypoint2, WaypointBuilder> implements ci {
                WaypointBuilder() {
                    super(Waypoint2.DEFAULT_INSTANCE);
                }
            }

            // Performs the generated-message operation selected by method.
            @Override
            protected final Object a(int method, Object arg) {
                int i;
                // Same numbering as Instruction: method 1 selects case 0, method 7 selects case 6,
                // and anything else throws.
                switch (method - 1) {
                    case 0:
                        return Byte.valueOf(this.memoizedIsInitialized);
                    case 1:
                        if (arg == null) {
                            i = 0;
                        } else {
                            i = 1;
                        }
                        this.memoizedIsInitialized = (byte) i;
                        return null;
                    case 2:
                        Object[] os = {"", "", "", "", ""};
                        return a(DEFAULT_INSTANCE, "", os);
                    case 3:
                        return new Waypoint2();
                    case 4:
                        return new WaypointBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        // Lazily creates one parser for Waypoint2 with the same double-checked
                        // pattern, locking on Waypoint2.class so it does not contend with Step or
                        // Instruction.
                        cq<Waypoint2> parser = PARSER;
                        if (parser == null) {
                            synchronized (Waypoint2.class) {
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

            static {
                // Waypoint2 is initialized separately from Step, on its own first use, because
                // Java initializes nested classes independently.
                Waypoint2 waypoint = new Waypoint2();
                DEFAULT_INSTANCE = waypoint;
                ar.a(Waypoint2.class, waypoint);
            }
        }

        /**
         * Callers must run this before any add or set on waypoints. When c() is true it keeps the
         * same list object. Otherwise it reassigns the field, so a reference taken to the old list
         * before the call will not see later writes.
         */
        final void ensureWaypointsMutable() {
            bh<Waypoint2> protoList = this.waypoints;
            if (!protoList.c()) {
                this.waypoints = ar.a(protoList);
            }
        }

        // Performs the generated-message operation selected by method.
        @Override
        protected final Object a(int method, Object arg) {
            int i;
            // Method 2 reaches case 1, which records whether arg was null. Method 3 reaches case
            // 2, which passes DEFAULT_INSTANCE and an array that includes Waypoint2.class to the
            // static a overload.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (arg == null) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    this.memoizedIsInitialized = (byte) i;
                    return null;
                case 2:
                    Object[] os = {"", "", "", "", Waypoint2.class};
                    return a(DEFAULT_INSTANCE, "", os);
                case 3:
                    return new Step();
                case 4:
                    return new StepBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Parser creation for Step, locking on Step.class. A parser created here is
                    // shared by every later case 6 call.
                    cq<Step> parser = PARSER;
                    if (parser == null) {
                        synchronized (Step.class) {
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

        static {
            // Assigns the final DEFAULT_INSTANCE before ar.a sees it, so ar.a and every
            // StepBuilder receive the same non-null object.
            Step step = new Step();
            DEFAULT_INSTANCE = step;
            ar.a(Step.class, step);
        }
    }

    /**
     * Holds a single Step, a list of Steps and a oneof pair. RouteBuilder can read a step by
     * index, append one built from a StepBuilder, or replace one at an index.
     */
    public static final class Route extends ar<Route, Route.RouteBuilder> implements ci {
        public static final Route DEFAULT_INSTANCE;
        private static volatile cq<Route> PARSER = null;
        public int presenceBits;
        // Case and value of the oneof field.
        public int valueCase;
        public Object value;
        public Step step;
        private byte memoizedIsInitialized = 2;
        /**
         * Shares the static cu.b object with every other new Route until ensureStepsMutable
         * replaces it. That is why addStep and setStep call it before writing.
         */
        public bh<Step> steps = (bh<Step>) (bh) cu.b;

        private Route() {
        }

        public static final class RouteBuilder extends ar.b<Route, RouteBuilder> implements ci {
            RouteBuilder() {
                super(Route.DEFAULT_INSTANCE);
            }

            /**
             * Reads directly from b_4 without the B()/r() check that the mutators make. The index
             * goes to the list's get unchanged.
             */
            public final Step getStep(int i) {
                return ((Route) this.b_4).steps.get(i);
            }

            /**
             * Same order as addWaypoint. It checks b_4, builds the Step with p(), throws
             * NullPointerException at getClass() for null, makes steps writable, appends, and
             * returns this for chaining.
             */
            public final RouteBuilder addStep(Step.StepBuilder stepBuilder) {
                if (!this.b_4.B()) {
                    r();
                }
                Route route = (Route) this.b_4;
                Step step = (Step) stepBuilder.p();
                step.getClass();
                route.ensureStepsMutable();
                route.steps.add(step);
                return this;
            }

            /**
             * Takes a finished Step rather than a builder. A null step throws NullPointerException
             * at getClass(), so a rejected call never reaches ensureStepsMutable or the list.
             */
            public final RouteBuilder setStep(int i, Step step) {
                if (!this.b_4.B()) {
                    r();
                }
                Route route = (Route) this.b_4;
                step.getClass();
                route.ensureStepsMutable();
                route.steps.set(i, step);
                return this;
            }
        }

        /**
         * Holds one Step, an int type and a values field of type bd. LegBuilder extends that field
         * one int at a time.
         */
        public static final class Leg extends ar<Leg, Leg.LegBuilder> implements ci {
            public static final Leg DEFAULT_INSTANCE;
            private static volatile cq<Leg> PARSER;
            public int presenceBits;
            public Step step;
            public int type;
            private byte memoizedIsInitialized = 2;
            /**
             * Every new Leg starts with the shared av.b object, so addValue makes the field
             * writable before writing to it.
             */
            public bd values = av.b;

            public static final class LegBuilder extends ar.b<Leg, LegBuilder> implements ci {
                /**
                 * There is no null check, since an int cannot be null. The field is read into the
                 * local only after ensureValuesMutable, so d(i) acts on the replacement object
                 * rather than the one the leg held before.
                 */
                public final LegBuilder addValue(int i) {
                    if (!this.b_4.B()) {
                        r();
                    }
                    Leg leg = (Leg) this.b_4;
                    leg.ensureValuesMutable();
                    bd values = leg.values;
                    values.d(i);
                    return this;
                }

                LegBuilder() {
                    super(Leg.DEFAULT_INSTANCE);
                }
            }

            // Performs the generated-message operation selected by method.
            @Override
            protected final Object a(int method, Object arg) {
                int i;
                switch (method - 1) {
                    case 0:
                        return Byte.valueOf(this.memoizedIsInitialized);
                    case 1:
                        if (arg == null) {
                            i = 0;
                        } else {
                            i = 1;
                        }
                        this.memoizedIsInitialized = (byte) i;
                        return null;
                    case 2:
                        Object[] os = {"", "", "", ""};
                        return a(DEFAULT_INSTANCE, "", os);
                    case 3:
                        return new Leg();
                    case 4:
                        return new LegBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        // Parser creation for Leg, locking on Leg.class. A parser created here is
                        // shared by every later case 6 call.
                        cq<Leg> parser = PARSER;
                        if (parser == null) {
                            synchronized (Leg.class) {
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

            private Leg() {
            }

            /**
             * Reassigns values only when c() is false. Otherwise the same object stays in place,
             * so calling it before every write adds just one c() call.
             */
            final void ensureValuesMutable() {
                bd values = this.values;
                if (!values.c()) {
                    this.values = ar.a(values);
                }
            }

            static {
                // Leg gets its own default here, independent of Route's, because Java initializes
                // each nested class on first use.
                Leg leg = new Leg();
                DEFAULT_INSTANCE = leg;
                ar.a(Leg.class, leg);
            }
        }

        /**
         * Shared by addStep and setStep, and must run before steps.add or steps.set. It reassigns
         * the field only when c() is false.
         */
        final void ensureStepsMutable() {
            bh<Step> protoList = this.steps;
            if (!protoList.c()) {
                this.steps = ar.a(protoList);
            }
        }

        // Performs the generated-message operation selected by method.
        @Override
        protected final Object a(int method, Object arg) {
            int i;
            // The array built in case 2 names Step.class and Segment.class. Otherwise the cases
            // match the other types, including the 2, 0, 1 values of the memoized byte.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (arg == null) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    this.memoizedIsInitialized = (byte) i;
                    return null;
                case 2:
                    Object[] os = {"", "", "", "", "", Step.class, Segment.class};
                    return a(DEFAULT_INSTANCE, "", os);
                case 3:
                    return new Route();
                case 4:
                    return new RouteBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Route> parser = PARSER;
                    if (parser == null) {
                        synchronized (Route.class) {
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
         * Has no presenceBits field and holds only a list of Legs. SegmentBuilder appends a Leg
         * built from a LegBuilder or replaces one at an index.
         */
        public static final class Segment extends ar<Segment, Segment.SegmentBuilder> implements ci {
            public static final Segment DEFAULT_INSTANCE;
            private static volatile cq<Segment> PARSER;
            private byte memoizedIsInitialized = 2;
            public bh<Leg> legs = (bh<Leg>) (bh) cu.b;

            private Segment() {
            }

            public static final class SegmentBuilder extends ar.b<Segment, SegmentBuilder> implements ci {
                /**
                 * Builds the Leg with p() before the null check, so a builder whose p() returns
                 * null fails at getClass(). When that happens the legs list is left untouched.
                 */
                public final SegmentBuilder addLeg(Leg.LegBuilder legBuilder) {
                    if (!this.b_4.B()) {
                        r();
                    }
                    Segment segment = (Segment) this.b_4;
                    Leg leg = (Leg) legBuilder.p();
                    leg.getClass();
                    segment.ensureLegsMutable();
                    segment.legs.add(leg);
                    return this;
                }

                /**
                 * Like setStep, it takes a finished Leg and throws NullPointerException for null
                 * before ensureLegsMutable runs. The index goes to the list's set unchanged.
                 */
                public final SegmentBuilder setLeg(int i, Leg leg) {
                    if (!this.b_4.B()) {
                        r();
                    }
                    Segment segment = (Segment) this.b_4;
                    leg.getClass();
                    segment.ensureLegsMutable();
                    segment.legs.set(i, leg);
                    return this;
                }

                SegmentBuilder() {
                    super(Segment.DEFAULT_INSTANCE);
                }
            }

            /**
             * Called before every write to legs. It swaps in ar.a(legs) only when c() reports
             * false.
             */
            final void ensureLegsMutable() {
                bh<Leg> protoList = this.legs;
                if (!protoList.c()) {
                    this.legs = ar.a(protoList);
                }
            }

            // Performs the generated-message operation selected by method.
            @Override
            protected final Object a(int method, Object arg) {
                int i;
                switch (method - 1) {
                    case 0:
                        return Byte.valueOf(this.memoizedIsInitialized);
                    case 1:
                        if (arg == null) {
                            i = 0;
                        } else {
                            i = 1;
                        }
                        this.memoizedIsInitialized = (byte) i;
                        return null;
                    case 2:
                        Object[] os = {"", Leg.class};
                        return a(DEFAULT_INSTANCE, "", os);
                    case 3:
                        return new Segment();
                    case 4:
                        return new SegmentBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        cq<Segment> parser = PARSER;
                        if (parser == null) {
                            synchronized (Segment.class) {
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

            static {
                // DEFAULT_INSTANCE is final and assigned exactly once here, before ar.a receives
                // it and before any SegmentBuilder can pass it to super.
                Segment segment = new Segment();
                DEFAULT_INSTANCE = segment;
                ar.a(Segment.class, segment);
            }
        }

        static {
            // Initializing Route does not by itself run the static blocks of Leg or Segment. Each
            // nested class sets up its own default on first use.
            Route route = new Route();
            DEFAULT_INSTANCE = route;
            ar.a(Route.class, route);
        }
    }
}
