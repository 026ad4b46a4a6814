/*
 * Holds everything one marker allocated in the renderers and styles, so the manager can tear it
 * down in one call. release detaches the overlay from the view renderer and removes any renderable
 * from the overlay factory. It then releases the icon style, the label style and any named style.
 */
package com.google.android.libraries.navigation.internal.markers;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.featuremetadata.Style;
import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayFactory;
import com.google.android.libraries.navigation.internal.render.Renderable;
import com.google.android.libraries.navigation.internal.overlay4.ViewRenderer;
import com.google.android.libraries.navigation.internal.ao.ViewportItem;

/**
 * Repesentation of an individual item on the viewport.
 */
public final class MarkerEntry implements ViewportItem {

	/**
	 * Used only at release time, to reach the manager's providers through its static accessors.
	 */
	private final MarkerManager2 manager;
	private final AnchorableOverlay overlay;
	private final Optional2<Renderable> renderable;
	private final Style iconStyle;
	private final Style labelStyle;
	private final Optional2<Style> namedStyle;

	MarkerEntry(MarkerManager2 manager, AnchorableOverlay overlay, Optional2<Renderable> renderable,
			Style iconStyle, Style labelStyle, Optional2<Style> namedStyle) {
		this.manager = manager;
		this.overlay = overlay;
		this.renderable = renderable;
		this.iconStyle = iconStyle;
		this.labelStyle = labelStyle;
		this.namedStyle = namedStyle;
	}

	/**
	 * Removes {@link ViewportItem} with renderer and cleans up any allocated resources.
	 */
	final void release() {
		ViewRenderer renderer = (ViewRenderer) MarkerManager2.getOverlayManagerProvider(manager).get();
		renderer.remove(overlay);
		renderer.destroy(overlay);

		// The renderable is removed from the factory it was registered with.
		if (renderable.isPresent()) {
			OverlayFactory polylineManager = (OverlayFactory) MarkerManager2.getOverlayProvider(manager).get();
			polylineManager.removeOverlay(renderable.get());
		}

		// The icon and label styles are always released. The named style is released only when the
		// marker had one, which createNamedStyle grants when renderableSize is above zero.
		iconStyle.release();
		labelStyle.release();
		if (namedStyle.isPresent()) {
			namedStyle.get().release();
		}
	}
}
