/*
 * Forwards map gesture and camera events to a CameraListener only while the current CameraState
 * reports active. register attaches the handler to the MapEventDispatcher's zoom, type, overlay,
 * result, camera and tap listener lists. It also subscribes it to the event bus for touch,
 * camera-move and pan events, and unregister reverses each step. Between a first-finger-down and a
 * last-finger-up type change it keeps the camera target, bearing and tilt. It then reports whether
 * the gesture stayed close to that start and whether the tilt changed.
 */
package com.google.android.libraries.navigation.internal.camera6;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.camera.CameraPosition;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraState;
import com.google.android.libraries.navigation.internal.event.EventWrapper;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.mapevents2.CameraUpdate2;
import com.google.android.libraries.navigation.internal.mapevents2.Event2;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.mapevents2.MapTypeChange;
import com.google.android.libraries.navigation.internal.mapevents2.OverlayEvent;
import com.google.android.libraries.navigation.internal.mapevents2.TiltEvent;
import com.google.android.libraries.navigation.internal.mapevents2.ZoomChange;
import com.google.android.libraries.navigation.internal.mapevents2.ZoomEvent;
import com.google.android.libraries.navigation.internal.mappin.PinDetails;
import com.google.android.libraries.navigation.internal.math.AngleMath;
import com.google.android.libraries.navigation.internal.routesegments.ProviderHolder;
import com.google.android.libraries.navigation.internal.tap.MapTapListener;
import com.google.android.libraries.navigation.internal.simplification.MapType;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.vb.Waypoint2;

import java.util.concurrent.Executor;

public final class CameraGestureHandler implements MapEventDispatcher.OverlayCallback, MapEventDispatcher.ResultCallback, MapEventDispatcher.TypeCallback, MapEventDispatcher.CameraCallback, MapEventDispatcher.ZoomCallback, MapTapListener {
    private final CameraListener cameraCallbacks;
    /**
     * Public and replaceable; a null value turns every forwarding method into a no-op through
     * isActive.
     */
    public CameraState cameraState;
    /**
     * Snapshot of the camera taken at FIRST_FINGER_DOWN. All three fields are cleared together
     * after a LAST_FINGER_UP that finds a saved location and bearing.
     */
    private GeoPoint downLocation = null;
    private Float downBearing = null;
    private Float downTilt = null;
    private final PinDetails viewport;
    private final Executor executor;
    private final MapEventDispatcher gestureDetector;

    public CameraGestureHandler(CameraState cameraState, PinDetails pinDetails, MapEventDispatcher mapEventDispatcher, Executor executor, CameraListener cameraListener) {
        this.cameraState = cameraState;
        this.viewport = pinDetails;
        this.gestureDetector = mapEventDispatcher;
        this.executor = executor;
        this.cameraCallbacks = cameraListener;
    }

    /**
     * Pair with unregister on the same bus, since the handler itself is the bus key. Dispatcher
     * listeners run on the stored executor, except the tap listener, which is added without one.
     */
    public final void register(EventBus eventBus) {
        this.gestureDetector.addZoomListener(this, this.executor);
        this.gestureDetector.addTypeListener(this, this.executor);
        this.gestureDetector.addOverlayListener(this, this.executor);
        this.gestureDetector.addResultListener(this, this.executor);
        this.gestureDetector.addCameraListener(this, this.executor);
        this.gestureDetector.addMapTapListener(this);
        CameraGestureSubscriber.subscribe(eventBus, this);
    }

    public final void unregister(EventBus eventBus) {
        this.gestureDetector.removeZoomListener(this);
        this.gestureDetector.removeTypeListener(this);
        this.gestureDetector.removeOverlayListener(this);
        this.gestureDetector.removeResultListener(this);
        this.gestureDetector.removeCameraListener(this);
        this.gestureDetector.removeMapTapListener(this);
        eventBus.unregister(this);
    }

    @Override
    public final void onOverlayEvent(OverlayEvent overlayEvent) {
        if (isActive(this.cameraState)) {
            this.cameraCallbacks.onStart();
        }
    }

    @Override
    public final void onEvent(Event2 event2) {
        // Tilt events reach onFling and zoom events reach onIdle through the private helpers;
        // other Event2 types are dropped.
        if (event2 instanceof TiltEvent) {
            onGestureStart((TiltEvent) event2);
        } else if (event2 instanceof ZoomEvent) {
            onGestureEnd((ZoomEvent) event2);
        }
    }

