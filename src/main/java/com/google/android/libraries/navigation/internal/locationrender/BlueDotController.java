/*
 * Draws the location dot and its companion indicators on the map from a per-frame dot state and
 * camera. The constructor builds the indicators through LocationMarkerFactory and sizes them from
 * the accuracy circle's width. It puts them, together with the cone controller's overlays, into
 * one set so that resetLayers and hideLayers reach all of them. Each update chooses which elements
 * get a position and passes that choice to applyPositions, where the shared ORIGIN_POINT sentinel
 * hides an element instead of moving it. Only the last branch of update refreshes the cone, and
 * every other branch hides it. setState swaps the style under the object's lock, and getDotMode
 * reads it under the same lock.
 */
package com.google.android.libraries.navigation.internal.locationrender;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.lf;
import com.google.android.libraries.navigation.internal.incidentreport.k;
import com.google.android.libraries.navigation.internal.camera3.bq;
import com.google.android.libraries.navigation.internal.mapevents2.af;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Draws the blue dot (location dot with an optional direction indicator and direction cone) at the
 * location and heading given by a dot state.
 */
public final class BlueDotController implements BlueDotLayer {
	
	/** Current styling of the dot. */
	private com.google.android.libraries.navigation.internal.fk.a_2 state;

	private final bq data;
	
	/** Scale the dot is drawn at, derived from the accuracy circle's width and the screen density. */
	private float dotScale;

	/** Draws the direction cone around the dot. */
	private final DirectionConeController coneController;

	/** Visual elements that can be turned on and off. */
	private final Set<VisibilityControl> layers;

	private final com.google.android.libraries.navigation.internal.sc.j listener;
	private final com.google.android.libraries.navigation.internal.jm.e mapView;
	private final LocationMarkerFactory layerFactory;
	private final com.google.android.libraries.navigation.internal.jl.h config;
	private final Resources resources;
	private final Executor executor;
	private final com.google.android.libraries.navigation.internal.eo.b animationClock;

	private final Circle dotLayer, accuracyLayer;

	private final RenderedIndicator accuracyCircle;
	private final RenderedIndicator headingIndicator;
	private final RenderedIndicator baseIndicator;
	private final RenderedIndicator passengerIndicator;
	private final RenderedIndicator arrowIndicator;

	private final PulseAnimator pulse;

	/** Whether the heading indicator currently has a position. */
	private boolean hasPrimary = true;

	/** Whether the elements should be visible on screen. */
	private volatile boolean visible = true;

	private boolean needsReset;

	/** Whether the base indicator's scale and callback have been set. */
	private boolean scaleApplied = false;

