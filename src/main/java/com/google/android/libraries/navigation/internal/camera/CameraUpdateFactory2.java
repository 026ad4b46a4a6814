/*
 * Builds camera updates: each overload creates the CameraUpdateApplier that matches its arguments
 * and passes it to o.a, returning the resulting k. Arguments are stored unchanged in the applier,
 * which turns them into a single CameraController call when it is applied. Zoom-in and zoom-out
 * carry no arguments, so one shared applier of each is reused.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.navigation.internal.pe.k;
import com.google.android.libraries.navigation.internal.pe.o;

public final class CameraUpdateFactory2 extends com.google.android.libraries.navigation.internal.ps.c {
    /**
     * These two appliers hold no fields, so a single instance can serve every call.
     */
    private static final CameraUpdateApplier zoomInOp = new ZoomInUpdate();
    private static final CameraUpdateApplier zoomOutOp = new ZoomOutUpdate();

    @Override
    public final k a(CameraPosition cameraPosition) {
        return o.a(new NewCameraPositionUpdate(cameraPosition));
    }

    @Override
    public final k a(LatLng latLng) {
        return o.a(new LatLngUpdate(latLng));
    }

    @Override
    public final k a(LatLngBounds latLngBounds, int padding) {
        return o.a(new LatLngBoundsUpdate(latLngBounds, padding));
    }

    /**
     * width and height travel with the bounds to the five-argument moveToBounds; the overload
     * above uses padding only.
     */
    @Override
    public final k a(LatLngBounds latLngBounds, int width, int height, int padding) {
        return o.a(new LatLngBoundsWithPaddingUpdate(latLngBounds, width, height, padding));
    }

    @Override
    public final k a(LatLng latLng, float zoom) {
        return o.a(new LatLngZoomUpdate(latLng, zoom));
    }

    @Override
    public final k a(float x, float y) {
        return o.a(new ScrollByUpdate(x, y));
    }

    @Override
    public final k a(float amount) {
        return o.a(new ZoomByUpdate(amount));
    }

    /**
     * x and y name the screen point kept fixed while the zoom changes by amount.
     */
    @Override
    public final k a(float amount, int x, int y) {
        return o.a(new ZoomByFixingUpdate(amount, x, y));
    }

    @Override
    public final k a() {
        return o.a(zoomInOp);
    }

    @Override
    public final k b() {
        return o.a(zoomOutOp);
    }

    @Override
    public final k b(float zoom) {
        return o.a(new ZoomToUpdate(zoom));
    }
}
