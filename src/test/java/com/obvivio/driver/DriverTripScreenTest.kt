/*
 * Runs the trip screens under Robolectric on a fixed 360 by 640 dp screen, with a fresh AppServer
 * for each test. Each test signs a driver in with DriverScreens and sets up the trip's state on
 * the server through DriverTrips before the main screen exists. It then builds
 * MainDrawerActivityDriver and waits for the fragment that this state leads to in the main frame.
 * Progress is read off the views and confirmed through the rider's invoice on the server.
 * drawFrame advances the looper clock 20 ms, so layout and data-binding work queued for the next
 * frame runs.
 */
package com.obvivio.driver

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.obvivio.driver.DriverScreens.nextStarted
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.databinding.FragmentFeedbackDriverBinding
import com.obvivio.driver.databinding.FragmentMapDriverBinding
import com.obvivio.driver.databinding.FragmentTripDriverBinding
import com.obvivio.driver.fragments.FeedbackFragmentDriver
import com.obvivio.driver.fragments.InvoiceFragmentDriver
import com.obvivio.driver.fragments.MapFragmentDriver
import com.obvivio.driver.fragments.ProcessingPosFragmentDriver
import com.obvivio.driver.fragments.TripFragmentDriver
import com.obvivio.driver.screens.sosPana.SosPana
import com.obvivio.driver.screens.sosPana.components.IconButton
import com.obvivio.driver.utils.PreferenceHelperDriver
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppServer
import java.time.Duration