	public BlueDotController(bq data, k source, com.google.android.libraries.navigation.internal.sc.j eventDispatcher,
							 com.google.android.libraries.navigation.internal.jm.e mapView, Resources resources, LocationMarkerFactory markerFactory,
							 boolean directionConeEnabled, int newDirectionConeStyle, com.google.android.libraries.navigation.internal.jl.h config,
							 com.google.android.libraries.navigation.internal.lf.d enablement, com.google.android.libraries.navigation.internal.eo.b animationClock,
							 com.google.android.libraries.navigation.internal.fk.a_2 style,
							 Executor uiThreadExecutor) {
		listener = eventDispatcher;
		this.mapView = mapView;
		layerFactory = markerFactory;
		this.config = config;
		this.resources = resources;
		this.state = style;
		this.data = data;
		executor = uiThreadExecutor;
		this.animationClock = animationClock;
		com.google.android.libraries.navigation.internal.fk.d mode = state.k_2; // Null check on the style.
		needsReset = false;
		coneController = new DirectionConeController(
				mapView, markerFactory, directionConeEnabled, newDirectionConeStyle, state.p, enablement);
		layers = lf.a(13);
		
		// Create the layers.
		dotLayer = markerFactory.createDotLayer(state);
		accuracyLayer = markerFactory.createAccuracyLayer(state);
		this.baseIndicator = markerFactory.createBaseIndicator();
		arrowIndicator = markerFactory.createArrowIndicator(state);
		accuracyCircle = markerFactory.createAccuracyCircle(state);
		headingIndicator = markerFactory.createHeadingIndicator(state);
		// Must come after accuracyCircle is created, because dotScale is derived from that spec's
		// width. The scales in update and updateIndicator are all multiples of dotScale.
		updateScale();
		
		layers.add(accuracyLayer);
		layers.add(dotLayer);
		layers.add(arrowIndicator);
		layers.add(accuracyCircle);
		// The cone and, when it was created, the direction arrow join the same set, so resetLayers
		// and hideLayers also reach the cone controller's overlays.
		coneController.registerLayers(layers);
		layers.add(headingIndicator);
		layers.add(baseIndicator);
		
		// The passenger indicator exists only when isDotEnabled holds at construction. Otherwise
		// it stays null, and applyPositions touches it only behind the same check or through the
		// null-tolerant hideLayer.
		if (isDotEnabled()) {
			passengerIndicator = markerFactory.createPassengerIndicator();
			layers.add(passengerIndicator);
		} else {
			passengerIndicator = null;
		}
		// applyPositions passes pulse only to hideLayer, which skips null.
		pulse = null;
	}

	public final synchronized com.google.android.libraries.navigation.internal.fk.d getDotMode() {
		return state.k_2;
	}

	/** Resets all layers. */
	public final void resetLayers() {
		// Each element handles its own reset; a RenderedIndicator whose overlay was never created
		// does nothing.
		for (VisibilityControl visibility : layers) {
			visibility.reset();
		}
	}

	/** Hides all layers. */
	@Override
	public final void hideLayers() {
		// Only deactivates the elements and leaves the visible flag untouched, so the next update
		// can show them again.
		for (VisibilityControl visibility : layers) {
			visibility.setActive(false);
		}
	}
	
	/**
	 * Accepts null because passengerIndicator and pulse may be null.
	 */
	private static void hideLayer(VisibilityControl visibility) {
		if (visibility != null) {
			visibility.setActive(false);
		}
	}

	/**
	 * Sets the style index used for the direction cone.
	 * @param styleIndex The index of the style of the cone.
	 */
	public final void setStyleIndex(int styleIndex) {
		coneController.setStyleIndex(styleIndex);
	}

	@Override
	public final void setVisible(boolean visible) {
		// Only records the flag for the next update and for the cone controller; layers already on
		// screen are not hidden here.
		this.visible = visible;
		coneController.enabled = visible;
	}

	/** Computes the dot scale from the accuracy circle's width and the screen density. */
	private void updateScale() {
		// getDimensionScale divides the resource's pixel size by the accuracy circle width, so 32
		// px over width 64 gives 0.5. Clearing scaleApplied makes the next updateIndicator push a
		// new base-indicator scale.
		dotScale = MapZoomUtil.getDimensionScale(accuracyCircle.getLayerId(),
				com.google.android.libraries.navigation.internal.fl.a_2.a, resources);
		scaleApplied = false;
	}
	
