/*
 * Mutable simulation settings with a chainable setter; the speed multiplier starts at 1.0.
 */
package com.google.android.libraries.navigation.internal.navigation;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;

public final class SimulationOptions {

	public float speedMultiplier = 1.0f;

	public final SimulationOptions setSpeedMultiplier(float speedMultiplier) {
		// The check sees false for zero, negative values, and NaN, since NaN > 0 is false.
		ArrayUtils.checkArgument(speedMultiplier > 0.0F, "Speed multiplier must be positive.");
		this.speedMultiplier = speedMultiplier;
		return this;
	}
}
