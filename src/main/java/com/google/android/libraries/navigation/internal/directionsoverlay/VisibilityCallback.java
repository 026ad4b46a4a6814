/*
 * Receives Boolean updates from the observable that DirectionsOverlayManager.start registers with
 * its dispatcher, stores each value on the manager's overlayVisible field, and forwards it to
 * mapOverlay.b under overlayLock, but only when a map overlay exists.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.abb.av;

final class VisibilityCallback implements com.google.android.libraries.navigation.internal.xl.m<Boolean> {
    private final DirectionsOverlayManager overlay;

    VisibilityCallback(DirectionsOverlayManager overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.xl.h<Boolean> observable) {
        // The field is written before overlayLock is taken, so other threads can see the new value
        // before the overlay has been told.
        overlay.overlayVisible = av.a(observable.d());
        synchronized (overlay.overlayLock) {
            if (overlay.mapOverlay != null) {
                overlay.mapOverlay.b(overlay.overlayVisible.booleanValue());
            }
        }
    }
}
