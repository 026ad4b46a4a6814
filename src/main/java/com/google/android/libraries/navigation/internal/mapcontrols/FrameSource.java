/*
 * Answers touch hit tests on an overlay that is cast to LabelOverlay, by passing the query to the
 * hit tester of that overlay's current label adapter. The adapter is read and queried while
 * holding the lock of its ThreadSafeAdapter.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.labels.ThreadSafeAdapter;
import com.google.android.libraries.navigation.internal.labels.LabelAdapter;
import com.google.android.libraries.navigation.internal.geometry.Bounds;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.overlay4.TouchHandler;
import com.google.android.libraries.navigation.internal.picking.HitTester;

/**
 * Hit-tests a label overlay through the hit tester of its adapter
 */
final class FrameSource implements TouchHandler {
	@Override
	public final boolean onHit(InteractiveOverlay overlay, float x, float y, Placement.Anchor anchor,
														 Bounds result) {
		// Throws ClassCastException if the overlay is not a LabelOverlay.
		ThreadSafeAdapter threadSafeAdapter = ((LabelOverlay) overlay).threadSafeAdapter;
		// The bounds are zeroed before any check, so a false return always leaves the caller with
		// empty bounds.
		result.set(0, 0, 0, 0);
		synchronized (threadSafeAdapter.lock) {
			LabelAdapter adapter = threadSafeAdapter.adapter;
			if (adapter == null) {
				return false;
			}
			HitTester hitTester = adapter.hitTester;
			if (hitTester == null) {
				return false;
			}
			// Called while still holding the lock, so the adapter read above is the one queried.
			hitTester.hitTest(x, y, anchor, result);
			return true;
		}
	}
}
