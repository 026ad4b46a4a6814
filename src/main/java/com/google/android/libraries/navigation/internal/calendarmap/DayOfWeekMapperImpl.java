/*
 * Public, final entry point to the package-private weekday mapping, inheriting its behavior
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.calendarmap;

public final class DayOfWeekMapperImpl extends DayOfWeekMapper {
}
