/*
 * Stacking order for the rendered location elements. RenderedIndicator passes each constant's
 * index to overlay creation as the draw order. The indices run from 0 to 17 in declaration order,
 * so they match ordinal().
 */
package com.google.android.libraries.navigation.internal.locationrender;

/**
 * Stacking order of the rendered elements.
 */
public enum RenderLayer {
	NAV_ASSISTED_DRIVE_RIPPLE(0),
	NAV_CHEVRON_BACKGROUND(1),
	NAV_CHEVRON(2),
	NAV_CALLOUT(3),

	ACCURACY_CIRCLE_FILL(4),
	ACCURACY_CIRCLE_OUTLINE(5),
	DIRECTION_POINTER(6),
	BLUE_DOT_SHADOW(7),
	BLUE_DOT(8),
	BLUE_DOT_PULSATING(9),

	PASSENGER_DISC(10),
	STALE_DOT(11),

	MARKER_AVATAR_BACKGROUND(12),
	MARKER_AVATAR(13),

	BLUE_DOT_PICKER(14),
	BREADCRUMB_BOTTOM(15),
	BREADCRUMB_DEFAULT(16),
	BREADCRUMB_TOP(17);

	RenderLayer(int index) {
		this.index = index;
	}

	/**
	 * Zero-based index assigned to this layer.
	 */
	public final int index;
}
