/*
 * Declares a listener that receives a reset call, per-point callbacks carrying a distance and two
 * rotation values, and per-segment callbacks with a start coordinate and two end vectors.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;

interface GeometryListener {
    void reset();

    void onPoint(Vector2 point, double distance, float rotX, float rotY);

    void onSegment(LatLng2 from, Vector2 start, Vector2 end);
}
