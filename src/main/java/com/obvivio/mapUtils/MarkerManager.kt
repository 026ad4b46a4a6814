/*
 * Draws trip markers on a GoogleMap and keeps track of them so they can be replaced, removed or
 * framed by the camera later. markersAll holds the route markers in order: the pickup at index 0,
 * the destination last and any stops in between. The single-marker add methods edit that list in
 * place, while the list builders first clear everything through removeAllMarker and then rebuild
 * it. The four markersWawa markers and the nearby drivers live in their own collections, and
 * removeAllMarker leaves both alone. A driver must be registered with setMarkerDriver before
 * animateMoveMarker can move it, because the animation finds its marker by driver id.
 */
package com.obvivio.mapUtils

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.obvivio.R
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.driver.utils.LatLngInterpolator
import com.obvivio.utils.Utils

/**
 * All state here is mutable and shared by every method. Because googleMap is nullable, every
 * addMarker call gives null when there is no map, and those nulls are still stored in the lists.
 */
class MarkerManager(
    private val googleMap: GoogleMap?,
    private val activity: Activity
) {

    /**
     * The current pickup marker, also stored in markersAll. removeAllMarker resets it to null.
     */
    private var markerPickUp: Marker? = null
    private var markerDestination: Marker? = null
    /**
     * removeAllMarker never resets this field, although the marker itself is removed from the map
     * while it is still in markersAll.
     */
    private var markerFirstUserDestination: Marker? = null

    @JvmField
    var markersAll: ArrayList<Marker?> = ArrayList()
    /**
     * Only the intermediate stops. They are removed from the map through markersAll, and this list
     * is merely cleared alongside it.
     */
    private val markersStops: ArrayList<Marker?> = ArrayList()
    /**
     * Cleared only by addMarkersWawa through removeAllMarkerWawa. removeAllMarker does not touch
     * it.
     */
    private val markersWawa: ArrayList<Marker?> = ArrayList()


    /** ------------------
     * DRIVER MARKERS
     * ------------------ */

    /** key = Marker, value = idDriver */
    @JvmField
    var markersDriverNear: HashMap<Marker?, String> = hashMapOf()

    /**
     * Returning true from the click listener consumes the click, so the map skips its default
     * reaction of centring the camera on the marker and opening its info window.
     */
    init {
        googleMap?.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            val doNotMoveCameraToCenterMarker = true

            override fun onMarkerClick(marker: Marker): Boolean {
                return doNotMoveCameraToCenterMarker
            }
        })
    }

    /** Agregar solo el punto de recogida*/
    fun addMarkerPickUpOnly(latLng: LatLng?) {

        // The old index-0 marker is taken off the map before its slot is overwritten below;
        // without this it would stay drawn with no reference left to remove it.
        if (markersAll.isNotEmpty()) {
            markersAll[0]?.remove()
        }

        val inflater = activity.layoutInflater
        val customMarkerView = inflater.inflate(R.layout.item_info_marker, null)

        val timeEtaView = customMarkerView.findViewById<TextView>(R.id.timeEtaMap)
        val markerIcon = customMarkerView.findViewById<ImageView>(R.id.ivPinInfo)

        timeEtaView.text = activity.getString(R.string.text_departure)
        timeEtaView.setBackgroundResource(R.drawable.sp_snippet_pickup)
        markerIcon.setImageResource(R.drawable.ic_map_source_pin)

        val iconGenerator = IconGenerator(activity)
        iconGenerator.setContentView(customMarkerView)
        iconGenerator.setBackground(null)
        iconGenerator.makeIcon()

        // The marker's icon is the plain source-pin vector bitmap. Anchor 0.5,0.5 centres that
        // icon on the coordinate.
        val defaultMarker = BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(activity,
            R.drawable.ic_map_source_pin))

        // A null latLng falls back to 0,0 rather than skipping the marker.
        markerPickUp = googleMap?.addMarker(
            MarkerOptions()
                .position(latLng ?: LatLng(0.0, 0.0))
                .icon(defaultMarker)
                .anchor(0.5f, 0.5f)
        )

        // Keeps the pickup in slot 0, whether the list was empty or already held a route.
        if (markersAll.isEmpty()) markersAll.add(markerPickUp)
        else markersAll[0] = markerPickUp
    }


    /**
     * Treats the last entry of markersAll as the current destination and replaces it. When the
     * list holds only the pickup, nothing is removed.
     */
    fun addMarkerDestinationOnly(latLng: LatLng?) {

        // remover destino anterior
        if (markersAll.size > 1) {
            // The marker is removed from the map before it is dropped from the list, so no drawn
            // marker is left untracked.
            markersAll[markersAll.size - 1]?.remove()
            markersAll.removeAt(markersAll.size - 1)
        }

        val inflater = activity.layoutInflater
        val customMarkerView = inflater.inflate(R.layout.item_info_marker, null)

        val timeEtaView = customMarkerView.findViewById<TextView>(R.id.timeEtaMap)
        val markerIcon = customMarkerView.findViewById<ImageView>(R.id.ivPinInfo)

        timeEtaView.text = activity.getString(R.string.text_arrival)
        timeEtaView.setBackgroundResource(R.drawable.sp_snippet_destination)
        markerIcon.setImageResource(R.drawable.ic_map_destination_pin)

        val iconGenerator = IconGenerator(activity)
        iconGenerator.setContentView(customMarkerView)
        iconGenerator.setBackground(null)
        iconGenerator.makeIcon()

        val destinationMarker = BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(activity,
            R.drawable.ic_map_destination_pin))

        markerDestination = googleMap?.addMarker(
            MarkerOptions()
                .position(latLng ?: LatLng(0.0, 0.0))
                .icon(destinationMarker)
                .anchor(0.5f, 0.5f)
        )

        // The destination is tracked only when the list already has an entry. If this runs on an
        // empty list, the marker is drawn but removeAllMarker will never remove it.
        if (markersAll.isNotEmpty()) {
            markersAll.add(markerDestination)
        }
    }

    /** Agrega una lista de marcadores en el mapa de google mapas*/
    fun addListMarker(
        listMarkerStop: ArrayList<AddressItemEdit>,
        animateCamera: Boolean,
        isShowEta: Boolean,
    ) {
        // Clears the previous route so indices restart at 0 for this list.
        removeAllMarker()
        // The index decides each item's role: 0 is the pickup, size-1 is the destination and
        // anything else is a stop. With four items, 0 is the pickup, 1 and 2 are stops and 3 is
        // the destination. With a single item, the 0 branch matches first, so only a pickup is
        // drawn.
        for (i in listMarkerStop.indices) {
            val marker = listMarkerStop[i]

            val inflater = activity.layoutInflater
            val customMarkerView = inflater.inflate(R.layout.item_info_marker, null)

            val timeEtaView = customMarkerView.findViewById<TextView>(R.id.timeEtaMap)
            val markerIcon = customMarkerView.findViewById<ImageView>(R.id.ivPinInfo)

            val iconGenerator = IconGenerator(activity)

            // The ETA text is set before the role is known. The pickup and destination branches
            // only overwrite it with a label when ETA is hidden, and the stop branch never renders
            // this view.
            if (isShowEta) timeEtaView.text = Utils.formatTimeAmPm(marker.eta)
            when (i) {

                0 -> {
                    if (!isShowEta) timeEtaView.text = activity.getString(R.string.text_departure)
                    timeEtaView.setBackgroundResource(R.drawable.sp_snippet_pickup)

                    markerIcon.setImageResource(R.drawable.ic_map_source_pin)

                    iconGenerator.setContentView(customMarkerView)
                    iconGenerator.setBackground(null)

                    // makeIcon renders the inflated layout (label plus pin) into one bitmap, so
                    // the ETA text appears on the map as part of the icon.
                    val defaultMarker = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())

                    markerPickUp = googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(marker.lat, marker.lng))
                            .icon(defaultMarker)
                            .anchor(0.5f, 0.5f)
                    )
                    markersAll.add(markerPickUp)
                }

                listMarkerStop.size - 1 -> {
                    if (!isShowEta) timeEtaView.text = activity.getString(R.string.text_arrival)
                    timeEtaView.setBackgroundResource(R.drawable.sp_snippet_destination)

                    markerIcon.setImageResource(R.drawable.ic_map_destination_pin)

                    iconGenerator.setContentView(customMarkerView)
                    iconGenerator.setBackground(null)

                    val defaultMarker = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())

                    markerDestination = googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(marker.lat, marker.lng))
                            .icon(defaultMarker)
                            .anchor(0.5f, 0.5f)
                    )
                    // Opens the info window of the destination marker as soon as it is added.
                    markerDestination?.showInfoWindow()
                    markersAll.add(markerDestination)
                }

                else -> {
                    // Looks up the color resource by name, so the stop at index 2 uses the color
                    // named stop_2. If no such resource exists, getIdentifier returns 0 and the
                    // getColor calls below throw Resources.NotFoundException.
                    val idColor = activity.resources.getIdentifier("stop_$i", "color", activity.packageName)

                    // Visited stops use the check icon with its purple_light pixels recoloured.
                    // Unvisited stops use the stop pin with its stop_default pixels recoloured.
                    // Either way, the per-stop color replaces the base color.
                    val defaultMarker = if (listMarkerStop[i].isVisited) {
                        val pointStop = replaceColor(Utils.vectorToBitmap(activity, R.drawable.ic_point_stop_check),
                            ResourcesCompat.getColor(activity.resources, R.color.purple_light, null),
                            ResourcesCompat.getColor(activity.resources, idColor, null))

                        // replaceColor returns null only when vectorToBitmap gave no bitmap, and
                        // in that case the !! throws.
                        BitmapDescriptorFactory.fromBitmap(pointStop!!)!!
                    } else {
                        val pointStop = replaceColor(Utils.vectorToBitmap(activity, R.drawable.ic_map_stop_pin),
                            ResourcesCompat.getColor(activity.resources, R.color.stop_default, null),
                            ResourcesCompat.getColor(activity.resources, idColor, null))

                        BitmapDescriptorFactory.fromBitmap(pointStop!!)!!
                    }

                    val stopMarker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(marker.lat, marker.lng))
                            .icon(defaultMarker)
                            .anchor(0.5f, 0.5f)
                    )

                    // Each stop goes into both lists: markersAll for removal and camera framing,
                    // markersStops for stop-only use.
                    markersStops.add(stopMarker)
                    markersAll.add(stopMarker)
                }
            }
        }
        // Frames every route marker, including any null entries, which centerCameraListMarker maps
        // to 0,0.
        if (animateCamera) {
            centerCameraListMarker(markersAll)
        }
    }

    /** Agrega una lista de marcadores en el mapa de google mapas*/
    fun addListMarkerPooling(
        listMarkerStop: ArrayList<AddressItemEdit>,
        animateCamera: Boolean,
        isShowEta: Boolean,
    ) {
        // Follows the same steps as addListMarker, but every stop shares one color and unvisited
        // stops use a different icon and base color.
        removeAllMarker()
        for (i in listMarkerStop.indices) {
            val marker = listMarkerStop[i]
            val inflater = activity.layoutInflater
            val customMarkerView = inflater.inflate(R.layout.item_info_marker, null)

            val timeEtaView = customMarkerView.findViewById<TextView>(R.id.timeEtaMap)
            val markerIcon = customMarkerView.findViewById<ImageView>(R.id.ivPinInfo)

            val iconGenerator = IconGenerator(activity)

            if (isShowEta) timeEtaView.text = Utils.formatTimeAmPm(marker.eta)

            when (i) {

                0 -> {
                    if (!isShowEta) timeEtaView.text = activity.getString(R.string.text_departure)
                    timeEtaView.setBackgroundResource(R.drawable.sp_snippet_pickup)

                    markerIcon.setImageResource(R.drawable.ic_map_source_pin)

                    iconGenerator.setContentView(customMarkerView)
                    iconGenerator.setBackground(null)

                    val defaultMarker = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())

                    markerPickUp = googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(marker.lat, marker.lng))
                            .icon(defaultMarker)
                            .anchor(0.5f, 0.5f)
                    )

                    markersAll.add(markerPickUp)
                }

                listMarkerStop.size - 1 -> {
                    if (!isShowEta) timeEtaView.text = activity.getString(R.string.text_arrival)
                    timeEtaView.setBackgroundResource(R.drawable.sp_snippet_destination)

                    markerIcon.setImageResource(R.drawable.ic_map_destination_pin)

                    iconGenerator.setContentView(customMarkerView)
                    iconGenerator.setBackground(null)

                    val defaultMarker = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())

                    markerDestination = googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(marker.lat, marker.lng))
                            .icon(defaultMarker)
                            .anchor(0.5f, 0.5f)
                    )
                    markerDestination?.showInfoWindow()
                    markersAll.add(markerDestination)
                }

                else -> {
                    // Every stop takes the color named stop_pooling, whatever its index.
                    val idColor = activity.resources.getIdentifier("stop_pooling", "color", activity.packageName)
                    val defaultMarker = if (listMarkerStop[i].isVisited) {
                        val pointStop = replaceColor(Utils.vectorToBitmap(activity, R.drawable.ic_point_stop_check),
                            ResourcesCompat.getColor(activity.resources, R.color.purple_light, null),
                            ResourcesCompat.getColor(activity.resources, idColor, null))

                        BitmapDescriptorFactory.fromBitmap(pointStop!!)!!
                    } else {
                        // Unvisited stops use ic_point_stop, and its stop_1 pixels are the ones
                        // swapped for the shared color.
                        val pointStop = replaceColor(Utils.vectorToBitmap(activity, R.drawable.ic_point_stop),
                            ResourcesCompat.getColor(activity.resources,
                                R.color.stop_1,
                                null),
                            ResourcesCompat.getColor(activity.resources, idColor, null))

                        BitmapDescriptorFactory.fromBitmap(pointStop!!)!!
                    }

                    val stopPoolingMarker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(marker.lat, marker.lng))
                            .icon(defaultMarker)
                            .anchor(0.5f, 0.5f)
                    )

                    markersStops.add(stopPoolingMarker)
                    markersAll.add(stopPoolingMarker)
                }
            }
        }
        if (animateCamera) {
            centerCameraListMarker(markersAll)
        }
    }


    /**
     * Draws a pin with its ETA label hidden and puts it in the index-0 pickup slot, replacing
     * whatever marker was there.
     */
    fun addMarkerFirstUserDestinationOnly(latLng: LatLng?) {

        val inflater = activity.layoutInflater
        val customMarkerView = inflater.inflate(R.layout.item_info_marker, null)

        val timeEtaView = customMarkerView.findViewById<TextView>(R.id.timeEtaMap)
        val markerIcon = customMarkerView.findViewById<ImageView>(R.id.ivPinInfo)

        // GONE removes the label from the layout, so the generated icon holds only the pin image.
        timeEtaView.visibility = View.GONE
        markerIcon.setImageResource(R.drawable.ic_map_destination_first_user)

        val iconGenerator = IconGenerator(activity)
        iconGenerator.setContentView(customMarkerView)
        iconGenerator.setBackground(null)

        val defaultMarker = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())

        markerFirstUserDestination = googleMap?.addMarker(
            MarkerOptions()
                .position(latLng ?: LatLng(0.0, 0.0))
                .icon(defaultMarker)
                .anchor(0.5f, 0.5f)
        )
        markerFirstUserDestination?.showInfoWindow()
        // Replaces index 0, so a pickup already in place is removed from the map and this marker
        // takes its slot.
        if (markersAll.isEmpty()) markersAll.add(markerFirstUserDestination)
        else {
            markersAll[0]?.remove()
            markersAll[0] = markerFirstUserDestination
        }
    }

    /**
     * Clears only the route markers. markerFirstUserDestination keeps its reference, and the
     * markersWawa markers and driver markers stay on the map.
     */
    fun removeAllMarker() {
        for (marker in markersAll) {
            marker?.remove()
        }

        markerPickUp = null
        markerDestination = null

        markersAll.clear()
        markersStops.clear()
    }


    /** MARCADORES WAWA
     * Agregar los marcadores wawa pickup, wawa destino, y el origen y destino del usuario **/
    fun addMarkersWawa(
        userOriginIn: LatLng?,
        userDestination: LatLng?,
        wawaPickup: LatLng?,
        wawaDestination: LatLng?
    ) {
        // Clears the previous set first, so repeated calls never stack copies of these four
        // markers.
        removeAllMarkerWawa()

        // The two wawa points share ic_wawa_pin. The user origin reuses the source pin and the
        // user destination the destination pin.
        val markerPickUpWawa = BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(activity,
            R.drawable.ic_wawa_pin))
        val markerDestinationFinal = BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(activity,
            R.drawable.ic_map_source_pin))
        val markerDestinationWawa = BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(activity,
            R.drawable.ic_map_destination_pin))


        // List order is wawa pickup, wawa destination, user origin, user destination. Any null
        // position is drawn at 0,0.
        markersWawa.add(googleMap?.addMarker(
            MarkerOptions()
                .position(wawaPickup ?: LatLng(0.0, 0.0))
                .icon(markerPickUpWawa)
                .anchor(0.5f, 0.5f)
        ))

        markersWawa.add(googleMap?.addMarker(
            MarkerOptions()
                .position(wawaDestination ?: LatLng(0.0, 0.0))
                .icon(markerPickUpWawa)
                .anchor(0.5f, 0.5f)
        ))

        markersWawa.add(googleMap?.addMarker(
            MarkerOptions()
                .position(userOriginIn ?: LatLng(0.0, 0.0))
                .icon(markerDestinationFinal)
                .anchor(0.5f, 0.5f)
        ))

        markersWawa.add(googleMap?.addMarker(
            MarkerOptions()
                .position(userDestination ?: LatLng(0.0, 0.0))
                .icon(markerDestinationWawa)
                .anchor(0.5f, 0.5f)
        ))
    }

    /**
     * Removes each marker from the map before clearing the list, which keeps the list and the map
     * in step.
     */
    private fun removeAllMarkerWawa() {
        for (marker in markersWawa) {
            marker?.remove()
        }
        markersWawa.clear()
    }

    /** CONDUCTORES CERCANOS **/
    fun setMarkerDriver(idMarker: String, latLng: LatLng?, bitmapDescriptor: BitmapDescriptor?, bearing: Float) {
        // An id already present is ignored, so calling this again does not change the marker's
        // position or bearing. animateMoveMarker is the way to move it.
        if (isMarkerDriverNotAdded(idMarker)) {
            val markerDriverNearby = googleMap?.addMarker(
                MarkerOptions()
                    .position(latLng ?: LatLng(0.0, 0.0))
                    .rotation(bearing)
                    .icon(bitmapDescriptor)
            )
            // The map is keyed by Marker, with the driver id as value. With a null map every key
            // is null, so each new driver overwrites the previous entry.
            markersDriverNear[markerDriverNearby] = idMarker
        }
    }

    /**
     * Moves a registered driver's marker to finalPosition over 2000 ms at a constant rate. An
     * unknown id does nothing.
     */
    fun animateMoveMarker(
       idMarker: String,
       finalPosition: LatLng,
       latLngInterpolator: LatLngInterpolator,
       bearing: Float
    ) {
        val marker = getMarkerForIdDriver(idMarker)

        if (marker != null) {
            // The start position is captured once when the call begins. A second call during an
            // animation therefore starts from wherever the marker is at that moment, and both
            // animators then write the position.
            val startPosition = marker.position
            val endPosition = LatLng(finalPosition.latitude, finalPosition.longitude)

            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 2000
            valueAnimator.interpolator = LinearInterpolator()

            // Each frame passes the linear fraction (0 to 1) to the interpolator. At 1000 ms the
            // fraction is 0.5, which asks for the point halfway between start and end. The bearing
            // is set to its final value on every frame rather than being interpolated.
            valueAnimator.addUpdateListener { animation ->
                try {
                    val newPosition =
                        latLngInterpolator.interpolate(animation.animatedFraction,
                            startPosition,
                            endPosition)
                    marker.position = newPosition
                    marker.setAnchor(0.5f, 0.5f)
                    marker.rotation = bearing
                } catch (ex: Exception) {
                }
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {})
            valueAnimator.start()
        }
    }

  /**
   * A linear scan over all drivers that returns the first marker whose value equals the id.
   */
  private  fun getMarkerForIdDriver(idMarker: String): Marker? {
      for ((key, value) in markersDriverNear) {
            if (value == idMarker) {
                return key
            }
        }
        return null
    }

   /**
    * Returns false as soon as any entry carries this id. With an empty map the result is true.
    */
   private fun isMarkerDriverNotAdded(id: String): Boolean {
        for ((_, value) in markersDriverNear) {
            if (value == id) {
                return false
            }
        }
        return true
    }

    /**
     * Removes every driver marker from the map, then empties the map so later setMarkerDriver
     * calls add them again.
     */
    fun removeAllMarkerDriver() {
        for ((key) in markersDriverNear) {
            key?.remove()
        }
        markersDriverNear.clear()
    }

   /**
    * Builds a copy of src in which every pixel exactly equal to fromColor becomes targetColor, and
    * leaves src unchanged. The match is on full ARGB, so anti-aliased edge pixels that blend
    * fromColor with transparency keep their original color. A null src gives null.
    */
   private fun replaceColor(src: Bitmap?, fromColor: Int, targetColor: Int): Bitmap? {
        if (src == null) {
            return null
        }
        // Source image size
        val width = src.width
        val height = src.height
        // Holds one Int per pixel, so a 100×100 icon needs a 10,000-element array.
        val pixels = IntArray(width * height)
        // Get pixels from source bitmap
        src.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            if (pixels[i] == fromColor) {
                pixels[i] = targetColor
            }
        }
        // Create a new bitmap with the modified pixels
        val result = Bitmap.createBitmap(width, height, src.config)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

   /**
    * Fits the camera around the given markers. The empty check is needed because
    * LatLngBounds.Builder.build throws IllegalStateException when no point was included.
    */
   private fun centerCameraListMarker(listMarker: ArrayList<Marker?>) {
        if (listMarker.isNotEmpty()) {
            val bounds = LatLngBounds.Builder()
            for (i in listMarker.indices) {
                // A null marker contributes 0,0, which can stretch the bounds far beyond the
                // route.
                bounds.include(LatLng(listMarker[i]?.position?.latitude ?: 0.0,
                    listMarker[i]?.position?.longitude ?: 0.0))
            }
            // The bounds area is the screen size minus 250 px on each axis. On a 1080×2340 display
            // this gives 830×2090, with map_padding applied inside it. Using the explicit width
            // and height overload of newLatLngBounds lets this run before the map view has been
            // laid out.
            val widthCalc = activity.resources.displayMetrics.widthPixels - 250
            val heightCalc = activity.resources.displayMetrics.heightPixels - 250
            val cu: CameraUpdate =
                CameraUpdateFactory.newLatLngBounds(bounds.build(),
                    widthCalc,
                    heightCalc,
                    activity.resources.getDimensionPixelOffset(R.dimen.map_padding))
            googleMap?.animateCamera(cu)
        }
    }
}
