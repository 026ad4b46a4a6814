/*
 * Each constant pairs a unit pan offset, where negative dy is up and negative dx is left, with a
 * zoom delta of 0.5 in or out; pans keep zoom at zero.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

/** Directions that can pan or zoom the map. */
enum PanZoomDirection {
	PAN_UP(0, -1, 0),
	PAN_DOWN(0, 1, 0),
	PAN_LEFT(-1, 0, 0),
	PAN_RIGHT(1, 0, 0),
	ZOOM_IN(0, 0, 0.5f),
	ZOOM_OUT(0, 0, -0.5f);

	public final int dx, dy;
	public final float zoomDelta;

	private PanZoomDirection(final int dx, final int dy, final float zoomDelta) {
		this.dx = dx;
		this.dy = dy;
		this.zoomDelta = zoomDelta;
	}
}
