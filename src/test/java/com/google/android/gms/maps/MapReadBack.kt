/*
 * Forwards to GoogleMap's markers(), polylines() and toScreen() from GoogleMap's own package,
 * returning the map's markers, its lines and the screen point of a LatLng.
 */
package com.google.android.gms.maps

import android.graphics.PointF
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

/** What a test reads back from the Maps stand-in's GoogleMap: its markers, its lines, where a point shows. */
object MapReadBack {
    fun markers(map: GoogleMap): List<Marker> = map.markers()
    fun polylines(map: GoogleMap): List<Polyline> = map.polylines()
    fun onScreen(map: GoogleMap, point: LatLng): PointF = map.toScreen(point)
}
