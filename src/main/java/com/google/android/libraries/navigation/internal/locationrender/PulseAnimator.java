package com.google.android.libraries.navigation.internal.locationrender;

import android.animation.TimeAnimator;

import com.google.android.libraries.geo.mapcore.api.model.z;

/**
 * Animator-driven indicator.
 */
final class PulseAnimator implements VisibilityControl {
	/**
	 * Never assigned here, so reset does nothing while it is null.
	 */
	private TimeAnimator animator;

	/** Whether the indicator is active. */
	private boolean active;
	
	@Override
	public final synchronized void reset() {
		if (animator != null && animator.isRunning()) {
			animator.end();
		}
	}

	@Override
	public final synchronized void setActive(boolean visible) {
		// Only records the flag; it does not start or stop anything.
		if (visible == active) {
			return;
		}
		this.active = visible;
	}

	private static final z ORIGIN_POINT = new z();
}
