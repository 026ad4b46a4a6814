/*
 * Read-only values that RouteSummaryProvider checks while it builds a callout. getStartDetail,
 * getStartTime and getEndTime may return null, and getRouteInfo returns the default overlay when
 * getStartDetail or getEndTime is null.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.guidance2.StationMatchResult.TemperatureReading;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

abstract class RouteOptions {
    /**
     * When true, restriction labels use the start-time style, and applyCurrentLabel, addTollsInfo
     * and addRouteIcons do nothing.
     */
    abstract boolean isCompact();

    abstract boolean isTransit();

    abstract boolean hasAlternates();

    abstract boolean isEnabled();

    abstract boolean isDuration();

    /**
     * Returns the {@link CalloutText} of this category.
     */
    abstract CalloutText getCategory();

    abstract int getIndex();

    /**
     * Returns the {@link CalloutDisplayMode} for this category
     */
    abstract CalloutDisplayMode getFeature();

    abstract CalloutInfoFormat getStyle();

    abstract boolean isAccessible();

    abstract int getPageCount();

    /**
     * May be null.
     */
    abstract ViewState getStartDetail();

    /**
     * May be null.
     */
    abstract ViewState getStartTime();

    /**
     * May be null.
     */
    abstract ViewState getEndTime();

    abstract boolean isReversed();

    abstract boolean isHighlighted();

    abstract Label2 getStartLabel();

    abstract Label2 getEndLabel();

    abstract TemperatureReading getFeatureType();

    abstract String getLocale();
}
