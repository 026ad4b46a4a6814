/*
 * Declares a fluent builder for PolylineOverride. Each setter returns the builder so calls can
 * chain, and build produces the override. PolylineOverride.createBuilder supplies a builder with
 * every field already set except the route list.
 */
package com.google.android.libraries.navigation.internal.gi;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.at;
import com.google.android.libraries.navigation.internal.routecallout.h;

public abstract class PolylineOverrideBuilder {
    public abstract PolylineOverrideBuilder setAllPathsAreActive(final boolean allPathsAreActive);

    public abstract PolylineOverrideBuilder setCalloutsDisplayMode(final h calloutsDisplayMode);

    public abstract PolylineOverrideBuilder setPinDisplayDestinationIndex(
            final as<Integer> pinDisplayDestinationIndex);

    public abstract PolylineOverrideBuilder setPinDisplayMode(
            final com.google.android.libraries.navigation.internal.dj.b.c pinDisplayMode);

    public abstract PolylineOverride build();

    public abstract PolylineOverrideBuilder setAlwaysShowImportantMeasles(final boolean alwaysShowImportantMeasles);

    public abstract PolylineOverrideBuilder setForceUseSmallMeasles(final boolean forceUseSmallMeasles);

    /**
     * This is the one field createBuilder leaves without a preset value.
     */
    public abstract PolylineOverrideBuilder setRouteList(final at routeList);
}
