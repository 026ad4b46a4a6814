/*
 * Receives the gesture and camera callbacks that CameraGestureHandler forwards while its camera
 * state is active.
 */
package com.google.android.libraries.navigation.internal.camera6;

import com.google.android.libraries.navigation.internal.event.EventWrapper;
import com.google.android.libraries.navigation.internal.mapevents2.CameraUpdate2;
import com.google.android.libraries.navigation.internal.mapevents2.MapTypeChange;
import com.google.android.libraries.navigation.internal.mapevents2.TiltEvent;
import com.google.android.libraries.navigation.internal.routesegments.ProviderHolder;
import com.google.android.libraries.navigation.internal.vb.Waypoint2;

public interface CameraListener {
    /**
     * CameraGestureHandler passes the current camera tilt here when the tilt differs between
     * finger down and last finger up.
     */
    void onBearingChanged(float f);

    void onCameraMove(ProviderHolder providerHolder);

    void onFingerEvent(MapTypeChange mapTypeChange);

    void onFling(TiltEvent tiltEvent);

    void onIdle();

    /**
     * True when the gesture ended within CameraGestureHandler's distance and bearing thresholds of
     * where it started.
     */
    void onInteraction(boolean closeToDownPoint);

    void onPan(Waypoint2 waypoint2);

    void onScroll(CameraUpdate2 cameraUpdate);

    void onStart();

    /**
     * CameraGestureHandler passes the zoom level from a ZoomChange here.
     */
    void onTiltChanged(float f);

    void onTouch(EventWrapper eventWrapper);
}
