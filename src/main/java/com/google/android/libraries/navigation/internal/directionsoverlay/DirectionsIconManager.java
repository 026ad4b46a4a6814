/*
 * Fits the map camera into the screen area left free by padding rects. On the UI thread,
 * refreshIcons reads the padding provider's rects and can push each rect's top down so the current
 * location stays clear. It then picks the rect whose aspect ratio best matches the camera and
 * turns it into insets against the overlay viewport's size. tryApplyInsets checks those insets
 * against the view from the MapView field and, if they fit, animates the camera through
 * dispatchRouteEvent; otherwise refreshIcons retries with zero insets.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.MapCamera;
import com.google.android.libraries.navigation.internal.camera7.CameraUpdate;
import com.google.android.libraries.navigation.internal.camera7.CameraUpdateFactory;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.geometry.Insets;
import com.google.android.libraries.navigation.internal.lazy.LazyProvider;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapview.FeatureFlags;
import com.google.android.libraries.navigation.internal.padding.PaddingProvider;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.ao.ViewportController;

public class DirectionsIconManager {
    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/dc/b");
    private final FeatureFlags MapView;
    private final ViewportController MapProjection;
    private final LazyProvider<Viewport> overlayProvider;
    private final PaddingProvider PaddingProvider;

    public DirectionsIconManager(FeatureFlags MapView, ViewportController mapProjection, LazyProvider<Viewport> provider, PaddingProvider paddingProvider) {
        this.MapView = MapView;
        this.MapProjection = mapProjection;
        this.overlayProvider = provider;
        this.PaddingProvider = paddingProvider;
    }

    /**
     * Animates the camera instead of jumping to it, passing null as animateCamera's second
     * argument.
     */
    public void dispatchRouteEvent(CameraUpdate cameraUpdate) {
        this.MapView.animateCamera(cameraUpdate, null);
    }

    /**
     * Returns early without touching the camera when the padding provider is inactive; the top
     * adjustment changes the rects from getRects in place, before one of them is chosen.
     */
    void refreshIcons(MapCamera mapCamera, boolean adjustForLocation) {
        ThreadType.UI_THREAD.verify(true);
        if (!this.PaddingProvider.isActive()) {
            return;
        }
        int height = this.MapProjection.getVisibleBounds(null, new Rect()).height();
        Rect[] rects = this.PaddingProvider.getRects();
        LatLng2 location = LatLng2.fromLocation(this.MapProjection.getLocation());
        if (adjustForLocation && location != null) {
            for (Rect rect : rects) {
                ViewportFitter.adjustTopForOverlay(rect, height, mapCamera, location);
            }
        }
        Rect computeBounds = ViewportFitter.computeBounds(rects, mapCamera);
        // Each inset is the chosen rect's distance from one viewport edge: on a 1080x1920
        // viewport, bounds (100, 200, 980, 1700) give left 100, right 100, top 200, bottom 220.
        if (tryApplyInsets(new Insets(computeBounds.left, this.overlayProvider.get().getWidth() - computeBounds.right, computeBounds.top, this.overlayProvider.get().getHeight() - computeBounds.bottom), mapCamera)) {
            return;
        }
        tryApplyInsets(new Insets(0, 0, 0, 0), mapCamera);
    }

    private final boolean tryApplyInsets(Insets insets, MapCamera mapCamera) {
        View view = this.MapView.getView();
        // Rejects negative insets and insets that leave no positive width or height; a rect
        // reaching past the viewport edge gives a negative right or bottom inset and fails here,
        // so the zero-inset fallback runs.
        if (view.getWidth() <= insets.left + insets.right || view.getHeight() <= insets.top + insets.bottom || insets.left < 0 || insets.right < 0 || insets.top < 0 || insets.bottom < 0) {
            return false;
        }
        dispatchRouteEvent(CameraUpdateFactory.forCamera(mapCamera, insets.left, insets.right, insets.top, insets.bottom));
        return true;
    }
}
