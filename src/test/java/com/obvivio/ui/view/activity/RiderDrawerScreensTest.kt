package com.obvivio.ui.view.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R
import com.obvivio.models.kotlin.Quotation
import com.obvivio.utils.PreferenceHelper
import com.obvivio.ui.view.activity.RiderScreens.api
import com.obvivio.ui.view.activity.RiderScreens.json
import com.obvivio.ui.view.activity.RiderScreens.save
import com.obvivio.ui.view.activity.RiderScreens.start
import com.obvivio.ui.view.activity.RiderScreens.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppServer

/**
 * The screens that the rider's drawer opens, each opened as the drawer opens it (same class, same
 * extras), against the server stand-in: bookings, loyalty club, profile and settings, favourite
 * drivers and "wrapped". Each screen reached is saved as a PNG under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RiderDrawerScreensTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = RiderScreens.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            RiderScreens.stopServer(server)
        }
    }

    private lateinit var preferenceHelper: PreferenceHelper

    @Before
    fun setUp() {
        RiderScreens.startProviders()
        preferenceHelper = PreferenceHelper.getInstance(RiderScreens.context)
    }

    /** A trip booked for later, as the map screen books it: a quotation, then the trip with its start. */
    private fun bookTrip(from: String, to: String, startInMillis: Long) {
        val header = "Bearer " + preferenceHelper.jwt
        val quotation: Quotation = api().getQuotation(header, preferenceHelper.sessionToken, json(
            "pickupLatitude" to 10.49, "pickupLongitude" to -66.88, "destinationLatitude" to 10.50,
            "destinationLongitude" to -66.85)).execute().body()!!.response!!
        val created = api().postTrip(header, preferenceHelper.sessionToken, "", json("quotationId" to quotation.quotationId,
            "serviceTypeId" to "st-economy", "paymentMode" to 1, "sourceAddress" to from, "destinationAddress" to to,
            "startScheduleTime" to startInMillis)).execute()
        assertEquals(200, created.code())
    }

    /** A tap on the list's row, as a finger gives it. */
    private fun tapRow(list: RecyclerView, position: Int) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun riderSeesBookingsAndCancelsOne() {
        RiderScreens.signedInRider(server, "4125550301")
        bookTrip("Plaza Venezuela", "Altamira", 3_600_000)
        bookTrip("Chacao", "La Castellana", 7_200_000)

        val bookings = start(BookingActivity::class.java)
        val list = bookings.findViewById<RecyclerView>(R.id.rcvBooking)
        waitUntil { list.adapter?.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Plaza Venezuela", firstRow.findViewById<TextView>(R.id.tvBookingAddress).text.toString())
        assertEquals("Altamira", firstRow.findViewById<TextView>(R.id.tvBookingAddressTwo).text.toString())
        save(bookings, "drawer-bookings.png")

        tapRow(list, 0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.rbReasonOther).performClick()
        dialog.findViewById<EditText>(R.id.etOtherReason).setText("Plans changed")
        dialog.findViewById<View>(R.id.btnContinue).performClick()
        waitUntil { list.adapter?.itemCount == 1 }

        val left = api().getScheduledTrips(json("user_id" to preferenceHelper.userId, "token" to preferenceHelper.sessionToken))
            .execute().body()!!.scheduledTrips
        assertEquals(listOf("Chacao"), left.map { it.sourceAddress })
    }
}
