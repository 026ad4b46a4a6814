/*
 * Contract for every alert: a type tag, flags for interaction, dismissal and audio-only, a
 * dismissed state and an expiry time in milliseconds. AlertType lists the tags, numbered 0 to 30
 * in declaration order.
 */
package com.google.android.libraries.navigation.internal.alerts;

public interface Alert {
    AlertType getType();
    boolean isInteractive();
    void setDismissed(boolean dismissed);
    boolean isDismissed();
    boolean isDismissible();
    /**
     * Expiry time in milliseconds; implementations here return either Long.MAX_VALUE or a start
     * time plus a duration.
     */
    long getExpiryMillis();

    boolean isAudioOnly();

    enum AlertType {
        BETTER_ROUTE(0),
        ENROUTE_SEARCH_RESULT_UPGRADE(1),
        ENROUTE_SEARCH_RESULT_LIST(2),
        FREE_NAV_DESTINATION_EXPLICIT(3),
        @Deprecated FREE_NAV_DESTINATION_OPPORTUNISTIC(4),
        JRNY_PENDING(5),
        JRNY_PEOPLE_PICKER(6),
        JRNY_CONFIRMATION(7),
        NAVIGATION_AD(8),
        NAV_CORE_ARRIVAL(9),
        NAV_CORE_EXIT(10),
        NAVIGATION_POI(11),
        NAVIGATION_POPUP(12),
        OFFLINE_TO_ONLINE_TRANSITION(13),
        OPTIONS_CHANGE(14),
        REPORT_INCIDENT(15),
        SUGGEST_TRAVEL_MODE_CHANGE(16),
        TRAFFIC_INCIDENT(17),
        TRAFFIC_REPORT(18),
        WAYPOINT_ALERT(19),
        INCIDENT_CALLOUT(20),
        MODERATABLE_TRAFFIC_INCIDENT(21),
        CHEVRON_PICKER(22),
        SPEED_LIMIT_MODERATION(23),
        ASSISTANT_ROUTINE(24),
        @Deprecated ASSISTIVE_PICKUP_SHARING_CONFIRMATION(25),
        @Deprecated ASSISTIVE_PICKUP_SHARING_NAV_EXIT(26),
        REMOVE_WAYPOINT_OR_EXIT_NAVIGATION(27),
        @Deprecated ASSISTIVE_PICKUP_SHARING_NOTICE(28),
        BETTER_TRIP_PLAN(29),
        THERMAL_NIGHT_MODE(30);

        /**
         * Each number equals its constant's ordinal because the constants run 0 through 30 without
         * gaps; that match holds only while new constants go at the end with the next number.
         */
        AlertType(int number) {}
    }
}