	@Override
	public final void update(com.google.android.libraries.navigation.internal.fk.c state,
			com.google.android.libraries.navigation.internal.rv.y camera) {
		// The parameter named state is the per-frame dot state and shadows the style field. When
		// c() is false, the outer else branch hides every element.
		if (state.c()) {
			float size = 1.0f - state.m;
			// An m above 0.9 counts as reduced accuracy: m = 0.95 gives size 0.05, which is below
			// 0.1.
			boolean reducedAccuracy = size < 0.1f;
			// Example: dotScale 0.5, circle width 64 and p 1 give 0.5 * 32 * 1 = 16 pixels.
			float scale = dotScale * (accuracyCircle.getLayerId() / 2f * state.p);
			float altScale = scale * state.r;
			float offsetInMeters = state.q;
			
			float inverseHeadingInDegree = (float) (state.h * z.a(z.a(av.a(state.a()).b)));
			
			if (needsReset) {
				z origin = ORIGIN_POINT;
				applyPositions(origin, 0, state.a, scale, altScale, offsetInMeters, origin, 0, state.d, state.r);
				coneController.hideCone();
				
			} else if (shouldShowCone()) {
				z origin = ORIGIN_POINT;
				applyPositions(origin, 0, origin, 0, 0, 0, av.a(state.a()),
						inverseHeadingInDegree, camera.t().l, 0);
				coneController.hideCone();
				
			} else if (reducedAccuracy) {
				// Reduced accuracy places only the heading indicator (and the base indicator) at
				// state.a with the computed scale, rotated by the camera value. The accuracy
				// circle, arrow, passenger dot and both dot layers get the sentinel and are
				// hidden.
				applyPositions(
						state.a, scale, ORIGIN_POINT, 0, 0f, 0, ORIGIN_POINT, 0, camera.t().l, 0);
				coneController.hideCone();
				
			} else {
				// Full case: the heading indicator is hidden, and the accuracy circle is placed at
				// state.a and sized by scale. The arrow is also sized by scale, with q as its
				// extra value, and is hidden when q is 0. The dot layers go at av.a(state.a()),
				// rotated by inverseHeadingInDegree.
				applyPositions(ORIGIN_POINT, 0F, state.a, scale, scale, state.q,
						av.a(state.a()), inverseHeadingInDegree, camera.t().l, state.r);
				// Normalizes the scale to the circle width, for example 16 / 64 = 0.25; the cone
				// controller multiplies each cone spec width by this value.
				float arrowScale = scale / accuracyCircle.getLayerId();
				coneController.update(state, arrowScale);
			}
		} else {
			z origin = ORIGIN_POINT;
			// All three positions are the sentinel, so applyPositions hides every indicator,
			// including the base indicator, and reports no primary position to config.
			applyPositions(origin, 0, origin, 0, 0, 0, origin, 0, camera.t().l, 0);
			coneController.hideCone();
		}
	}

	public final void setState(com.google.android.libraries.navigation.internal.fk.a_2 patch) {
		// Restyles the existing indicators in place. The labels set next also drive the
		// passenger-dot check in applyPositions.
		layerFactory.markers.applyStyle(accuracyCircle, patch.l);
		layerFactory.markers.applyStyle(headingIndicator, patch.n);
		layerFactory.markers.applyStyle(arrowIndicator, patch.q);

		accuracyCircle.label = patch.m;
		headingIndicator.label = patch.o;
		coneController.setStyle(patch.p);
		
		com.google.android.libraries.navigation.internal.fk.d mode = patch.k_2; // If this is null, throw NPE.
		needsReset = false;
		
		// Only the field swap is locked, which pairs with the synchronized getDotMode; the
		// restyling above runs without the lock.
		synchronized (this) {
			state = patch;
		}
	}

	/** Positions the base indicator, setting its scale and callback on first use. */
	private void updateIndicator(boolean visible, z dotPosition) {
		final Float scale;
		// The first call after updateScale sets the base scale (dotScale * width / 4, for example
		// 0.5 * 64 / 4 = 8) and attaches the bounds callback once. Later calls pass null, which
		// updatePosition leaves unchanged.
		if (!scaleApplied) {
			scaleApplied = true;
			scale = dotScale * accuracyCircle.getLayerId() / 4f;
			baseIndicator.attachCallback(af.INSTANCE, listener, mapView);
		} else {
			scale = null;
		}
		baseIndicator.setActive(visible);
		// This runs for the heading position and again for the accuracy position, so when both are
		// set the later call's position stays.
		baseIndicator.updatePosition(
				dotPosition, scale, null, null);
	}

