/*
 * Mutable per-route state read by scorers: placed segment boxes, waypoint polylines, a count per
 * use case, and the current location. Segments and waypoints are read-only views over private
 * lists, so additions go through addSegment and addWaypoint. reset clears all three collections
 * but leaves location untouched.
 */
package com.google.android.libraries.navigation.internal.callout2;

import android.location.Location;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.abd.Maps;
import com.google.android.libraries.navigation.internal.geometry.Box;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Mutable tracker of route and callouts state.
 */
public final class RouteTracker {

	/**
	 * Read-only view of segmentList, so it reflects later additions and resets without being
	 * rebuilt.
	 */
	public final List<Box> segments;
	public LatLng2 location;

	private final List<Box> segmentList;
	public final List<Polyline> waypoints;
	private final List<Polyline> waypointList;
	private final Map<CalloutUseCase, Integer> counts;

	public RouteTracker() {
		segmentList = new ArrayList<>();
		segments = Collections.unmodifiableList(segmentList);
		waypointList = new ArrayList<>();
		waypoints = Collections.unmodifiableList(waypointList);
		counts = Maps.newEnumMap(CalloutUseCase.class);
	}

	/**
	 * Use cases never added report 0 instead of unboxing a missing null entry.
	 */
	public int countOf(CalloutUseCase type) {
		if (counts.containsKey(type)) {
			return counts.get(type);
		}
		return 0;
	}

	public void reset() {
		segmentList.clear();
		waypointList.clear();
		counts.clear();
	}

	private void increment(CalloutUseCase type) {
		if (counts.containsKey(type)) {
			int count = counts.get(type);
			counts.put(type, count + 1);
		} else {
			counts.put(type, 1);
		}
	}

	/**
	 * Each added box also bumps its use case count; two calls for one use case leave two boxes in
	 * segments and make countOf return 2.
	 */
	public void addSegment(CalloutUseCase type, Box box) {
		segmentList.add(box);
		increment(type);
	}

	/**
	 * A null Location clears the stored location, which makes CenterScorer fall back to the
	 * neutral 0.5.
	 */
	public void setLocation(Location location) {
		if (location != null) {
			this.location = LatLng2.fromDegrees(location.getLatitude(), location.getLongitude());
		} else {
			this.location = null;
		}
	}

	public boolean addWaypoint(Polyline waypoint) {
		return waypointList.add(waypoint);
	}
}
