/*
 * Overlay filter that moves the render state to its public position and anchors it at the bottom.
 * a always returns true, and callers place the overlay by writing to position.
 */
package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.overlay4.o;

/** Places the overlay at {@link #position}, anchored at its bottom. */
final class BottomAnchorRenderer implements o {
	@Override
	public final boolean a(com.google.android.libraries.navigation.internal.rm.r state) {
		state.a(position);
		state.b = com.google.android.libraries.navigation.internal.afs.a_2.a_3.BOTTOM;
		return true;
	}
	public final z position = new z();
}
