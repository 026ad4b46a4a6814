/*
 * Converts route data into PolylineOptions one route at a time. It reads each point's coordinates
 * from text and hands every finished line to the EventPolyline callback, which colours it and adds
 * it to the map.
 */
package com.obvivio.mapUtils

import android.app.Activity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.obvivio.ui.view.interfaces.EventPolyline

/**
 * Turns routes into lines for the map. A route is a list of points, each a map of "lat" and "lng" as
 * strings; the caller colours each line and adds it to [googleMap].
 */
class PathDrawManager(
    private val googleMap: GoogleMap?,
    private val activity: Activity
) {

    /** One line per route in [paths], handed to [eventPolyline] in order, 5 dp wide. */
    fun generatePolylineOption(paths: List<*>, eventPolyline: EventPolyline) {
        // The width is converted from dp, so at density 2.0 it is 10 px.
        val width = 5 * activity.resources.displayMetrics.density
        for (path in paths) {
            val lineOptions = PolylineOptions().width(width)
            // Each route must be a List and each point a Map holding text values. Other shapes
            // throw ClassCastException and non-numeric text throws NumberFormatException, which
            // stops the remaining routes.
            for (point in path as List<*>) {
                val latLng = point as Map<*, *>
                lineOptions.add(LatLng((latLng["lat"] as String).toDouble(), (latLng["lng"] as String).toDouble()))
            }
            // An empty route still produces a line, with no points.
            eventPolyline.returnPolyline(lineOptions)
        }
    }
}
