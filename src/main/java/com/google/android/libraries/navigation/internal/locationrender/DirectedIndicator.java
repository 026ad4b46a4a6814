/*
 * A RenderedIndicator that also holds a ChevronProvider in a public final field. The other
 * arguments go to the four-argument RenderedIndicator constructor, so the overlay is still created
 * lazily.
 */
package com.google.android.libraries.navigation.internal.locationrender;

/**
 * An indicator that also carries a {@link ChevronProvider}.
 */
public final class DirectedIndicator extends RenderedIndicator {
	public final ChevronProvider directionArrow;

	public DirectedIndicator(com.google.android.libraries.navigation.internal.ro.f context,
							 String labelText,
							 IndicatorSpec bitmapSupplier,
							 RenderLayer renderOrder,
							 ChevronProvider directionPointer) {
		super(context, labelText, bitmapSupplier, renderOrder);
		this.directionArrow = directionPointer;
	}
}
