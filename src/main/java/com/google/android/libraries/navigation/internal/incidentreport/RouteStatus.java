/*
 * Groups statusCode and statusDetail with two static nested classes, referenced through
 * routeStatusInfo and routeCounts. RouteStatusInfo carries an int and a boolean. RouteCountMessage
 * carries a count plus an Integer-to-Integer map. Each of the three classes has its own private
 * constructor, defaultInstance, ar.a registration, builder and index-switched a(int, Object), and
 * each keeps its own volatile parser built once under a lock on its own Class object. The map
 * entry default used by RouteCountMessage sits in the outer private holder RouteCountMapDefaults,
 * which is initialized only when first read.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ek;

public final class RouteStatus extends com.google.android.libraries.navigation.internal.ahb.ar<RouteStatus, RouteStatus.RouteStatusBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * Private, so RouteStatus objects come only from defaultInstance below and from index 4 of a.
     */
    private RouteStatus() { }

    /**
     * Assigned before the static block near the end of the class, so that block registers a
     * non-null value. The builder constructor passes this same object to its superclass.
     */
    public static final RouteStatus defaultInstance = new RouteStatus();

    public static final class RouteStatusBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<RouteStatus, RouteStatusBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        RouteStatusBuilder() {
            super(defaultInstance);
        }
    }

    // Message runtime hooks selected by method index.
    @Override
    protected final Object a(int index, Object arg) {
        // For example, index 5 minus one is 4, which returns a new RouteStatusBuilder. Index 9
        // becomes 8, matches no case and throws.
        switch (index - 1) {
        case 0:
            return (byte)1;
        case 1:
            return null;
        case 2:
            {
                // The array has four entries and the class four instance fields. It is rebuilt on
                // every call and passed with info and defaultInstance to the inherited static a.
                Object[] objects = new Object[]{"", "", "", ""};
                String info = "";
                return a(defaultInstance, info, objects);
            }
        case 3:
            return new RouteStatus();
        case 4:
            return new RouteStatusBuilder();
        case 5:
            return defaultInstance;
        case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<RouteStatus> parser = RouteStatus.parser;
            if (parser == null) {
                // Locks on RouteStatus.class only. The nested classes lock on their own Class
                // objects, so their parser builds never wait on this one.
                synchronized(RouteStatus.class) {
                    parser = RouteStatus.parser;
                    if (parser == null) {
                        RouteStatus.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                        ar.a_2<>(defaultInstance);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Both start at 0, and nothing in this class limits their range.
     */
    public int statusCode;
    public int statusDetail;

    /**
     * Static nested, so a RouteStatusInfo exists independently of any RouteStatus object and has
     * its own default instance and parser.
     */
    public static final class RouteStatusInfo extends com.google.android.libraries.navigation.internal.ahb.ar<RouteStatusInfo, RouteStatusInfo.RouteStatusInfoBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        private RouteStatusInfo() { }

        public static final RouteStatusInfo defaultInstance = new RouteStatusInfo();

        public static final class RouteStatusInfoBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<RouteStatusInfo, RouteStatusInfoBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
            RouteStatusInfoBuilder() {
                super(defaultInstance);
            }
        }

        // Message runtime hooks selected by method index.
        @Override
        protected final Object a(int index, Object arg) {
            // The shift works as in the outer class: index 3 reaches case 2, which calls the
            // inherited static a with a two-entry array.
            switch (index - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"", ""};
                    String info = "";
                    return a(defaultInstance, info, objects);
                }
            case 3:
                return new RouteStatusInfo();
            case 4:
                return new RouteStatusInfoBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.android.libraries.navigation.internal.ahb.cq<RouteStatusInfo> parser = RouteStatusInfo.parser;
                if (parser == null) {
                    // Uses RouteStatusInfo.class as the lock, so this parser's one-time creation
                    // doesn't contend with RouteStatus or RouteCountMessage.
                    synchronized(RouteStatusInfo.class) {
                        parser = RouteStatusInfo.parser;
                        if (parser == null) {
                            RouteStatusInfo.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                            ar.a_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * infoCode starts at 0 and infoEnabled at false. No code in this class reads either of
         * them.
         */
        public int infoCode;
        public boolean infoEnabled;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(RouteStatusInfo.class, defaultInstance);
        }

        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<RouteStatusInfo> parser;
    }

    /**
     * Has no initializer, so it is null on every new RouteStatus, defaultInstance included, until
     * assigned. Readers must handle null.
     */
    public RouteStatusInfo routeStatusInfo;

    /**
     * Holder idiom: defaultEntry, built from ek.INT32 with 0 for both key and value, is created
     * the first time it is read, not when RouteStatus loads. It is private but reachable from
     * RouteCountMessage because both sit in one top-level class.
     */
    private static final class RouteCountMapDefaults {
        public static final com.google.android.libraries.navigation.internal.ahb.bz<Integer, Integer> defaultEntry = com.google.android.libraries.navigation.internal.ahb.bz.a(ek.INT32, 0, ek.INT32, 0);
    }

    public static final class RouteCountMessage extends com.google.android.libraries.navigation.internal.ahb.ar<RouteCountMessage, RouteCountMessage.RouteCountMessageBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        private RouteCountMessage() { }

        public static final RouteCountMessage defaultInstance = new RouteCountMessage();

        public static final class RouteCountMessageBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<RouteCountMessage, RouteCountMessageBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
            RouteCountMessageBuilder() {
                super(defaultInstance);
            }
        }

        // Message runtime hooks selected by method index.
        @Override
        protected final Object a(int index, Object arg) {
            // Index 4 maps to case 3 and returns a new RouteCountMessage. Indexes below 1 or above
            // 7 throw.
            switch (index - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                {
                    // Reading RouteCountMapDefaults.defaultEntry here triggers that holder's
                    // initialization. Its Integer key and value types match routeCountsById.
                    Object[] objects = new Object[]{"", "", RouteCountMapDefaults.defaultEntry};
                    String info = "";
                    return a(defaultInstance, info, objects);
                }
            case 3:
                return new RouteCountMessage();
            case 4:
                return new RouteCountMessageBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.android.libraries.navigation.internal.ahb.cq<RouteCountMessage> parser = RouteCountMessage.parser;
                if (parser == null) {
                    // The volatile read lets later calls skip this lock, and the re-read under it
                    // ensures exactly one parser is stored.
                    synchronized(RouteCountMessage.class) {
                        parser = RouteCountMessage.parser;
                        if (parser == null) {
                            RouteCountMessage.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                            ar.a_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Kept apart from routeCountsById. Nothing here keeps routeCount equal to the number of
         * map entries.
         */
        public int routeCount;

        /**
         * Every instance starts with the same shared cb.a object through an unchecked cast.
         */
        public com.google.android.libraries.navigation.internal.ahb.cb<Integer, Integer> routeCountsById = (com.google.android.libraries.navigation.internal.ahb.cb<Integer, Integer>) com.google.android.libraries.navigation.internal.ahb.cb.a;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(RouteCountMessage.class, defaultInstance);
        }

        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<RouteCountMessage> parser;
    }

    /**
     * Like routeStatusInfo, this is null on fresh instances and on defaultInstance until it is
     * assigned.
     */
    public RouteCountMessage routeCounts;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(RouteStatus.class, defaultInstance);
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<RouteStatus> parser;
}
