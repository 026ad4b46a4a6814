package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.config2.o;

import java.util.Set;

/**
 * Draws the cone around the blue dot (showing direction) and, if enabled, the direction arrow.
 */
public final class DirectionConeController {
	
	/**
	 * Holds the mutable style inputs; setStyle and setStyleIndex change it in place.
	 */
	private final IndicatorFactory factory;
	private final LocationMarkerFactory renderer;
	/**
	 * The style key last applied to the cone, used to detect changes.
	 */
	private int lastStyle;

	/** Whether the cone may be shown. */
	public volatile boolean enabled = true;
	
	/** Cone indicating the direction the device is facing. */
	private final RenderedIndicator coneIndicator;
	
	/** Direction arrow, only created when its flag is set. */
	private RenderedIndicator arrowIndicator;
	private final com.google.android.libraries.navigation.internal.jm.e mapProvider;
	
	/**
	 * @param mapView       Receives an event when the cone's style changes.
	 * @param directionConeEnabled Passed to the style provider when choosing the cone style.
	 * @param coneStyle     Index of the cone style.
	 * @param styleProvider Provides the cone style.
	 * @param perspective   Flags deciding whether the direction arrow is created; may be null.
	 */
	public DirectionConeController(com.google.android.libraries.navigation.internal.jm.e mapView, LocationMarkerFactory renderer,
							 boolean directionConeEnabled, int coneStyle, com.google.android.libraries.navigation.internal.fk.b styleProvider,
							 com.google.android.libraries.navigation.internal.lf.d perspective) {
		this(mapView,
				renderer,
				perspective,
				new IndicatorFactory(renderer, directionConeEnabled, coneStyle, styleProvider));
	}

	/**
	 * Records the initial style key, so the first update dispatches only when the key has changed
	 * since then.
	 */
	private DirectionConeController(com.google.android.libraries.navigation.internal.jm.e mapView,
					  LocationMarkerFactory renderer,
					  com.google.android.libraries.navigation.internal.lf.d perspectiveState,
					  IndicatorFactory factory) {
		this.mapProvider = mapView;
		this.renderer = renderer;
		this.factory = factory;
		this.coneIndicator = factory.createIndicator(CONE_KEY, lastStyle = factory.getStyleKey());
		// The arrow exists only if the flag is set at construction; every later use checks for
		// null.
		if (perspectiveState != null && perspectiveState.b(o.x, false)) {
			this.arrowIndicator = factory.createArrowIndicator();
		}
	}
	
	/** Includes the direction-cone overlays in the specified set of visual components. */
	public final void registerLayers(Set<VisibilityControl> layers) {
		layers.add(coneIndicator);
		if (arrowIndicator != null) {
			layers.add(arrowIndicator);
		}
	}

	/** Ensures that the direction cone is not displayed. */
	public final void hideCone() {
		coneIndicator.setActive(false);
		if (arrowIndicator != null) {
			arrowIndicator.setActive(false);
		}
	}
	
	public final void setStyle(com.google.android.libraries.navigation.internal.fk.b styleProvider) {
		factory.styleProvider = styleProvider;
	}

	/**
	 * Change the style for the direction cone.
	 *
	 * @param styleIndex the index of the cone style.
	 */
	public final void setStyleIndex(int styleIndex) {
		factory.styleIndex = styleIndex;
	}

	/** Apply the new state to the cone, and post an event if its style changed. */
	public final void update(com.google.android.libraries.navigation.internal.fk.c patch, float scale) {
		boolean dispatchMutation = false;

		if (!patch.j) {
            coneIndicator.setActive(false);
			
		} else {
			// The key is computed again on each update, because the provider or the index may have
			// changed in between.
			int newStyle = factory.getStyleKey();
			if (lastStyle != newStyle) {
				lastStyle = newStyle;
				renderer.markers.applyStyle(coneIndicator, newStyle);
				dispatchMutation = true;
			}

			// Restores the cone label if something replaced it, and counts that as a change.
			if (!coneIndicator.label.equals(CONE_KEY)) {
				coneIndicator.label = CONE_KEY;
				dispatchMutation = true;
			}

			// At most one event is posted per update, even when both the style and the label
			// changed.
			if (dispatchMutation) {
				mapProvider.a(new com.google.android.libraries.navigation.internal.eq.c());
			}

			// The cone width is scaled by the caller's factor, and the heading is negated for
			// rotation.
			applyToIndicator(coneIndicator , patch.a, 
			coneIndicator.spec.width * scale, -1*patch.d);
		}
		if (arrowIndicator != null) {
			if (!patch.k) {
                arrowIndicator.setActive(false);
				// Returns early; nothing follows, so this only skips placing the arrow.
				return;
			}
			applyToIndicator(arrowIndicator, patch.a, (scale * arrowIndicator.spec.width), -1*patch.g);
            }
	}
	
	/** Updates the indicator with key variable values
	 * @param lng The position where the indicator will be placed
	 * @param size The scale of the indicator.
	 * @param degrees The rotation of the indicator.
	 */
	private void applyToIndicator(RenderedIndicator indicator, z lng, float size, float degrees) {
		// Visibility follows the enabled flag, so a disabled controller keeps its overlays hidden
		// while still moving them.
		indicator.setActive(enabled);
		indicator.updatePosition(lng, size, degrees, null);
	}
	
	private static final String CONE_KEY = "Direction cone around the blue dot";
}
