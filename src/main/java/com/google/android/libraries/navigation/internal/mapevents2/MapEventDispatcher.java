/*
 * Routes map events to registered callbacks, with one b registry per event kind. Each add method
 * puts a callback and its Executor into the registry for that kind, and each remove method takes
 * the callback out again. Each dispatch method wraps its value in the matching Dispatch object and
 * hands it to that registry. That object's a(Object) casts its argument to one callback interface,
 * and the typed fields keep each registry to that interface. Map tap listeners are kept apart in a
 * TapListenerSet, with no Executor.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.sd.a_2;
import com.google.android.libraries.navigation.internal.sd.c;
import com.google.android.libraries.navigation.internal.xk.b;

import java.util.Collections;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.Executor;

public class MapEventDispatcher {
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/sc/j");

  public interface CameraCallback {
    void onCamera(CameraUpdate2 camera);
  }

  public interface ClearCallback {
    void onClear();
  }

  public interface OverlayCallback {
    void onOverlay(OverlayEvent overlay);
  }

  public interface ResultCallback {
    void onResult(Event2 result);
  }

  public interface TapCallback {
    void onTap();
  }

  public interface TypeCallback {
    void onType(MapTypeChange type);
  }

  public interface ZoomCallback {
    void onZoom(ZoomChange zoom);
  }

  private final b<ZoomCallback> zoomListeners = new b<>();
  private final b<ClearCallback> clearListeners = new b<>();
  private final b<TapCallback> tapListeners = new b<>();
  private final b<TypeCallback> typeListeners = new b<>();
  private final b<OverlayCallback> overlayListeners = new b<>();
  private final b<CameraCallback> cameraListeners = new b<>();
  /**
   * Backed by a ConcurrentLinkedDeque, so adds and removes need no lock; a listener added twice is
   * held twice, and one remove drops one occurrence.
   */
  private final TapListenerSet<a_2> mapTapListeners = new TapListenerSet<>();
  /**
   * Synchronized TreeSet ordered by the comparator c.a; elements that compare equal under it count
   * as duplicates and are stored once.
   */
  private final SortedSet<c> sortedListeners =
      Collections.synchronizedSortedSet(new TreeSet<>(c.a));

  private final b<ResultCallback> resultListeners = new b<>();

  public MapEventDispatcher() {
    new b<>();
  }

  /**
   * Passes the callback and its Executor together to the registry, as do the other add methods
   * that take an Executor; removal later needs only the callback.
   */
  public final void addOverlayListener(OverlayCallback overlayCallback, Executor executor) {
    overlayListeners.a(overlayCallback, executor);
  }

  public final void addResultListener(ResultCallback resultCallback, Executor executor) {
    resultListeners.a(resultCallback, executor);
  }

  public final void addCameraListener(CameraCallback cameraCallback, Executor executor) {
    cameraListeners.a(cameraCallback, executor);
  }

  /**
   * Map tap listeners take no Executor, unlike the callback registries above.
   */
  public void addMapTapListener(a_2 mapTapListener) {
    mapTapListeners.size();
    mapTapListeners.addListener(mapTapListener);
  }

  public final void addTypeListener(TypeCallback typeCallback, Executor executor) {
    typeListeners.a(typeCallback, executor);
  }

  public final void addZoomListener(ZoomCallback zoomCallback, Executor executor) {
    zoomListeners.a(zoomCallback, executor);
  }

  /**
   * A new OverlayDispatch is made for each call, capturing the event before it is handed to the
   * registry.
   */
  public final void dispatchOverlay(OverlayEvent overlay) {
    overlayListeners.a(new OverlayDispatch(overlay));
  }

  public final void dispatchTap(TapMarker tap) {
    tapListeners.a(new TapDispatch(tap));
  }

  public final void dispatchResult(Event2 result) {
    resultListeners.a(new ResultDispatch(result));
  }

  public final void dispatchCamera(CameraUpdate2 camera) {
    cameraListeners.a(new CameraDispatch(camera));
  }

  public final void dispatchType(MapTypeChange type) {
    typeListeners.a(new TypeDispatch(type));
  }

  public final void dispatchZoom(ZoomChange zoom) {
    zoomListeners.a(new ZoomDispatch(zoom));
  }

  public final void dispatchClear(EmptyEvent clear) {
    clearListeners.a(new ClearDispatch(clear));
  }

  public final void removeOverlayListener(OverlayCallback listener) {
    overlayListeners.a(listener);
  }

  public final void removeResultListener(ResultCallback listener) {
    resultListeners.a(listener);
  }

  public final void removeCameraListener(CameraCallback listener) {
    cameraListeners.a(listener);
  }

  public final void removeMapTapListener(a_2 listener) {
    mapTapListeners.removeListener(listener);
  }

  public final void removeTypeListener(TypeCallback listener) {
    typeListeners.a(listener);
  }

  public final void removeZoomListener(ZoomCallback listener) {
    zoomListeners.a(listener);
  }
}
