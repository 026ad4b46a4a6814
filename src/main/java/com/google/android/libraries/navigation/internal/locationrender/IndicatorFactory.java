package com.google.android.libraries.navigation.internal.locationrender;

/** Creates the indicators of the direction cone and picks the cone style. */
public final class IndicatorFactory {
	
	/** Index of the cone style. */
	public int styleIndex;
	
	/**
	 * Returns the cache key value of the cone asset determined by the style to be applied to
	 * the direction cone.
	 */
	final int getStyleKey() {
		// The result depends on the enabled flag, the index and the provider, all of which can be
		// changed after construction.
		return styleProvider.a(enabled, styleIndex);
		
	}
	
	/** Creates an indicator with the given label and style key. */
	final RenderedIndicator createIndicator(String label, int bitmapSource) {
		return renderer.createDirectionPointer(label, bitmapSource);
	}
	
	/** Creates the direction arrow indicator. */
	final RenderedIndicator createArrowIndicator() {
		return renderer.createDirectionPointer("Direction arrow around the blue dot",
				com.google.android.libraries.navigation.internal.fl.d.P);
	}
	
	/**
	 * The fields are public and mutable; DirectionConeController rewrites the index and the
	 * provider.
	 */
	IndicatorFactory(LocationMarkerFactory renderer,
			boolean directionConeEnabled,
			int coneStyle,
			com.google.android.libraries.navigation.internal.fk.b styleProvider) {
		this.renderer = renderer;
		this.enabled = directionConeEnabled;
		this.styleProvider = styleProvider;
		this.styleIndex = coneStyle;
	}
	
	public boolean enabled;
	public com.google.android.libraries.navigation.internal.fk.b styleProvider;
	private final LocationMarkerFactory renderer;
}
