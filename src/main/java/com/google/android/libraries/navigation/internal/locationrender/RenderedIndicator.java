package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.geo.mapcore.renderer.cn;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.overlay4.k;
import com.google.android.libraries.navigation.internal.overlay4.l;

/**
 * Helper class around an overlay. Tracks whether to display the overlay and updates its
 * position and other parameters. The overlay is created lazily.
 */
public class RenderedIndicator implements VisibilityControl {
	
	/**
	 * Layer id under which bitmaps are requested for every indicator.
	 */
	public static final int LAYER_ID = cn.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS.a();
	
	public RenderedIndicator(com.google.android.libraries.navigation.internal.ro.f context,
							 String labelText,
							 IndicatorSpec bitmapSupplier,
							 RenderLayer renderOrder) {
		this.overlay = context.a;
		this.label = labelText;
		this.spec = bitmapSupplier;
		// The overlay is built on first access; created records that, so reset does not force
		// creation.
		this.supplier = cj.a(() -> {
			this.created = true;
			// The bitmap is only fetched when the overlay is first built.
			l created = context.a(0.0, 0.0, 4, 0.0F, 2.0F, true, bitmapSupplier.bitmapSupplier.a(),
					false, false,
					com.google.android.libraries.navigation.internal.ro.h.c, renderOrder.index, 0);
			return created;
		});
	}
	
	/**
	 * Creates the overlay scaled in pixels to the spec's height.
	 */
	public RenderedIndicator(com.google.android.libraries.navigation.internal.ro.f context,
							 String labelText,
							 IndicatorSpec bitmapSupplier,
							 RenderLayer renderOrder, int width) {
		this.overlay = context.a;
		this.label = labelText;
		this.spec = bitmapSupplier;
		this.supplier = cj.a(() -> {
			this.created = true;
			l created = context.a(0.0, 0.0, 8, 0.0F, 2.0F, true, bitmapSupplier.bitmapSupplier.a(),
					false, false, com.google.android.libraries.navigation.internal.ro.h.c,
					renderOrder.index, 0);
			// This variant fixes the overlay's size in pixels to the spec height when it is
			// created.
			k transform = created.a();
			transform.a(bitmapSupplier.height, com.google.android.libraries.navigation.internal.rm.n.PIXEL);
			created.a(transform);
			return created;
		});
	}
	
	/**
	 * Applies the non-null values to the overlay.
	 *
	 * @param lng Position of the overlay.
	 * @param height Scale of the overlay in pixels.
	 * @param orientation Rotation of the overlay, negated before use.
	 * @param headingScale Value passed on to the overlay after the transform.
	 */
	public final void updatePosition(z lng, Float height,
									 Float orientation, Float headingScale) {
		// Works on a copy of the transform and writes it back, so any field left as null keeps its
		// value.
		k transform = supplier.a().a();
		if (lng != null) {
			transform.a(lng);
			// The position is also applied to transform.d.
			transform.a(transform.d, lng);
		}
		if (height != null) {
			transform.a(height.floatValue(), com.google.android.libraries.navigation.internal.rm.n.PIXEL);
		}
		if (orientation != null) {
			// Negated, so callers pass the opposite of the rotation they want applied.
			transform.a(-orientation.floatValue(), transform.a);
		}
		supplier.a().a(transform);
		if (headingScale != null) {
			// Applied after the transform has been written back.
			supplier.a().a(headingScale.floatValue());
		}
	}
	
	@Override
	public final void reset() {
		if (created) {
			overlay.b(supplier.a());
			overlay.a(supplier.a());
		}
	}

	@Override
	public final void setActive(boolean active) {
		// Without this check, every call would post an add or remove to the overlay manager.
		if (active == this.active) {
			// Prevent unnecessary message dispatches.
			return;
		}
		this.active = active;
		if (active) {
			overlay.c(supplier.a());
			return;
		}
		// Any access here builds the overlay if it did not exist yet.
		overlay.b(supplier.a());
	}

	/**
	 * Registers a {@link BoundsUpdateTask} that dispatches the overlay's position on updates.
	 */
	public final void attachCallback(com.google.android.libraries.navigation.internal.sc.v callback,
			com.google.android.libraries.navigation.internal.sc.j listener,
			com.google.android.libraries.navigation.internal.jm.e mapView) {
		// Creates the overlay if needed, so the callback is always attached.
		supplier.a().a(new BoundsUpdateTask(
				this, callback, mapView, listener));
	}
	
	final void setSpec(IndicatorSpec spec) {
		this.spec = spec;
		// Swaps the bitmap on the existing overlay, creating the overlay if needed.
		supplier.a().a(spec.bitmapSupplier.a());
	}
	
	static cg getSupplier(RenderedIndicator indicator) {
		return indicator.supplier;
	}

	public IndicatorSpec spec;
	public String label;
	
	/** Width of the indicator's spec. */
	public final int getLayerId() {
		return spec.width;
	}
	
	private final com.google.android.libraries.navigation.internal.rm.c overlay;

	/** Lazily creates the overlay. */
	private final cg<l> supplier;

	/** Whether the overlay has been created. */
	private boolean created = false;
	
	/** Whether the overlay is shown. */
	private boolean active = false;
}
