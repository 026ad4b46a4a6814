/*
 * Remote-facing contract for one map: it adds circles, markers, tile and ground overlays, polygons
 * and polylines, each returning a handle of a pt type; moves or animates the camera with the pe.k
 * type that CameraUpdateDelegate returns; registers listeners and callbacks through set methods;
 * and reads or toggles display state such as traffic, buildings, indoor, night mode and my
 * location. Every method declares RemoteException, so each call must handle it.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.FollowMyLocationOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

public interface GoogleMapDelegate {
    float getMaxZoomLevel() throws RemoteException;

    com.google.android.libraries.navigation.internal.pt.b addCircle(final CircleOptions p0) throws RemoteException;

    com.google.android.libraries.navigation.internal.pt.l addMarker(final MarkerOptions p0) throws RemoteException;

    com.google.android.libraries.navigation.internal.pt.r addTileOverlay(final TileOverlayOptions p0) throws RemoteException;

    com.google.android.libraries.navigation.internal.pt.n addPolygon(final PolygonOptions p0) throws RemoteException;

    com.google.android.libraries.navigation.internal.pt.p addPolyline(final PolylineOptions p0) throws RemoteException;

    com.google.android.libraries.navigation.internal.pt.d addGroundOverlay(final GroundOverlayOptions p0) throws RemoteException;

    /**
     * Only the minimum zoom preference lacks a getter here; the maximum has both
     * setMaxZoomPreference and getMaxZoomPreference, separate from getMaxZoomLevel.
     */
    void setMinZoomPreference(final float p0) throws RemoteException;

    void setMapType(final int p0) throws RemoteException;

    /**
     * Four int padding values, in an order this interface does not name.
     */
    void setPadding(final int p0, final int p1, final int p2, final int p3) throws RemoteException;

    void setLatLngBoundsForCameraTarget(final LatLngBounds p0) throws RemoteException;

    void setFollowMyLocation(final com.google.android.libraries.navigation.internal.aii.cj.b p0, final FollowMyLocationOptions p1) throws RemoteException;

    /**
     * moveCamera, animateCamera and the two animateCamera variants all take the same pe.k type;
     * the variants add an int, a LifecycleCallback, or both.
     */
    void moveCamera(final com.google.android.libraries.navigation.internal.pe.k p0) throws RemoteException;

    void animateCameraWithDuration(final com.google.android.libraries.navigation.internal.pe.k p0, final int p1, final LifecycleCallback p2) throws RemoteException;

    void animateCameraWithCallback(final com.google.android.libraries.navigation.internal.pe.k p0, final LifecycleCallback p1) throws RemoteException;

    /**
     * The set methods from here on each take one callback object of its own type; the two
     * camera-change setters take different types, bo here and CameraChangeListenerDelegate in
     * setOnCameraChangeDelegate.
     */
    void setOnCameraMoveStartedListener(final ab p0) throws RemoteException;

    void setOnCameraMoveListener(final ad p0) throws RemoteException;

    void setOnCameraMoveCanceledListener(final af p0) throws RemoteException;

    void setOnMapClickListener(final ah p0) throws RemoteException;

    void setOnMapLongClickListener(final aj p0) throws RemoteException;

    void setOnMarkerClickListener(final al p0) throws RemoteException;

    void setOnMarkerDragListener(final an p0) throws RemoteException;

    void setOnInfoWindowClickListener(final ap p0) throws RemoteException;

    void setInfoWindowRenderer(final as p0) throws RemoteException;

    void setOnMyLocationButtonClickListener(final au p0) throws RemoteException;

    void setOnPoiClickListener(final aw p0) throws RemoteException;

    /**
     * Map loading has two registration paths: this one with ay, and setOnMapLoadedDelegate with
     * MapLoadedDelegate.
     */
    void setOnMapLoadedCallback(final ay p0) throws RemoteException;

    void setOnMyLocationChangeListener(final ba p0) throws RemoteException;

    void setOnCircleClickListener(final bc p0) throws RemoteException;

    void setOnPolylineClickListener(final be p0) throws RemoteException;

    void setOnPolygonClickListener(final bg p0) throws RemoteException;

    void setOnGroundOverlayClickListener(final bi p0) throws RemoteException;

    void setOnTileOverlayClickListener(final bk p0) throws RemoteException;

    void setOnIndoorStateChangeListener(final bm p0) throws RemoteException;

    void setOnCameraChangeListener(final bo p0) throws RemoteException;

    /**
     * Pairs a cf with a pe.k, the same value type used for camera updates and info window results.
     */
    void setCustomMarkerRenderer(final cf p0, final com.google.android.libraries.navigation.internal.pe.k p1) throws RemoteException;

    void setOnInfoWindowClosedListener(final j p0) throws RemoteException;

    /**
     * The adapter's two methods receive the same pt.l type that addMarker returns.
     */
    void setInfoWindowAdapter(final InfoWindowAdapterDelegate p0) throws RemoteException;

    void setOnCameraChangeDelegate(final CameraChangeListenerDelegate p0) throws RemoteException;

    void setOnMapReadyCallback(final ResultCallback p0) throws RemoteException;

    void setOnCameraIdleListener(final CameraIdleListenerDelegate p0) throws RemoteException;

    void setOnMapLoadedDelegate(final MapLoadedDelegate p0) throws RemoteException;

    void setMapId(final String p0) throws RemoteException;

    void setTrafficEnabled(final boolean p0) throws RemoteException;

    /**
     * setMapStyle and setNightModeEnabled are the only setters here that return a boolean; the
     * rest return void.
     */
    boolean setMapStyle(final MapStyleOptions p0) throws RemoteException;

    float getMaxZoomPreference() throws RemoteException;

    void setMaxZoomPreference(final float p0) throws RemoteException;

    void animateCamera(final com.google.android.libraries.navigation.internal.pe.k p0) throws RemoteException;

    void setBuildingsEnabled(final boolean p0) throws RemoteException;

    int getMapType() throws RemoteException;

    void setIndoorEnabled(final boolean p0) throws RemoteException;

    Location getMyLocation() throws RemoteException;

    void setMyLocationEnabled(final boolean p0) throws RemoteException;

    cd getCapabilities() throws RemoteException;

    boolean setNightModeEnabled(final boolean p0) throws RemoteException;

    /**
     * UI toggles are set and read through the returned delegate, not through this interface.
     */
    UiSettingsDelegate getUiSettingsDelegate() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    com.google.android.libraries.navigation.internal.pt.f getProjection() throws RemoteException;

    void clear() throws RemoteException;

    void stopAnimation() throws RemoteException;

    /**
     * onResume is the only lifecycle-named method declared on this interface.
     */
    void onResume() throws RemoteException;

    /**
     * Each is-method pairs with a setter above: traffic, my location, buildings, indoor and night
     * mode.
     */
    boolean isTrafficEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    boolean isNightModeEnabled() throws RemoteException;

    /**
     * Tilt gestures can be read here, but the matching setter exists only on UiSettingsDelegate.
     */
    boolean isTiltGesturesEnabled() throws RemoteException;
}
