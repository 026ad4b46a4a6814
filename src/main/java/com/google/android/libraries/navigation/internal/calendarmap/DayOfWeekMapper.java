/*
 * Converts a protobuf calendar weekday into the matching road-rules day-of-week constant, packaged
 * as a reusable Function.
 */
package com.google.android.libraries.navigation.internal.calendarmap;

import com.google.android.libraries.navigation.internal.base.Function;
import com.google.android.libraries.navigation.internal.proto2.CalendarProtos;
import com.google.android.libraries.navigation.internal.roadrules.DateRange;

class DayOfWeekMapper implements Function<CalendarProtos.DateRule.Weekday, DateRange.DayOfWeek> {
    DayOfWeekMapper() {
    }

    @Override
    public DateRange.DayOfWeek apply(CalendarProtos.DateRule.Weekday weekday) {
        // Matches on ordinal(), so results depend on the declaration order of the proto enum; for
        // example, ordinal 3 yields WEDNESDAY.
        switch (weekday.ordinal()) {
            case 0:
                return DateRange.DayOfWeek.SUNDAY;
            case 1:
                return DateRange.DayOfWeek.MONDAY;
            case 2:
                return DateRange.DayOfWeek.TUESDAY;
            case 3:
                return DateRange.DayOfWeek.WEDNESDAY;
            case 4:
                return DateRange.DayOfWeek.THURSDAY;
            case 5:
                return DateRange.DayOfWeek.FRIDAY;
            case 6:
                return DateRange.DayOfWeek.SATURDAY;
            // An eighth weekday constant maps to NEXT_SUNDAY instead of wrapping back to SUNDAY.
            case 7:
                return DateRange.DayOfWeek.NEXT_SUNDAY;
            // Any later ordinal throws; a null weekday fails earlier, at the ordinal() call.
            default:
                throw new IllegalArgumentException("unknown enum value: " + weekday);
        }
    }
}
