/*
 * Builds an empty trip history first, then has a signed-in driver complete two trips for one
 * rider, and checks the history list, the detail screen's map and the rating flow in that order.
 * Each test starts its own server in setUp and stops it in tearDown. The two init content
 * providers are registered before any activity is built. The list count of three depends on both
 * trips existing before the history activity is created: one day header plus two trips.
 * Screenshots go to the directory named by the screenshot.dir property, or to target.
 */
package com.obvivio.ui.view.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapReadBack
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.provider.FirebaseInitProvider
import com.obvivio.HistoryTrips
import com.obvivio.R
import com.obvivio.driver.DriverScreens
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.ui.view.components.view.CustomEventMapView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppServer
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue

/**
 * The rider's trip history (job R12) against the server stand-in: an empty history shows its empty
 * state; trips run to their end are listed, latest first, under one header for their day, with their
 * driver, and a trip's detail shows the path driven and the pickup and destination markers on the map,
 * with the camera fitted to them, and distances in kilometres; a trip rated from its detail is not offered
 * for rating again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "+w360dp-h640dp-xhdpi")
class TripHistoryTest {

    /**
     * Created fresh in setUp for every test and released in tearDown; being lateinit, it must not
     * be read before setUp runs.
     */
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        // Registers the two init providers under these authorities before any activity is built,
        // so code that expects them finds them set up.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.obvivio.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.obvivio.FacebookInitProvider")
        server = DriverScreens.startServer()
        ServerSetting.applyToSockets()
    }

    @After
    fun tearDown() {
        DriverScreens.stopServer(server)
    }

    /**
     * Draws the whole window into an ARGB_8888 bitmap of the decor view's current size; the view
     * must already be laid out, because createBitmap throws on a zero width or height.
     */
    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Uses the screenshot.dir property when set, otherwise target relative to the working
        // directory; mkdirs does nothing if the directory already exists.
        val dir = File(System.getProperty("screenshot.dir", "target"))
        dir.mkdirs()
        // The compress result is asserted so a failed encode fails the test instead of leaving a
        // broken file, and use closes the stream either way.
        FileOutputStream(File(dir, name)).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
    }

    @Test
    fun finishedTripIsListedAndItsDetailShowsThePathAndMarkersOnTheMap() {
        val user = RiderScreens.signedInRider(server, "4125550301")

        // Built before any trip exists, so the empty-state text must show and the list must stay
        // hidden.
        val empty = Robolectric.buildActivity(TripHistoryActivity::class.java).setup().get()
        waitUntil { empty.findViewById<View>(R.id.tvNoItemHistory).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.findViewById<View>(R.id.history_recycler_view).visibility)

        val provider = DriverScreens.signedInDriver(server)
        // One queue and one socket serve both trips, so the driver stays online between them; the
        // socket is disconnected only after both have run.
        val offers = LinkedBlockingQueue<JSONObject>()
        val socket = HistoryTrips.goOnline(provider, offers)
        val firstTripId = HistoryTrips.runTrip(user, provider, socket, offers)
        // The second trip is the later one, so with latest first it sits at position 1, right
        // under the header, and the first trip at position 2.
        val tripId = HistoryTrips.runTrip(user, provider, socket, offers)
        socket.disconnect()

        val history = Robolectric.buildActivity(TripHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.history_recycler_view)
        // Three rows: the single day header plus the two trips, both made today.
        waitUntil { list.adapter?.itemCount == 3 }
        // lay the screen out again with its rows
        val screen = history.window.decorView
        // EXACTLY specs at the window's current size force a fresh measure and layout, so the view
        // holders for the new rows exist for findViewHolderForAdapterPosition and appear in the
        // screenshot.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.height, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, screen.width, screen.height)
        save(history, "history-list.png")
        // one header for the day, then its trips, the latest first, with their driver
        // (the day of the server's UTC time, as the list reads it)
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // Position 0 is the header, whose item view is itself a TextView. The expected day uses
        // UTC, so at 23:30 in UTC-4 it is already the next calendar day.
        assertEquals(today, (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        // Checks the row's driver name, clicks the row and returns the intent it started;
        // nextStartedActivity consumes that intent, so each call sees only its own click.
        fun open(position: Int): Intent {
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            assertEquals("Ana Diaz", row.findViewById<TextView>(R.id.tvHistoryDriverName).text.toString())
            row.performClick()
            return shadowOf(history).nextStartedActivity
        }
        // The earlier trip's intent is only checked for its id and then dropped; the detail is
        // opened from the later trip.
        assertEquals(firstTripId, open(2).getStringExtra("trip_id"))
        val detailIntent = open(1)
        assertEquals(TripHistoryDetailActivity::class.java.name, detailIntent.component?.className)
        assertEquals(tripId, detailIntent.getStringExtra("trip_id"))

        // Built from the intent the row click produced, so the detail receives the same trip_id
        // extra.
        val detail = Robolectric.buildActivity(TripHistoryDetailActivity::class.java, detailIntent).setup().get()
        val mapView = detail.findViewById<CustomEventMapView>(R.id.mapView)
        var map: GoogleMap? = null
        // The callback only stores the map; waitUntil then polls until the map exists and at least
        // one polyline is drawn, which shows the trip's path has loaded.
        mapView.getMapAsync { map = it }
        waitUntil { map != null && MapReadBack.polylines(map!!).isNotEmpty() }
        val googleMap = map!!
        val pickup = LatLng(HistoryTrips.PICKUP.first, HistoryTrips.PICKUP.second)
        val destination = LatLng(HistoryTrips.DESTINATION.first, HistoryTrips.DESTINATION.second)
        // Order matters: the pickup marker must be added before the destination marker.
        assertEquals(listOf(pickup, destination), MapReadBack.markers(googleMap).map { it.position })
        // single() also fails if more than one polyline is drawn, and the points must match the
        // driven path in order.
        assertEquals(HistoryTrips.DRIVEN.map { LatLng(it.first, it.second) }, MapReadBack.polylines(googleMap).single().points)
        // the camera is fitted to the markers: both on the map, well apart
        val onScreen = listOf(pickup, destination).map { MapReadBack.onScreen(googleMap, it) }
        // Each marker's projected point must lie inside the map view's bounds, edges included.
        assertTrue(onScreen.all { it.x in 0f..mapView.width.toFloat() && it.y in 0f..mapView.height.toFloat() })
        // Well apart means more than a quarter of the map view's width, using integer division: a
        // 720 px wide view needs over 180 px. This rules out a camera zoomed so far out that both
        // markers fall almost on one point.
        assertTrue(Math.hypot((onScreen[0].x - onScreen[1].x).toDouble(), (onScreen[0].y - onScreen[1].y).toDouble()) > mapView.width / 4)
        save(detail, "history-detail.png")
        // distances in kilometres, the trip's unit
        assertTrue(detail.findViewById<TextView>(R.id.tvHistoryDetailDistance).text.endsWith(" km"))

        // the rider rates the trip from its detail; opened again, it is not offered for rating
        val rate = detail.findViewById<View>(R.id.llHistoryRate)
        // The rate control must be offered before rating, so the later GONE check shows that
        // rating changed it.
        assertEquals(View.VISIBLE, rate.visibility)
        rate.performClick()
        ShadowDialog.getLatestDialog().apply {
            // The rating is set directly on the bar in the latest dialog shown, which must be the
            // one opened by the click.
            findViewById<RatingBar>(R.id.feedbackDialogRatingBar).rating = 4f
            findViewById<View>(R.id.btnDialogSubmitFeedback).performClick()
        }
        // Waits for the submission to hide the control on this screen before a new instance is
        // opened.
        waitUntil { rate.visibility == View.GONE }
        // A new activity built from the same intent loads the trip again. Waiting for the distance
        // text makes the visibility check run on the loaded trip, not before the trip data
        // arrives.
        val again = Robolectric.buildActivity(TripHistoryDetailActivity::class.java, detailIntent).setup().get()
        waitUntil { again.findViewById<TextView>(R.id.tvHistoryDetailDistance).text.isNotEmpty() }
        assertEquals(View.GONE, again.findViewById<View>(R.id.llHistoryRate).visibility)
    }
}
