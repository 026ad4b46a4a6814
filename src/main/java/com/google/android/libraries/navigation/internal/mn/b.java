/*
 * Interface with one boolean query. Initializing the interface also runs a static helper that
 * builds a collection of promo-type constants through ev.a.
 */
package com.google.android.libraries.navigation.internal.mn;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.agf.q;

public interface b {
    /**
     * Implementations supply this flag; the interface places no constraint on its result.
     */
    boolean a();

    /**
     * The field is initialised by calling begin$(), so the collection is built once, when the
     * interface is first initialised, and the field then always holds true.
     */
    boolean begin$ = begin$();

    /** Builds the set of promo types when the interface is loaded; the set itself is not kept. */
    static boolean begin$() {
        // Six constants are passed as separate arguments and the rest in a trailing array; the
        // value returned by ev.a is discarded, so the call matters only for what ev.a itself does
        // while building it.
        ev.a(
                q.a_2.COMMUTE_HUB_SHORTCUT_PROMO,
                q.a_2.COMMUTE_HUB_TRANSIT_TRANSFER_SWIPE_PROMO,
                q.a_2.COMMUTE_TAB_TOOLTIP,
                q.a_2.DARK_MODE_USER_EDUCATION_TOOLTIP,
                q.a_2.DEPRECATED_COVID19_LAYER_TOOLTIP,
                q.a_2.DEPRECATED_VOICE_FREE_NAV,
                new q.a_2[] {
                        q.a_2.DEPRECATED_VOICE_GUIDED_NAV,
                        q.a_2.DIRECTIONS_CRITICAL_NOTICE,
                        q.a_2.DIRECTIONS_MULTI_WAYPOINT,
                        q.a_2.EXPLORE_TAB_CONTENT,
                        q.a_2.EXPLORE_TAB_TOOLTIP,
                        q.a_2.IMPROVE_LOCATION_OOB,
                        q.a_2.INBOX_NOTIFICATION_SWIPE_TOOLTIP,
                        q.a_2.INBOX_TAB_TOOLTIP,
                        q.a_2.INFERRED_COMMUTE_DESTINATION_LABELING_PROMO,
                        q.a_2.JOURNEY_SHARING_GUIDED_NAV,
                        q.a_2.LABEL_FREQUENTLY_SEARCHED_PLACE,
                        q.a_2.LAYERS,
                        q.a_2.LOCAL_STREAM_TRAVEL_TOOLTIP,
                        q.a_2.LOCATION_SHARING_SIDEMENU,
                        q.a_2.LOCATION_SHARING_SIDEMENU_V2,
                        q.a_2.NAVIGATION_FAB,
                        q.a_2.NEW_TRIP_TOOLTIP,
                        q.a_2.OFFLINE_MODE,
                        q.a_2.OFF_ROUTE_ALERTS_DETAILS,
                        q.a_2.ONEDIRECTION_TAXI_TAB,
                        q.a_2.PARKING_PLANNER_SEARCH_OVERFLOW,
                        q.a_2.PLACESHEET_SWIPE_CONTEXTUAL_MOMENT,
                        q.a_2.SAFETY_LAYER_TOOLTIP,
                        q.a_2.SAVED_TRIPS_COMMUTE_MIGRATION_TOOLTIP,
                        q.a_2.SMART_DRIVE_SHORTCUT_AFTER_NAV,
                        q.a_2.SMART_DRIVE_SHORTCUT_REPEATED_USE,
                        q.a_2.SMART_DRIVE_SIDEMENU,
                        q.a_2.STAY_SAFER_PROMO,
                        q.a_2.TRAFFIC_LAYER_CONTEXTUAL_MOMENT,
                        q.a_2.TWO_WHEELER_START_SCREEN_CARD,
                        q.a_2.VEHICLE_ROTATION_RESTRICTION_MAP_BUBBLE});

        // This constant is what the begin$ field stores; reading it tells a caller only that
        // initialisation has run.
        return true;
    }
}
