/*
 * Drives the rider's main screen in Robolectric against a local AppServer. It clicks through the
 * UI and uses the rider and driver API interfaces directly to act as the other party and to read
 * back what the server kept. Each test starts a fresh MainDrawerActivity through RiderScreens and
 * simulates a GPS position. It then runs the main looper in short rounds until the screen reflects
 * answers that arrive off the main thread. The server starts once per class and its URL is
 * published before any test instance, and so any API client field, exists. After every test the
 * driver socket is disconnected and reset.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.fenrevik.livenotification.LiveNotification
import com.fenrevik.livenotification.infrastructure.service.TripTrackingNotificationService
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapReadBack
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.provider.FirebaseInitProvider
import com.obvivio.R
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.fragments.MapFragment
import com.obvivio.fragments.TripFragment
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.components.bottomSheet.CancelTripReasonBottomSheet
import com.obvivio.ui.view.fragment.FeedbackFragment
import com.obvivio.ui.view.fragment.InvoiceFragment
import com.obvivio.ui.view.components.dialog.RefundDebitBottomSheet
import com.obvivio.ui.view.components.dialog.TripDialog
import com.obvivio.ui.view.components.dialog.smsCode.SmsCodeBottomSheet
import com.obvivio.ui.view.components.view.DriverCard
import com.obvivio.ui.view.components.view.FavoriteButton
import com.obvivio.utils.PreferenceHelper
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.app.AppServer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.obvivio.driver.parse.ApiClient as DriverApiClient
import com.obvivio.driver.parse.ApiInterface as DriverApiInterface

/**
 * The rider's trip through the main screen against the server stand-in: a signed-in rider picks a
 * destination on the home map, gets the services and asks for a trip paid in cash; a driver, online
 * over the stand-in's socket, takes it and drives it to its end while the trip screen follows each
 * status from the trip's channel; the rider sees the invoice and rates the driver, a favourite shown as one. A request
 * without a destination sends nothing; the home map shows the pickup and the destination chosen. A new rider adds a home place found by name from the address sheet, edits and removes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "+w360dp-h640dp-xhdpi")
class RiderTripTest {

    /**
     * Shared by every test method of the class, since JUnit builds a new instance per test but the
     * server and the phone counter must outlive them.
     */
    companion object {
        private lateinit var server: AppServer
        /**
         * Each use post-increments, so a test that builds a driver and then a rider uses
         * "4145550700" and "4125550701", and the next test continues from 5550702; no two accounts
         * in one run share a phone.
         */
        private var phones = 5550700

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the whole class in @BeforeClass; every test talks to this same
            // instance.
            server = AppServer.start(0)
            // The property is set before applyToSockets is called, and before JUnit creates any
            // test instance, so the clients built in the instance fields exist only after the URL
            // is in place.
            System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
            ServerSetting.applyToSockets()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // System properties are JVM-wide, so the URL is cleared before the server goes down
            // and nothing run later sees an address that no longer answers.
            System.clearProperty(ServerSetting.PROPERTY)
            server.stop()
        }
    }

    /**
     * This is the Robolectric application. JUnit makes one per test method, so the clients below
     * are rebuilt for each test.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Used to prepare and check rider state on the server, such as favourites, trip detail and
     * review state, without going through the UI.
     */
    private val rider = ApiClient.getClient(context).create(ApiInterface::class.java)
    /**
     * Used to play the driver's side: accepting, moving the trip through its statuses, completing
     * it and confirming cash.
     */
    private val driver = DriverApiClient.getClient(context).create(DriverApiInterface::class.java)
    /**
     * Its shadow enables the GPS provider and feeds simulated positions to whatever the screen
     * registered.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        // These providers are installed by hand in each test before any activity is built, so
        // their initialization has already run when MainDrawerActivity starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.obvivio.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.obvivio.FacebookInitProvider")
        // Granted before the activity starts, so location access and the live notification go
        // ahead without a permission prompt.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // simulateLocation below reports through GPS_PROVIDER, so that provider is enabled first.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // the test's driver goes offline, so that the next test's request reaches its own driver
        SocketHelperDriver.getInstance().socket.disconnect()
        // Reset after disconnecting, so the helper the next test obtains does not reuse this
        // test's socket.
        SocketHelperDriver.getInstance().resetSocketHelper()
    }

    /**
     * Builds a rider request body from name/value pairs, such as body("user_id" to id, "token" to
     * t).
     */
    private fun body(vararg pairs: Pair<String, Any?>) = ApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))
    /**
     * Same as body but built through the driver client, which has its own makeJSONRequestBody.
     */
    private fun driverBody(vararg pairs: Pair<String, Any?>) = DriverApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))

    /**
     * Lets the main looper run for a fixed time and never fails. It runs in rounds of one idle and
     * a 50 ms sleep, so 300 ms gives about six rounds during which background replies can be
     * posted and handled.
     */
    private fun idleFor(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Runs the looper first and then checks, so results posted since the last round are seen. It
     * returns on the first true check. With the default 15000 ms it makes about 300 attempts
     * before failing.
     */
    private fun waitUntil(what: String, millis: Long = 15000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // The label names the step that never happened, so a timeout points at the stuck stage.
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Bitmap.createBitmap throws on a zero width or height, so the window must already be laid
     * out. The directory comes from the screenshot.dir system property, falling back to "target",
     * and is created if missing.
     */
    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target"))
        dir.mkdirs()
        // The assertion makes a failed PNG write fail the test instead of leaving a missing file.
        FileOutputStream(File(dir, name)).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
    }

    private fun atLocation(lat: Double, lng: Double) {
        // The time is set to now so the simulated position is current. Latitude 10.50 later reads
        // back as "10.5" from preferences.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * Returns null until a fragment with this tag is added. Callers wait for its view, because the
     * fragment can exist before its view does.
     */
    private fun mapFragment(main: MainDrawerActivity) = main.supportFragmentManager.findFragmentByTag("MapFragmentApp") as MapFragment?

    /** Types the destination in the address sheet and picks the place that the search finds. */
    private fun chooseDestination(main: MainDrawerActivity, query: String) {
        // Opens the address sheet. The short idle lets its lists be attached before they are laid
        // out.
        main.findViewById<View>(R.id.containerWhereToGo).performClick()
        idleFor(500)
        val rows = main.findViewById<RecyclerView>(R.id.rvEditAddress)
        // The list is measured and laid out by hand because findViewHolderForAdapterPosition
        // returns null for rows that were never laid out. Position 1 is the row this helper treats
        // as the destination.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        val destinationRow = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.editTextAddress)
        // Focus is taken before the text is set, the same order a user's typing gives.
        destinationRow.requestFocus()
        destinationRow.setText(query)
        val results = main.findViewById<RecyclerView>(R.id.rvDestinationAddress)
        // Both conditions are needed: the adapter can report items before a view holder exists for
        // row 0.
        waitUntil("the place search") { (results.adapter?.itemCount ?: 0) > 0 && results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Next becomes enabled only once a place is picked, so clicking it earlier would do
        // nothing useful.
        waitUntil("the place picked") { main.findViewById<View>(R.id.buttonAddressNext).isEnabled }
        main.findViewById<View>(R.id.buttonAddressNext).performClick()
    }

    @Test
    fun riderAsksForCashTripThatADriverTakesToTheEndAndRatesTheDriver() {
        // onlineDriver puts each offer the driver receives here. poll with a timeout returns null
        // when nothing came.
        val offers = LinkedBlockingQueue<JSONObject>()
        // The driver is online before the rider's screen starts, so it is available for this
        // rider's request.
        val provider = RiderScreens.onlineDriver(server, "414${phones++}", offers)
        val main = RiderScreens.start(MainDrawerActivity::class.java, RiderScreens.mainScreenIntent(server, "412${phones++}"))
        waitUntil("the home map") { mapFragment(main)?.view != null }
        atLocation(10.50, -66.90)
        // Double 10.50 is stored as the string "10.5". Matching it shows the pickup was taken from
        // the simulated position.
        waitUntil("the pickup from the rider's position") { PreferenceHelper.getInstance(context).latitude == "10.5" }
        // riderSession[0] is the user_id pair. It is reused below for the review state, which
        // takes only user_id.
        val riderSession = arrayOf("user_id" to PreferenceHelper.getInstance(context).userId,
            "token" to PreferenceHelper.getInstance(context).sessionToken)
        // the rider made this driver a favourite before (as the favourites' search does)
        assertTrue(rider.addFavouriteDriver(body(*riderSession, "provider_id" to provider.providerId)).execute().body()!!.isSuccess)
        // a request without a destination shows the code's message and sends nothing
        main.findViewById<View>(R.id.btnRideNow).performClick()
        // Gives the toast time to be posted before its text is read.
        idleFor(300)
        assertEquals(getString(R.string.text_enter_last_destination), ShadowToast.getTextOfLatestToast())
        // Waits a full second and expects nothing, so a request that slipped out would be caught
        // here.
        assertNull("no request reached the online driver", offers.poll(1, TimeUnit.SECONDS))
        assertTrue(PreferenceHelper.getInstance(context).tripId.isNullOrEmpty())

        chooseDestination(main, "Sambil")
        // A non-null serviceSelected is what shows the quotation came back with services.
        waitUntil("the services of the quotation") { mapFragment(main)!!.serviceSelected != null }
        save(main, "06-services.png")
        // Cash is the method shown without the rider choosing one, and the cash-collected step
        // later depends on it.
        assertEquals(getString(R.string.text_cash), main.findViewById<TextView>(R.id.tvPayMethodText).text.toString())

        main.findViewById<View>(R.id.btnRideNow).performClick()
        // Up to 15 s for the server to pass the request to the online driver.
        val offer = offers.poll(15, TimeUnit.SECONDS)
        assertNotNull("the request reached the online driver", offer)
        // The trip_id from the offer ties every later driver call to this trip.
        val tripId = offer!!.getString("trip_id")
        // Stored trip id equal to the offer's shows the rider's side learned of the same trip.
        waitUntil("the trip's id") { PreferenceHelper.getInstance(context).tripId == tripId }
        // the search dialog shows one state at a time: searching, asking to cancel, searching again
        val search = ShadowDialog.getShownDialogs().first { it is TripDialog && it.isShowing }
        val looking = search.findViewById<View>(R.id.rlLookingFor)
        val cancel = search.findViewById<View>(R.id.rlCancel)
        // isShown also requires every ancestor to be visible, so exactly one of the two panels is
        // on screen.
        assertTrue(looking.isShown && !cancel.isShown)
        RiderScreens.save(main, "06-searching.png", search)
        search.findViewById<View>(R.id.btnTripCancelDialog).performClick()
        assertTrue(cancel.isShown && !looking.isShown)
        RiderScreens.save(main, "06-cancel-search.png", search)
        // The dialog's own btnRideNow returns to searching with the dialog still open, so the
        // request stays alive for the driver to accept.
        search.findViewById<View>(R.id.btnRideNow).performClick()
        assertTrue(looking.isShown && !cancel.isShown && search.isShowing)
        // provider_id, token and trip_id are spread into every driver call that follows.
        val session = arrayOf("provider_id" to provider.providerId, "token" to provider.token, "trip_id" to tripId)
        assertTrue(driver.respondsTrip(driverBody(*session, "is_provider_accepted" to 1)).execute().body()!!.isSuccess)
        waitUntil("the trip screen") { main.supportFragmentManager.findFragmentByTag("tripFragment")?.view != null }
        // The name is matched against the text the server sends for this driver.
        waitUntil("the driver's card") { main.findViewById<TextView>(R.id.tvDriverName).text.contains("Luis") }
        // the live notification runs while the trip does (the platform runs the service that the screen starts)
        var started: Intent? = null
        // nextStartedService removes each intent it returns, so every round consumes one started
        // service. The loop stops at the tracking service and discards any intents before it.
        waitUntil("the live notification") {
            started = shadowOf(context as Application).nextStartedService
            started?.component?.className == TripTrackingNotificationService::class.java.name
        }
        // Robolectric only records the start, so the service is built from the captured intent and
        // run by hand.
        val liveService = Robolectric.buildService(TripTrackingNotificationService::class.java, started).create().startCommand(0, 1)
        assertTrue(LiveNotification.isRunningService)
        save(main, "07-trip.png")

        // Each status is paired with the toolbar title expected after it. The loop waits for each
        // title before sending the next status, so the screen is checked in order 2, 4, 6.
        for ((status, title) in listOf(2 to R.string.text_driver_started, 4 to R.string.text_driver_arrvied, 6 to R.string.text_trip_started)) {
            assertTrue(driver.setTripStatus(driverBody(*session, "is_provider_status" to status)).execute().body()!!.isSuccess)
            waitUntil("status $status on the trip screen") { main.findViewById<TextView>(R.id.tvToolbarTitle).text.toString() == getString(title) }
        }
        // Completing with drop-off coordinates is what moves the rider's screen to the invoice.
        assertTrue(driver.completeTrip(driverBody(*session, "latitude" to 10.4896, "longitude" to -66.8543)).execute().body()!!.isSuccess)
        waitUntil("the invoice") { main.supportFragmentManager.findFragmentByTag("InvoiceFragment")?.view != null }
        // The invoice fragment can show before its total is filled in, so the text is awaited
        // separately.
        waitUntil("the invoice's total") { main.findViewById<TextView>(R.id.tvInvoiceNumber).text.isNotEmpty() }
        save(main, "08-invoice.png")
        // the trip is over: the live notification stops
        assertEquals(TripTrackingNotificationService::class.java.name,
            shadowOf(context as Application).nextStoppedService?.component?.className)
        // The test built this service itself, so it also destroys it; the stop request above is
        // only recorded.
        liveService.destroy()

        // paid in cash: the driver says it was collected, the rider accepts the invoice and rates
        assertTrue(driver.submitInvoice(driverBody(*session, "is_provider_accept_cash_collected" to true)).execute().body()!!.isSuccess)
        // Accepted after the driver confirmed cash collection, so the rider moves on to the
        // rating.
        main.findViewById<View>(R.id.btnAccept).performClick()
        waitUntil("the rating") { main.supportFragmentManager.findFragmentByTag("FeedbackFragment")?.view != null }
        // Sets the rating directly on the RatingBar instead of through touch events.
        main.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        // the favourite driver shows as one on the rating card; the rider takes it back
        val favourite = main.findViewById<DriverCard>(R.id.driverCard).findViewOfType(FavoriteButton::class.java)!!
        // True because the favourite was added through the API at the start of this test.
        assertTrue(favourite.isFavorite)
        // FavoriteButton may delegate clicks to a child, so the click goes to the first view in it
        // that has a listener.
        clickable(favourite).performClick()
        // Each round queries the server, so the check passes only once the removal has been
        // stored, not just shown.
        waitUntil("the driver no longer among the favourites") {
            rider.getFavouriteDrivers(body(*riderSession)).execute().body()!!.providerList.none { it.id == provider.providerId }
        }
        main.findViewById<View>(R.id.btnFeedBackDone).performClick()
        waitUntil("back on the home map") { mapFragment(main)?.view != null }
        // Read after the screen returns to the map, so the rating submitted by btnFeedBackDone has
        // already been sent.
        val rated = rider.getTripHistoryDetail(body(*riderSession, "trip_id" to tripId)).execute().body()!!
        // The server reports 1 once this trip has a rating for the driver.
        assertEquals(1, rated.trip.isProviderRated)

        // the app asks for a review until the rider answers; the answer is kept
        fun reviewPrompt() = ShadowDialog.getShownDialogs().firstOrNull { it is ReviewAppDialog && it.isShowing }
        // The prompt is looked up again each round, because it appears some time after the screen
        // is back on the map.
        waitUntil("the review prompt") { reviewPrompt() != null }
        reviewPrompt()!!.findViewById<View>(R.id.ivSad).performClick()
        // The server's state is polled until it reflects the rider's answer.
        waitUntil("the answer kept") {
            rider.userRateActive(body("user_id" to riderSession[0].second)).execute().body()!!.isActive
        }
        // Once answered, no prompt is left showing.
        assertEquals(null, reviewPrompt())
    }

    @Test
    fun riderWhoCancelsTheTripAsksForAnotherFromTheMap() {
        // A fresh queue, so offers from another test cannot be read here.
        val offers = LinkedBlockingQueue<JSONObject>()
        val provider = RiderScreens.onlineDriver(server, "414${phones++}", offers)
        val main = RiderScreens.start(MainDrawerActivity::class.java, RiderScreens.mainScreenIntent(server, "412${phones++}"))
        waitUntil("the home map") { mapFragment(main)?.view != null }
        atLocation(10.49, -66.88)
        chooseDestination(main, "Sambil")
        waitUntil("the services of the quotation") { mapFragment(main)!!.serviceSelected != null }
        main.findViewById<View>(R.id.btnRideNow).performClick()
        // The !! throws if no offer arrives within 15 s.
        val tripId = offers.poll(15, TimeUnit.SECONDS)!!.getString("trip_id")
        waitUntil("the trip's id") { PreferenceHelper.getInstance(context).tripId == tripId }
        assertTrue(driver.respondsTrip(driverBody("provider_id" to provider.providerId, "token" to provider.token,
            "trip_id" to tripId, "is_provider_accepted" to 1)).execute().body()!!.isSuccess)
        // The trip screen appearing shows the acceptance reached the rider, which is needed for
        // its cancel action.
        waitUntil("the trip screen") { main.supportFragmentManager.findFragmentByTag("tripFragment")?.view != null }

        // the rider cancels with a reason and is back on a new home map
        main.findViewById<View>(R.id.tvCancelTrip).performClick()
        idleFor(300)
        // The reasons sheet is shown by the trip fragment's child manager, not the activity's, so
        // it is looked up there by tag.
        val reasons = main.supportFragmentManager.findFragmentByTag("tripFragment")!!.childFragmentManager
            .findFragmentByTag(CancelTripReasonBottomSheet.TAG) as CancelTripReasonBottomSheet
        // A reason is chosen before btnCancel is clicked.
        reasons.dialog!!.findViewById<View>(R.id.rbReasonOne).performClick()
        reasons.dialog!!.findViewById<View>(R.id.btnCancel).performClick()
        waitUntil("back on the home map") { mapFragment(main)?.view != null }

        // another request from the map, its pickup the rider's position without setting it again
        chooseDestination(main, "Altamira")
        waitUntil("the services of the quotation") { mapFragment(main)!!.serviceSelected != null }
        main.findViewById<View>(R.id.btnRideNow).performClick()
        // The same driver, still online, receives the second request.
        val again = offers.poll(15, TimeUnit.SECONDS)!!.getString("trip_id")
        // A different id shows a new trip was created, not the cancelled one sent again.
        assertFalse(again == tripId)
        assertTrue(driver.respondsTrip(driverBody("provider_id" to provider.providerId, "token" to provider.token,
            "trip_id" to again, "is_provider_accepted" to 1)).execute().body()!!.isSuccess)
    }

    @Test
    fun homeMapShowsThePickupAndTheDestinationChosen() {
        val main = RiderScreens.start(MainDrawerActivity::class.java, RiderScreens.mainScreenIntent(server, "412${phones++}"))
        waitUntil("the home map") { mapFragment(main)?.view != null }
        atLocation(10.49, -66.88)
        chooseDestination(main, "Sambil")
        waitUntil("the services of the quotation") { mapFragment(main)!!.serviceSelected != null }
        // getMapAsync answers through a callback, so the map is captured into a variable and
        // awaited.
        var map: GoogleMap? = null
        mapFragment(main)!!.bind!!.mapView.getMapAsync { map = it }
        waitUntil("the map") { map != null }
        // Only marker positions are compared, so title or icon changes do not affect this test.
        val onMap = MapReadBack.markers(map!!).map { it.position }
        for (point in listOf(main.addressUtils.addressPickUp, main.addressUtils.addressDestination)) {
            // LatLng equality needs exactly equal doubles, so the markers must sit on the stored
            // coordinates.
            assertTrue("${point.address} on the map", LatLng(point.lat, point.lng) in onMap)
        }
    }

    @Test
    fun sheetsLeftWithoutTheirCallbacksCloseWhenTheMainScreenIsRecreated() {
        // Built with a controller instead of RiderScreens.start because recreate() needs it.
        val screen = Robolectric.buildActivity(MainDrawerActivity::class.java, RiderScreens.mainScreenIntent(server, "412${phones++}")).setup()
        waitUntil("the home map") { mapFragment(screen.get())?.view != null }
        // as when the answer to an instant-debit request asks for the bank's code
        mapFragment(screen.get())!!.mapViewModel.showSmsCodeBottomSheet.value = true
        idleFor(300)
        assertNotNull(mapFragment(screen.get())!!.childFragmentManager.findFragmentByTag("SmsCodeBottomSheet"))
        // These two sheets go to the activity's manager and have no callbacks set by the map
        // fragment.
        RefundDebitBottomSheet().show(screen.get().supportFragmentManager)
        CancelTripReasonBottomSheet().show(screen.get().supportFragmentManager)
        idleFor(300)
        // as on rotation, the system makes the shown sheet anew; the map still asks for the code and opens its own
        screen.recreate()
        waitUntil("the home map") { mapFragment(screen.get())?.view != null }
        idleFor(500)
        val sheets = mapFragment(screen.get())!!.childFragmentManager.fragments.filterIsInstance<SmsCodeBottomSheet>()
        // Exactly one: a restored sheet plus a newly opened one would make two.
        assertEquals(1, sheets.size)
        // The remaining sheet has its submit callback, so it is the one the map opened after
        // recreation.
        assertNotNull(sheets[0].onSubmit)
        // Both sheets without callbacks must be gone after recreation, not restored.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag(RefundDebitBottomSheet.TAG))
        assertNull(screen.get().supportFragmentManager.findFragmentByTag(CancelTripReasonBottomSheet.TAG))
    }

    @Test
    fun riderBooksATripForLaterThatBookingsList() {
        val main = RiderScreens.start(MainDrawerActivity::class.java, RiderScreens.mainScreenIntent(server, "412${phones++}"))
        waitUntil("the home map") { mapFragment(main)?.view != null }
        atLocation(10.49, -66.88)
        chooseDestination(main, "Parque del Este")
        waitUntil("the services of the quotation") { mapFragment(main)!!.serviceSelected != null }
        // "Reservar para después": the rider turns the start to tomorrow at 10:30 and asks
        main.findViewById<View>(R.id.rlRideLater).performClick()
        val picker = main.findViewById<ViewGroup>(R.id.dtPickerDepartureOn)
        assertEquals(View.VISIBLE, picker.visibility)
        // Wheels 0, 1 and 2 take 1, 10 and 30, matching the day offset, hour and minute of the
        // Calendar built below.
        for ((wheel, value) in listOf(0 to 1, 1 to 10, 2 to 30)) (picker.getChildAt(wheel) as NumberPicker).value = value
        idleFor(300)
        save(main, "09-ride-later.png")
        main.findViewById<View>(R.id.btnRideNow).performClick()
        // The vehicle sheet hidden again shows the booking was sent and the map went back to
        // addresses.
        waitUntil("the map back at the addresses") { mapFragment(main)!!.bind!!.iBottomSheetVehicle.root.visibility == View.GONE }

        main.findViewById<View>(R.id.tvBookings).performClick()
        // The bookings screen is launched by hand from the recorded intent, since Robolectric does
        // not start it.
        val bookings = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = bookings.findViewById<RecyclerView>(R.id.rcvBooking)
        // Exactly one: this rider is new, so only the booking just made is listed.
        waitUntil("the booking listed") { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val start = java.util.Calendar.getInstance().apply {
            add(java.util.Calendar.DAY_OF_YEAR, 1); set(java.util.Calendar.HOUR_OF_DAY, 10); set(java.util.Calendar.MINUTE, 30)
        }.time
        // The expected text is built with the same formatter the list uses, so it does not depend
        // on locale.
        assertEquals(ParseContent.getInstance().timeFormat_am.format(start), row.findViewById<TextView>(R.id.tvBookingTime).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tvBookingAddressTwo).text.contains("Parque del Este"))
    }

    @Test
    fun newRiderAddsAHomePlaceFromTheAddressSheetAndRemovesIt() {
        val main = RiderScreens.start(MainDrawerActivity::class.java, RiderScreens.mainScreenIntent(server, "412${phones++}"))
        waitUntil("the home map") { mapFragment(main)?.view != null }
        atLocation(10.49, -66.88)
        // The add-place dialog searches from the rider's position, so it is awaited first.
        waitUntil("the rider's position") { main.addressUtils.latLngUserGPS != null }
        main.findViewById<View>(R.id.containerWhereToGo).performClick()
        val places = main.findViewById<RecyclerView>(R.id.rvDestinationAddress)
        // Lays the list out again on each call, because rows are rebound after every change and
        // would otherwise have no view holder.
        fun home(): View {
            places.measure(0, 0); places.layout(0, 0, 1000, 1000)
            return places.findViewHolderForAdapterPosition(0)!!.itemView
        }
        // home and work are listed unsaved; the home row's button adds it, searched by name in its dialog
        waitUntil("home and work") { places.adapter?.itemCount == 2 && places.findViewHolderForAdapterPosition(0) != null }
        // A hidden name is how an unsaved row shows.
        assertEquals(View.GONE, home().findViewById<View>(R.id.textAddressName).visibility)
        home().findViewById<View>(R.id.actionButton).performClick()
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.acFavAddress)
        val found = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcvAddress)
        field.requestFocus()
        field.setText("Zzyzx")
        // A fixed wait, not waitUntil, because zero results is true at once and would pass before
        // the search answered.
        idleFor(500)
        assertEquals("an unknown name lists nothing", 0, found.adapter!!.itemCount)
        field.setText("Tamanaco")
        waitUntil("the place search") { found.adapter!!.itemCount > 0 }
        found.measure(0, 0); found.layout(0, 0, 1000, 1000)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The field is filled with the picked place's name. Only the start is matched, since more
        // text may follow it.
        waitUntil("the place picked") { field.text.startsWith("Centro Comercial Ciudad Tamanaco") }
        idleFor(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmFavAddress).performClick()
        val session = body("user_id" to PreferenceHelper.getInstance(context).userId, "token" to PreferenceHelper.getInstance(context).sessionToken)
        fun saved() = rider.getHomeAddress(session).execute().body()!!.addressesDetail[0]
        // Polls the server until the saved name equals the field's text.
        waitUntil("the home place saved") { saved().addressName == field.text.toString() }
        // Checked within 1e-6 against the place the search returned.
        assertEquals(10.4826, saved().lat, 1e-6); assertEquals(-66.8476, saved().long, 1e-6)
        // edited and confirmed without moving the map, it keeps its name
        waitUntil("the home place named") { home().findViewById<TextView>(R.id.textAddressName).text.toString() == field.text.toString() }
        home().findViewById<View>(R.id.actionButton).performClick()
        idleFor(300)
        // Confirmed without touching the map, so the name must stay the same.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmFavAddress).performClick()
        idleFor(500)
        // The same name on the server shows the edit did not replace it with a reverse-geocoded
        // one.
        assertEquals(field.text.toString(), saved().addressName)
        // removed from its dialog, the row offers to add it again
        home().findViewById<View>(R.id.actionButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteAddress).performClick()
        // The row goes back to its unsaved look once the place is removed.
        waitUntil("the home place removed") { home().findViewById<View>(R.id.textAddressName).visibility == View.GONE }
    }

    /** The view itself or the first of its children that takes clicks. */
    private fun clickable(view: View): View {
        // Depth-first: the view itself wins, then each child in order.
        if (view.hasOnClickListeners()) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) {
            // runCatching turns a child's AssertionError into null, so a branch without listeners
            // is skipped and the next child is tried.
            val found = runCatching { clickable(view.getChildAt(i)) }.getOrNull()
            if (found != null) return found
        }
        // Reached only when no view in this subtree has a click listener.
        throw AssertionError("nothing clickable in $view")
    }

    /**
     * Depth-first, self first; returns null when no view in the subtree is of the type.
     */
    private fun <T : View> View.findViewOfType(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewOfType(type)?.let { return it }
        return null
    }

    /**
     * Uses the application context, so the strings come from the same resources and qualifiers as
     * the screens.
     */
    private fun getString(id: Int) = context.getString(id)
}
