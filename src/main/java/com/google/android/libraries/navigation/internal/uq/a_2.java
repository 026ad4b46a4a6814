/*
 * Gathers string resource IDs from the navigation R class under short int names. They cover a
 * sentence delimiter, abbreviated and extended distance labels for five units, four status
 * messages and a turn-card instruction format.
 */
package com.google.android.libraries.navigation.internal.uq;

import com.google.android.libraries.navigation.R;

public final class a_2 {
    public static final int a = R.string.ACCESSIBILITY_SENTENCE_DELIMITER;
    /**
     * The distance entries come in abbreviated and extended pairs from b through k, ordered feet,
     * kilometers, meters, miles and yards. For example, feet uses b and c, and yards uses j and k.
     */
    public static final int b = R.string.DISTANCE_FEET_ABBREVIATED;
    public static final int c = R.string.DISTANCE_FEET_EXTENDED;
    public static final int d = R.string.DISTANCE_KILOMETERS_ABBREVIATED;
    public static final int e = R.string.DISTANCE_KILOMETERS_EXTENDED;
    public static final int f = R.string.DISTANCE_METERS_ABBREVIATED;
    public static final int g = R.string.DISTANCE_METERS_EXTENDED;
    public static final int h = R.string.DISTANCE_MILES_ABBREVIATED;
    public static final int i = R.string.DISTANCE_MILES_EXTENDED;
    public static final int j = R.string.DISTANCE_YARDS_ABBREVIATED;
    public static final int k = R.string.DISTANCE_YARDS_EXTENDED;
    /**
     * Fields l through o are status messages for a lost data connection, no location yet, off
     * route and rerouting. Field p is the turn-card instruction string.
     */
    public static final int l = R.string.STATUS_DATA_CONNECTION_LOST;
    public static final int m = R.string.STATUS_LOCATION_NOT_YET_AVAILABLE;
    public static final int n = R.string.STATUS_OFF_ROUTE;
    public static final int o = R.string.STATUS_REROUTING;
    public static final int p = R.string.TURN_CARD_THEN_INSTRUCTION;
}
