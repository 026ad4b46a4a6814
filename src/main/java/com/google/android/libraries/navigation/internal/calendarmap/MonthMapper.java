/*
 * Converts a protobuf calendar month into the matching road-rules month constant, packaged as a
 * reusable Function, using the same ordinal switch as the weekday mapper.
 */
package com.google.android.libraries.navigation.internal.calendarmap;

import com.google.android.libraries.navigation.internal.base.Function;
import com.google.android.libraries.navigation.internal.proto2.CalendarProtos;
import com.google.android.libraries.navigation.internal.roadrules.DateRange;

class MonthMapper implements Function<CalendarProtos.DateRule.Month, DateRange.Month> {
    MonthMapper() {
    }

    @Override
    public DateRange.Month apply(CalendarProtos.DateRule.Month month) {
        // Relies on ordinal(), so reordering the proto enum changes results; for example, ordinal
        // 4 yields MAY and ordinal 11 yields DECEMBER.
        switch (month.ordinal()) {
            case 0:
                return DateRange.Month.JANUARY;
            case 1:
                return DateRange.Month.FEBRUARY;
            case 2:
                return DateRange.Month.MARCH;
            case 3:
                return DateRange.Month.APRIL;
            case 4:
                return DateRange.Month.MAY;
            case 5:
                return DateRange.Month.JUNE;
            case 6:
                return DateRange.Month.JULY;
            case 7:
                return DateRange.Month.AUGUST;
            case 8:
                return DateRange.Month.SEPTEMBER;
            case 9:
                return DateRange.Month.OCTOBER;
            case 10:
                return DateRange.Month.NOVEMBER;
            case 11:
                return DateRange.Month.DECEMBER;
            // A thirteenth constant maps to NEXT_JANUARY rather than wrapping back to JANUARY.
            case 12:
                return DateRange.Month.NEXT_JANUARY;
            // Ordinals above 12 throw, with the constant in the message; a null month throws
            // earlier, at ordinal().
            default:
                throw new IllegalArgumentException("unknown enum value: " + month);
        }
    }
}
