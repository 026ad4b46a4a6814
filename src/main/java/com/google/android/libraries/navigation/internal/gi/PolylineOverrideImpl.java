/*
 * Implements the seven override settings as a value object. Every field is final, set once by the
 * constructor and only read afterward through final getters. toString, equals and hashCode all
 * work from the same seven values. equals reads the other side through PolylineOverride getters,
 * so any PolylineOverride subclass with matching values compares equal. The package-private
 * constructor is the entry point and delegates to the private one.
 */
package com.google.android.libraries.navigation.internal.gi;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.at;
import com.google.android.libraries.navigation.internal.routecallout.h;

final class PolylineOverrideImpl extends PolylineOverride {
    private final at routeList;
    private final h calloutsDisplayMode;
    private final com.google.android.libraries.navigation.internal.dj.b.c pinDisplayMode;
    private final as<Integer> pinDisplayDestinationIndex;
    private final boolean alwaysShowImportantMeasles;
    private final boolean allPathsAreActive;
    private final boolean forceUseSmallMeasles;

    /**
     * Does no null checks. equals and hashCode call methods on routeList, calloutsDisplayMode,
     * pinDisplayMode and pinDisplayDestinationIndex, so all four must be non-null or those methods
     * throw NullPointerException.
     */
    private PolylineOverrideImpl(final at routeList, final h calloutsDisplayMode,
            final com.google.android.libraries.navigation.internal.dj.b.c pinDisplayMode,
            final as<Integer> pinDisplayDestinationIndex, final boolean alwaysShowImportantMeasles,
            final boolean allPathsAreActive, final boolean forceUseSmallMeasles) {
        this.routeList = routeList;
        this.calloutsDisplayMode = calloutsDisplayMode;
        this.pinDisplayMode = pinDisplayMode;
        this.pinDisplayDestinationIndex = pinDisplayDestinationIndex;
        this.alwaysShowImportantMeasles = alwaysShowImportantMeasles;
        this.allPathsAreActive = allPathsAreActive;
        this.forceUseSmallMeasles = forceUseSmallMeasles;
    }

    /**
     * Takes the destination index as a raw as plus a byte that is never read. The byte only gives
     * this signature a different shape from the private one before delegating to it.
     */
    PolylineOverrideImpl(final at routeList, final h calloutsDisplayMode,
            final com.google.android.libraries.navigation.internal.dj.b.c pinDisplayMode,
            final as pinDisplayDestinationIndex, final boolean alwaysShowImportantMeasles,
            final boolean allPathsAreActive, final boolean forceUseSmallMeasles, final byte marker) {
        this(routeList, calloutsDisplayMode, pinDisplayMode, pinDisplayDestinationIndex, alwaysShowImportantMeasles,
                allPathsAreActive, forceUseSmallMeasles);
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null field as "null" instead of throwing, so toString works even
        // where equals and hashCode would not. A sample result is "PolylineOverride{routeList=...,
        // calloutsDisplayMode=..., allPathsAreActive=false, ...}".
        String valueOf = String.valueOf(this.routeList);
        String valueOf2 = String.valueOf(this.calloutsDisplayMode);
        String valueOf3 = String.valueOf(this.pinDisplayMode);
        String valueOf4 = String.valueOf(this.pinDisplayDestinationIndex);
        boolean z = this.alwaysShowImportantMeasles;
        boolean z2 = this.allPathsAreActive;
        boolean z3 = this.forceUseSmallMeasles;
        StringBuilder sb = new StringBuilder();
        sb.append("PolylineOverride{routeList=");
        sb.append(valueOf);
        sb.append(", calloutsDisplayMode=");
        sb.append(valueOf2);
        sb.append(", pinDisplayMode=");
        sb.append(valueOf3);
        sb.append(", pinDisplayDestinationIndex=");
        sb.append(valueOf4);
        sb.append(", alwaysShowImportantMeasles=");
        sb.append(z);
        sb.append(", allPathsAreActive=");
        sb.append(z2);
        sb.append(", forceUseSmallMeasles=");
        sb.append(z3);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The identity short-cut skips the field comparison when an object is compared with
        // itself.
        if (other == this) {
            return true;
        }
        // null, or any object that is not a PolylineOverride, fails instanceof and falls through
        // to false.
        if (other instanceof PolylineOverride) {
            PolylineOverride polylineOverride = (PolylineOverride) other;
            // Object fields are compared with equals and booleans with ==, over the same seven
            // fields that hashCode mixes, so equal instances hash alike.
            if (this.routeList.equals(polylineOverride.getRouteList()) && this.calloutsDisplayMode.equals(polylineOverride.getCalloutsDisplayMode()) && this.pinDisplayMode.equals(polylineOverride.getPinDisplayMode()) && this.pinDisplayDestinationIndex.equals(polylineOverride.getPinDisplayDestinationIndex()) && this.alwaysShowImportantMeasles == polylineOverride.getAlwaysShowImportantMeasles() && this.allPathsAreActive == polylineOverride.getAllPathsAreActive() && this.forceUseSmallMeasles == polylineOverride.getForceUseSmallMeasles()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean getAllPathsAreActive() {
        return this.allPathsAreActive;
    }

    @Override
    public final boolean getAlwaysShowImportantMeasles() {
        return this.alwaysShowImportantMeasles;
    }

    @Override
    public final boolean getForceUseSmallMeasles() {
        return this.forceUseSmallMeasles;
    }

    @Override
    public final int hashCode() {
        // Starts with routeList's hash XOR 1000003. For each later field it multiplies the running
        // value by 1000003 and XORs in that field's hash. Booleans contribute 1231 for true and
        // 1237 for false, the values Boolean.hashCode uses. The inverted test on the last term
        // still gives 1231 for true. int overflow wraps silently, which only scrambles bits. For
        // example, a routeList hash of 0 gives 1000003 after the first step.
        return ((((((this.routeList.hashCode() ^ 1000003) * 1000003 ^ this.calloutsDisplayMode.hashCode()) * 1000003 ^ this.pinDisplayMode.hashCode()) * 1000003 ^ this.pinDisplayDestinationIndex.hashCode()) * 1000003 ^ (this.alwaysShowImportantMeasles ? 1231 : 1237)) * 1000003 ^ (this.allPathsAreActive ? 1231 : 1237)) * 1000003 ^ (true != this.forceUseSmallMeasles ? 1237 : 1231);
    }

    @Override
    public final at getRouteList() {
        return this.routeList;
    }

    @Override
    public final h getCalloutsDisplayMode() {
        return this.calloutsDisplayMode;
    }

    @Override
    public final as<Integer> getPinDisplayDestinationIndex() {
        return this.pinDisplayDestinationIndex;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.dj.b.c getPinDisplayMode() {
        return this.pinDisplayMode;
    }
}
