/*
 * Gives each TapListener callback it overrides an empty body, for use where a listener must be
 * supplied but taps, item taps, downs and ups should be ignored.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.overlay4.Renderable;
import com.google.android.libraries.navigation.internal.overlay4.TapListener;

/**
 * No-op TapListener
 */
final class EmptyCallbacks implements TapListener {
	@Override
	public final void onTap(final LatLng2 taplocation) {
	}

	@Override
	public final void onItemTap(final Renderable renderable, final LatLng2 tapLocation) {
	}

	@Override
	public final void onDown(final LatLng2 location) {
	}

	@Override
	public final void onUp(final LatLng2 location) {
	}
}
