/*
 * Measurement message with two ints and a nested Details message, plus LaunchSources, a field-less
 * message that holds the LaunchSource enum. Each of the three message classes keeps its own
 * default instance, Builder and lazily created parser, guarded by its own class lock, so no parser
 * is shared between them. LaunchSource constants carry explicit numbers that differ from their
 * declaration positions, so a() gives the number while ordinal() gives the position.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Measurement extends ar<Measurement, com.google.android.libraries.navigation.internal.abu.routing.Measurement.Builder> implements ci {
    public static final Measurement DEFAULT_INSTANCE;
    private static volatile cq<Measurement> PARSER;
    /**
     * Null on a fresh or default instance, since the private constructor assigns nothing.
     */
    public Details details;
    public int primary;
    public int secondary;

    // Answers the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The third entry of this array is not a string but the result of e.b(), evaluated
                // each time case 2 runs.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", com.google.android.libraries.navigation.internal.aii.e.b(), ""});
            case 3:
                return new Measurement();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Measurement> parser = PARSER;
                if (parser == null) {
                    synchronized (Measurement.class) {
                        parser = PARSER;
                        // Re-checked under the Measurement class lock, so racing threads create
                        // only one Measurement parser.
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends b<Measurement, com.google.android.libraries.navigation.internal.abu.routing.Measurement.Builder> implements ci {
        Builder() {
            super(Measurement.DEFAULT_INSTANCE);
        }
    }

    /**
     * Nested message with an extension object, an int priority, two booleans and a title string;
     * only title gets a non-default initial value.
     */
    public static final class Details extends ar<Details, com.google.android.libraries.navigation.internal.abu.routing.Measurement.Details.Builder> implements ci {
        public static final Details DEFAULT_INSTANCE;
        private static volatile cq<Details> PARSER;
        /**
         * Starts null; the constructor initializes only title.
         */
        public bp.c playbackExtension;
        public int priority;
        public boolean primaryFlag;
        public boolean secondaryFlag;
        public String title;

        // Answers the message runtime's operations, selected by index.
        @Override
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                case 3:
                    return new Details();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Details> parser = PARSER;
                    if (parser == null) {
                        // Details locks on its own class, so building its parser does not contend
                        // with Measurement's.
                        synchronized (Details.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private Details() {
            // title starts empty so the default Details holds no null string; priority is 0 and
            // both flags false.
            this.title = "";
        }

        public static final class Builder extends b<Details, com.google.android.libraries.navigation.internal.abu.routing.Measurement.Details.Builder> implements ci {
            Builder() {
                super(Details.DEFAULT_INSTANCE);
            }
        }

        static {
            // Sets DEFAULT_INSTANCE during class initialization, before Details.Builder or the
            // dispatch cases read it.
            Details details = new Details();
            DEFAULT_INSTANCE = details;
            ar.a(Details.class, details);
        }
    }

    /**
     * Message with no fields of its own; its dispatch passes an empty object array, and besides
     * Builder its only nested member is the LaunchSource enum.
     */
    public static final class LaunchSources extends ar<LaunchSources, com.google.android.libraries.navigation.internal.abu.routing.Measurement.LaunchSources.Builder> implements ci {
        public static final LaunchSources DEFAULT_INSTANCE;
        private static volatile cq<LaunchSources> PARSER;

        // Answers the message runtime's operations, selected by index.
        @Override
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new LaunchSources();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<LaunchSources> parser = PARSER;
                    if (parser == null) {
                        synchronized (LaunchSources.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private LaunchSources() {
        }

        public static final class Builder extends b<LaunchSources, com.google.android.libraries.navigation.internal.abu.routing.Measurement.LaunchSources.Builder> implements ci {
            Builder() {
                super(LaunchSources.DEFAULT_INSTANCE);
            }
        }

        /**
         * Launch origins with distinct numbers covering 0 through 43, declared out of numeric
         * order; e.g. GOOGLE_NOW_COMMUTE_NOTIFICATION has ordinal 5 but number 14, and
         * DIRECTIONS_WIDGET has ordinal 7 but number 5.
         */
        public enum LaunchSource implements az {
            NONE(0),
            UNKNOWN(1),
            WEB_SEARCH(2),
            WEB_SEARCH_VOICE(3),
            GOOGLE_NOW_NAVIGATION(4),
            GOOGLE_NOW_COMMUTE_NOTIFICATION(14),
            GOOGLE_NOW_LOCAL_DISCOVERY(6),
            DIRECTIONS_WIDGET(5),
            ENROUTE(7),
            FOZZY_PARSE(8),
            FREE_NAV_LAUNCHER_SHORTCUT(9),
            FREE_NAV_DRIVING_NOTIFICATION(10),
            FREE_NAV_BY_VOICE(11),
            NAVIGATE_NFC_BEAM(12),
            EMAIL_FOR_LOCAL_DISCOVERY(13),
            EMAIL_UGC_IMPACT(26),
            EMAIL_UGC_OTHER(40),
            TRAFFIC_HUB_LAUNCHER_SHORTCUT(15),
            TRAFFIC_HUB_AREA_TRAFFIC_WARM_UP_NOTIFICATION(16),
            TRAFFIC_HUB_AREA_TRAFFIC_NOTIFICATION(17),
            TRAFFIC_HUB_COMMUTE_AREA_TRAFFIC_NOTIFICATION(25),
            TRAFFIC_HUB_TRAFFIC_INCIDENT_NOTIFICATION(18),
            CAR_OVERVIEW_ODELAY(19),
            CAR_OVERVIEW_IMPLICIT_DESTINATIONS(20),
            CAR_OVERVIEW_OFFLINE(22),
            GSA_OFFLINE_SEARCH(21),
            GMAIL_LINKIFIED_ADDRESS(23),
            GMM_COPIED_LINK_CARD(24),
            IGMM_IMESSAGE(27),
            LOCAL_GUIDES_CONNECT(33),
            LOCAL_GUIDES_IN_APP_CAMPAIGN(28),
            YOUTUBE(29),
            MAPS_LITE(30),
            YOUTUBE_WATCH(31),
            GMM_PLACE_SHARE(32),
            GSA_WV(34),
            ASSISTANT_NAVIGATION(35),
            ASSISTANT_TAKE_ME_TO(36),
            ASSISTANT_DSD_NAVIGATION(37),
            YOUTUBE_DESCRIPTION(38),
            CALENDAR_APP(39),
            ASSIST_CONTENT(41),
            YOUTUBE_SEARCH(42),
            SHARE_SELECTED_TEXT(43);
            
            /**
             * Private, so callers read the number through a().
             */
            private final int number;

            @Override
            public final int a() {
                return this.number;
            }

            /**
             * Joins class name, '@', hex identity hash, number and name, then '>'; e.g. YOUTUBE
             * yields ...LaunchSource@<hash> number=29 name=YOUTUBE>.
             */
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append(getClass().getName());
                sb.append('@');
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(this.number);
                sb.append(" name=");
                sb.append(name());
                sb.append('>');
                return sb.toString();
            }

            LaunchSource(int i) {
                this.number = i;
            }
        }

        static {
            // Builds the LaunchSources default and assigns DEFAULT_INSTANCE before passing it to
            // ar.a.
            LaunchSources launchSources = new LaunchSources();
            DEFAULT_INSTANCE = launchSources;
            ar.a(LaunchSources.class, launchSources);
        }
    }

    static {
        // The outer default is created here; the nested classes have static blocks of their own,
        // run when each class is first initialized.
        Measurement measurement = new Measurement();
        DEFAULT_INSTANCE = measurement;
        ar.a(Measurement.class, measurement);
    }

    private Measurement() {
    }
}
