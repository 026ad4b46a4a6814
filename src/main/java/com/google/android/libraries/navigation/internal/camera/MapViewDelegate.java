/*
 * Contract for a map view that covers lifecycle, camera, gestures, layers, listeners and styling.
 * In the shown code, MapTierManager drives part of it: it pushes style JSON after base-map quota
 * events and, when cloud styling follows the tier, calls onCreate for a premium tier and onStart
 * otherwise.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.view.View;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.navigation.internal.ps.InfoWindowRenderer;
import com.google.android.libraries.navigation.internal.ps.PoiClickListener;
import com.google.android.libraries.navigation.internal.ps.TileOverlayClickListener;
import com.google.android.libraries.navigation.internal.maprender.MapViewController;

public interface MapViewDelegate {

    View getView();

    boolean isIndoorEnabled();

    MapViewController getProjection();

    boolean isReady();

    boolean setTiltEnabled(boolean enabled);

    boolean isMapLoaded();

    void setMinZoomPreference(float minZoom);

    void setMapType(int mapType);

    void setCameraBounds(LatLngBounds bounds);

    boolean isInteractive();

    MapFeatures getFeatures();

    MyLocationControl getLocation();

    LayerManager getLayers();

    GestureHandler getGestureHandler();

    CameraController getCamera();

    MarkerSource getTouchHandler();

    RenderEvents.BitmapCallback getEventBus();

    /**
     * MapTierManager calls this when a tier change makes the map premium, separately from the
     * regular lifecycle.
     */
    void onCreate();

    /**
     * MapTierManager calls this when a tier change leaves the map non-premium.
     */
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onLowMemory();

    void clearMap();

    void enterMapView();

    void setTrafficEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void exitMapView();

    void zoomOut();

    void zoomIn();

    void setScrollGesturesEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);

    void setRotateGesturesEnabled(boolean enabled);

    boolean setTiltGesturesEnabled(boolean enabled);

    void setMapId(String mapId);

    boolean setMyLocationEnabled(boolean enabled);

    void setOnCameraMoveListener(InfoWindowRenderer listener);

    void setOnMapClickListener(PoiClickListener listener);

    void setOnMarkerClickListener(TileOverlayClickListener listener);

    void setOverlayCallback(OverlayCallback callback);

    /**
     * MapTierManager calls this from its own executor, not from the thread that reported the
     * event.
     */
    void setStyleJson(String json);

    ViewAttribute getUiSettings();

    MyLocationOptions getOverlays();

    void setMaxZoomPreference(float maxZoom);

}