    @Override
    public final void onCameraUpdate(CameraUpdate2 cameraUpdate2) {
        if (isActive(this.cameraState)) {
            this.cameraCallbacks.onScroll(cameraUpdate2);
        }
    }

    public final void onCameraMoveEvent(ProviderHolder providerHolder) {
        if (isActive(this.cameraState)) {
            this.cameraCallbacks.onCameraMove(providerHolder);
        }
    }

    @Override
    public final void onMapTypeChange(MapTypeChange mapTypeChange) {
        if (isActive(this.cameraState)) {
            MapType type = mapTypeChange.type;
            Viewport details = this.viewport.getDetails();
            // First finger down saves the current camera pose; other type changes only go on to
            // onFingerEvent below.
            if (type == MapType.FIRST_FINGER_DOWN) {
                this.downLocation = details.getCamera().target;
                this.downBearing = details.getCamera().bearing;
                this.downTilt = details.getCamera().tilt;
            } else if (type == MapType.LAST_FINGER_UP) {
                GeoPoint location = this.downLocation;
                Float bearing = this.downBearing;
                Float tilt = this.downTilt;
                // onInteraction is reported only when a down snapshot exists. For example, a
                // LAST_FINGER_UP whose FIRST_FINGER_DOWN arrived while the state was inactive
                // skips it.
                if (!(location == null || bearing == null)) {
                    this.cameraCallbacks.onInteraction(isCloseToDownPoint(details, location, bearing.floatValue()));
                    this.downLocation = null;
                    this.downBearing = null;
                    this.downTilt = null;
                }
                // Tilt is compared against the local copy read before the fields were cleared, so
                // a change is still reported after the reset; the new tilt value is passed to
                // onBearingChanged.
                float currentTilt = details.getCamera().tilt;
                if (tilt != null && !tilt.equals(Float.valueOf(currentTilt))) {
                    this.cameraCallbacks.onBearingChanged(currentTilt);
                }
            }
            // Every type change, including the two handled above, is passed on after the snapshot
            // work.
            this.cameraCallbacks.onFingerEvent(mapTypeChange);
        }
    }

    @Override
    public final void onZoomChange(ZoomChange zoomChange) {
        if (isActive(this.cameraState)) {
            // The zoom level carried by the change is what onTiltChanged receives.
            this.cameraCallbacks.onTiltChanged(zoomChange.zoomLevel);
        }
    }

    private final void onGestureEnd(ZoomEvent zoomEvent) {
        if (isActive(this.cameraState)) {
            this.cameraCallbacks.onIdle();
        }
    }

    public final void onTouchEvent(EventWrapper eventWrapper) {
        if (isActive(this.cameraState)) {
            this.cameraCallbacks.onTouch(eventWrapper);
        }
    }

    public final void onPanEvent(Waypoint2 waypoint2) {
        if (isActive(this.cameraState)) {
            this.cameraCallbacks.onPan(waypoint2);
        }
    }

    private final void onGestureStart(TiltEvent tiltEvent) {
        if (isActive(this.cameraState)) {
            this.cameraCallbacks.onFling(tiltEvent);
        }
    }

    /** Whether the camera target moved less than 40 scaled screen units and the bearing turned less than 25 since the finger went down. */
    private static boolean isCloseToDownPoint(Viewport viewport2, GeoPoint downPoint, float downBearing) {
        CameraPosition camera = viewport2.getCamera();
        // The bearing difference goes through AngleMath.wrapAngle before its absolute value is
        // taken.
        float abs = Math.abs(AngleMath.wrapAngle(camera.bearing - downBearing));
        // The geo distance is divided by the map scale and then by the display density. For
        // example, distance over scale of 120 at density 3.0 gives 40, which fails the strict
        // below-40 test; a bearing change of exactly 25 also fails.
        if (downPoint.distanceTo(camera.target) / CameraMath.scaleOf(viewport2) / viewport2.getDisplayDensity() >= 40.0f || abs >= 25.0f) {
            return false;
        }
        return true;
    }

    private static boolean isActive(CameraState cameraState) {
        // Null-tolerant gate used by every forwarding method.
        return cameraState != null && cameraState.isActive();
    }
}