	/**
	 * Updates the position, scaling and rotation of the indicators. A position equal to
	 * {@link #ORIGIN_POINT} hides the matching indicators.
	 */
	private void applyPositions(
			z dotPos,
			float accuracyScale,
			z pointerPos,
			float pointerSize,
			float compassRotation,
			float size,
			z lng,
			float degrees,
			float pulseDegrees,
			float headingScale) {
		
		// RenderedIndicator.updatePosition negates the orientation again, so the indicators end up
		// rotated by pulseDegrees itself.
		Float orient = -pulseDegrees;
		// Records whether the base indicator was shown during this call, so that it can be hidden
		// at the end otherwise.
		boolean isOverlayVisible = false;
		// The comparison is by reference: only the ORIGIN_POINT instance hides an element, and a
		// separate z at the same coordinates would be drawn there.
		if (dotPos == ORIGIN_POINT) {
			hideLayer(headingIndicator);
			hasPrimary = false;
		} else {
			if (headingIndicator != null) {
				headingIndicator.setActive(isVisible());
				headingIndicator.updatePosition(dotPos, accuracyScale, orient, null);
				updateIndicator(visible, dotPos);
				isOverlayVisible = visible;
			}
			hasPrimary = true;
		}
		
		// config receives whether the heading indicator has a position on every call, including
		// the case where everything is hidden.
		config.a(hasPrimary);
		if (pointerPos == ORIGIN_POINT) {
			hideLayer(accuracyCircle);
			hideLayer(arrowIndicator);
			hideLayer(passengerIndicator);
			hideLayer(pulse);
		} else {
			accuracyCircle.setActive(isVisible());
			accuracyCircle.updatePosition(pointerPos, pointerSize, orient, null);
			updateIndicator(visible, pointerPos);
			isOverlayVisible |= visible;
			
			// A zero size hides the arrow. Otherwise compassRotation becomes the arrow's pixel
			// height and size becomes its extra value.
			if (size == 0) {
				hideLayer(arrowIndicator);
			} else {
				arrowIndicator.setActive(isVisible());
				arrowIndicator.updatePosition(pointerPos, compassRotation, null, size);
			}
			
			if (isDotEnabled()) {
				av.a(passengerIndicator);
				// The passenger dot is shown only while the accuracy circle's label, set by
				// setState, equals the label of the default white-dot style.
				if (com.google.android.libraries.navigation.internal.fk.a_2.DEFAULT_WHITE_DOT.m.equals(accuracyCircle.label))  {
					passengerIndicator.setActive(isVisible());
					// Example: pointerSize 16 and headingScale 1 give a passenger dot of 8 pixels.
					passengerIndicator.updatePosition(
							pointerPos, pointerSize * headingScale * 0.5f, null, null);
				} else {
					hideLayer(passengerIndicator);
				}
			}
		}

		if (!isOverlayVisible) {
			hideLayer(this.baseIndicator);
		}
		
		// With no dot position, both dot layers go inactive and keep their last placement.
		if (lng == ORIGIN_POINT) {
			dotLayer.setActive(false);
			accuracyLayer.setActive(false);
			return;
		}
		dotLayer.setActive(visible);
		dotLayer.updatePosition(lng, degrees);
		
		accuracyLayer.setActive(visible);
		accuracyLayer.updatePosition(lng, degrees);
	}

	private boolean isDotEnabled() {
		bq data = this.data;
		// Falls back to the default bq.a_2.a when data.f is null, and reads the value again on
		// each call.
		boolean isEnabled = (data.f == null ? bq.a_2.a : data.f).c;
		return isEnabled;
	}

	private boolean shouldShowCone() {
		return false;
	}

	private boolean isVisible() {
		return visible;
	}
	
	/**
	 * A shared sentinel that applyPositions compares by identity.
	 */
	private static final z ORIGIN_POINT = new z();
}
