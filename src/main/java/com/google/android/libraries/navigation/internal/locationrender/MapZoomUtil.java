package com.google.android.libraries.navigation.internal.locationrender;

import android.content.res.Resources;

/**
 * Zoom- and density-related scale calculations for the blue dot.
 */
public final class MapZoomUtil {

	/**
	 * Returns the scale of the blue dot for the given zoom level and tilt.
	 *
	 * @param zoom The zoom level of the camera.
	 * @param tilt Tilt of the map.
	 */
	public static float computeScale(float zoom, float tilt) {
		// Interpolates from 0.5 to 1.0 as the zoom goes from 12 to 16.
		float tiltResult = com.google.android.libraries.navigation.internal.lo.r.a(0.5f, 1.0f, 12.0f, 16f, zoom);
		// The flat map uses a smaller range, from 0.4 to 0.65.
		float flatResult = com.google.android.libraries.navigation.internal.lo.r.a(0.4f, 0.65f, 12.0f, 16f, zoom);
		// Blends the flat and tilted results over tilts from 0 to 55.
		float result = com.google.android.libraries.navigation.internal.lo.r.a(
		  flatResult, tiltResult, 0f, 55.0f, tilt);
		return result;
	}
	
	/**
	 * Returns the pixel size of the given dimension resource divided by the given scale.
	 */
	public static float getDimensionScale(float scale, int resId, Resources resources) {
		int dimension = resources.getDimensionPixelSize(resId);
		// Integer division is avoided because scale is a float; a scale of 0 yields infinity.
		return dimension / scale;
	}

	/**
	 * Returns a factor of the zoom level: 0.75 below zoom 12, 1.0 from zoom 16, and linear in
	 * between.
	 */
	public static float getZoomFactor(float zoom) {
		if (zoom < 16.0f) {
			if (zoom < 12.0f) {
				return 0.75f;
			}
			// For example, zoom 14 gives 2 × 0.0625 + 0.75 = 0.875, which is continuous with both
			// ends of the range.
			return (zoom - 12.0f) * 0.0625f + 0.75f;
		}
		return 1.0f;
	}
}
