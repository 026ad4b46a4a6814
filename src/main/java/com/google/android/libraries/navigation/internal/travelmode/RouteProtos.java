/*
 * Defines three linked messages: RouteInfo2 holds a NavigationSession, which holds TravelOptions
 * and a session id. TravelOptions holds toll and highway flags, a departure time, option flags and
 * a travel-mode number. Each message has one DEFAULT_INSTANCE made in its static block, a private
 * constructor, a builder given that instance, and an a(int, Object) method that answers numbered
 * requests. TravelMode lists the known modes, and TravelModeValidator uses its forNumber lookup.
 */
package com.google.android.libraries.navigation.internal.travelmode;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Container for the generated route messages.
 */
public final class RouteProtos {

    /**
     * Route information message holding a navigation session.
     */
    public static final class RouteInfo2 extends
            ar<RouteProtos.RouteInfo2, RouteProtos.RouteInfo2.RouteInfoBuilder> implements ci {
        public static final RouteProtos.RouteInfo2 DEFAULT_INSTANCE;
        public int bitField0_;
        private static volatile cq<RouteProtos.RouteInfo2> parser;
        public RouteProtos.NavigationSession session;

        static {
            // The assignment sits inside the argument, so DEFAULT_INSTANCE is already set when
            // ar.a receives it; the builder constructor and case 5 read this same field.
            ar.a(RouteProtos.RouteInfo2.class, DEFAULT_INSTANCE = new RouteProtos.RouteInfo2());
        }

        /**
         * The switch subtracts one, so methodToInvoke 7 lands on case 6 and returns the parser,
         * and 1 lands on case 0 and gives byte 1. Values 0 or 8 reach the exception, since only 1
         * to 7 have cases.
         */
        @Override
        protected final Object a(int methodToInvoke, Object arg2) {
            switch (methodToInvoke - 1) {
                case 0 :
                    return (byte) 1;
                case 1 :
                    return null;
                case 2 : {
                    Object[] os = {"", ""};
                    return a(DEFAULT_INSTANCE, "", os);
                }
                case 3 :
                    return new RouteProtos.RouteInfo2();
                case 4 :
                    return new RouteProtos.RouteInfo2.RouteInfoBuilder();
                case 5 :
                    return DEFAULT_INSTANCE;
                case 6 : {
                    // Double-checked creation: the volatile field is read once without the lock
                    // and again under the class lock. Two threads asking at once build at most one
                    // parser, and every caller gets the same one.
                    cq<RouteProtos.RouteInfo2>
                            parser = RouteProtos.RouteInfo2.parser;
                    if (parser == null) {
                        synchronized (RouteProtos.RouteInfo2.class) {
                            parser = RouteProtos.RouteInfo2.parser;
                            if (parser == null) {
                                RouteProtos.RouteInfo2.parser =
                                        parser =
                                                new ar.a_2<RouteProtos.RouteInfo2>(
                                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Private, so instances come from code inside RouteProtos, such as the static block and
         * case 3 of a.
         */
        private RouteInfo2() {
        }

        public static final class RouteInfoBuilder extends
                ar.b<RouteProtos.RouteInfo2, RouteProtos.RouteInfo2.RouteInfoBuilder> implements ci {

            /**
             * Every builder is handed the shared default instance.
             */
            RouteInfoBuilder() {
                super(RouteProtos.RouteInfo2.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Navigation session message holding the travel options.
     */
    public static final class NavigationSession extends
            ar<RouteProtos.NavigationSession, RouteProtos.NavigationSession.NavigationSessionBuilder> implements ci {
        public RouteProtos.TravelOptions travelOptions;
        public int bitField0_;
        public int sessionId;
        public static final RouteProtos.NavigationSession DEFAULT_INSTANCE;
        private static volatile cq<RouteProtos.NavigationSession> PARSER;

        static {
            // The field is set first and then passed to ar.a, the same order as in RouteInfo2.
            DEFAULT_INSTANCE = new RouteProtos.NavigationSession();
            ar.a(RouteProtos.NavigationSession.class, DEFAULT_INSTANCE);
        }

        private NavigationSession() {
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg2) {
            switch (methodToInvoke - 1) {
                case 0 :
                    return (byte) 1;
                case 1 :
                    return null;
                case 2 : {
                    Object[] objects = new Object[3];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    return a(DEFAULT_INSTANCE, "", objects);
                }
                case 3 :
                    return new RouteProtos.NavigationSession();
                case 4 :
                    return new RouteProtos.NavigationSession.NavigationSessionBuilder();
                case 5 :
                    return DEFAULT_INSTANCE;
                case 6 : {
                    // Same lazy creation as RouteInfo2, but locked on this class, so each message
                    // type keeps its own parser.
                    cq<RouteProtos.NavigationSession> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteProtos.NavigationSession.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class NavigationSessionBuilder
                extends ar.b<RouteProtos.NavigationSession, RouteProtos.NavigationSession.NavigationSessionBuilder> implements ci {

            NavigationSessionBuilder() {
                super(RouteProtos.NavigationSession.DEFAULT_INSTANCE);
            }
        }
    }

    /** Travel options message. */
    public static final class TravelOptions extends
            ar<RouteProtos.TravelOptions, RouteProtos.TravelOptions.TravelOptionsBuilder> implements ci {
        public boolean avoidTolls;
        public long departureTime;
        public boolean avoidHighways;

        public int optionFlags;
        /**
         * A plain int, so it can hold numbers that TravelMode.forNumber maps to null.
         */
        public int travelModeValue;

        public static final TravelOptions DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RouteProtos.TravelOptions();
            ar.a(RouteProtos.TravelOptions.class, DEFAULT_INSTANCE);
        }

        private TravelOptions() {
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg2) {
            switch (methodToInvoke - 1) {
                case 0 :
                    return (byte) 1;
                case 1 :
                    return null;
                case 2 : {
                    // Six entries, where index 2 is the TravelMode validator, the only non-string
                    // entry; all six go unchanged to the inherited a with DEFAULT_INSTANCE.
                    Object[] objects = new Object[6];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = RouteProtos.TravelOptions.TravelMode.getValidator();
                    objects[3] = "";
                    objects[4] = "";
                    objects[5] = "";
                    return a(DEFAULT_INSTANCE, "", objects);
                }
                case 3 :
                    return new RouteProtos.TravelOptions();
                case 4 :
                    return new RouteProtos.TravelOptions.TravelOptionsBuilder();
                case 5 :
                    return DEFAULT_INSTANCE;
                case 6 : {
                    cq<RouteProtos.TravelOptions> travelOptionsParser = PARSER;
                    if (travelOptionsParser == null) {
                        synchronized (RouteProtos.TravelOptions.class) {
                            travelOptionsParser = PARSER;
                            if (travelOptionsParser == null) {
                                travelOptionsParser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = travelOptionsParser;
                            }
                        }
                    }
                    return travelOptionsParser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Declared after a, which reads and writes it. A static field exists before any call, so
         * it starts null until the first case-6 call fills it under the class lock.
         */
        private static volatile cq<RouteProtos.TravelOptions> PARSER;

        public static final class TravelOptionsBuilder
                extends ar.b<RouteProtos.TravelOptions, RouteProtos.TravelOptions.TravelOptionsBuilder>
                implements ci {

            TravelOptionsBuilder() {
                super(RouteProtos.TravelOptions.DEFAULT_INSTANCE);
            }
        }

        /**
         * Each constant carries a fixed number from 0 to 5, and a() and forNumber convert between
         * constants and numbers; for example, DRIVE.a() is 1 and forNumber(1) is DRIVE.
         */
        public enum TravelMode implements az {
            TRAVEL_MODE_UNDEFINED(0),
            DRIVE(1),
            BICYCLE(2),
            WALK(3),
            TWO_WHEELER(4),
            TAXICAB(5);

            public final int number;

            @Override
            public final int a() {
                return number;
            }

            /**
             * Any number outside 0 to 5, such as 6 or -1, returns null rather than throwing, and
             * TravelModeValidator tests for that null.
             */
            public static RouteProtos.TravelOptions.TravelMode forNumber(int value) {
                return switch (value) {
                    case 0 -> TRAVEL_MODE_UNDEFINED;
                    case 1 -> DRIVE;
                    case 2 -> BICYCLE;
                    case 3 -> WALK;
                    case 4 -> TWO_WHEELER;
                    case 5 -> TAXICAB;
                    default -> null;
                };
            }

            /**
             * Returns the single shared instance, the same object that TravelOptions.a puts at
             * index 2 of its table.
             */
            public static bb getValidator() {
                return TravelModeValidator.VALIDATOR;
            }

            TravelMode(int value) {
                this.number = value;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                // The identity hash makes the text differ between objects and runs. For example,
                // DRIVE gives its class name, '@' and a hex hash, then " number=1 name=DRIVE>".
                sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(this.number);
                sb.append(" name=").append(this.name()).append('>');
                return sb.toString();
            }
        }
    }
}
