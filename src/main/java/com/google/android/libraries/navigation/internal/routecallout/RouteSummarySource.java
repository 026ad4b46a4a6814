/*
 * Contract for producing a route callout overlay from a display mode, callout text, info format,
 * flags, counts and a locale, plus refresh to free what that work cached. RouteSummaryProvider
 * implements it and returns Overlay.DEFAULT_INSTANCE when required view states are missing.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.Context;

import com.google.android.libraries.navigation.internal.guidance2.StationMatchResult.TemperatureReading;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

public interface RouteSummarySource {
    /**
     * Returns a {@link Overlay} that contains a route callout.
     */
    Overlay getRouteInfo(
            Context context,
            CalloutDisplayMode type,
            CalloutText category,
            CalloutInfoFormat style,
            boolean selected,
            boolean highlighted,
            int index,
            int duration,
            boolean endTime,
            boolean isDuration,
            boolean startTime,
            boolean isTransit,
            boolean isNightEnabled,
            TemperatureReading reason,
            String locale);

    /**
     * Releases the resources held by this provider.
     */
    void refresh();
}
