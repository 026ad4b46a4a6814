/*
 * Keeps the latest route progress snapshot and a trail of reported positions, and turns each
 * location update into listener callbacks. onLocationUpdate is the only method that advances this
 * state: it records the position, swaps in the new snapshot, checks step and segment thresholds,
 * and notifies route, progress and stop/start listeners. The query methods read that snapshot, so
 * getNextStep and getStepInfos need at least one update since construction or reset. The listener
 * lists are copy-on-write, so a callback may add or remove listeners while an update is iterating.
 */
package com.google.android.libraries.navigation.internal.guidance5;

import android.location.Location;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.PointList;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.navigation.CombinedListener;
import com.google.android.libraries.navigation.internal.navigation.DismissListener;
import com.google.android.libraries.navigation.internal.navigation.RefreshListener;
import com.google.android.libraries.navigation.internal.navigation.ResumeListener;
import com.google.android.libraries.navigation.internal.navigation.StartStopListener;
import com.google.android.libraries.navigation.internal.progress.RouteSnapshot;
import com.google.android.libraries.navigation.internal.routeinfo.TravelEstimate;
import com.google.android.libraries.navigation.internal.routeprotos.TrafficDelay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RouteProgressTracker {
    /**
     * This is the leg seen by the last threshold check. legSet says whether lastLeg is valid, so
     * the first check after construction or reset that passes the -1 guard counts as a new leg.
     */
    private RouteStop lastLeg;
    private boolean legSet = false;
    /**
     * Holds the stop state last handed to listeners, so that stop/start callbacks fire only when
     * RouteResult.isStopped() changes.
     */
    private boolean lastFlag = false;
    public RefreshListener outOfRouteListener = null;
    private final CopyOnWriteArrayList<CombinedListener> routeListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ResumeListener> progressListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<StartStopListener> flagListeners = new CopyOnWriteArrayList<>();
    /**
     * Every non-null location passed to onLocationUpdate is appended here, and only
     * clearRecentLocations empties it. reset does not clear it.
     */
    private final List<LatLng2> recentLocations = new ArrayList();
    private RouteSnapshot currentRoute = null;
    private final CopyOnWriteArrayList<ThresholdRegistration> thresholds = new CopyOnWriteArrayList<>();

    private static GeoPoint toLatLng(LatLng2 latLng) {
        return new GeoPoint(LatLng2.toLatitude(latLng.y), LatLng2.toLongitude(latLng.x));
    }

    /**
     * Uses only index 0 of the ETA and distance arrays computed at the snapshot's current
     * position, together with the route's single delay category. currentRoute must be set, because
     * its fields are read directly.
     */
    public TravelEstimate getNextStep() {
        av.a(this.currentRoute, "hasRemainingRoute is false.");
        double position = this.currentRoute.position();
        RouteSegment2 routeSegment2 = this.currentRoute.route;
        int[] etas = routeSegment2.etasAt(position);
        int[] distances = routeSegment2.distancesAt(position);
        TrafficDelay.Category delay = routeSegment2.delayCategory();
        return new TravelEstimate(etas[0], distances[0], delay.value);
    }

    public List<GeoPoint> getPathPoints() {
        if (!hasRoute()) {
            return dz.a(new ArrayList());
        }
        // A null result means no points remain, so the route line's end point becomes the only
        // element.
        PointList remaining = this.currentRoute.remainingPoints(-1.0f);
        if (remaining == null) {
            return dz.a(toLatLng(this.currentRoute.route.line.endPoint()));
        }
        // The extra slot is for the newest recorded location, which is placed first so the path
        // starts where the device was last seen.
        ArrayList arrayList = new ArrayList(remaining.size() + 1);
        if (!this.recentLocations.isEmpty()) {
            arrayList.add(toLatLng(this.recentLocations.get(this.recentLocations.size() - 1)));
        }
        for (int i = 0; i < remaining.size(); i++) {
            arrayList.add(toLatLng(remaining.get(i)));
        }
        return dz.a(arrayList);
    }

    public List<TravelEstimate> getStepInfos() {
        av.a(this.currentRoute, "hasRemainingRoute is false.");
        double position = this.currentRoute.position();
        RouteSegment2 routeSegment2 = this.currentRoute.route;
        int[] etas = routeSegment2.etasAt(position);
        int[] distances = routeSegment2.distancesAt(position);
        dz<TrafficDelay.Category> delayCategories = routeSegment2.delayCategories;
        // The three sequences must have equal length, because entry i of each is combined into the
        // i-th estimate below.
        av.b(etas.length == distances.length && distances.length == delayCategories.size(), "ETA array size = %s Distance array size = %s Delay category list size = %s", Integer.valueOf(etas.length), Integer.valueOf(distances.length), delayCategories);
        ArrayList arrayList = new ArrayList(etas.length);
        for (int i = 0; i < etas.length; i++) {
            arrayList.add(new TravelEstimate(etas[i], distances[i], delayCategories.get(i).value));
        }
        return arrayList;
    }

    public List<GeoPoint> getRemainingPath() {
        // Builds the path from recorded locations, not from the route. With at least one location,
        // the polyline is simplified with a tolerance of four times the first location's scale, so
        // a scale of 2.5 gives 10. With no locations, no tolerance is set.
        return toPathPoints(!this.recentLocations.isEmpty() ? Polyline.fromPoints(this.recentLocations).withTolerance(((float) this.recentLocations.get(0).scale()) * 4.0f) : Polyline.fromPoints(this.recentLocations));
    }

    private static List<GeoPoint> toPathPoints(Polyline polyline) {
        ArrayList arrayList = new ArrayList(polyline.coords.length / 2);
        Iterator it = polyline.points().iterator();
        while (it.hasNext()) {
            arrayList.add(toLatLng((LatLng2) it.next()));
        }
        return arrayList;
    }

    public void addThreshold(int i, int i2, DismissListener dismissListener) {
        this.thresholds.add(new ThresholdRegistration(i, i2, dismissListener));
    }

    public void addProgressListener(ResumeListener resumeListener) {
        this.progressListeners.add(resumeListener);
    }

    /**
     * Fires a registration's listener when the leg changed, or when the step or segment index has
     * moved far enough from where that registration last fired. Example with currentX 3 and
     * thresholdX 2: step 4 is one away and does nothing, while step 5 is two away, fires, and
     * becomes the new reference. A threshold of 0 fires on any change, since the distance must
     * also be above 0.
     */
    private final void updateThresholds(RouteStop routeStop) {
        boolean z = false;
        int stepIndex = this.currentRoute.stepIndex();
        int segmentIndex = this.currentRoute.segmentIndex;
        // A step or segment index of -1 skips the whole check, leaving lastLeg and every reference
        // unchanged.
        if (stepIndex != -1 && segmentIndex != -1) {
            // A new leg fires every registration regardless of distance, and each one rebases to
            // the current indices.
            if (!this.legSet || !routeStop.equals(this.lastLeg)) {
                this.legSet = true;
                this.lastLeg = routeStop;
                z = true;
            }
            Iterator<ThresholdRegistration> it = this.thresholds.iterator();
            while (it.hasNext()) {
                ThresholdRegistration next = it.next();
                boolean z2 = false;
                if (z) {
                    z2 = true;
                } else {
                    int abs = Math.abs(stepIndex - next.currentX);
                    int abs2 = Math.abs(segmentIndex - next.currentY);
                    if (abs > 0 && abs >= next.thresholdX) {
                        z2 = true;
                    }
                    if (abs2 > 0 && abs2 >= next.thresholdY) {
                        z2 = true;
                    }
                }
                if (z2) {
                    // References start at 0, so until a registration first fires, distance is
                    // measured from step 0 and segment 0.
                    next.currentX = stepIndex;
                    next.currentY = segmentIndex;
                    next.listener.onDismiss();
                }
            }
        }
    }

    /**
     * Clearing legSet makes the next threshold check treat the leg as new. Recorded locations and
     * the stop state are kept.
     */
    public void reset() {
        this.currentRoute = null;
        this.legSet = false;
    }

    public void clearRecentLocations() {
        this.recentLocations.clear();
    }

    public void removeThresholdsFor(DismissListener dismissListener) {
        // Matches are collected first and then removed in one call, so every registration whose
        // listener equals the given one is dropped.
        List arrayList = new ArrayList();
        Iterator<ThresholdRegistration> it = this.thresholds.iterator();
        while (it.hasNext()) {
            ThresholdRegistration next = it.next();
            if (next.listener.equals(dismissListener)) {
                arrayList.add(next);
            }
        }
        this.thresholds.removeAll(arrayList);
    }

    public void removeProgressListener(ResumeListener resumeListener) {
        this.progressListeners.remove(resumeListener);
    }

    /**
     * The location may be null, in which case only the snapshot and listeners are updated.
     * currentRoute is replaced before updateThresholds runs, because that method reads the new
     * snapshot.
     */
    public void onLocationUpdate(Location location, RouteResult routeResult, RouteStop routeStop) {
        if (location != null) {
            this.recentLocations.add(LatLng2.fromDegrees(location.getLatitude(), location.getLongitude()));
        }
        RouteSnapshot snapshot = routeResult.progress.current();
        RouteSnapshot previous = this.currentRoute;
        // The route counts as changed when there was no previous snapshot, or when ap.a returns
        // false for the old and new route objects.
        boolean z = previous == null || !ap.a(previous.route, snapshot.route);
        this.currentRoute = snapshot;
        if (!this.thresholds.isEmpty()) {
            updateThresholds(routeStop);
        }
        RefreshListener refreshListener = this.outOfRouteListener;
        if (refreshListener != null && z) {
            refreshListener.onRefresh();
        }
        // A changed route sends onRefresh to route listeners, and an unchanged one sends onUpdate.
        // Progress listeners get onResume only when the route is unchanged and the result carries
        // a progress update.
        if (z) {
            Iterator<CombinedListener> it = this.routeListeners.iterator();
            while (it.hasNext()) {
                it.next().onRefresh();
            }
        } else {
            Iterator<CombinedListener> it2 = this.routeListeners.iterator();
            while (it2.hasNext()) {
                it2.next().onUpdate();
            }
            if (routeResult.hasProgressUpdate()) {
                Iterator<ResumeListener> it3 = this.progressListeners.iterator();
                while (it3.hasNext()) {
                    it3.next().onResume();
                }
            }
        }
        boolean stopped = routeResult.isStopped();
        // Stop/start listeners are notified only when isStopped differs from the stored value:
        // onStop on entering the stopped state and onStart on leaving it.
        if (stopped != this.lastFlag) {
            Iterator<StartStopListener> it4 = this.flagListeners.iterator();
            while (it4.hasNext()) {
                StartStopListener next = it4.next();
                if (stopped) {
                    next.onStop();
                } else {
                    next.onStart();
                }
                this.lastFlag = stopped;
            }
        }
    }

    public boolean hasRoute() {
        return this.currentRoute != null;
    }
}
