/*
 * Robolectric tests drive the driver's main screen from sign-in to trips. Each test registers and
 * signs in a new driver through DriverScreens, then polls the main looper with waitUntil until the
 * map fragment, its vehicle list and the socket connection are ready. Trips are created through
 * DriverTrips on the AppServer and reach the map over the socket as a request card. Outcomes are
 * read back from PreferenceHelperDriver and from the server's trip-status call. setUp must run
 * before any sign-in, and the countdowns are driven by idle, which advances the main looper's
 * clock instead of waiting.
 */
package com.obvivio.driver

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import com.dranebex.ui.TestChatServer
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.databinding.LayoutNewRequestDetailDriverBinding
import com.obvivio.driver.components.TiersDialog
import com.obvivio.driver.fragments.MapFragmentDriver
import com.obvivio.driver.fragments.SetProviderOnlineGpsDialog
import com.obvivio.driver.fragments.TripFragmentDriver
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.Utils
import com.obvivio.driver.utils.SocketHelperDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import stubs.server.app.AppServer
import java.time.Duration

/**
 * The driver's main screen against the server stand-in: a driver signs in and lands on it, goes
 * online with the vehicle, and answers the requests that riders make, which the app's socket
 * (AppDriver, the manifest's Application) brings to the map.
 */
@RunWith(RobolectricTestRunner::class)
class DriverMainScreenTest {

    /**
     * Started anew for each test in setUp and stopped in tearDown, so no trip or driver carries
     * over between tests.
     */
    private lateinit var server: AppServer
    /**
     * Set by signIn and kept so a test can pause, stop, restart and resume the main screen, as the
     * added-vehicle test does.
     */
    private lateinit var main: ActivityController<MainDrawerActivityDriver>
    /**
     * A getter rather than a stored value, so each read goes through getInstance with the
     * application context of the running test.
     */
    private val preferences get() = PreferenceHelperDriver.getInstance(DriverScreens.context)

