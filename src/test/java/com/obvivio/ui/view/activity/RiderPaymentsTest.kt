/*
 * Tests the rider's wallet, cards and referral codes through the screens under Robolectric against
 * a local AppServer shared by the class. Each test signs up a fresh rider by opening and closing
 * the main screen, then starts the activity under test by itself. The intent one screen launches
 * is caught from Robolectric's started-activity queue, the next screen is built from it, and its
 * result is fed back to the caller. Server answers come on OkHttp threads, so waits poll while
 * idling the main looper. Server state is checked through the app's own Retrofit interface, and
 * screenshots are written as PNG files along the way.
 */
package com.obvivio.ui.view.activity

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obvivio.R
import com.obvivio.models.datamodels.UserData
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.SocketHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rider's wallet, cards and referral through the screens against the server stand-in: a top-up
 * by mobile payment that shows in the wallet history, a saved card listed and deleted, and the
 * rider's own referral code and a friend's applied.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "+w360dp-h640dp-xhdpi")
class RiderPaymentsTest {

    /**
     * State shared by all tests: the server is started once before the first test and stopped
     * after the last.
     */
    companion object {
        private lateinit var server: AppServer
        /**
         * The literal is above Int's range, so it is a Long. Each signup uses it as a string and
         * adds one, e.g. "4125550300", then "4125550301".
         */
        private var nextPhone = 4125550300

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
    /**
     * The app's own Retrofit interface, used to read and change server state directly.
     */
    private val api = ApiClient.getClient(context).create(ApiInterface::class.java)
    private lateinit var preferenceHelper: PreferenceHelper

    @Before
    fun setUp() {
        RiderScreens.startProviders()
        // Set before each test; the same instance is read after screens have written to it.
        preferenceHelper = PreferenceHelper.getInstance(context)
    }

    /**
     * Builds a request body from the pairs, e.g. body("user_id" to id, "token" to t) gives
     * {"user_id":id,"token":t}.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = ApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))

    /**
     * A rider registered and signed in on the password step, and the main screen that it goes to, which
     * fetches the settings (the mobile-payment account and the bolivar rate); the rider as the app keeps it.
     */
    private fun signedInRider(): UserData {
        val intent = RiderScreens.mainScreenIntent(server, (nextPhone++).toString())
        // Read after mainScreenIntent and before the screen is built; this is the rider returned
        // to the caller.
        val user = preferenceHelper.dataUser
        val main = Robolectric.buildActivity(MainDrawerActivity::class.java, intent).setup()
        // Polls until both the rate and the mobile-payment phone are stored, which the later
        // screens depend on.
        await("the settings") { preferenceHelper.rateBCV > 0 && !preferenceHelper.pagoMovilPhone.isNullOrEmpty() }
        // The screen is ended, so each test can start its own activities alone.
        main.pause().stop().destroy()
        // Closes the socket of this rider before the next one signs in.
        SocketHelper.getInstance(user.userId).socket.disconnect()
        return user
    }

    /** What the bank tells the stand-in it received: a mobile payment in bolivares. */
    private fun bankReceives(bank: String, phone: String, amount: Double, date: String, reference: String) {
        val json = JSONObject(mapOf("bank" to bank, "phone" to phone, "amount" to amount, "date" to date, "reference" to reference))
        val request = Request.Builder().url(server.baseUrl() + "_standin/mobile_payment")
            .post(json.toString().toRequestBody("application/json".toMediaType())).build()
        // Only the HTTP status is checked, not the body.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    /**
     * Runs the main looper for a fixed time with nothing to wait for, so delayed work such as a
     * tap's handler gets to run.
     */
    private fun idleFor(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Runs the main looper until check holds (the answers come on OkHttp's threads). */
    private fun await(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        // The last toast is added, since screens report server errors there.
        fail("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    /**
     * Takes started intents off the queue until one names the class; the ones skipped are dropped.
     * When none matches, next is null and the assertion fails.
     */
    private fun startedFrom(from: Activity, cls: Class<*>): Intent {
        var next = shadowOf(from).nextStartedActivity
        while (next != null && next.component?.className != cls.name) next = shadowOf(from).nextStartedActivity
        assertNotNull("${cls.simpleName} was not started", next)
        return next
    }

    /**
     * setClass gives a caught intent its target, so it can be built as a real activity with its
     * extras.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get()

    /**
     * Draws the whole window into an ARGB bitmap and writes it as a PNG into the directory named
     * by screenshot.dir, or "target" when unset.
     */
    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target"))
        dir.mkdirs()
        FileOutputStream(File(dir, name)).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
    }

    private fun wallet(payment: PaymentActivity) = payment.findViewById<TextView>(R.id.tvWalletAmount).text.toString()

    /** The mobile-payment form filled as the rider fills it, with today's date picked. */
    private fun fillMobilePayment(form: PagoMovilActivity, bankPosition: Int, phone: String) {
        // The elvis binds tighter than the comparison, so this reads (count ?: 0) > 0.
        await("the bank list") { form.findViewById<AutoCompleteTextView>(R.id.etBank).adapter?.count ?: 0 > 0 }
        val bank = form.findViewById<AutoCompleteTextView>(R.id.etBank)
        // Calls the bank field's listener directly with position bankPosition and null views, as
        // picking from the dropdown would.
        bank.onItemClickListener.onItemClick(null, null, bankPosition, 0)
        form.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        form.findViewById<AutoCompleteTextView>(R.id.tvDni).setText("V")
        form.findViewById<EditText>(R.id.etDni).setText("12345678")
        // Tapping the date opens a DatePickerDialog; its positive button accepts the date the
        // picker shows.
        form.findViewById<View>(R.id.etDateOfPayment).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Same format as the date sent in bankReceives, so both sides name the same day.
     */
    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    @Test
    fun riderTopsUpWalletByMobilePaymentAndSeesTheMovementInWalletHistory() {
        signedInRider()
        // from the main screen's menu
        val payment = start(PaymentActivity::class.java, Intent().putExtra("is_click_inside_drawer", true))
        // A newly signed-up rider starts at 0.00.
        await("the wallet") { wallet(payment) == "0.00" }
        save(payment, "pay-01-wallet.png")

        payment.findViewById<EditText>(R.id.etWalletAmount).setText("10")
        payment.findViewById<View>(R.id.btnAddMoney).performClick()
        // Asking to add money launches PaymentMethodActivity; its intent is caught and replayed.
        val methodIntent = startedFrom(payment, PaymentMethodActivity::class.java)
        val methods = start(PaymentMethodActivity::class.java, methodIntent)
        save(methods, "pay-02-methods.png")
        val list = methods.findViewById<RecyclerView>(R.id.rvPayments)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // mobile payment
        assertTrue(methods.isFinishing)
        // Hands the method screen's result back to PaymentActivity, which then shows the payment
        // instructions.
        shadowOf(payment).receiveResult(methodIntent, Activity.RESULT_OK, shadowOf(methods).resultIntent)

        // the instructions: 10 dollars in bolivares to the company's account
        val instructions = ShadowDialog.getLatestDialog()
        // Tapping the number copies it and confirms with a toast.
        instructions.findViewById<View>(R.id.tvNumberMobilePay).performClick()
        assertEquals("Copiado", ShadowToast.getTextOfLatestToast())
        instructions.findViewById<View>(R.id.btnAccept).performClick()
        val formIntent = startedFrom(payment, PagoMovilActivity::class.java)
        // The amount passed to the form is the test's 10 dollars given in bolivares.
        assertEquals("365.00", formIntent.getStringExtra("amount"))

        // The bank report is sent before the form is submitted, with the form's amount and the
        // rider's phone; the reference comes back in the movement's description.
        bankReceives("0102", "+584141112233", 365.0, today(), "000123")
        val form = start(PagoMovilActivity::class.java, formIntent)
        // The phone is typed without the country prefix that the bank report carries.
        fillMobilePayment(form, 0, "4141112233")
        save(form, "pay-03-mobile-payment.png")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // The "in process" dialog is recognised by its btnEnable button.
        await("the payment in process") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEnable) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEnable).performClick()
        assertTrue(form.isFinishing)
        // Returning the form's result makes PaymentActivity reload the wallet.
        shadowOf(payment).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        await("the topped-up wallet") { wallet(payment) == "10.00" }

        // The toolbar icon opens the wallet history.
        payment.findViewById<View>(R.id.ivToolbarIcon).performClick()
        val history = start(WalletHistoryActivity::class.java, startedFrom(payment, WalletHistoryActivity::class.java))
        val rows = history.findViewById<RecyclerView>(R.id.rcvWalletData)
        await("the wallet history") { rows.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        save(history, "pay-04-wallet-history.png")
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The credit is shown signed and in dollars.
        assertEquals("+10.00 USD", row.findViewById<TextView>(R.id.tvTransactionAmount).text.toString())

        // the movement's detail: the list hears taps through its touch listener
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // A down and an up 50 ms later at the row's centre make a tap for the list's touch
        // listener.
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the tap's handler run before the started activity is looked up.
        idleFor(300)
        val detail = start(WalletDetailActivity::class.java, startedFrom(history, WalletDetailActivity::class.java))
        save(detail, "pay-05-wallet-detail.png")
        assertEquals("10.00 USD", detail.findViewById<TextView>(R.id.tvTotalWalletAmount).text.toString())
        // The description carries the reference the bank reported.
        assertEquals("Mobile payment 000123", detail.findViewById<TextView>(R.id.tvDescription).text.toString())
    }

    @Test
    fun mobilePaymentThatTheBankDidNotReceiveOrThatWasClaimedIsRefused() {
        val rider = signedInRider()
        // The bank has received only this payment: 73 from this phone, with reference 000777.
        bankReceives("0102", "+584140001111", 73.0, today(), "000777")
        // The amount is given with a comma as the decimal sign.
        val form = start(PagoMovilActivity::class.java, Intent().putExtra("amount", "73,00"))
        // A phone that differs from the bank's report, so the payment is refused with code 02.
        fillMobilePayment(form, 0, "4149999999")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast() == form.getString(R.string.mobile_pay_error_code_02) }

        // Right phone, wrong amount: refused with code 01.
        form.findViewById<EditText>(R.id.etPhoneNumber).setText("4140001111")
        form.findViewById<EditText>(R.id.etAmount).setText("70")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        await("the amount refused") { ShadowToast.getTextOfLatestToast() == form.getString(R.string.mobile_pay_error_code_01) }

        // Phone and amount now both match the bank's report, so the payment is accepted.
        form.findViewById<EditText>(R.id.etAmount).setText("73,00")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        await("the payment in process") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEnable) != null }
        // The server credits the wallet at once; the test expects 2.0 in it.
        val cards = api.getCards(body("user_id" to rider.userId, "token" to rider.token)).execute().body()!!
        assertEquals(2.0, cards.wallet, 0.001)

        // the same payment a second time
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // The payment already claimed is refused with code 03.
        await("the second claim refused") { ShadowToast.getTextOfLatestToast() == form.getString(R.string.mobile_pay_error_code_03) }
    }

    @Test
    fun savedCardIsListedAndDeleted() {
        val rider = signedInRider()
        // what AddCardActivity sends once the card service has confirmed the card
        assertTrue(api.addCard(body("type" to 10, "user_id" to rider.userId, "token" to rider.token,
            "payment_method" to "visa")).execute().body()!!.isSuccess)
        val payment = start(PaymentActivity::class.java, Intent().putExtra("is_click_inside_drawer", true))
        val cards = payment.findViewById<RecyclerView>(R.id.rvCards)
        await("the card list") { cards.adapter?.itemCount == 1 && cards.findViewHolderForAdapterPosition(0) != null }
        // The empty-list notice is hidden while a card is listed.
        assertEquals(View.GONE, payment.findViewById<View>(R.id.tvNoItem).visibility)
        save(payment, "pay-06-cards.png")

        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        // Confirms the delete in the question dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        await("the card deleted") { cards.adapter?.itemCount == 0 }
        // With no cards left, the empty-list notice shows.
        assertEquals(View.VISIBLE, payment.findViewById<View>(R.id.tvNoItem).visibility)
        // The server also holds no card for the rider.
        assertTrue(api.getCards(body("user_id" to rider.userId, "token" to rider.token)).execute().body()!!.card.isEmpty())
    }

    @Test
    fun riderSeesTheirReferralCodeAndAppliesAFriends() {
        // The friend signs up first, so the second rider can enter the friend's code.
        val friend = signedInRider()
        val rider = signedInRider()
        val display = start(ReferralDisplayActivity::class.java)
        // The screen shows the rider's own code as the server gave it.
        assertEquals(rider.referralCode, display.findViewById<TextView>(R.id.tvUserReferralCode).text.toString())
        // The count comes from the server; a new rider has 2.
        await("the coupons") { display.findViewById<TextView>(R.id.tvCouponsAvailableValue).text.toString() == "2" }
        save(display, "pay-07-referral.png")

        val enter = start(ReferralEnterActivity::class.java)
        // A code no rider has.
        enter.findViewById<EditText>(R.id.etReferralCode).setText("NOPE")
        enter.findViewById<View>(R.id.btnReferralSubmit).performClick()
        await("the invalid code") { enter.findViewById<View>(R.id.llInvalidReferral).visibility == View.VISIBLE }
        // the server's refusal, in the app's language
        assertEquals("Código de referido no válido", ShadowToast.getTextOfLatestToast())
        // The first child of the refusal panel holds its text.
        val refusal = enter.findViewById<android.view.ViewGroup>(R.id.llInvalidReferral).getChildAt(0) as TextView
        assertEquals(enter.getString(R.string.error_referral), refusal.text.toString())
        save(enter, "pay-08-referral-refused.png")

        enter.findViewById<EditText>(R.id.etReferralCode).setText(friend.referralCode)
        enter.findViewById<View>(R.id.btnReferralSubmit).performClick()
        // On success the screen finishes on its own.
        await("the main screen") { enter.isFinishing }
        save(enter, "pay-08-referral-enter.png")
        val wallet = api.getCards(body("user_id" to rider.userId, "token" to rider.token)).execute().body()!!.wallet
        // After the code is applied, the test expects 3.0 in the rider's wallet and 5.0 in the
        // friend's.
        assertEquals(3.0, wallet, 0.001)
        val friendsWallet = api.getCards(body("user_id" to friend.userId, "token" to friend.token)).execute().body()!!.wallet
        assertEquals(5.0, friendsWallet, 0.001)
    }
}
