/*
 * Drives the rider's payment choice end to end under Robolectric against a local AppServer that
 * the whole class shares. Each test builds MainDrawerActivity for a fresh rider and walks from the
 * home map through the place search to the quoted services. It then opens AddPaymentDialog from
 * the payment row and works its sub-dialogs: cash, wallet, promo sheet, point of sale and direct
 * debit. Outcomes are checked on screen and by asking the server through the RiderScreens API
 * clients. Server answers arrive off the main thread, so every wait polls while idling the main
 * looper. setUp clears the address and trip singletons, and tearDown closes the sockets and
 * destroys the activity, so each test starts as a new process would.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obvivio.R
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.fragments.MapFragment
import com.obvivio.models.singleton.AddressUtils
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.ui.view.components.dialog.AddPaymentDialog
import com.obvivio.ui.view.components.dialog.CashPaymentDialog
import com.obvivio.ui.view.components.dialog.DebitDialog
import com.obvivio.ui.view.components.dialog.DebitListDialog
import com.obvivio.ui.view.components.bottomSheet.DeleteDebitBottomSheet
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.SocketHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The payment choice of a trip (AddPaymentDialog) as the home map opens it for the services of a
 * quotation, against the server stand-in: cash reaches the trip request, the wallet the trip under way; a promo
 * code is checked by the server, and the point of sale is named on the home map; a direct-debit account is added
 * and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "+w360dp-h640dp-xhdpi")
class RiderPaymentChoiceTest {

    /**
     * State shared by all tests of the class: the server is started once before the first test and
     * stopped after the last.
     */
    companion object {
        private lateinit var server: AppServer
        /**
         * Phone counter, advanced on every signup. A rider gets "412" plus the counter and a
         * driver "414" plus the counter, e.g. 5551700 gives "4125551700", then 5551701 for the
         * next one, so no two signups in this class reuse a number.
         */
        private var phones = 5551700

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val rider = RiderScreens.api()
    /**
     * Used to enable GPS and to feed the simulated fix that sets the rider's pickup.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        RiderScreens.startProviders()
        // Granted up front so the main screen's location and notification permission checks pass
        // without a prompt.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The fix simulated in servicesToDestination is tagged with this provider, so it must be
        // enabled.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the rider's addresses and trip in memory, as a new process starts them
        AddressUtils.getInstance().clearAllDestinationSelected()
        // Reset so the wait for the pickup in servicesToDestination passes only once this test's
        // own simulated fix has arrived, not a value left by an earlier test.
        AddressUtils.getInstance().latLngUserGPS = null
        CurrentTrip.instance.clear()
    }

    /**
     * Kept so tearDown can end the screen; it stays null when a test fails before building it,
     * hence the safe calls there.
     */
    private var mainScreen: ActivityController<MainDrawerActivity>? = null

    /** The test's main screen ends and its trip channel closes, as when the app's process ends. */
    @After
    fun tearDown() {
        SocketHelperDriver.getInstance().resetSocketHelper()
        // Uses the user id stored by the last rider signed in, so the socket of the screen under
        // test is the one closed.
        SocketHelper.getInstance(PreferenceHelper.getInstance(context).userId).socket.disconnect()
        mainScreen?.pause()?.stop()?.destroy()
    }

    /**
     * Polls: idle the main looper, test the condition, sleep 50 ms, until the deadline. With the
     * default 15000 ms that is at most about 300 rounds; on timeout it throws an AssertionError
     * naming what was awaited.
     */
    private fun waitUntil(what: String, millis: Long = 15000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Nullable cast, so callers can poll before the fragment is attached without failing.
     */
    private fun mapFragment(main: MainDrawerActivity) = main.supportFragmentManager.findFragmentByTag("MapFragmentApp") as MapFragment?

    /** The main screen with the services of a quotation to a destination found by the place search. */
    private fun servicesToDestination(): MainDrawerActivity {
        // setup() runs the activity through create, start and resume; the intent carries a new
        // rider phone from the counter.
        mainScreen = Robolectric.buildActivity(MainDrawerActivity::class.java,
            RiderScreens.mainScreenIntent(server, "412${phones++}")).setup()
        val main = mainScreen!!.get()
        waitUntil("the home map") { mapFragment(main)?.view != null }
        // A fix 5 m accurate stamped with the current time, at the point used as the pickup.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 10.50; longitude = -66.90; accuracy = 5f; time = System.currentTimeMillis()
        })
        waitUntil("the pickup from the rider's position") { main.addressUtils.latLngUserGPS != null }
        // Opens the address sheet where pickup and destination are edited.
        main.findViewById<View>(R.id.containerWhereToGo).performClick()
        waitUntil("the address sheet") { main.findViewById<RecyclerView>(R.id.rvEditAddress)?.adapter != null }
        val rows = main.findViewById<RecyclerView>(R.id.rvEditAddress)
        // The list is not laid out on its own in this test, and findViewHolderForAdapterPosition
        // returns null for rows that were never laid out; a fixed 1000 by 1000 layout binds them.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        // Adapter position 1 is the row edited as the destination.
        val destinationRow = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.editTextAddress)
        destinationRow.requestFocus()
        // Typing with the row focused starts the place search whose results fill
        // rvDestinationAddress.
        destinationRow.setText("Sambil")
        val results = main.findViewById<RecyclerView>(R.id.rvDestinationAddress)
        // Waits both for results and for the first row to be bound, since the click needs its view
        // holder.
        waitUntil("the place search") { (results.adapter?.itemCount ?: 0) > 0 && results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Next is only enabled once a place has been picked.
        waitUntil("the place picked") { main.findViewById<View>(R.id.buttonAddressNext).isEnabled }
        main.findViewById<View>(R.id.buttonAddressNext).performClick()
        // serviceSelected is set once the quotation's services have arrived; the later tests open
        // the payment row from that sheet.
        waitUntil("the services of the quotation") { mapFragment(main)!!.serviceSelected != null }
        return main
    }

    /** The payment choice, opened from the payment row of the services sheet. */
    private fun openPaymentChoice(main: MainDrawerActivity): AddPaymentDialog {
        main.findViewById<View>(R.id.rlPaymentMethod).performClick()
        // Idling runs the click so the dialog is on screen before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return shown<AddPaymentDialog>()
    }

    /** The last dialog of that kind on screen (a progress dialog may show above it). */
    private inline fun <reified T> shown(): T = ShadowDialog.getShownDialogs().last { it is T && it.isShowing } as T

    /**
     * The payment label on the home map, which shows the rider's chosen method.
     */
    private fun payMethodText(main: MainDrawerActivity) = main.findViewById<TextView>(R.id.tvPayMethodText).text.toString()

    /**
     * Reads the trip from the server with the rider's stored id and session token; null when the
     * server reports no trip.
     */
    private fun tripPaymentMode(): Int? {
        val user = PreferenceHelper.getInstance(context)
        return rider.getTripStatus(RiderScreens.json("user_id" to user.userId, "token" to user.sessionToken)).execute().body()!!.trip?.paymentMode
    }

    @Test
    fun riderPaysTheTripInCashThenWithTheWalletDuringIt() {
        // Filled with each trip offer the online driver receives, so the test can learn the new
        // trip's id.
        val offers = LinkedBlockingQueue<JSONObject>()
        // A driver online near the pickup, so a ride request gets an offer.
        val provider = RiderScreens.onlineDriver(server, "414${phones++}", offers)
        val main = servicesToDestination()
        val dialog = openPaymentChoice(main)
        // Cash opens CashPaymentDialog, which shows the fare to pay.
        dialog.findViewById<View>(R.id.llCash).performClick()
        val cash = shown<CashPaymentDialog>()
        // the exact fare, as the rider hands it over (no change)
        val fare = cash.findViewById<TextView>(R.id.tvAmountPay).text.toString().replace("$", "")
        cash.findViewById<EditText>(R.id.etAmount).setText(fare)
        // Idling after the accept lets the cash dialog close and hand the amount back before the
        // choice is confirmed.
        cash.findViewById<View>(R.id.btnAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms the method chosen in the payment dialog, which then closes.
        dialog.findViewById<View>(R.id.rlSelectPay).performClick()
        waitUntil("the cash chosen") { !dialog.isShowing }
        // The label ends with the cash amount entered, e.g. a fare shown as "$12.50" leaves a
        // label ending in "12.50".
        assertTrue(payMethodText(main), payMethodText(main).endsWith(fare))

        // the request carries the choice
        main.findViewById<View>(R.id.btnRideNow).performClick()
        // Waits up to 15 s for the offer; a null result throws here and fails the test.
        val tripId = offers.poll(15, TimeUnit.SECONDS)!!.getString("trip_id")
        // The app stores the same trip id once the server has created the trip.
        waitUntil("the trip's id") { PreferenceHelper.getInstance(context).tripId == tripId }
        // The server's trip holds payment mode 1 after the cash choice.
        assertEquals(1, tripPaymentMode())
        // The driver accepts through the driver API, which moves the rider's screen to the trip.
        assertTrue(RiderScreens.driverApi().respondsTrip(RiderScreens.json("provider_id" to provider.providerId,
            "token" to provider.token, "trip_id" to tripId, "is_provider_accepted" to 1)).execute().body()!!.isSuccess)
        waitUntil("the trip screen") { main.supportFragmentManager.findFragmentByTag("tripFragment")?.view != null }

        // the rider's wallet is topped up meanwhile (a mobile payment that the bank received)
        val user = PreferenceHelper.getInstance(context)
        // Both calls carry today's date in the form yyyyMMdd.
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // The server is first told the payment was received, then the verify call credits it to
        // this rider's wallet (user id in _id_rides). The verify phone has no leading plus.
        post("_standin/mobile_payment", JSONObject(mapOf("bank" to "0102", "phone" to "+584141112233",
            "amount" to 1825.0, "date" to day, "reference" to "000555")))
        post("mobile_pay/verify", JSONObject(mapOf("_id_rides" to user.userId, "bank" to "0102",
            "transactionPhone" to "584141112233", "amount" to 1825.0, "date" to day)))

        // during the trip, the choice goes to the server at once
        main.findViewById<View>(R.id.llPaymentMethods).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val during = shown<AddPaymentDialog>()
        // Reload refetches the wallet; with the new balance covering the fare, the dialog selects
        // payment 3 by itself.
        during.findViewById<View>(R.id.ivReload).performClick()
        waitUntil("the wallet chosen, as it covers the fare") { during.paymentSelected == 3 }
        during.findViewById<View>(R.id.rlSelectPay).performClick()
        // No new request is made: confirming sends the choice for the running trip, and the
        // server's mode becomes 3.
        waitUntil("the trip paid with the wallet") { tripPaymentMode() == 3 }
        // The dialog closes once the change is confirmed.
        assertFalse(during.isShowing)
    }

    /**
     * Posts a JSON body to a server path and requires "success" in the answer to be true; an
     * answer without that field counts as success.
     */
    private fun post(path: String, json: JSONObject) {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(json.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(JSONObject(it.body!!.string()).optBoolean("success", true)) }
    }

    @Test
    fun promoCodeIsAppliedAndAWrongOneRefusedWithItsMessageThenPaidByPos() {
        val main = servicesToDestination()
        val dialog = openPaymentChoice(main)
        dialog.findViewById<View>(R.id.tvAddPromoCode).performClick()
        val sheet = shown<BottomSheetDialog>()
        // Looked up now so its visibility can be checked after both codes.
        val valid = sheet.findViewById<TextView>(R.id.tvPromoValid)!!
        // neither state nor a cancel before a code is tried
        listOf(R.id.tvPromoInvalid, R.id.tvPromoValid, R.id.tvPromoCancel, R.id.tvPointsCancel)
            .forEach { assertEquals(View.GONE, sheet.findViewById<View>(it)!!.visibility) }
        // A code the server refuses.
        sheet.findViewById<EditText>(R.id.etPromoCode)!!.setText("NOPE")
        sheet.findViewById<View>(R.id.btnApply)!!.performClick()
        val invalid = sheet.findViewById<TextView>(R.id.tvPromoInvalid)!!
        waitUntil("the code refused") { invalid.visibility == View.VISIBLE }
        // The refusal shows the server's message, in Spanish.
        assertEquals("Cupón no válido", invalid.text.toString())
        assertEquals(View.GONE, valid.visibility)

        sheet.findViewById<EditText>(R.id.etPromoCode)!!.setText("BIENVENIDA")
        sheet.findViewById<View>(R.id.btnApply)!!.performClick()
        // A valid code closes the sheet.
        waitUntil("the code applied") { !sheet.isShowing }
        assertEquals(View.VISIBLE to View.GONE, valid.visibility to invalid.visibility)
        // The promo id held by the dialog is also stored in the preferences.
        assertEquals(dialog.promoCodeId, PreferenceHelper.getInstance(context).promoId)
        // The discount is shown as a negative amount.
        assertTrue(dialog.findViewById<TextView>(R.id.tvPromoCodeValue).text.toString().startsWith("-"))

        // paid at a point of sale: the home map names it
        dialog.findViewById<View>(R.id.llPos).performClick()
        dialog.findViewById<View>(R.id.rlSelectPay).performClick()
        waitUntil("the POS chosen") { !dialog.isShowing }
        // The home map label shows the method's name with no amount.
        assertEquals("Punto de venta", payMethodText(main))
    }

    @Test
    fun directDebitAccountIsAddedAndDeleted() {
        val main = servicesToDestination()
        val dialog = openPaymentChoice(main)
        dialog.findViewById<View>(R.id.tvAddDebit).performClick()
        val form = shown<DebitDialog>()
        val bank = form.findViewById<AutoCompleteTextView>(R.id.etBankDebit)
        // Waits until the bank list has been fetched into the field's adapter.
        waitUntil("the banks") { (bank.adapter?.count ?: 0) > 0 }
        // Calls the listener straight away with position 0 and null views, as picking the first
        // bank from the dropdown would.
        bank.onItemClickListener.onItemClick(null, null, 0, 0)
        // The false argument skips filtering, so no dropdown opens for the code fields.
        form.findViewById<AutoCompleteTextView>(R.id.etPhoneCodeDebit).setText("0414", false)
        form.findViewById<EditText>(R.id.etPhoneDebit).setText("1112233")
        form.findViewById<AutoCompleteTextView>(R.id.etDniCodeDebit).setText("V", false)
        form.findViewById<EditText>(R.id.etDniDebit).setText("12345678")
        // Checking save makes the account stored on the server, under the alias typed next.
        form.findViewById<CheckBox>(R.id.cbSaveAccount).isChecked = true
        form.findViewById<EditText>(R.id.etAliasDebit).setText("Nómina")
        form.findViewById<View>(R.id.btnAccept).performClick()
        // The form closes and the payment dialog selects payment 14 once the account is saved.
        waitUntil("the account saved and chosen") { !form.isShowing && dialog.paymentSelected == 14 }
        // The edit link appears only after the saved accounts have been loaded.
        val edit = dialog.findViewById<View>(R.id.tvEditDebit)
        waitUntil("the saved accounts") { edit.visibility == View.VISIBLE }

        edit.performClick()
        val list = shown<DebitListDialog>()
        val rows = list.findViewById<RecyclerView>(R.id.bankList)
        waitUntil("the account listed") { rows.adapter?.itemCount == 1 }
        // Lays the list out so row 0 has a view holder to click.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        // Editing the account opens a DebitDialog for it, which offers the delete.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvEditAccountBank).performClick()
        val account = shown<DebitDialog>()
        account.findViewById<View>(R.id.tvDeleteAccount).performClick()
        // The bottom sheet's button confirms the delete.
        shown<DeleteDebitBottomSheet>().findViewById<View>(R.id.bDeleteDebit)!!.performClick()
        // With no saved accounts left, the edit link is hidden again.
        waitUntil("the account deleted") { edit.visibility == View.GONE }
        val user = PreferenceHelper.getInstance(context)
        // Reads the rider's accounts from the server with the stored JWT as a bearer token and the
        // session token.
        val left = rider.getDebit("Bearer ${user.jwt}", user.sessionToken).execute().body()!!.response!!.bankAccounts
        assertTrue(left.isNullOrEmpty())
    }

    @Test
    fun directDebitBankTypedByItsNameIsSavedWithItsCode() {
        val main = servicesToDestination()
        val dialog = openPaymentChoice(main)
        dialog.findViewById<View>(R.id.tvAddDebit).performClick()
        val form = shown<DebitDialog>()
        val bank = form.findViewById<AutoCompleteTextView>(R.id.etBankDebit)
        waitUntil("the banks") { (bank.adapter?.count ?: 0) > 0 }
        // typed in full, not picked from the list
        bank.setText("Banesco")
        form.findViewById<AutoCompleteTextView>(R.id.etPhoneCodeDebit).setText("0414", false)
        form.findViewById<EditText>(R.id.etPhoneDebit).setText("1112233")
        form.findViewById<AutoCompleteTextView>(R.id.etDniCodeDebit).setText("V", false)
        form.findViewById<EditText>(R.id.etDniDebit).setText("12345678")
        form.findViewById<CheckBox>(R.id.cbSaveAccount).isChecked = true
        form.findViewById<EditText>(R.id.etAliasDebit).setText("Nómina")
        form.findViewById<View>(R.id.btnAccept).performClick()
        waitUntil("the account saved") { !form.isShowing }
        val user = PreferenceHelper.getInstance(context)
        val saved = rider.getDebit("Bearer ${user.jwt}", user.sessionToken).execute().body()!!.response!!.bankAccounts
        // Exactly one account is saved, carrying the code 0134 for the typed name.
        assertEquals("0134", saved!!.single().bankCode)
    }
}
