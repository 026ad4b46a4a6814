/*
 * Interactive, dismissible alert of type NAVIGATION_POI tied to a waypoint target and the location
 * info it came from. Equality depends only on the exact runtime class and the target, not on
 * source. validateRoute accepts a null route list or one that reports itself present.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Equality;
import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.routing.LocationInfo;
import com.google.android.libraries.navigation.internal.vb.Waypoint2;
import java.util.Objects;

public class TargetedAlert<T extends Waypoint2> extends AbstractAlert {
    public final LocationInfo source;
    public final T target;

    public static final class SimpleTargetedAlert extends TargetedAlert<Waypoint2> {
        public SimpleTargetedAlert(Waypoint2 waypoint, LocationInfo locationInfo) {
            super(waypoint, locationInfo);
        }
    }
    public static final class DefaultTargetedAlert extends TargetedAlert<Waypoint2> {
        protected DefaultTargetedAlert() {
            // The target is null here, so hashCode on this instance returns zero.
            super(null, null);
        }
    }

    @Override
    public int hashCode() {
        // Zero when the target is null; it agrees with equals, which compares targets only.
        return Objects.hashCode(this.target);
    }

    @Override
    public final AlertType getType() {
        return AlertType.NAVIGATION_POI;
    }

    /**
     * Package-private: only classes in this package, such as the two nested subclasses, can call
     * it.
     */
    TargetedAlert(T t, LocationInfo locationInfo) {
        this.target = t;
        this.source = locationInfo;
    }

    public final void validateRoute(RouteList routeList) {
        // Holds when routeList is null or present; any other list fails the checkArgument call.
        ArrayUtils.checkArgument(routeList == null || routeList.isPresent());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TargetedAlert) {
            TargetedAlert targetedAlert = (TargetedAlert) obj;
            // Comparing getClass instead of relying on instanceof alone means a
            // SimpleTargetedAlert and a DefaultTargetedAlert are never equal even with equal
            // targets, which keeps equals symmetric across subclasses.
            return targetedAlert.getClass() == getClass() && Equality.equal(this.target, targetedAlert.target);
        }
        return false;
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }
}
