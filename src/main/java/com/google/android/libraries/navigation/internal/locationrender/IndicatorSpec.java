package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.geo.mapcore.renderer.el;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.overlay4.bd;

/**
 * Specifications for an {@link RenderedIndicator}: its size and the source of its bitmap.
 */
final class IndicatorSpec {
	
	/** Lazily provides the bitmap. */
	public final cg<bd> bitmapSupplier;

	/**
	 * Sizes in pixels; the default spec uses 1 × 1.
	 */
	public final int width, height;

	/**
	 * Creates a spec sized after the given renderer's bitmap.
	 */
	static IndicatorSpec createFromRenderer(com.google.android.libraries.navigation.internal.ro.f context,
											com.google.android.libraries.geo.mapcore.renderer.j renderer) {
		// b() is used as the width and a() as the height.
		el size = renderer.b();
		// The bitmap is rendered lazily, on first use.
		return new IndicatorSpec(size.b(), size.a(), cj.a(() -> context
				.d_3.a(renderer, RenderedIndicator.LAYER_ID, null)));
	}
	
	/**
	 * Creates a 1x1 spec using the default bitmap.
	 */
	static IndicatorSpec createDefault(
			com.google.android.libraries.navigation.internal.ro.f context) {
		return new IndicatorSpec(1, 1, cj.a(new IndicatorSupplier(
				context)));
	}
	
	private IndicatorSpec(int width, int height, cg<bd> renderer) {
		this.width = width;
		this.height = height;
		this.bitmapSupplier = renderer;
	}
}
