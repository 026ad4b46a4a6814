/*
 * Defines a panorama controller: camera moves, the current camera and location, conversion between
 * screen points and view orientations, listener registration, boolean toggles and moving to a
 * panorama by id or by position. The position forms can take an optional radius and source.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

public interface gj {
    /**
     * A camera with bearing, tilt and zoom all zero, shared by every implementation as a constant.
     */
    StreetViewPanoramaCamera a = new StreetViewPanoramaCamera(0.0f, 0.0f, 0.0f);

    /**
     * Moves to the given camera over the given duration.
     */
    void a(StreetViewPanoramaCamera camera, long duration);

    StreetViewPanoramaCamera b();

    View a();

    StreetViewPanoramaLocation c();

    /**
     * Converts a screen point in the view to the orientation seen there. a(float, float) goes the
     * other way.
     */
    StreetViewPanoramaOrientation a(int x, int y);

    void a(StreetViewPanoramaCamera camera, String panoId);

    boolean e();

    boolean f();

    boolean g();

    boolean h();

    void onPause();

    void onResume();

    void a(com.google.android.libraries.navigation.internal.ps.bt listener);

    void a(com.google.android.libraries.navigation.internal.ps.bv listener);

    void a(com.google.android.libraries.navigation.internal.ps.bz listener);

    void a(com.google.android.libraries.navigation.internal.ps.bx listener);

    void a(gm listener);

    void a(boolean enabled);

    /**
     * This form takes the id, position, radius, source and camera in one call. The other a(...)
     * overloads take subsets of these.
     */
    void a(String panoId, LatLng coords, Integer radius, StreetViewSource source, StreetViewPanoramaCamera camera);

    void a(String panoId);

    void a(LatLng latLng);

    void a(LatLng position, int radius);

    void a(LatLng position, int radius, StreetViewSource source);

    void a(LatLng position, StreetViewSource source);

    void d();

    void b(boolean enabled);

    void c(boolean enabled);

    void d(boolean enabled);

    /**
     * Converts an azimuth and elevation in degrees to a screen point, the reverse of a(int, int).
     */
    Point a(float azDegrees, float elDegrees);
}
