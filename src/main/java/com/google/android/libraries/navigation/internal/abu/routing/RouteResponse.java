/*
 * Defines a routing response message type and its nested message and enum types, all built in one
 * generated pattern on top of ar, ar.b and the value-map interfaces. Each message class keeps a
 * single DEFAULT_INSTANCE, created in its static block, and a parser created lazily on first
 * request; both are reached through the index-selected operation method a(int, Object). Builders
 * start from that default instance. The RouteResponse builder's add methods first run the
 * b_4.B()/r() check, then call the matching ensure...Mutable method on the target instance, and
 * only then append to one of its list fields. Enums map wire numbers to constants through
 * forNumber and return null for numbers they do not define.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * Public fields carry the message data. Ints and booleans start at zero and false, string fields
 * start as "", message-typed fields such as extras_ or origin_ stay null until assigned, and list
 * fields start on the shared cu.b instance.
 */
public final class RouteResponse extends ar<RouteResponse, RouteResponse.RouteResponseBuilder> implements ci {
    /**
     * Assigned exactly once, in the static block at the end of the class. Builders start from it,
     * and operations 3 and 6 of a(...) read it, so it must be set before any of these run; Java's
     * class initialization guarantees that.
     */
    public static final RouteResponse DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully built by others. It stays
     * null until operation 7 of a(...) is first requested.
     */
    private static volatile cq<RouteResponse> PARSER;
    public int bitField0_;
    public int bitField1_;
    public int pageIndex_;
    public int pageSize_;
    public int totalDuration_;
    public int sessionId_;
    public int revision_;
    public boolean isReroute_;
    public int travelMode_;
    public RouteExtras extras_;
    /**
     * Every new instance starts out pointing at the same static cu.b object, so the add paths call
     * ensureLegsMutable first and append only to whatever list that call leaves in the field.
     */
    public bh<RouteResult> legs_ = (bh<RouteResult>) (bh) cu.b;
    public bh<RouteStep> steps_ = (bh<RouteStep>) (bh) cu.b;
    public ScreenMetrics origin_;
    public ScreenMetrics destination_;
    /**
     * Starting at "" rather than null means reading this field on a fresh instance never yields
     * null.
     */
    public String summary_ = "";
    public bh<RouteSegment> routes_ = (bh<RouteSegment>) (bh) cu.b;
    public int zoomLevel_;
    public RouteSettings options_;
    public String label_ = "";
    public ScreenMetrics viaPoint_;
    public int requestId_;
    public String encodedPolyline_ = "";
    public bh<TripSegment> tripSegments_ = (bh<TripSegment>) (bh) cu.b;
    public String token_ = "";
    public int heading_;
    public int navigationMode_;
    public boolean driving_;
    public int accuracy_;
    public RouteTimestamp timestamp_;
    public bh<Marker> markers_ = (bh<Marker>) (bh) cu.b;
    public ScreenMetrics waypoint_;
    public int pageToken_;
    public int startingAudioMode_;
    public int totalDistance_;
    public int compassMode_;
    public int altitude_;
    public int elevation_;
    public int tollCount_;
    public int confidence_;
    public ScreenMetrics startPoint_;
    public int decisionPoint_;
    public int turnCount_;
    public bh<Annotation> annotations_ = (bh<Annotation>) (bh) cu.b;
    public ScreenMetrics endPoint_;
    public int ferryCount_;
    public int trafficDelay_;
    public int generation_;
    public int arrivalTime_;
    public int lanePosition_;
    public int priority_;
    public int segmentCount_;
    public int minZoom_;
    public int audioOverride_;
    public int locationSource_;
    public int warningCount_;
    public int stopCount_;
    public int departureTime_;
    public int laneCount_;
    public int maxZoom_;
    public RouteDetails details_;
    public boolean isPartial_;
    public boolean isMetric_;
    public boolean hasTraffic_;

