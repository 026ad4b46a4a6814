/*
 * Forwards each event from one marker overlay to the manager's event bus as a TiltEvent. The event
 * carries the marker's position and options captured at creation. The incoming event is cast to
 * OverlayEvent but not otherwise read, so every event from a marker produces the same payload.
 */
package com.google.android.libraries.navigation.internal.markers;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.mapevents2.TiltEvent;
import com.google.android.libraries.navigation.internal.mappin.MarkerOptions2;
import com.google.android.libraries.navigation.internal.overlay4.BaseObserver;
import com.google.android.libraries.navigation.internal.render.OverlayEvent;

/**
 * Observes events of a marker, re-broadcasting them through the event bus.
 */
final class MoveListener extends BaseObserver {
	private final LatLng2 position;
	private final MarkerOptions2 marker;
	private final MarkerManager2 manager;

	MoveListener(MarkerManager2 manager, LatLng2 position, MarkerOptions2 marker) {
		this.manager = manager;
		this.position = position;
		this.marker = marker;
	}

	private void postMoved() {
		TiltEvent markerMoveEvent = new TiltEvent(position, marker);
		MarkerManager2.getEventBus(manager).post(markerMoveEvent);
	}

	@Override
	public final void onEvent(Object animation) {
		// Any event that is not an OverlayEvent makes this cast throw ClassCastException before
		// anything is posted.
		OverlayEvent overlayEvent = (OverlayEvent) animation;
		postMoved();
	}
}
