package com.google.android.libraries.navigation.internal.camera7;

/**
 * Interface to implement if you need to set dynamic min and max zoom limits on Camera.
 */
public abstract interface ZoomLimiter {

    /**
     * Gets the minimum allowed zoom for the system camera.
     *
     * @return The minimum zoom for the camera.
     */
    public abstract float getMinZoom();

    /**
     * Gets the maximum allowed zoom for the camera, given the provided
     * location.
     *
     * @param eyeLocation The geo-location to get the maximum zoom for.
     * @return The maximum zoom for the camera.
     */
    public abstract float getMaxZoom(com.google.android.libraries.geo.mapcore.api.model.LatLng2 eyeLocation);
}