    // Handles the generated-message operations selected by index.
    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object argument) {
        // Callers pass 1-based operation numbers, and the subtraction shifts them onto cases 0 to
        // 6. For example, method 7 reaches case 6 and returns the parser, while method 0 becomes
        // -1 and falls to the default branch. The argument parameter is not read in any branch.
        switch (method - 1) {
            case 0:
                // A constant byte 1, returned whatever values the fields hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Holds, in a fixed order, the value maps of the enums used by this message's enum
                // fields and the Class object of each of the six list element types (RouteStep,
                // RouteResult, RouteSegment, Marker, TripSegment, Annotation), interleaved with
                // string entries.
                Object[] objArr = {"", "", "", "", TravelMode.internalGetValueMap(), "",
                        "", "", "", "", "", "", "", "", RouteStep.class, "", "", LocationSource.internalGetValueMap(), "", "", "", "",
                        "", "", "", "", RouteResult.class, "", "", "", "", "", "", "", "", "", "", "", "",
                        "", NavMode.internalGetValueMap(), "", "", "", AudioMode.internalGetValueMap(), "", "", RouteSegment.class, "", "", "", "", "", "",
                        "", Marker.class, "", TripSegment.class, "", "", "", "", "", "", "", "", "", "", "",
                        "", "", Annotation.class, "", CompassMode.internalGetValueMap()};
                // Hands the array and the default instance to the inherited three-argument a(...)
                // and returns whatever that call produces.
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Reaches the private constructor, so this case is one of the few ways to get a
                // new, all-default instance.
                return new RouteResponse();
            case 4:
                return new RouteResponseBuilder();
            case 5:
                // Returns the shared instance itself, not a copy, so callers must not write to its
                // public fields.
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the first read avoids taking the lock once the parser
                // exists; only the first callers contend for the class lock.
                cq<RouteResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteResponse.class) {
                        // Re-read under the lock because another thread may have created and
                        // published the parser between the first check and entering the
                        // synchronized block; without this, two parsers could be built.
                        parser = PARSER;
                        if (parser == null) {
                            // Built around DEFAULT_INSTANCE and stored before returning, so every
                            // later call gets this same object.
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for any method value outside 1 to 7, for example 0 or 8.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so outside code cannot construct an instance directly; instances come from the
     * static block or operation 4 of a(...).
     */
    private RouteResponse() {
    }

    /**
     * Builder whose add methods write into the RouteResponse held in b_4, returning this for
     * chaining.
     */
    public static final class RouteResponseBuilder extends ar.b<RouteResponse, RouteResponseBuilder> implements ci {
        RouteResponseBuilder() {
            // Every builder begins from the shared default instance rather than from a fresh one.
            super(RouteResponse.DEFAULT_INSTANCE);
        }

        public final RouteResponseBuilder addLegs(RouteResult.RouteResultBuilder routeResultBuilder) {
            // Runs r() whenever b_4.B() is false; each add method repeats this check before
            // casting b_4, so it must stay ahead of the cast.
            if (!this.b_4.B()) {
                r();
            }
            RouteResponse routeResponse = (RouteResponse) this.b_4;
            // Calls p() on the given builder and casts the result. A null builder argument fails
            // here with a NullPointerException before anything is changed.
            RouteResult build = (RouteResult) (ar) routeResultBuilder.p();
            // A null result is rejected before ensureLegsMutable runs, so a failed call leaves the
            // legs_ field as it was.
            if (build == null) {
                throw new NullPointerException();
            }
            // Must come before add: the field may still point at the shared cu.b object, and this
            // call may swap in a different list, which is the one the next line then appends to.
            routeResponse.ensureLegsMutable();
            routeResponse.legs_.add(build);
            return this;
        }

        public final RouteResponseBuilder addSteps(RouteStep routeStep) {
            if (!this.b_4.B()) {
                r();
            }
            RouteResponse routeResponse = (RouteResponse) this.b_4;
            // The null check sits before ensureStepsMutable, so a rejected call never replaces
            // steps_.
            if (routeStep == null) {
                throw new NullPointerException();
            }
            routeResponse.ensureStepsMutable();
            routeResponse.steps_.add(routeStep);
            return this;
        }

        /**
         * Same sequence as addSteps, applied to routes_: check and r(), cast b_4, reject null,
         * call ensureRoutesMutable, then append.
         */
        public final RouteResponseBuilder addRoutes(RouteSegment routeSegment) {
            if (!this.b_4.B()) {
                r();
            }
            RouteResponse routeResponse = (RouteResponse) this.b_4;
            if (routeSegment == null) {
                throw new NullPointerException();
            }
            routeResponse.ensureRoutesMutable();
            routeResponse.routes_.add(routeSegment);
            return this;
        }

        /**
         * Unlike the single-item add methods, there is no explicit null check here; the handling
         * of the iterable and its elements is left to a_2.a.
         */
        public final RouteResponseBuilder addAllTripSegments(Iterable<? extends TripSegment> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            RouteResponse routeResponse = (RouteResponse) this.b_4;
            routeResponse.ensureTripSegmentsMutable();
            // Delegates the copy of all elements from the iterable into tripSegments_, after that
            // list has been passed through ensureTripSegmentsMutable.
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, routeResponse.tripSegments_);
            return this;
        }

        /**
         * Same shape as addAllTripSegments, targeting annotations_ through
         * ensureAnnotationsMutable.
         */
        public final RouteResponseBuilder addAllAnnotations(Iterable<? extends Annotation> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            RouteResponse routeResponse = (RouteResponse) this.b_4;
            routeResponse.ensureAnnotationsMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, routeResponse.annotations_);
            return this;
        }
    }

    /**
     * Nested message with three boolean fields plus bitField0_; it follows the same
     * default-instance, lazy-parser and builder layout as the outer class.
     */
    public static final class RouteSettings extends ar<RouteSettings, RouteSettings.RouteSettingsBuilder> implements ci {
        public static final RouteSettings DEFAULT_INSTANCE;
        private static volatile cq<RouteSettings> PARSER;
        public int bitField0_;
        public boolean isMetric_;
        public boolean avoidTolls_;
        public boolean avoidHighways_;

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Four entries, passed with the default instance to the inherited
                    // three-argument a(...).
                    Object[] objArr = {"", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new RouteSettings();
                case 4:
                    return new RouteSettingsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<RouteSettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteSettings.class) {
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

        public static final class RouteSettingsBuilder extends ar.b<RouteSettings, RouteSettingsBuilder> implements ci {
            RouteSettingsBuilder() {
                super(RouteSettings.DEFAULT_INSTANCE);
            }
        }

        private RouteSettings() {
        }

        static {
            // Runs once when the class initializes. The instance is stored in DEFAULT_INSTANCE
            // before being passed with its class to ar.a, so the builder constructor and case 5
            // see a non-null value.
            RouteSettings routeSettings = new RouteSettings();
            DEFAULT_INSTANCE = routeSettings;
            ar.a(RouteSettings.class, routeSettings);
        }
    }

    /**
     * Enum whose constants carry an explicit number in value, so the number is fixed per constant
     * independent of declaration order.
     */
    public enum NavMode implements az {
        GUIDED_NAV(0),
        FREE_NAV(1);

        public final int value;

        /**
         * Maps a number back to its constant. For example, 1 gives FREE_NAV, while 2 or -1 give
         * null, so callers must handle a null result.
         */
        public static NavMode forNumber(int i) {
            switch (i) {
                case 0:
                    return GUIDED_NAV;
                case 1:
                    return FREE_NAV;
                default:
                    return null;
            }
        }

        NavMode(int i) {
            this.value = i;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.value;
        }

        /**
         * Returns the NavModeVerifier singleton. RouteResponse puts this value map into its objArr
         * in case 2 of a(...).
         */
        public static bb internalGetValueMap() {
            return NavModeVerifier.INSTANCE;
        }

        @Override // java.lang.Enum
        public final String toString() {
            // Produces class name, '@', identity hash in hex, then number and name, ending with
            // '>'. For example, FREE_NAV yields "...NavMode@<hex> number=1 name=FREE_NAV>". The
            // hex part varies per run.
            StringBuilder sb = new StringBuilder("");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.value);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    /**
     * Same pattern as NavMode with three constants numbered 0 to 2.
     */
    public enum LocationSource implements az {
        GPS(0),
        NETWORK(1),
        FUSED(2);

        public final int value;

        /**
         * For example, 2 gives FUSED; 3 or any negative number gives null.
         */
        public static LocationSource forNumber(int i) {
            switch (i) {
                case 0:
                    return GPS;
                case 1:
                    return NETWORK;
                case 2:
                    return FUSED;
                default:
                    return null;
            }
        }

        LocationSource(int i) {
            this.value = i;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.value;
        }

        /**
         * Returns the LocationSourceVerifier singleton, which RouteResponse puts into its objArr.
         */
        public static bb internalGetValueMap() {
            return LocationSourceVerifier.INSTANCE;
        }

        @Override // java.lang.Enum
        public final String toString() {
            StringBuilder sb = new StringBuilder("");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.value);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    /**
     * Nested message with one enum-typed int field, one boolean and one duration int, tracked by
     * bitField0_.
     */
    public static final class TripSegment extends ar<TripSegment, TripSegment.TripSegmentBuilder> implements ci {
        public static final TripSegment DEFAULT_INSTANCE;
        private static volatile cq<TripSegment> PARSER;
        public int bitField0_;
        public int synthesisType_;
        public boolean isSynthetic_;
        public int durationSeconds_;

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Includes the SynthesisType value map among its five entries.
                    Object[] objArr = {"", "", SynthesisType.internalGetValueMap(), "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new TripSegment();
                case 4:
                    return new TripSegmentBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<TripSegment> parser = PARSER;
                    if (parser == null) {
                        synchronized (TripSegment.class) {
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

        public enum SynthesisType implements az {
            UNKNOWN_SYNTHESIS_TYPE(0),
            LOCAL(1),
            NETWORK(2);

            public final int value;

            /**
             * For example, 1 gives LOCAL, while 3 returns null rather than UNKNOWN_SYNTHESIS_TYPE,
             * so the 0 constant is only produced for the number 0.
             */
            public static SynthesisType forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN_SYNTHESIS_TYPE;
                    case 1:
                        return LOCAL;
                    case 2:
                        return NETWORK;
                    default:
                        return null;
                }
            }

            SynthesisType(int i) {
                this.value = i;
            }

            @Override // com.google.android.libraries.navigation.internal.ahb.az
            public final int a() {
                return this.value;
            }

            /**
             * Returns the SynthesisTypeVerifier singleton, which TripSegment puts into its own
             * objArr.
             */
            public static bb internalGetValueMap() {
                return SynthesisTypeVerifier.INSTANCE;
            }

            @Override // java.lang.Enum
            public final String toString() {
                StringBuilder sb = new StringBuilder("");
                sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(this.value);
                sb.append(" name=").append(name());
                sb.append('>');
                return sb.toString();
            }
        }

        public static final class TripSegmentBuilder extends ar.b<TripSegment, TripSegmentBuilder> implements ci {
            TripSegmentBuilder() {
                super(TripSegment.DEFAULT_INSTANCE);
            }
        }

        private TripSegment() {
        }

        static {
            // Sets DEFAULT_INSTANCE before ar.a is called with it, as in every nested message
            // here.
            TripSegment tripSegment = new TripSegment();
            DEFAULT_INSTANCE = tripSegment;
            ar.a(TripSegment.class, tripSegment);
        }
    }

    /**
     * Nested message with index, length, duration and point fields; it is added to
     * RouteResponse.routes_ through RouteResponseBuilder.addRoutes.
     */
    public static final class RouteSegment extends ar<RouteSegment, RouteSegment.RouteSegmentBuilder> implements ci {
        public static final RouteSegment DEFAULT_INSTANCE;
        private static volatile cq<RouteSegment> PARSER;
        public int bitField0_;
        /**
         * The only long field in this class; the other numeric fields are int.
         */
        public long timestampMs_;
        public int startIndex_;
        public int endIndex_;
        public int lengthMeters_;
        public ScreenMetrics fromPoint_;
        public ScreenMetrics toPoint_;
        public int stepCount_;
        public int durationMs_;
        public ScreenMetrics path_;
        public int kind_;
        public int level_;

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Twelve entries, passed with the default instance to the inherited
                    // three-argument a(...).
                    Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new RouteSegment();
                case 4:
                    return new RouteSegmentBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<RouteSegment> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteSegment.class) {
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

        public static final class RouteSegmentBuilder extends ar.b<RouteSegment, RouteSegmentBuilder> implements ci {
            RouteSegmentBuilder() {
                super(RouteSegment.DEFAULT_INSTANCE);
            }
        }

        private RouteSegment() {
        }

        static {
            RouteSegment routeSegment = new RouteSegment();
            DEFAULT_INSTANCE = routeSegment;
            ar.a(RouteSegment.class, routeSegment);
        }
    }

    /**
     * Declares no data fields of its own, so its instances differ from the default only through
     * state kept by ar.
     */
    public static final class Marker extends ar<Marker, Marker.MarkerBuilder> implements ci {
        public static final Marker DEFAULT_INSTANCE;
        private static volatile cq<Marker> PARSER;

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // An empty array, consistent with the class declaring no fields.
                    Object[] objArr = new Object[0];
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Marker();
                case 4:
                    return new MarkerBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Marker> parser = PARSER;
                    if (parser == null) {
                        synchronized (Marker.class) {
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

        public static final class MarkerBuilder extends ar.b<Marker, MarkerBuilder> implements ci {
            MarkerBuilder() {
                super(Marker.DEFAULT_INSTANCE);
            }
        }

        private Marker() {
        }

        static {
            Marker marker = new Marker();
            DEFAULT_INSTANCE = marker;
            ar.a(Marker.class, marker);
        }
    }

    /**
     * Nested message holding a start and an end index; it is appended to
     * RouteResponse.annotations_ through addAllAnnotations.
     */
    public static final class Annotation extends ar<Annotation, Annotation.AnnotationBuilder> implements ci {
        public static final Annotation DEFAULT_INSTANCE;
        private static volatile cq<Annotation> PARSER;
        public int bitField0_;
        public int startIndex_;
        public int endIndex_;

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Three entries, passed with the default instance to the inherited
                    // three-argument a(...).
                    Object[] objArr = {"", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Annotation();
                case 4:
                    return new AnnotationBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Annotation> parser = PARSER;
                    if (parser == null) {
                        synchronized (Annotation.class) {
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

        public static final class AnnotationBuilder extends ar.b<Annotation, AnnotationBuilder> implements ci {
            AnnotationBuilder() {
                super(Annotation.DEFAULT_INSTANCE);
            }
        }

        private Annotation() {
        }

        static {
            Annotation annotation = new Annotation();
            DEFAULT_INSTANCE = annotation;
            ar.a(Annotation.class, annotation);
        }
    }

    /**
     * Nested message with one boolean field; RouteResponse refers to it through extras_, which
     * stays null until assigned.
     */
    public static final class RouteExtras extends ar<RouteExtras, RouteExtras.RouteExtrasBuilder> implements ci {
        public static final RouteExtras DEFAULT_INSTANCE;
        public boolean isCompact_;
        private static volatile cq<RouteExtras> PARSER;
        public int bitField0_;

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new RouteExtras();
                case 4:
                    return new RouteExtrasBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<RouteExtras> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteExtras.class) {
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

        public static final class RouteExtrasBuilder extends ar.b<RouteExtras, RouteExtrasBuilder> implements ci {
            RouteExtrasBuilder() {
                super(RouteExtras.DEFAULT_INSTANCE);
            }
        }

        private RouteExtras() {
        }

        static {
            RouteExtras routeExtras = new RouteExtras();
            DEFAULT_INSTANCE = routeExtras;
            ar.a(RouteExtras.class, routeExtras);
        }
    }

    /**
     * Nested message with index, duration, length and maneuver int fields; it is appended to
     * RouteResponse.steps_ by addSteps.
     */
    public static final class RouteStep extends ar<RouteStep, RouteStep.RouteStepBuilder> implements ci {
        public static final RouteStep DEFAULT_INSTANCE;
        public int instructionIndex_;
        public int bitField0_;
        private static volatile cq<RouteStep> PARSER;
        public int durationSeconds_;
        public int lengthMeters_;
        public int maneuver_;

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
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

        public static final class RouteStepBuilder extends ar.b<RouteStep, RouteStepBuilder> implements ci {
            RouteStepBuilder() {
                super(RouteStep.DEFAULT_INSTANCE);
            }
        }

        private RouteStep() {
        }

        static {
            RouteStep routeStep = new RouteStep();
            DEFAULT_INSTANCE = routeStep;
            ar.a(RouteStep.class, routeStep);
        }
    }

    /**
     * Nested message with one enum-typed status; its builder is what RouteResponseBuilder.addLegs
     * accepts, calling p() on it to get the instance it stores.
     */
    public static final class RouteResult extends ar<RouteResult, RouteResult.RouteResultBuilder> implements ci {
        public static final RouteResult DEFAULT_INSTANCE;
        private static volatile cq<RouteResult> PARSER;
        public int bitField0_;
        public int status_;

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Passes the RouteStatus value map alongside the string entries.
                    Object[] objArr = {"", "", RouteStatus.internalGetValueMap()};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new RouteResult();
                case 4:
                    return new RouteResultBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<RouteResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteResult.class) {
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

        public enum RouteStatus implements az {
            OKAY(0),
            NO_ENDPOINTS_FOUND(1),
            NO_PATH_FOUND(2);

            public final int value;

            /**
             * For example, 2 gives NO_PATH_FOUND, while an unlisted number such as 5 returns null
             * instead of OKAY.
             */
            public static RouteStatus forNumber(int i) {
                switch (i) {
                    case 0:
                        return OKAY;
                    case 1:
                        return NO_ENDPOINTS_FOUND;
                    case 2:
                        return NO_PATH_FOUND;
                    default:
                        return null;
                }
            }

            RouteStatus(int i) {
                this.value = i;
            }

            @Override // com.google.android.libraries.navigation.internal.ahb.az
            public final int a() {
                return this.value;
            }

            /**
             * Returns the RouteStatusVerifier singleton, which RouteResult puts into its objArr.
             */
            public static bb internalGetValueMap() {
                return RouteStatusVerifier.INSTANCE;
            }

            @Override // java.lang.Enum
            public final String toString() {
                StringBuilder sb = new StringBuilder("");
                sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(this.value);
                sb.append(" name=").append(name());
                sb.append('>');
                return sb.toString();
            }
        }

        public static final class RouteResultBuilder extends ar.b<RouteResult, RouteResultBuilder> implements ci {
            RouteResultBuilder() {
                super(RouteResult.DEFAULT_INSTANCE);
            }
        }

        private RouteResult() {
        }

        static {
            RouteResult routeResult = new RouteResult();
            DEFAULT_INSTANCE = routeResult;
            ar.a(RouteResult.class, routeResult);
        }
    }

    /**
     * Swaps annotations_ for the list ar.a returns from it whenever c() reports false; when c() is
     * true, the field is kept. Callers read the field only after this call, because the object may
     * change here.
     */
    final void ensureAnnotationsMutable() {
        bh<Annotation> protoList = this.annotations_;
        if (!protoList.c()) {
            this.annotations_ = ar.a(protoList);
        }
    }

    /**
     * Same swap for legs_. addLegs relies on it running after the null check and before the
     * append.
     */
    final void ensureLegsMutable() {
        bh<RouteResult> protoList = this.legs_;
        if (!protoList.c()) {
            this.legs_ = ar.a(protoList);
        }
    }

    /**
     * Same swap for routes_, used by addRoutes.
     */
    final void ensureRoutesMutable() {
        bh<RouteSegment> protoList = this.routes_;
        if (!protoList.c()) {
            this.routes_ = ar.a(protoList);
        }
    }

    /**
     * Same swap for steps_, used by addSteps.
     */
    final void ensureStepsMutable() {
        bh<RouteStep> protoList = this.steps_;
        if (!protoList.c()) {
            this.steps_ = ar.a(protoList);
        }
    }

    /**
     * Same swap for tripSegments_, used by addAllTripSegments before a_2.a copies elements in.
     */
    final void ensureTripSegmentsMutable() {
        bh<TripSegment> protoList = this.tripSegments_;
        if (!protoList.c()) {
            this.tripSegments_ = ar.a(protoList);
        }
    }

    static {
        // Runs once at class initialization, after all field initializers. The instance goes into
        // DEFAULT_INSTANCE before being passed with its class to ar.a, so builders and operations
        // 3 and 6 of a(...) never see null.
        RouteResponse routeResponse = new RouteResponse();
        DEFAULT_INSTANCE = routeResponse;
        ar.a(RouteResponse.class, routeResponse);
    }
}
