/*
 * Overlay update hook that RenderedIndicator.attachCallback registers on an indicator's overlay.
 * Each call to a() ignores its payload and turns the indicator's current position into an event
 * for the listener. The position is the a field of the overlay's transform, read through the
 * indicator's lazy supplier, and the callback builds the event before dispatch.
 */
package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.navigation.internal.overlay4.bg;
import com.google.android.libraries.navigation.internal.overlay4.l;

/**
 * On each overlay update, creates an event from the indicator's position and dispatches it.
 */
final class BoundsUpdateTask extends bg {
	
	private final com.google.android.libraries.navigation.internal.sc.v callback;
	
	private final com.google.android.libraries.navigation.internal.jm.e mapView;

    private final com.google.android.libraries.navigation.internal.sc.j listener;
	
	/** Indicator whose position is dispatched. */
	private final RenderedIndicator indicator;
	
	BoundsUpdateTask(RenderedIndicator indicator,
									 com.google.android.libraries.navigation.internal.sc.v callback,
									 com.google.android.libraries.navigation.internal.jm.e mapView,
                     com.google.android.libraries.navigation.internal.sc.j listener) {
		this.indicator = indicator;
		this.callback = callback;
		this.mapView = mapView;
		this.listener = listener;
	}

	private void notifyUpdate() {
		com.google.android.libraries.navigation.internal.sc.v callback = this.callback;
		// Without a callback or a map view, nothing is dispatched.
		if (callback != null && mapView != null) {
			com.google.android.libraries.navigation.internal.sc.w event =
					callback.a(((l) RenderedIndicator.getSupplier(indicator).a()).a().a, null);
			listener.a(event);
		}
	}
	
	@Override
	public final void a(Object o) {
		com.google.android.libraries.navigation.internal.rm.i payload =
				(com.google.android.libraries.navigation.internal.rm.i) o;
		notifyUpdate();
	}
}
