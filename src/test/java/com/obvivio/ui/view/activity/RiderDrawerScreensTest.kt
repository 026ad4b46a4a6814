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
import com.obvivio.ui.view.components.dialog.VerifyAccountDialog
import com.obvivio.utils.PreferenceHelper
import com.obvivio.ui.view.activity.RiderScreens.api
import com.obvivio.ui.view.activity.RiderScreens.json
import com.obvivio.ui.view.activity.RiderScreens.save
import com.obvivio.ui.view.activity.RiderScreens.start
import com.obvivio.ui.view.activity.RiderScreens.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    @Test
    fun riderEditsNameInProfileAndChangesLanguage() {
        RiderScreens.signedInRider(server, "4125550302")
        val profile = start(ProfileActivity::class.java)
        waitUntil { profile.findViewById<EditText>(R.id.etProfileFirstName).text.toString() == "Ana" }
        save(profile, "drawer-profile.png")
        val edit = profile.findViewById<View>(R.id.ivToolbarIcon)
        val firstName = profile.findViewById<EditText>(R.id.etProfileFirstName)
        edit.performClick()
        assertTrue(firstName.isEnabled)

        // an empty name is refused with the screen's message, and nothing is sent
        firstName.setText("")
        edit.performClick()
        assertEquals(profile.getString(R.string.msg_enter_name), firstName.error?.toString())
        assertFalse(ShadowDialog.getLatestDialog() is VerifyAccountDialog)

        firstName.setText("Beatriz")
        edit.performClick()
        val verify = ShadowDialog.getLatestDialog()
        verify.findViewById<EditText>(R.id.etCurrentPassword).setText(RiderScreens.PASSWORD)
        verify.findViewById<View>(R.id.btnEnablePassword).performClick()
        waitUntil { profile.isFinishing }
        assertEquals("Beatriz", preferenceHelper.firstName)
        val signIn = api().login(json("email" to "4125550302", "country_phone_code" to RiderScreens.PHONE_CODE,
            "password" to RiderScreens.PASSWORD, "login_by" to "manual")).execute().body()!!
        assertEquals("Beatriz", signIn.userData.firstName)

        preferenceHelper.putLanguageCode("es")
        val settings = start(SettingActivity::class.java)
        val language = settings.findViewById<TextView>(R.id.tvLanguage)
        assertEquals("Español", language.text.toString())
        save(settings, "drawer-settings.png")
        settings.findViewById<View>(R.id.llLanguage).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val languages = dialog.findViewById<RecyclerView>(R.id.rvLanguage)
        waitUntil { languages.findViewHolderForAdapterPosition(1) != null }
        tapRow(languages, 1)
        assertEquals("en", preferenceHelper.languageCode)
        assertEquals("English", language.text.toString())
        // the app starts again from its launcher screen, in the new language
        assertEquals(SplashScreenActivity::class.java.name, RiderScreens.nextStarted().component?.className)
    }

    @Test
    fun riderDeletesAccountFromProfile() {
        val user = RiderScreens.signedInRider(server, "4125550303")
        val profile = start(ProfileActivity::class.java)
        profile.findViewById<View>(R.id.tvDeleteAccount).performClick()
        val delete = start(DeleteAccountActivity::class.java, RiderScreens.nextStarted())
        delete.findViewById<View>(R.id.tvContinue).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        val accept = confirm.findViewById<View>(R.id.btnAccept)
        // only the confirmation word, exactly as shown, enables the deletion
        confirm.findViewById<EditText>(R.id.etDeleteMe).setText(delete.getString(R.string.text_delete_hint_delete_me).lowercase())
        assertFalse(accept.isEnabled)
        confirm.findViewById<EditText>(R.id.etDeleteMe).setText(delete.getString(R.string.text_delete_hint_delete_me))
        accept.performClick()

        assertEquals(LoginSelectActivity::class.java.name, RiderScreens.nextStarted().component?.className)
        assertTrue(preferenceHelper.sessionToken.isNullOrEmpty())
        val signIn = api().login(json("email" to user.phone, "country_phone_code" to RiderScreens.PHONE_CODE,
            "password" to RiderScreens.PASSWORD, "login_by" to "manual")).execute().body()!!
        assertFalse(signIn.isSuccess)
    }
}
