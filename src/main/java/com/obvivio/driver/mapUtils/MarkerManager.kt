/*
 * Draws and manages route markers on a GoogleMap for a driver screen: an optional chaining pin, a
 * pickup pin, a destination pin and a few coloured stop markers between them. addListMarker first
 * removes the previous route markers, then adds the new ones and records each in markersAll, so
 * removal and camera fitting work on the same set. The driver marker is created once by
 * setMarkerDriver and later moved by animateMoveMarker. User-location markers for navigation and
 * non-navigation modes are kept apart from the route markers and are replaced on each call.
 */
package com.obvivio.driver.mapUtils

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.datamodels.AddressItem
import com.obvivio.driver.utils.LatLngInterpolator
import com.obvivio.driver.utils.Utils

class MarkerManager(private val googleMap: GoogleMap, private val activity: BaseAppCompatActivityDriver) {

    private var markerPickUp: Marker? = null
    private var markerDestination: Marker? = null
    private var markerChaining: Marker? = null
    private var markerUserLocation: Marker? = null
    private var markerUserLocationNav: Marker? = null

    /**
     * Stop markers for the intermediate indices only; filled by addListMarker and emptied by
     * removeAllMarker, alongside markersAll.
     */
    private val markersStops: ArrayList<Marker?> = arrayListOf()
    /**
     * Every route marker currently on the map, chaining marker first when present; removeAllMarker
     * and centerCameraListMarker both iterate this list.
     */
    var markersAll: ArrayList<Marker?> = arrayListOf()

    /**
     * Driver marker, kept outside markersAll so rebuilding the route never removes it.
     */
    var markersDriver: Marker? = null

