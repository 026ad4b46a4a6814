package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.overlay4.o;

/**
 * Shows or hides an overlay, places it at a position, and keeps its filter when the overlay is
 * swapped.
 */
final class OverlayHandle implements VisibilityControl {

	/**
	 * @param overlayManager Manager the overlay is added to and removed from.
	 * @param renderable Initial overlay.
	 */
    public OverlayHandle(com.google.android.libraries.navigation.internal.rm.am overlayManager,
                  com.google.android.libraries.navigation.internal.rm.p renderable) {
		// The placement starts at a default point, anchored at the bottom.
		this.overlayManager = overlayManager;
		overlay = new com.google.android.libraries.navigation.internal.rm.r(new z(),
				com.google.android.libraries.navigation.internal.afs.a_2.a_3.BOTTOM);
		this.renderable = renderable;
	}
	
	/** Set the location of the overlay. */
	public final void setPosition(z position) {
		overlay.a(position);
		// Pushes the shared placement object to the current overlay each time.
		renderable.a(overlay);
		dirty = true;
	}
	
	@Override
	public final void reset() {
		// Removing and then adding the overlay again re-registers it with the manager.
		overlayManager.b(renderable);
		overlayManager.a(renderable);
	}

	/** Sets the filter of the overlay. */
	public final void setListener(o listener) {
		renderable.a(listener);
		this.listener = listener;
	}
	
	@Override
	public final void setActive(boolean visible) {
		// Same-value calls are ignored, so the manager sees only real transitions.
		if (visible != this.visible) {
			this.visible = visible;
			if (visible) {
				overlayManager.c(renderable);
			} else {
				overlayManager.b(renderable);
			}
			dirty = false;
		}
	}

	/** Swaps the old overlay for the specified one. */
	public final void setRenderable(com.google.android.libraries.navigation.internal.rm.p renderable) {
    	com.google.android.libraries.navigation.internal.rm.p old = this.renderable;
		// The old overlay is removed before the swap, so only the new one stays drawn.
		overlayManager.b(old);
		this.renderable = renderable;
		o filter = listener;
		// Carries the filter over, so the new overlay behaves like the old one.
		if (filter != null) {
			renderable.a(filter);
		}
		// The new overlay is shown only if the handle is currently visible.
		if (visible) {
			overlayManager.c(renderable);
		}
		dirty = false;
	}

	/** Overlay the handle is managing. */
	private com.google.android.libraries.navigation.internal.rm.p renderable;
	
	/** Filter of the overlay. */
	private o listener;

	/** Whether the overlay is shown. */
	private boolean visible = false;

	private final com.google.android.libraries.navigation.internal.rm.am overlayManager;

	/** Placement of the overlay. */
    private final com.google.android.libraries.navigation.internal.rm.r overlay;

	/** Set when a position is applied; cleared when visibility or the overlay changes. */
	public boolean dirty = false;
}
