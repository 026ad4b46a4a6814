/*
 * Takes input events from the map, turns their LatLng2 points into LatLng, and passes them to
 * whichever listener is currently set. Every public or package entry point first asserts that it
 * runs on the main thread, and the code has no other locking. setMap wires a RendererController to
 * this manager: it applies the OverlayChooser zoom style, uses the OverlayChooser as the map's tap
 * listener, and installs a MarkerFactory bound to this manager. clearMap takes the tap listener
 * and marker factory back off the map. A listener's RemoteException is rethrown as the unchecked
 * RuntimeRemoteException. Long presses are delivered inside a begin/end update on the overlay
 * manager, and POI clicks always end a toolbar update.
 */
package com.google.android.libraries.navigation.internal.mapadapter;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.camera.VisibilityTracker;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.ps.InfoWindowRenderer;
import com.google.android.libraries.navigation.internal.ps.PoiClickListener;
import com.google.android.libraries.navigation.internal.ps.TileOverlayClickListener;
import com.google.android.libraries.navigation.internal.overlay4.RendererController;
import com.google.android.libraries.navigation.internal.adv.MainThreadAssert;
import com.google.android.libraries.navigation.internal.util.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Processes events sent out by the map and forwards them to the registered listeners.
 */
public final class MapEventManager {
  private final OverlayRendererManager overlayManager;
  private final VisibilityTracker toolbar;
  private final MainThreadAssert uiThreadChecker;
  private final MapConverter conversionUtils;
  /**
   * Wraps the same overlayManager. It becomes the map's tap listener in setMap and is enabled only
   * while a POI listener is set.
   */
  private final OverlayChooser dispatcher;

  // Receives long presses on the map.
  private InfoWindowRenderer tapListener;
  // Receives taps on the map.
  private PoiClickListener mapListener;

  /**
   * While this is null, POI taps are dropped and the dispatcher stays disabled.
   */
  private TileOverlayClickListener poiListener;

  // Listener sets keyed by id.
  private final Map<String, Set<Object>> listenersByType;

  /**
   * Null until setMap runs and again after clearMap, which needs this reference to unhook the map.
   */
  private RendererController phoenixMap;

  public MapEventManager(OverlayRendererManager overlayManager, VisibilityTracker toolbar) {
    // Production path: uses the real main-thread assert and the shared MapConverter instance.
    this(overlayManager, toolbar, MainThreadAssert.MAIN_THREAD, MapConverter.INSTANCE);
  }

  private MapEventManager(
      OverlayRendererManager overlayManager,
      VisibilityTracker mapToolbar,
      MainThreadAssert uiThreadChecker,
      MapConverter conversionUtils) {
    this.overlayManager = Preconditions.checkNotNull(
        overlayManager, "MapEventManagerPhoenix.overlayRendererManagerPhoenix");
    this.toolbar = Preconditions.checkNotNull(mapToolbar, "MapToolbar");
    this.uiThreadChecker = Preconditions.checkNotNull(
        uiThreadChecker, "MapEventManagerPhoenix.uiThreadChecker");
    this.conversionUtils = Preconditions.checkNotNull(conversionUtils, "conversionUtils");
    dispatcher = new OverlayChooser(overlayManager);

    // Every listener starts unset, so events are ignored until a setter is called.
    tapListener = null;
    mapListener = null;
    listenersByType = new HashMap<>();
  }

  /** Clears the stored listener sets. */
  public final void clearListeners() {
    uiThreadChecker.checkMainThread();
    // Empties only this map; the tap, map and POI listeners stay registered.
    listenersByType.clear();
  }

  /** Notifies the map listener that a tap took place at the given point. */
  final void notifyMapClick(LatLng2 point) {
    uiThreadChecker.checkMainThread();
    Preconditions.checkNotNull(point, "point");
    // Reads the field once, so the null check and the call both use the same listener.
    PoiClickListener mapListener = this.mapListener;
    if (mapListener == null) {
      return;
    }
    try {
      mapListener.onMapClick(MapConverter.toLatLng(point.getLatLng()));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  final void notifyLongPress(LatLng2 point) {
    uiThreadChecker.checkMainThread();
    Preconditions.checkNotNull(point, "point");
    // Converting before beginUpdate means a conversion failure never leaves an update open.
    LatLng latLng = MapConverter.toLatLng(point.getLatLng());

    // The finally block closes this update even when the listener call throws.
    overlayManager.beginUpdate();
    try {
      InfoWindowRenderer tapListener = this.tapListener;
      if (tapListener != null) {
        try {
          tapListener.onLongPress(latLng);
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
      }
    } finally {
      overlayManager.endUpdate();
    }
  }

  public final void finishUpdate() {
    uiThreadChecker.checkMainThread();
    toolbar.endUpdate();
  }

  /**
   * Notifies the POI listener that a tap took place on a POI. Does nothing if no POI listener is
   * registered or no point of interest can be derived from the overlay.
   */
  public final void notifyPoiClick(Overlay overlay, LatLng2 point) {
    uiThreadChecker.checkMainThread();
    try {
      if (poiListener != null) {
        // May yield null for an overlay that maps to no POI; in that case nothing is delivered.
        PointOfInterest poi = MapConverter.toPointOfInterest(overlay, point);
        if (poi != null) {
          try {
            poiListener.onPoiClick(poi);
          } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
          }
        }
      }
    } finally {
      // Runs on every path: with no listener, with a null POI, and when the listener throws.
      toolbar.endUpdate();
    }
  }

  public final void setMap(RendererController phoenixGoogleMap) {
    uiThreadChecker.checkMainThread();
    phoenixMap = Preconditions.checkNotNull(phoenixGoogleMap, "MapEventManagerPhoenix.phoenixGoogleMap");
    // The style is applied before the tap listener and marker factory are installed.
    phoenixGoogleMap.setStyle(OverlayChooser.zoomLevels);
    phoenixGoogleMap.setTapListener(dispatcher);
    phoenixGoogleMap.setMarkerFactory(new MarkerFactory(this));
  }

  public final void setTapListener(InfoWindowRenderer listener) {
    uiThreadChecker.checkMainThread();
    tapListener = listener;
  }

  public final void setMapListener(PoiClickListener listener) {
    uiThreadChecker.checkMainThread();
    mapListener = listener;
  }

  public final void setPoiListener(TileOverlayClickListener listener) {
    uiThreadChecker.checkMainThread();
    // Passing a null listener disables the dispatcher, so POI taps stop being routed.
    dispatcher.setEnabled(listener != null);
    poiListener = listener;
  }

  public final void clearMap() {
    uiThreadChecker.checkMainThread();
    // Does nothing before setMap has run; a second clearMap call also returns here.
    if (phoenixMap == null) {
      return;
    }
    // Only the marker factory and tap listener are detached; the style applied in setMap stays on
    // the map.
    phoenixMap.setMarkerFactory(null);
    phoenixMap.setTapListener(null);
    phoenixMap = null;
  }
}