    /**
     * Registering the click listener here replaces any marker click listener set earlier on the
     * same GoogleMap.
     */
    init {
        googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            /* Set to true to not move camera to center*/
            val doNotMoveCameraToCenterMarker = true

            // Returning true consumes the click, so the map's default handling of recentering and
            // opening the info window does not run. None of the MarkerOptions built in this class
            // set a snippet, so clicks on these markers open nothing.
            override fun onMarkerClick(marker: Marker): Boolean {
                // Only markers with a snippet show an info window
                if (marker.snippet != null) {
                    // Open the info window for the marker
                    marker.showInfoWindow()
                }
                return doNotMoveCameraToCenterMarker
            }
        })
    }

    /**
     * The role of each entry comes from its index: index 0 is the pickup, the last index is the
     * destination, and indices 1 to 4 become stops. With 8 entries, indices 1–4 get stop markers,
     * 5 and 6 get none, and 7 is the destination. With a single entry, index 0 takes the pickup
     * branch, so no destination marker is drawn.
     */
    fun addListMarker(listMarkerStop: ArrayList<AddressItem>, chainingMarker: AddressItem?, animateCamera: Boolean) {
        // Clearing first keeps markersAll limited to this call's markers; otherwise old pins would
        // stay on the map and be included in the camera bounds.
        removeAllMarker()

        addChainingMarker(chainingMarker)

        for(i in listMarkerStop.indices) {

            val markerOptions: MarkerOptions
            // Add a new view
            val timeEtaInfoMarkerView = activity.layoutInflater.inflate(R.layout.item_info_marker_driver, null)

            // Get the references for widgets from xml file
            val timeEtaMapTextView = timeEtaInfoMarkerView.findViewById<TextView>(R.id.timeEtaMap)
            val timeEtaImageView = timeEtaInfoMarkerView.findViewById<ImageView>(R.id.ivPinInfo)

            // The distance is divided by 1000 before formatting and given a "km" suffix, so the
            // label shows kilometres.
            timeEtaMapTextView.text = Utils.oneDigitString(
               activity,
               (listMarkerStop[i].estimatedDistance / 1000)
            ) + "km"

            // IconGenerator renders the inflated view into a bitmap; setBackground(null) below
            // drops its default bubble so only the layout's own drawables appear.
            val iconFactory = IconGenerator(activity)

            if (i == 0) {
                timeEtaMapTextView.setBackgroundResource(R.drawable.sp_snippet_pickup_driver)
                timeEtaImageView.setImageResource(R.drawable.ic_map_source_pin_driver)

                iconFactory.setContentView(timeEtaInfoMarkerView)
                iconFactory.setBackground(null)

                markerOptions = MarkerOptions()
                    .position(
                        LatLng(
                            listMarkerStop[i].dest[0],
                            listMarkerStop[i].dest[1]
                        )
                    )
                    .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                    .anchor(0.5f, 0.5f)

                markerPickUp = googleMap.addMarker(markerOptions)
                markersAll.add(markerPickUp)

            } else if (i == listMarkerStop.size - 1) {

                timeEtaMapTextView.setBackgroundResource(R.drawable.sp_snippet_destination_driver)
                timeEtaImageView.setImageResource(R.drawable.ic_map_destination_pin_driver)

                iconFactory.setContentView(timeEtaInfoMarkerView)
                iconFactory.setBackground(null)

                markerOptions = MarkerOptions()
                    .position(
                        LatLng(
                            listMarkerStop[i].dest[0],
                            listMarkerStop[i].dest[1]
                        )
                    )
                    .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                    .anchor(0.5f, 0.5f)

                markerDestination = googleMap.addMarker(markerOptions)
                // The destination is the only route marker that opens its info window as soon as
                // it is added.
                markerDestination?.showInfoWindow()

                markersAll.add(markerDestination)
            } else if (i < 5) {
                //add markerStop -> max 5
                // Get the ID of the color resource
                val stopColorName = "stop_$i"
                // Stop index i selects the colour resource named stop_i, so stops 1 to 4 use
                // stop_1 to stop_4.
                val stopColorId = activity.resources.getIdentifier(stopColorName, "color", activity.packageName)
                // Visited stops use the check icon with its purple_light pixels recoloured;
                // unvisited stops use the plain icon with its stop_1 pixels recoloured. For an
                // unvisited stop at index 1, the source and target colours are the same, so the
                // icon is unchanged.
                val markerStop : BitmapDescriptor = if(listMarkerStop[i].isVisited == true) {
                    val src = Utils.vectorToBitmap(activity, R.drawable.ic_point_stop_check_driver)
                    val newBitmap = replaceColor(
                        src,
                        ResourcesCompat.getColor(activity.resources, R.color.purple_light, null),
                        ResourcesCompat.getColor(activity.resources, stopColorId, null)
                    )
                    BitmapDescriptorFactory.fromBitmap(newBitmap!!)
                } else {
                    val src = Utils.vectorToBitmap(activity, R.drawable.ic_point_stop_driver)
                    val newBitmap = replaceColor(
                        src,
                        ResourcesCompat.getColor(activity.resources, R.color.stop_1, null),
                        ResourcesCompat.getColor(activity.resources, stopColorId, null)
                    )
                    BitmapDescriptorFactory.fromBitmap(newBitmap!!)
                }

                markerOptions = MarkerOptions()
                    .position(
                        LatLng(
                            listMarkerStop[i].dest[0],
                            listMarkerStop[i].dest[1]
                        )
                    )
                    .icon(markerStop)
                    .anchor(0.5f, 0.5f)

                val stopMarker = googleMap.addMarker(markerOptions)

                markersStops.add(stopMarker)
                markersAll.add(stopMarker)
            }
        }

        // Bounds are taken from markersAll, so the chaining marker also counts toward the camera
        // fit.
        if(animateCamera) centerCameraListMarker(markersAll)
    }

    /**
     * A null chainingMarker adds nothing. Otherwise it builds the same labelled layout as the
     * pickup pin, using the chaining background and pin drawables.
     */
    private fun addChainingMarker(chainingMarker: AddressItem?) {
        chainingMarker?.let {
            val markerOptions: MarkerOptions
            // Add a new view
            val timeEtaInfoMarkerView = activity.layoutInflater.inflate(R.layout.item_info_marker_driver, null)

            // Get the references for widgets from xml file
            val timeEtaMapTextView = timeEtaInfoMarkerView.findViewById<TextView>(R.id.timeEtaMap)
            val timeEtaImageView = timeEtaInfoMarkerView.findViewById<ImageView>(R.id.ivPinInfo)

            val iconFactory = IconGenerator(activity)

            timeEtaMapTextView.text = Utils.oneDigitString(
                activity,
                (chainingMarker.estimatedDistance / 1000)
            ) + "km"

            timeEtaMapTextView.setBackgroundResource(R.drawable.sp_snippet_chaining_driver)
            timeEtaImageView.setImageResource(R.drawable.ic_map_chaining_pin_driver)

            iconFactory.setContentView(timeEtaInfoMarkerView)
            iconFactory.setBackground(null)

            markerOptions = MarkerOptions()
                    .position(
                            LatLng(
                                    chainingMarker.dest[0],
                                    chainingMarker.dest[1]
                            )
                    )
                    .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                    .anchor(0.5f, 0.5f)

            markerChaining = googleMap.addMarker(markerOptions)
            markersAll.add(markerChaining)
        }
    }

    /**
     * Only markers tracked in markersAll are removed, so the driver marker and the user-location
     * markers stay on the map.
     */
    private fun removeAllMarker(){
        markersAll.forEach {
            it?.remove()
        }
        markerChaining = null
        markerPickUp = null
        markerDestination = null
        markersAll.clear()
        markersStops.clear()
    }

    /**
     * A marker is added only when none exists and latLng is non-null. Later calls leave the
     * position and rotation as they are; movement goes through animateMoveMarker.
     */
    fun setMarkerDriver(latLng: LatLng?, bitmapDescriptor: BitmapDescriptor?, bearing: Float) {
        if(markersDriver == null && latLng != null)
            markersDriver = googleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .rotation(bearing)
                    .icon(bitmapDescriptor)
            )
    }

    fun setBitmapMarkerDriver(bitmapDescriptor: BitmapDescriptor?) {
        try {
            // If setIcon throws IllegalArgumentException, the reference is dropped, so the next
            // setMarkerDriver call creates a new driver marker.
            markersDriver?.setIcon(bitmapDescriptor)
        } catch (ex: IllegalArgumentException){
            markersDriver = null
        }
    }

    /**
     * The start position is captured once, before the animation starts. Over 2000 ms with linear
     * timing, each frame passes the elapsed fraction (0 to 1) to the interpolator, so at 1000 ms
     * the fraction is 0.5. The bearing is applied whole on every frame rather than interpolated.
     * Nothing happens when no driver marker exists.
     */
    fun animateMoveMarker(finalPosition: LatLng, latLngInterpolator: LatLngInterpolator, bearing: Float) {
        // Animate marker driver
        if(markersDriver != null) {
            val startPosition = markersDriver?.position
            val endPosition = LatLng(finalPosition.latitude, finalPosition.longitude)

            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 2000
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { animator: ValueAnimator ->
                try {
                    val v = animator.animatedFraction
                    val newPos = latLngInterpolator.interpolate(v, startPosition, endPosition)
                    markersDriver?.position = newPos
                    markersDriver?.setAnchor(0.5f, 0.5f)
                    markersDriver?.rotation = bearing
                } catch (_: Exception) {
                }
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {})
            valueAnimator.start()
        }
    }

    /**
     * Only pixels whose ARGB value equals fromColor exactly are replaced; anti-aliased edge pixels
     * with nearby values keep their colour. A null source returns null. The result has the same
     * size and config, e.g. a 24×24 source is handled as 576 ints.
     */
    private fun replaceColor(src: Bitmap?, fromColor: Int, targetColor: Int): Bitmap? {
        if (src == null) return null
        val width = src.width
        val height = src.height
        val pixels = IntArray(width * height)
        // get pixels
        src.getPixels(pixels, 0, width, 0, 0, width, height)
        for (x in pixels.indices) {
            pixels[x] = if (pixels[x] == fromColor) targetColor else pixels[x]
        }
        // create result bitmap output
        val result = Bitmap.createBitmap(width, height, src.config)
        // set pixels
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    private fun centerCameraListMarker(listMarker: ArrayList<Marker?>) {
        //create a builder to store our lat and lng bounds
        if (listMarker.isNotEmpty()) {
            // Every marker position is added to the builder, so the bounds cover the whole route.
            val builder = LatLngBounds.Builder()

            for (marker in listMarker) {
                builder.include(LatLng(marker!!.position.latitude, marker.position.longitude))
            }

            // The camera move waits until the map has loaded, and each call replaces any callback
            // registered earlier.
            googleMap.setOnMapLoadedCallback {
                    // The target area is the screen minus fixed margins, e.g. 1080×2340 gives
                    // width 930 and height 1140.
                    val width =
                        activity.resources.displayMetrics.widthPixels - 150
                    val height =
                        activity.resources.displayMetrics.heightPixels - 1200 // in pixels
                    val padding =
                        activity.resources.getDimensionPixelOffset(R.dimen.map_center_padding) // offset from edges of the map in pixels

                    var heightTemp = height
                    // A screen shorter than 1200 px gives a negative height, which is flipped to
                    // positive: 1000 px gives -200, then 200.
                    if (heightTemp < 0) {
                        heightTemp *= -1
                    }

                    //set padding according to height
                    val heightHalf = heightTemp / 2
                    // The padding is held below half the height so the area left for the bounds
                    // stays positive. With height 200 and a 120 px padding dimension, heightHalf
                    // is 100 and the padding becomes 99.
                    val heightPadding = if (heightHalf < padding) {
                        heightHalf - 1
                    } else {
                        padding
                    }


                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        width,
                        heightTemp,
                        heightPadding
                    ))
                }
            }
    }

    /**
     * This method uses the googleMap parameter rather than the field. It requires at least two
     * coordinates, read as latitude and then longitude. If the drawable or bitmap cannot be
     * obtained, the existing marker is left in place.
     */
    fun setUserLocationMarker(nav: Boolean, googleMap: GoogleMap?, userLocation: List<Double>?) {
        if((userLocation?.size ?: 0) > 1) {
            val drawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_user_location_driver, null)
            if(drawable != null) {
                val markerBitmap: Bitmap? = Utils.drawableToBitmap(drawable)
                if(markerBitmap != null) {
                    val markerBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(markerBitmap)
                    if(nav) {
                        // The old marker is removed before the new one is added, so each mode
                        // shows at most one user-location marker.
                        markerUserLocationNav?.remove()
                        markerUserLocationNav = null
                        markerUserLocationNav = googleMap?.addMarker(
                            MarkerOptions()
                                .position(
                                    LatLng(
                                        userLocation?.get(0) ?: 0.0,
                                        userLocation?.get(1) ?: 0.0
                                    )
                                )
                                .icon(markerBitmapDescriptor)
                                .anchor(0.5f, 0.5f)
                        )
                    } else {
                        markerUserLocation?.remove()
                        markerUserLocation = null
                        markerUserLocation = googleMap?.addMarker(
                            MarkerOptions()
                                .position(
                                    LatLng(
                                        userLocation?.get(0) ?: 0.0,
                                        userLocation?.get(1) ?: 0.0
                                    )
                                )
                                .icon(markerBitmapDescriptor)
                                .anchor(0.5f, 0.5f)
                        )
                    }
                }
            }
        }
    }

    /**
     * Both markers are removed from the map, but their references are kept; setUserLocationMarker
     * calls remove on them again before adding new ones.
     */
    fun removeUserLocationMarker() {
        markerUserLocationNav?.remove()
        markerUserLocation?.remove()
    }

}
