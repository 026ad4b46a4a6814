/*
 * Supplies a marker's anchor each time the overlay resolves it, moving the anchor's offsetX from
 * fromValue to toValue along an overshoot curve over durationMillis. The clock starts on the first
 * resolveAnchor call rather than at construction. Once the elapsed fraction passes 1, the final
 * value is pushed to the overlay and the overlay is reset.
 */
package com.google.android.libraries.navigation.internal.markers;

import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.google.android.libraries.navigation.internal.overlay4.AnchorProvider;
import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;
import com.google.android.libraries.navigation.internal.overlay4.RenderProtos;

final class BounceAnimation
		implements AnchorProvider {

	/**
	 * -1 means no frame has been resolved yet; the first call replaces it with the current
	 * animation time.
	 */
	private long startTimeMillis = -1L;
	private final long durationMillis;
	private final float fromValue;
	private final float toValue;
	private final OvershootInterpolator interpolator;

	@Override
	public final RenderProtos.Anchor resolveAnchor(AnchorableOverlay overlay) {
		if (startTimeMillis == -1L) {
			// Get time when the anchor provider is first called.
			startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
		}
		// Elapsed fraction of the duration: with 300ms, a call 150ms after the first gives 0.5.
		// The value keeps growing past 1 and is not clamped, which is why the branch below tests
		// for it.
		float now = (AnimationUtils.currentAnimationTimeMillis() - startTimeMillis) * 1f / durationMillis;

		RenderProtos.Anchor.Builder anchorBuilder =
				(RenderProtos.Anchor.Builder) RenderProtos.Anchor.DEFAULT_INSTANCE.newBuilder();
		// Past the end, the final anchor is set on the overlay directly, and the same builder is
		// built again for the return value.
		if (now > 1) {
			float toValue = this.toValue;
			if (!anchorBuilder.instance.isMutable()) {
				anchorBuilder.makeMutable();
			}
			RenderProtos.Anchor anchor = (RenderProtos.Anchor) anchorBuilder.instance;
			anchor.bitField0 |= 2;
			anchor.offsetX = toValue;
			overlay.setAnchor((RenderProtos.Anchor) anchorBuilder.build());
			// Notify the marker to reset state.
			overlay.reset();
		} else {
			// OvershootInterpolator goes beyond 1 before settling. With its default tension, 0.5
			// maps to 1.125, so newX is 0 + 1.125 * 1 = 1.125, which lies past toValue.
			float interpolator = this.interpolator.getInterpolation(now);
			float range = toValue - fromValue;
			float r = interpolator * range;
			float newX = fromValue + r;

			if (!anchorBuilder.instance.isMutable()) {
				anchorBuilder.makeMutable();
			}
			RenderProtos.Anchor anchor = (RenderProtos.Anchor) anchorBuilder.instance;
			anchor.bitField0 |= 2;
			anchor.offsetX = newX;
		}
		return (RenderProtos.Anchor) anchorBuilder.build();
	}

	/**
	 * Creates a new animation. The duration and the initial and final values are fixed.
	 */
	BounceAnimation(int durationMillis, float from, float to) {
		this.durationMillis = 300L;
		this.fromValue = 0.0F;
		this.toValue = 1.0F;
		this.interpolator = new OvershootInterpolator();
	}
}
