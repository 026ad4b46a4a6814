/*
 * Declares the camera operations a map offers: absolute moves, pans, scrolls, zooms and fits to
 * bounds, most taking a duration, plus change listeners, a result callback, padding, projection
 * access and a generic apply entry point. The CameraUpdateApplier classes in this package drive it
 * by calling exactly one of these methods each.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.navigation.internal.ps.f;

public interface CameraController {
    /**
     * Shared fallback position at latitude 0, longitude 0, zoom level 1.
     */
    CameraPosition DEFAULT_POSITION = CameraPosition.fromLatLngZoom(new LatLng(0.0d, 0.0d), 1.0f);

    /**
     * Variant that takes an explicit width and height; the overload further down takes only
     * padding.
     */
    void moveToBounds(LatLngBounds latLngBounds, int width, int height, int padding, int duration);

    void addCameraChangeListener(com.google.android.libraries.navigation.internal.ps.s listener);

    void removeCameraChangeListener(com.google.android.libraries.navigation.internal.ps.s listener);

    void setCameraChangeListener(com.google.android.libraries.navigation.internal.ps.s listener);

    void cancelAll();

    void finishAnimation();

    CameraPosition getCameraForBounds(LatLngBounds latLngBounds);

    CameraPosition getCameraPosition();

    Projection getProjectionDO();

    float getZoom();

    float getZoomAt(LatLng latLng);

    void moveCamera(CameraPosition cameraPosition, int duration);

    void setCameraPosition(CameraPosition cameraPosition, int duration);

    void panTo(LatLng latLng, int duration);

    void panAndZoomTo(LatLng latLng, float zoom, int duration);

    void moveToBounds(LatLngBounds latLngBounds, int padding, int duration);

    void scrollAndZoom(float x, float y, int duration);

    void setCallback(CameraCallback callback);

    void setPadding(int left, int top, int right, int bottom);

    void setZoom(float zoom, int duration);

    void zoomBy(float amount, int duration);

    /**
     * x and y are integer screen coordinates of the point held in place while zooming.
     */
    void zoomByFixing(float amount, int x, int y, int duration);

    void zoomTo(float zoom, int duration);

    /**
     * The update receives this controller back and calls one of the methods above with the same
     * duration and metrics.
     */
    void apply(CameraUpdateApplier update, int duration, f callback, MetricsReporter metrics);
}
