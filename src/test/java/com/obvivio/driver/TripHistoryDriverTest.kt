/*
 * Drives the driver's trip history screens against a local AppServer whose socket settings are
 * applied in setUp. A trip is run outside the screens through HistoryTrips, on a socket that is
 * closed before the history opens. The test then checks the list, the detail map read back through
 * MapReadBack, and the rate link before and after a rating. save writes PNG screenshots of the
 * screens along the way.
 */
package com.obvivio.driver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapReadBack
import com.google.android.gms.maps.model.LatLng
import com.obvivio.HistoryTrips
import com.obvivio.driver.DriverScreens.nextStarted
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.components.CustomEventMapView
import com.obvivio.driver.parse.ServerSetting
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppServer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingQueue

/**
 * The driver's trip history (job D10) against the server stand-in: before any trip it shows its empty
 * state; a trip driven to its end is listed under its day with its rider, and its detail shows the path
 * driven and the pickup and destination markers on the map, distances in kilometres; a trip rated from
 * its detail is not offered for rating again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone-sized screen: the driver's MarkerManager fits the camera into the screen's height less 1200 px
@Config(qualifiers = "+w411dp-h891dp-xxhdpi")
class TripHistoryDriverTest {

    /**
     * Created in setUp and stopped in tearDown for each test.
     */
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = DriverScreens.startServer()
        // Sockets point at this server, because the trip in the test runs over the driver's
        // socket.
        ServerSetting.applyToSockets()
    }

    @After
    fun tearDown() {
        DriverScreens.stopServer(server)
    }

    /**
     * Draws the whole window into a PNG under the screenshot.dir property, or under target when it
     * is unset; compress returning false fails the test.
     */
    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target"))
        dir.mkdirs()
        FileOutputStream(File(dir, name)).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
    }

    @Test
    fun drivenTripIsListedAndItsDetailShowsThePathAndMarkersOnTheMap() {
        val provider = DriverScreens.signedInDriver(server)
        val empty = Robolectric.buildActivity(TripHistoryActivityDriver::class.java).setup().get()
        // Before any trip, the no-items text shows and the list is gone.
        waitUntil { empty.findViewById<View>(R.id.tvNoItemHistory).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.findViewById<View>(R.id.history_recycler_view).visibility)

        val user = HistoryTrips.newRider(server, "4125550401")
        val offers = LinkedBlockingQueue<JSONObject>()
        val socket = HistoryTrips.goOnline(provider, offers)
        val tripId = HistoryTrips.runTrip(user, provider, socket, offers)
        socket.disconnect()

        val history = Robolectric.buildActivity(TripHistoryActivityDriver::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.history_recycler_view)
        // Two items: the day header and the trip row.
        waitUntil { list.adapter?.itemCount == 2 }
        // lay the screen out again with its rows
        val screen = history.window.decorView
        // Lays the window out again at its size so the new rows get views;
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.height, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, screen.width, screen.height)
        // the day's header, then the trip with its rider
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Luis Rojas", row.findViewById<TextView>(R.id.tvHistoryClientName).text.toString())
        save(history, "history-list-driver.png")
        row.performClick()
        val detailIntent = nextStarted()
        assertEquals(TripHistoryDetailActivityDriver::class.java.name, detailIntent.component?.className)
        // The row opens the detail with the trip's id as the extra "trip_id".
        assertEquals(tripId, detailIntent.getStringExtra("trip_id"))

        val detail = Robolectric.buildActivity(TripHistoryDetailActivityDriver::class.java, detailIntent).setup().get()
        val mapView = detail.findViewById<CustomEventMapView>(R.id.mapView)
        var map: GoogleMap? = null
        // The map arrives by callback, and the wait lasts until it has drawn a polyline.
        mapView.getMapAsync { map = it }
        waitUntil { map != null && MapReadBack.polylines(map!!).isNotEmpty() }
        val googleMap = map!!
        val pickup = LatLng(HistoryTrips.PICKUP.first, HistoryTrips.PICKUP.second)
        val destination = LatLng(HistoryTrips.DESTINATION.first, HistoryTrips.DESTINATION.second)
        // Markers in order: pickup, then destination.
        assertEquals(listOf(pickup, destination), MapReadBack.markers(googleMap).map { it.position })
        // There is exactly one polyline, and its points are HistoryTrips.DRIVEN in order.
        assertEquals(HistoryTrips.DRIVEN.map { LatLng(it.first, it.second) }, MapReadBack.polylines(googleMap).single().points)
        // once the map has loaded the camera is fitted to the markers: both on the map, well apart
        waitUntil {
            // Both markers are projected to screen points that must lie inside the map view and be
            // more than a quarter of its width apart; for example, a 1200 px wide map needs more
            // than 300 px between them.
            val onScreen = listOf(pickup, destination).map { MapReadBack.onScreen(googleMap, it) }
            onScreen.all { it.x in 0f..mapView.width.toFloat() && it.y in 0f..mapView.height.toFloat() } &&
                Math.hypot((onScreen[0].x - onScreen[1].x).toDouble(), (onScreen[0].y - onScreen[1].y).toDouble()) > mapView.width / 4
        }
        save(detail, "history-detail-driver.png")
        // The distance is shown in kilometres.
        assertTrue(detail.findViewById<TextView>(R.id.tvHistoryDetailDistance).text.endsWith(" km"))

        // the driver rates the rider from the trip's detail; opened again, it is not offered for rating
        val rate = detail.findViewById<View>(R.id.llHistoryRate)
        assertEquals(View.VISIBLE, rate.visibility)
        rate.performClick()
        ShadowDialog.getLatestDialog().apply {
            // Four stars, then submit; the rate link hides once the rating goes through.
            findViewById<RatingBar>(R.id.feedbackDialogRatingBar).rating = 4f
            findViewById<View>(R.id.btnDialogSubmitFeedback).performClick()
        }
        waitUntil { rate.visibility == View.GONE }
        // Built again from the same Intent, the detail loads anew. Waiting for the distance text
        // makes sure the load has finished before the hidden rate link is checked.
        val again = Robolectric.buildActivity(TripHistoryDetailActivityDriver::class.java, detailIntent).setup().get()
        waitUntil { again.findViewById<TextView>(R.id.tvHistoryDetailDistance).text.isNotEmpty() }
        assertEquals(View.GONE, again.findViewById<View>(R.id.llHistoryRate).visibility)
    }
}
