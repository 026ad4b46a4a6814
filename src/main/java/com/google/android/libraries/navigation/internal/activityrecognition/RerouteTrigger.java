/*
 * Declares a message type with five int fields and a nested Reason enum numbered 0 to 36, plus a
 * builder and a dispatch method that supplies instances, a builder, the shared default instance
 * and a lazily created parser. Reason.forNumber turns a number back into a constant, and
 * ReasonVerifier wraps that lookup as the validator returned by Reason.validator(). The message
 * info handed to a(...) carries that validator together with validators from IconSource.Kind,
 * IconSource.Status and GuidanceMode. mode is the only field with a non-zero initial value.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceMode;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;

public final class RerouteTrigger extends ar<RerouteTrigger, RerouteTrigger.Builder> implements ci {
    public static final RerouteTrigger DEFAULT_INSTANCE = new RerouteTrigger();
    private static volatile cq<RerouteTrigger> PARSER;
    public int flags;
    /**
     * Starts at 1 rather than 0, so a new instance, and DEFAULT_INSTANCE itself, carry mode 1
     * until it is changed.
     */
    public int mode = 1;
    public int priority;
    public int requestId;
    public int status;

    public static final class Builder extends ar.b<RerouteTrigger, RerouteTrigger.Builder> implements ci {
        Builder() {
            super(RerouteTrigger.DEFAULT_INSTANCE);
        }
    }

    /**
     * Thirty-seven constants numbered 0 through 36 with no gaps, each number equal to its
     * declaration position. forNumber lists them explicitly instead of using ordinal(), so a
     * constant added here is unknown to forNumber and ReasonVerifier until a matching case is
     * added there as well.
     */
    public enum Reason implements az {
        UNKNOWN(0),
        BETTER_ROUTE(1),
        FREE_NAV_DESTINATION_EXPLICIT(2),
        /**
         * Deprecated constants still map in forNumber (3 and 4), so the validator keeps accepting
         * those numbers.
         */
        @Deprecated
        FREE_NAV_DESTINATION_OPPORTUNISTIC(3),
        @Deprecated
        FREE_NAV_ONBOARDING(4),
        JRNY_PENDING(5),
        NAVIGATION_AD(6),
        NAVIGATION_POI(7),
        NAVIGATION_POPUP(8),
        NAVIGATION_SEARCH(9),
        OFFLINE_TO_ONLINE_TRANSITION(10),
        OPTIONS_CHANGE(11),
        SHGN(12),
        SUGGEST_TRAVEL_MODE_CHANGE(13),
        TRAFFIC_INCIDENT(14),
        TRAFFIC_REPORT(15),
        WAYPOINT_ALERT(16),
        PARKING(17),
        REPORT_INCIDENT(18),
        ENROUTE_SEARCH_RESULT_UPGRADE(19),
        JRNY_PEOPLE_PICKER(20),
        INCIDENT_CALLOUT(21),
        JRNY_CONFIRMATION(22),
        LOW_RANGE(23),
        NAV_CORE_ARRIVAL(24),
        NAV_CORE_EXIT(25),
        MODERATABLE_TRAFFIC_INCIDENT(26),
        CHEVRON_PICKER(27),
        SPEED_LIMIT_MODERATION(28),
        ASSISTANT_ROUTINE(29),
        ENROUTE_SEARCH_RESULT_LIST(30),
        ASSISTIVE_PICKUP_SHARING_CONFIRMATION(31),
        ASSISTIVE_PICKUP_SHARING_NAV_EXIT(32),
        REMOVE_WAYPOINT_OR_EXIT_NAVIGATION(33),
        ASSISTIVE_PICKUP_SHARING_NOTICE(34),
        BETTER_TRIP_PLAN(35),
        THERMAL_NIGHT_MODE(36);
        
        public final int number;

        private Reason(int i) {
            this.number = i;
        }

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Returns the constant whose number is i, or null for any value outside 0 to 36; for
         * example 36 gives THERMAL_NIGHT_MODE, while 37 and -1 give null, which ReasonVerifier
         * reads as rejection.
         */
        public static Reason forNumber(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return BETTER_ROUTE;
                case 2:
                    return FREE_NAV_DESTINATION_EXPLICIT;
                case 3:
                    return FREE_NAV_DESTINATION_OPPORTUNISTIC;
                case 4:
                    return FREE_NAV_ONBOARDING;
                case 5:
                    return JRNY_PENDING;
                case 6:
                    return NAVIGATION_AD;
                case 7:
                    return NAVIGATION_POI;
                case 8:
                    return NAVIGATION_POPUP;
                case 9:
                    return NAVIGATION_SEARCH;
                case 10:
                    return OFFLINE_TO_ONLINE_TRANSITION;
                case 11:
                    return OPTIONS_CHANGE;
                case 12:
                    return SHGN;
                case 13:
                    return SUGGEST_TRAVEL_MODE_CHANGE;
                case 14:
                    return TRAFFIC_INCIDENT;
                case 15:
                    return TRAFFIC_REPORT;
                case 16:
                    return WAYPOINT_ALERT;
                case 17:
                    return PARKING;
                case 18:
                    return REPORT_INCIDENT;
                case 19:
                    return ENROUTE_SEARCH_RESULT_UPGRADE;
                case 20:
                    return JRNY_PEOPLE_PICKER;
                case 21:
                    return INCIDENT_CALLOUT;
                case 22:
                    return JRNY_CONFIRMATION;
                case 23:
                    return LOW_RANGE;
                case 24:
                    return NAV_CORE_ARRIVAL;
                case 25:
                    return NAV_CORE_EXIT;
                case 26:
                    return MODERATABLE_TRAFFIC_INCIDENT;
                case 27:
                    return CHEVRON_PICKER;
                case 28:
                    return SPEED_LIMIT_MODERATION;
                case 29:
                    return ASSISTANT_ROUTINE;
                case 30:
                    return ENROUTE_SEARCH_RESULT_LIST;
                case 31:
                    return ASSISTIVE_PICKUP_SHARING_CONFIRMATION;
                case 32:
                    return ASSISTIVE_PICKUP_SHARING_NAV_EXIT;
                case 33:
                    return REMOVE_WAYPOINT_OR_EXIT_NAVIGATION;
                case 34:
                    return ASSISTIVE_PICKUP_SHARING_NOTICE;
                case 35:
                    return BETTER_TRIP_PLAN;
                case 36:
                    return THERMAL_NIGHT_MODE;
                default:
                    return null;
            }
        }

        /**
         * Returns the shared ReasonVerifier instance rather than a new object, so every caller
         * gets the same validator.
         */
        public static bb validator() {
            return ReasonVerifier.INSTANCE;
        }

        /**
         * Same format as RerouteResult.Outcome: class name, @, identity hash in hex, then number
         * and name; for LOW_RANGE the tail is number=23 name=LOW_RANGE>.
         */
        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("<");
            stringBuilder.append(getClass().getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append(" number=");
            stringBuilder.append(this.number);
            stringBuilder.append(" name=");
            stringBuilder.append(name());
            stringBuilder.append('>');
            return stringBuilder.toString();
        }
    }

    private RerouteTrigger() {
    }

    // Generated message dispatch: initialization flag, message info, new instances, default instance and parser.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Subtracting one maps selectors 1 to 7 onto cases 0 to 6; for example 5 becomes case 4
        // and yields a new Builder, while 0 or 8 throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Nine entries: five strings, as many as the int fields, interleaved with four
                // validators; only Reason.validator() comes from this file, the other three from
                // guidance2 types.
                Object[] objects = {"", "", Reason.validator(), "",
                        IconSource.Kind.validator(), "",
                        IconSource.Status.validator(), "",
                        GuidanceMode.validator()};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new RerouteTrigger();
            case 4:
                return new RerouteTrigger.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq parser = PARSER;
                if (parser == null) {
                    // Re-reads PARSER under the class lock so that two threads arriving together
                    // store only one parser; because PARSER is volatile, the unlocked first read
                    // sees a fully constructed parser once one has been stored.
                    synchronized (RerouteTrigger.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is constructed, since static initialisers execute in textual
        // order.
        ar.a(RerouteTrigger.class, DEFAULT_INSTANCE);
    }
}