/**
 * The driver's trip screens against the server stand-in: an accepted trip driven to its end from
 * the trip screen, its cash collected on the invoice (which tells the minimum fare) and the passenger rated; the SOS button and
 * the screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
class DriverTripScreenTest {

    private lateinit var server: AppServer
    private val preferences get() = PreferenceHelperDriver.getInstance(DriverScreens.context)

    @Before
    fun setUp() {
        server = DriverScreens.startServer()
        // Granted before any screen is built.
        shadowOf(DriverScreens.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        DriverScreens.stopServer(server)
    }

    /**
     * Null while nothing is in the main frame; tests compare its type while waiting.
     */
    private fun shown(activity: MainDrawerActivityDriver): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.contain_frame)

    @Test
    fun acceptedTripIsDrivenToItsEndThenItsCashIsCollectedAndThePassengerRated() {
        val provider = DriverScreens.signedInDriver(server)
        // a short trip, whose fare the minimum fare raises
        val (tripId, user) = DriverTrips.acceptedCashTrip(server, provider, destination = 10.502 to -66.90)
        // the trip that the driver took comes with the settings that the main screen fetches
        val activity = Robolectric.buildActivity(MainDrawerActivityDriver::class.java).setup().get()

        // The trip was accepted before the main screen existed, so the screen has to reach the
        // trip fragment on its own.
        waitUntil { shown(activity) is TripFragmentDriver }
        val trip = FragmentTripDriverBinding.bind(shown(activity)!!.requireView())
        // The status button's text names the next step; each click waits for that text, taking the
        // trip from coming through arrival and start to its end.
        for (step in listOf(R.string.text_im_coming, R.string.text_arrived, R.string.label_start_trip, R.string.text_end_trip)) {
            waitUntil { trip.iClient.btnStatus.text == activity.getString(step) }
            trip.iClient.btnStatus.performClick()
        }
        // the tolls paid on the way, asked before the end
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btnEnablePassword) != null }
        // The 2.5 typed here is what the server later reports as tollAmount.
        val tolls = ShadowDialog.getLatestDialog()
        tolls.findViewById<EditText>(R.id.etCurrentPassword).setText("2.5")
        tolls.findViewById<Button>(R.id.btnEnablePassword).performClick()

        waitUntil { shown(activity) is InvoiceFragmentDriver }
        val invoice = shown(activity)!!.requireView()
        // The cash check row has to be visible before it can be ticked below.
        waitUntil { invoice.findViewById<View>(R.id.llCheckCash).visibility == View.VISIBLE }
        // the invoice tells the minimum fare, in the driver's currency, and its lines add up to the total
        val minFare = invoice.findViewById<TextView>(R.id.tvInvoiceMinFareApplied)
        waitUntil { minFare.text.isNotEmpty() }
        // The minimum-fare line must be shown and contain $2.5; the message argument prints its
        // text if the check fails.
        assertTrue(minFare.text.toString(), minFare.isShown && minFare.text.contains("$2.5"))
        val lines = invoice.findViewById<RecyclerView>(R.id.rcvInvoice)
        // Frames are drawn until the recycler has a holder for the last line, so the lines can be
        // read from their holders.
        waitUntil { drawFrame(); lines.adapter?.let { lines.findViewHolderForAdapterPosition(it.itemCount - 1) } != null }
        val amounts = (0 until lines.adapter!!.itemCount).map {
            // A leading dollar sign is dropped before parsing; an amount in another format throws
            // here.
            lines.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvAmount).text.toString().removePrefix("$").toDouble()
        }
        // The last line is the total and must equal the sum of the others within 0.001; for
        // example, 2.5 and 3.0 above a total of 5.5.
        assertEquals(amounts.last(), amounts.dropLast(1).sum(), 0.001)
        val accept = invoice.findViewById<View>(R.id.btnAccept)
        // Accept stays disabled until the cash row is ticked, which the next click does.
        assertEquals(false, accept.isEnabled)
        invoice.findViewById<View>(R.id.llCheckCash).performClick()
        accept.performClick()

        waitUntil { shown(activity) is FeedbackFragmentDriver }
        val feedback = FragmentFeedbackDriverBinding.bind(shown(activity)!!.requireView())
        waitUntil { feedback.tvDriverFullName.text.isNotEmpty() }
        // A rating is set before done, so that the server afterwards reports isUserRated as 1.
        feedback.ratingBar.rating = 4f
        feedback.btnFeedBackDone.performClick()
        waitUntil { shown(activity) is MapFragmentDriver }

        val paid = DriverTrips.riderInvoice(user, tripId)
        assertEquals(1, paid.isPaid)
        assertEquals(1, paid.isUserRated)
        assertEquals(2.5, paid.tollAmount, 0.001)
    }

    /**
     * Walks the view tree depth first and returns every view of the given type in child order; a
     * non-group view that does not match yields an empty list.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> =
        if (type.isInstance(view)) listOf(type.cast(view)!!)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList()

    @Test
    fun tripEndedWhileAwayOpensItsInvoiceWhereThePosPaymentSettlesIt() {
        val provider = DriverScreens.signedInDriver(server)
        // The trip is accepted with paymentMode 4 and ended on the server while no screen is open.
        val (tripId, user) = DriverTrips.acceptedCashTrip(server, provider, paymentMode = 4)
        DriverTrips.endTrip(provider, tripId)
        val activity = Robolectric.buildActivity(MainDrawerActivityDriver::class.java).setup().get()

        // the trip screen finds the trip ended: its invoice, and the POS processing over it
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainDrawerActivityDriver.PROCESSING_PAYMENT_TAG) is ProcessingPosFragmentDriver }
        // The rider's invoice is still unpaid before the POS button is pressed.
        assertEquals(0, DriverTrips.riderInvoice(user, tripId).isPaid)
        activity.supportFragmentManager.findFragmentByTag(MainDrawerActivityDriver.PROCESSING_PAYMENT_TAG)!!
            .requireView().findViewById<View>(R.id.btnPaymentPos).performClick()
        // The processing fragment being gone by its tag marks the end of the payment.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainDrawerActivityDriver.PROCESSING_PAYMENT_TAG) == null }
        val paid = DriverTrips.riderInvoice(user, tripId)
        assertEquals(1, paid.isPaid)
        // The whole total is recorded as card payment, within 0.001.
        assertEquals(paid.total, paid.cardPayment, 0.001)
        assertTrue(shown(activity) is InvoiceFragmentDriver)
    }

    @Test
    fun sosButtonOpensTheSosScreenWhichCallsAndWritesTheAssistanceLine() {
        DriverScreens.signedInDriver(server)
        // One number is dialled as stored; the other reaches the messaging intent as digits only,
        // without the plus sign or spaces.
        preferences.putPhoneCallSos("+582125550100")
        preferences.putPhoneSos("+58 414 555 0101")
        val activity = Robolectric.buildActivity(MainDrawerActivityDriver::class.java).setup().get()
        waitUntil { shown(activity) is MapFragmentDriver }
        // The SOS control is a container, and its first child is the button that gets clicked.
        val sosButton = FragmentMapDriverBinding.bind(shown(activity)!!.requireView()).sosPanaBtn.getChildAt(0)
        // the data bindings set their listeners on the next frame
        waitUntil { drawFrame(); sosButton.hasOnClickListeners() }
        sosButton.performClick()
        val opened = nextStarted()
        assertEquals(SosPana::class.java.name, opened.component?.className)

        val sos = Robolectric.buildActivity(SosPana::class.java, opened).setup().get()
        // Destructuring takes the first two IconButtons found in tree order: call first, messaging
        // second.
        val (call, whatsapp) = find(sos.window.decorView, IconButton::class.java)
        waitUntil { drawFrame(); call.hasOnClickListeners() }
        call.performClick()
        val dial = nextStarted()
        // The dial action opens the dialler with a tel URI instead of placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+582125550100", dial.dataString)
        whatsapp.performClick()
        // The messaging intent's data ends in the second number's digits.
        assertEquals("https://wa.me/584145550101", nextStarted().dataString)
    }

    /**
     * Advances the looper clock by one 20 ms frame and runs whatever falls due in it.
     */
    private fun drawFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
