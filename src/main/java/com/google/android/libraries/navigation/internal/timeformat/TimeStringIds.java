/*
 * Exposes four Android string resource ids as short static fields: three forms of
 * estimated-time-of-arrival text and a time format string.
 */
package com.google.android.libraries.navigation.internal.timeformat;

import com.google.android.libraries.navigation.R;

public final class TimeStringIds {
    public static final int eta = R.string.ESTIMATED_TIME_OF_ARRIVAL;
    public static final int etaShort = R.string.ESTIMATED_TIME_OF_ARRIVAL_SHORT;
    public static final int etaWithTimeZone = R.string.ESTIMATED_TIME_OF_ARRIVAL_WITH_TIME_ZONE;
    public static final int tbpTimeFormat = R.string.TBP_TIME_FORMAT_STRING;
}
