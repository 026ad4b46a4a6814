/*
 * Bitmap source that asks the renderer context for the bitmap of RenderedIndicator.LAYER_ID on
 * each call to a(). IndicatorSpec.createDefault wraps it with cj.a.
 */
package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.navigation.internal.abb.cg;

/** Supplies the default bitmap for {@link IndicatorSpec#createDefault}. */
public final class IndicatorSupplier implements cg {
	
	private com.google.android.libraries.navigation.internal.ro.f renderer;

	public IndicatorSupplier(com.google.android.libraries.navigation.internal.ro.f renderer) {
		this.renderer = renderer;
	}

	@Override
	public final Object a() {
		return renderer.a(RenderedIndicator.LAYER_ID);
	}
}
