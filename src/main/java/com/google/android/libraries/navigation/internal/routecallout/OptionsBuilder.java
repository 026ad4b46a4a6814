/*
 * Fluent builder for RouteOptions: each setter returns the builder so calls can chain, and build()
 * ends the chain. RouteSummaryProvider.buildOptions creates a CalloutConfigBuilderImpl and sets
 * the background, text and icon styles, the light-icon flag and both spacer labels. getRouteInfo
 * then chains the per-call setters and calls build.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.guidance2.StationMatchResult.TemperatureReading;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

abstract class OptionsBuilder {
    abstract OptionsBuilder setDistanceInMeters(int text);

    /**
     * buildOptions passes two one-character labels with the same style index: a space goes to
     * setSpacer and a second character goes here.
     */
    abstract OptionsBuilder setShortSpacer(Label2 text);

    abstract OptionsBuilder setIconType(TemperatureReading calloutText);

    abstract OptionsBuilder setDisplayMode(CalloutDisplayMode iconState);

    abstract OptionsBuilder setCalloutInfo(CalloutText label);

    abstract OptionsBuilder setCalloutInfoFormat(CalloutInfoFormat textState);

    abstract OptionsBuilder setBackgroundStyle(ViewState style);

    abstract OptionsBuilder setLabel(String rtl);

    abstract OptionsBuilder setCarProjectedOrEmbeddedMap(boolean label);

    abstract RouteOptions build();

    abstract OptionsBuilder setTimeInSeconds(int style);

    abstract OptionsBuilder setSpacer(Label2 iconState);

    abstract OptionsBuilder setIconStyle(ViewState endTime);

    abstract OptionsBuilder setNavigating(boolean isNightEnabled);

    abstract OptionsBuilder setTextStyle(ViewState category);

    abstract OptionsBuilder setNightEnabled(boolean startDetail);

    abstract OptionsBuilder setOfflineRoute(boolean rtl);

    abstract OptionsBuilder setSatelliteEnabled(boolean isReversed);

    abstract OptionsBuilder setSelectedRouteCallout(boolean highlighted);

    abstract OptionsBuilder setUseLightIcon(boolean useLightIcon);

    abstract OptionsBuilder setUseRelativeUnits(boolean enabled);
}
