/*
 * Describes a set of display overrides for drawn routes. The values are read through abstract
 * getters and assembled through PolylineOverrideBuilder, which createBuilder returns with most
 * fields preset.
 */
package com.google.android.libraries.navigation.internal.gi;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.at;
import com.google.android.libraries.navigation.internal.routecallout.h;

public abstract class PolylineOverride {
    public PolylineOverride() {
    }

    /**
     * Presets every field except the route list: show all callouts, pin at the first destination,
     * the shared abb.a_2.a instance as the pin index, and all three flags false. The route list
     * has no preset value, so it stays unset unless setRouteList is called before build.
     */
    public static PolylineOverrideBuilder createBuilder() {
        return new a_2().setCalloutsDisplayMode(h.SHOW_ALL).setPinDisplayMode(com.google.android.libraries.navigation.internal.dj.b.c.FIRST_DESTINATION).
                setPinDisplayDestinationIndex((as) com.google.android.libraries.navigation.internal.abb.a_2.a).setAllPathsAreActive(false).setAlwaysShowImportantMeasles(false).
                setForceUseSmallMeasles(false);
    }

    public abstract boolean getAllPathsAreActive();

    public abstract boolean getAlwaysShowImportantMeasles();

    public abstract h getCalloutsDisplayMode();

    public abstract boolean getForceUseSmallMeasles();

    public abstract as<Integer> getPinDisplayDestinationIndex();

    public abstract com.google.android.libraries.navigation.internal.dj.b.c getPinDisplayMode();

    public abstract at getRouteList();
}
