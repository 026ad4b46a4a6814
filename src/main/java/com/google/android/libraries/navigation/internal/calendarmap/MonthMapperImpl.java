/*
 * Public, final subclass exposing the package-private month mapping with no added behavior.
 */
package com.google.android.libraries.navigation.internal.calendarmap;

public final class MonthMapperImpl extends MonthMapper {
}