    @Before
    fun setUp() {
        // Must come before the socket calls below: startServer sets the ServerSetting property to
        // this server's base URL and stores a device token and id before anything signs in.
        server = DriverScreens.startServer()
        ServerSetting.applyToSockets()
        // The socket helper is reached through getInstance and outlives a single test, so it is
        // reset here and again in tearDown.
        SocketHelperDriver.getInstance().resetSocketHelper()
        // Overlay permission is granted by default so goOnline goes straight online; the overlay
        // test turns it off again before signing in.
        ShadowSettings.setCanDrawOverlays(true)
        // Fine and background location are granted up front so sign-in reaches the map without the
        // disclosure dialog; the location test denies them again to exercise that path.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    @After
    fun tearDown() {
        // Disconnect comes before the reset so the next test starts from a helper with no open
        // connection, and the server is stopped only after both.
        SocketHelperDriver.getInstance().socketDisconnect()
        SocketHelperDriver.getInstance().resetSocketHelper()
        DriverScreens.stopServer(server)
    }

    private fun signIn(vehicleClass: String? = null): MainDrawerActivityDriver {
        // Registers a driver, signs in on the sign-in screen and builds the main screen through
        // setup; the controller is kept in main and the activity returned.
        main = DriverScreens.mainScreen(server, vehicleClass)
        return main.get()
    }

    /** The main screen after sign-in, with the map loaded. */
    private fun signInToMainScreen(vehicleClass: String? = null): MainDrawerActivityDriver {
        // The map appears only after the server has answered, so each readiness condition below is
        // polled rather than asserted straight away.
        val activity = signIn(vehicleClass)
        // the map is shown once the settings have answered
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contain_frame) is MapFragmentDriver }
        // Exactly one item means the single vehicle of the new driver has loaded; the tests that
        // call listVehicle!!.single() depend on this wait.
        waitUntil { map(activity).bind?.iVehicleDetail?.rcvSelectVehicle?.adapter?.itemCount == 1 }
        // Requests reach the map only over the socket, so a test that creates a trip before this
        // holds could miss it.
        waitUntil { SocketHelperDriver.getInstance().isConnected }
        return activity
    }

    /**
     * The cast throws once the container holds another fragment, such as TripFragmentDriver after
     * a trip is accepted, so call this only while the map is shown.
     */
    private fun map(activity: MainDrawerActivityDriver) =
        activity.supportFragmentManager.findFragmentById(R.id.contain_frame) as MapFragmentDriver

    /**
     * bind!! fails while the map's view binding is unset; call this only after signInToMainScreen
     * has returned.
     */
    private fun request(activity: MainDrawerActivityDriver): LayoutNewRequestDetailDriverBinding = map(activity).bind!!.iNewRequest

    private fun goOnline(activity: MainDrawerActivityDriver) {
        // With overlay permission granted in setUp, the click goes online without a dialog, and
        // the wait below ends when the stored online flag becomes 1.
        map(activity).bind!!.iDialogGoOnline.btnGoOnlineDialog.performClick()
        waitUntil { preferences.isProviderOnline() == 1 }
    }

    /** A rider asks for a trip (with the stops given); it reaches the driver's map as a request card. */
    private fun requestArrives(activity: MainDrawerActivityDriver, stops: List<Map<String, Any>> = emptyList()): String {
        // The second value of the pair, the rider, is not needed here; the cancelled-trip test
        // calls askCashTrip directly to keep it.
        val (tripId, _) = DriverTrips.askCashTrip(server, stops = stops)
        waitUntil { request(activity).llNewRequestDetail.visibility == View.VISIBLE }
        // The offered trip is stored as the current trip id; rejecting it or letting it expire
        // sets this back to the empty string.
        assertEquals(tripId, preferences.tripId)
        return tripId
    }

    /** The trip as the server tells the driver (the current trip without an id). */
    private fun status(tripId: String) = DriverScreens.api().getTripStatus(DriverScreens.json("provider_id" to preferences.providerId,
        "token" to preferences.driverSessionToken, "trip_id" to tripId)).execute().body()?.data

    /**
     * Moves the main looper's clock forward and runs what falls due, such as the answer countdown,
     * without real waiting; idle(3) thus covers three seconds of countdown.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun signedInDriverGoesOnlineWithTheVehicleAndOffline() {
        val activity = signInToMainScreen()
        // single() throws unless exactly one vehicle is listed, and the vehicle must already be
        // marked selected before going online.
        val vehicle = map(activity).listVehicle!!.single()
        assertTrue(vehicle.isIsSelected)
        val bind = map(activity).bind!!
        assertEquals(View.VISIBLE, bind.iDialogGoOnline.llGoOnLine.visibility)
        assertEquals(View.GONE, bind.iVehicleDetail.btnGoOffline.visibility)

        goOnline(activity)
        assertEquals(View.GONE, bind.iDialogGoOnline.llGoOnLine.visibility)
        assertEquals(View.VISIBLE, bind.iVehicleDetail.btnGoOffline.visibility)
        // the location service sends the driver's position while online
        val service = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedService
        // The intent comes from the application's queue of started services, so it shows going
        // online started AppUpdateServiceDriver.
        assertEquals(AppUpdateServiceDriver::class.java.name, service.component?.className)

        bind.iVehicleDetail.btnGoOffline.performClick()
        // The go-offline button flips the stored flag back to 0, and the go-online panel returns.
        waitUntil { preferences.isProviderOnline() == 0 }
        assertEquals(View.VISIBLE, bind.iDialogGoOnline.llGoOnLine.visibility)
        // offline, a rider's request is not offered to the driver
        val (tripId, _) = DriverTrips.askCashTrip(server)
        // A trip asked while the driver is offline does not show as a successful status for this
        // driver.
        assertFalse(status(tripId)?.success == true)
    }

    @Test
    fun aMiniVehicleIsListedWithTheSpeedIcon() {
        val activity = signInToMainScreen(vehicleClass = "mini")
        val adapter = map(activity).vehicleSelectionAdapter!!
        // Creating and binding a holder by hand sets the icon right away, without waiting for the
        // RecyclerView's own layout pass.
        val holder = adapter.createViewHolder(map(activity).bind!!.iVehicleDetail.rcvSelectVehicle, 0)
        adapter.bindViewHolder(holder, 0)
        val icon = holder.itemView.findViewById<ImageView>(R.id.ivCarVehicleList).drawable
        // findPath is not public, so it is reached by reflection with access forced, to read the
        // path named paint from the icon actually shown.
        val paint = icon.javaClass.getDeclaredMethod("findPath", String::class.java).apply { isAccessible = true }
            .invoke(icon, "paint") as VectorDrawableCompat.VFullPath
        // The reference is the same path in ic_car_speed_driver; equal fill colours show the mini
        // class got the speed icon.
        val speed = VectorChildFinder(activity, R.drawable.ic_car_speed_driver, null).findPathByName("paint")
        assertEquals(speed.fillColor, paint.fillColor)
    }

    @Test
    fun aVehicleAddedFromTheMapIsListedWhenTheMapComesBack() {
        val activity = signInToMainScreen()
        // Starts the add-vehicle screen from the map; its intent is then taken from the queue of
        // started activities and built into a live activity.
        map(activity).goToAddVehicleDetailActivity(true, null)
        val add = Robolectric.buildActivity(AddVehicleDetailActivityDriver::class.java, DriverScreens.nextStarted()).setup().get()
        // Pausing and stopping the main screen while the add screen is in front means restart and
        // resume later act as the map coming back.
        main.pause().stop()
        add.findViewById<EditText>(R.id.edtVehicleName).setText("Toyota")
        add.findViewById<EditText>(R.id.edtVehicleModel).setText("Corolla")
        add.findViewById<EditText>(R.id.edtVehiclePlateNo).setText("AB123CD")
        add.findViewById<View>(R.id.btnToolBar).performClick()
        // The screen finishes only after saving, so the wait also covers the server's answer.
        waitUntil { add.isFinishing }

        main.restart().resume()
        // The card joins the name and the model with a space, so "Toyota" and "Corolla" show as
        // "Toyota Corolla".
        waitUntil { map(activity).bind!!.iVehicleDetail.tvCarName.text.toString() == "Toyota Corolla" }
        assertEquals("AB123CD", map(activity).listVehicle!!.single().plateNo)
    }

    @Test
    fun requestShowsItsCountdownAndTheDriverRejectsOneAndAcceptsTheNext() {
        val activity = signInToMainScreen()
        goOnline(activity)

        val first = requestArrives(activity)
        val card = request(activity)
        // the first seconds the buttons wait, then the countdown to answer runs
        assertEquals(View.GONE, card.btnAcceptNew.visibility)
        idle(3)
        assertEquals(View.VISIBLE, card.btnAcceptNew.visibility)
        assertEquals(View.VISIBLE, card.btnRejectNew.visibility)
        // The countdown label is parsed as whole seconds; any other text would make toInt throw.
        val secondsAtStart = card.tvTimeShowActions.text.toString().toInt()
        idle(2)
        // Two seconds later the label must be lower and the reject progress bar must have moved
        // off zero.
        assertTrue(card.tvTimeShowActions.text.toString().toInt() < secondsAtStart)
        assertTrue(card.pbRejectNew.progress > 0)

        card.btnRejectNew.performClick()
        waitUntil { card.llNewRequestDetail.visibility == View.GONE }
        // Rejecting clears the stored trip id to the empty string, the same as an expired request.
        assertEquals("", preferences.tripId)

        val second = requestArrives(activity)
        // A second request gets a new id, so the accepted trip is not confused with the rejected
        // one.
        assertFalse(first == second)
        idle(3)
        card.btnAcceptNew.performClick()
        // Accepting swaps the map for TripFragmentDriver, after which map() would throw on the
        // cast.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contain_frame) is TripFragmentDriver }
        // the server gave the driver the trip accepted
        assertEquals(second, status("")!!.trips!!.single().trip!!.id)
    }

    @Test
    fun requestCardShowsTheFareTheDistancesAndTheTimeToThePickup() {
        val activity = signInToMainScreen()
        goOnline(activity)
        // the device's position, which the location service that going online started sends
        val service = Robolectric.buildService(AppUpdateServiceDriver::class.java,
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedService).create().startCommand(0, 1).get()
        // A GPS fix is simulated through the service's LocationManager so the driver has a
        // position; the first route row is then checked against providerToUserEstimatedDistance.
        shadowOf(service.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.49; longitude = -66.88 })

        // the stops as the rider's app sends them: the stop, then the destination
        val tripId = requestArrives(activity, listOf(mapOf("address" to "Plaza Altamira", "lat" to 10.496, "lng" to -66.85),
            mapOf("address" to "B", "lat" to 10.48, "lng" to -66.85)))
        // The card is read only after requestArrives has waited for it to become visible.
        val card = request(activity)
        // a cash trip as offered: the fare quoted, which the driver earns and collects, the route's
        // distance and the minutes to the pickup
        val trip = status(tripId)!!.trips!!.single().trip!!
        // A positive fare keeps the three checks below from passing on an empty or zero amount.
        assertTrue(trip.fixedPrice > 0)
        // The expected text is the stored currency followed by twoDigitString of the fixed price,
        // with nothing between them.
        val fare = preferences.currency + Utils.twoDigitString(activity, trip.fixedPrice)
        // Fare, earnings and the amount collected must all show that same text, each with its
        // parent row visible.
        for (value in listOf(card.tvFareValue, card.tvEarningsValueNewRequest, card.tvAmountCollectedValue)) {
            assertEquals(fare, value.text.toString())
            assertEquals(View.VISIBLE, (value.parent as View).visibility)
        }
        // Distances arrive in metres and are shown in km, so 5300 would show as twoDigitString of
        // 5.3 followed by "km".
        assertEquals(Utils.twoDigitString(activity, trip.sourceToDestinationEstimatedDistance / 1000) + "km",
            card.tvDistanceValueNewRequest.text.toString())
        assertEquals(View.VISIBLE, (card.tvTimePickupValueNewRequest.parent as View).visibility)
        // the route's rows, each with its address: the driver to the pickup, the pickup to the stop, then the rest
        // to the destination
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        // Collects one text per laid-out row, in row order, from the view with the given id.
        fun rows(id: Int) = (0 until card.rvRoutesNew.childCount).map {
            card.rvRoutesNew.getChildAt(it).findViewById<TextView>(id).text.toString()
        }
        // Three rows: the pickup "A", the given stop, then the destination "B".
        assertEquals(listOf("A", "Plaza Altamira", "B"), rows(R.id.tvRoute))
        val legs = rows(R.id.tvDistanceStop)
        // single() requires exactly one stop, whose estimatedDistance is the pickup-to-stop leg;
        // with a total of 8000 and a stop at 3000, the last leg is 5000, shown in km.
        val toStop = trip.stops.single().estimatedDistance
        assertEquals(listOf(trip.providerToUserEstimatedDistance, toStop, trip.sourceToDestinationEstimatedDistance - toStop)
            .map { Utils.twoDigitString(activity, it / 1000) + "km" }, legs)
        // No leg may show a zero distance on the card.
        assertFalse(legs.contains(Utils.twoDigitString(activity, 0.0) + "km"))
    }

    @Test
    fun requestLeftUnansweredGoesAwayWhenItsCountdownEnds() {
        val activity = signInToMainScreen()
        goOnline(activity)
        val tripId = requestArrives(activity)

        // 31 seconds of looper time covers the buttons' delay and the whole answer countdown.
        idle(31)
        waitUntil { request(activity).llNewRequestDetail.visibility == View.GONE }
        // Expiry clears the stored trip id just as rejecting does.
        assertEquals("", preferences.tripId)
        // the server took the offer back from the driver
        assertFalse(status(tripId)?.success == true)
    }

    @Test
    fun locationIsAskedAfterItsDisclosureAndTheMapWaitsForIt() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Overrides the grants from setUp, so sign-in now stops at the disclosure dialog instead
        // of loading the map.
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val activity = signIn()
        // asked once the settings are in
        waitUntil { ShadowDialog.getLatestDialog() is MainDrawerLocationProminentDisclosureDialog }
        // The container is still empty, so the map is not built before location is granted.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.contain_frame))

        // Next on the disclosure issues the permission request; the shadow records it instead of
        // showing a system prompt.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNext).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(MainDrawerActivityDriver.PERMISSION_FOR_LOCATION, request.requestCode)
        // refused, with the reason still to be told: the dialog asks again
        shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        // Denying every requested permission, with the rationale flag set to true, makes the
        // activity show MainDrawerPermissionDialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is MainDrawerPermissionDialog)
        // Enable closes the dialog and asks for permission again.
        dialog.findViewById<View>(R.id.btnEnable).performClick()
        assertFalse(dialog.isShowing)

        // given while the app is in use: the map loads (background location is recommended first)
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The latest recorded request, which is the one from the Enable click and not the first
        // one.
        val again = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions,
            IntArray(again.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // One vehicle in the list shows the map loaded once the grant came in.
        waitUntil { map(activity).bind?.iVehicleDetail?.rcvSelectVehicle?.adapter?.itemCount == 1 }
    }

    @Test
    fun goingOnlineAsksFirstToShowOverOtherApps() {
        // Overrides the grant from setUp before signing in, so going online has to ask first.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = signInToMainScreen()
        // Clicks directly instead of calling goOnline, whose wait for the online flag would time
        // out here.
        map(activity).bind!!.iDialogGoOnline.btnGoOnlineDialog.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SetProviderOnlineGpsDialog)
        // The driver stays offline while the dialog is shown.
        assertEquals(0, preferences.isProviderOnline())

        dialog.findViewById<View>(R.id.btnEnable).performClick()
        // Enable opens the overlay setting for a result, and the shadow records that intent.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        // back from the setting with it given, the driver goes online
        ShadowSettings.setCanDrawOverlays(true)
        // Returning RESULT_OK after the permission becomes allowed completes going online.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        waitUntil { preferences.isProviderOnline() == 1 }
    }

    @Test
    fun acceptingATripTheRiderCancelledTellsTheDriverAndKeepsTheMap() {
        val activity = signInToMainScreen()
        goOnline(activity)
        // The rider is kept so the same trip can be cancelled from the rider's side.
        val (tripId, rider) = DriverTrips.askCashTrip(server)
        waitUntil { request(activity).llNewRequestDetail.visibility == View.VISIBLE }
        // The cancel comes after the card is shown, so the driver accepts a trip the server no
        // longer offers.
        DriverTrips.cancelTrip(rider, tripId)
        // Waits out the buttons' delay so the accept button can be clicked.
        idle(3)

        request(activity).btnAcceptNew.performClick()
        waitUntil { request(activity).llNewRequestDetail.visibility == View.GONE }
        // The refusal shows the error_code_420 string as a toast, and the stored trip id is
        // cleared.
        assertEquals(activity.getString(R.string.error_code_420), ShadowToast.getTextOfLatestToast())
        assertEquals("", preferences.tripId)
        // The map stays in place; no trip screen replaces it.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contain_frame) is MapFragmentDriver)
    }

    @Test
    fun drawerOpensTheTiersPaymentsAccountHealthFaqAndTheSupportChatWithWhatTheSignInBrought() {
        // Touches TestChatServer.server so it exists before the main screen is built, because the
        // last step looks the driver up in its store.
        TestChatServer.server
        val menu = signInToMainScreen().binding.iMenu
        menu.tvBenefitTier.performClick()
        val tiers = ShadowDialog.getLatestDialog() as TiersDialog
        // The tiers dialog lists three tiers.
        assertEquals(3, tiers.findViewById<RecyclerView>(R.id.rvTiers).adapter?.itemCount)
        tiers.dismiss()

        menu.tvPays.performClick()
        // The payments screen is built from the queued intent; a new driver's wallet shows "0.00
        // USD" once the server has answered.
        val payments = Robolectric.buildActivity(PaymentActivityDriver::class.java, DriverScreens.nextStarted()).setup().get()
        waitUntil { payments.findViewById<TextView>(R.id.tvWalletAmount).text.toString() == "0.00 USD" }

        menu.tvRankingUser.performClick()
        // Only the intent is checked; the health screen is not built.
        assertEquals(HealthActivityDriver::class.java.name, DriverScreens.nextStarted().component?.className)

        menu.tvFaq.performClick()
        val faq = DriverScreens.nextStarted()
        assertEquals(WebViewActivityDriver::class.java.name, faq.component?.className)
        // The FAQ opens in WebViewActivityDriver, with the help page's address passed as the url
        // extra.
        assertEquals("https://helpdesk.driverapp.example/hc/es-419", faq.getStringExtra("url"))

        // the support page's chat button (its page calls clickedButton) logs in to the chat as the driver
        menu.tvSupports.performClick()
        // The page's call to clickedButton is made directly on the built support screen.
        Robolectric.buildActivity(WebViewActivityDriver::class.java, DriverScreens.nextStarted()).setup().get().clickedButton()
        // The chat store must hold a customer whose external id is the provider id and whose
        // display name is the first and last name given at registration.
        waitUntil { TestChatServer.server.store.customerByExternalId(preferences.providerId)?.displayName == "Ana Diaz" }
    }
}
