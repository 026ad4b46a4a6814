/*
 * Gathers the helpers that the rider screen tests build on, run in a Robolectric sandbox against
 * the AppServer. startServer must come first: it publishes the server's base URL in the
 * ServerSetting property, which the rider and driver API clients and sockets then use, and
 * stopServer clears it again. Riders and drivers are made over those clients with the SMS code
 * read back from the server. Screens are started through start and driven by waitUntil, which runs
 * the main looper so that answers posted to it are delivered. mainScreenIntent and signedInRider
 * leave the signed-in rider in PreferenceHelper for later steps to read, and save writes what a
 * screen draws as a PNG.
 */
package com.obvivio.ui.view.activity

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.obvivio.R
import com.obvivio.driver.models.datamodels.ProviderData
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.models.datamodels.Country
import com.obvivio.models.datamodels.UserData
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.utils.PreferenceHelper
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.app.AppServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.obvivio.driver.parse.ApiClient as DriverApiClient
import com.obvivio.driver.parse.ApiInterface as DriverApiInterface
import java.io.File
import java.io.FileOutputStream

/**
 * What the rider's screens' tests share: the server stand-in that the setting points the app at, a
 * rider registered on it and signed in on its password step, a driver
 * online over its socket, a wait that runs the main looper until the screen has heard back, and the
 * PNG of a screen.
 */
object RiderScreens {

    /**
     * Every phone number here is sent with this code, and the server's SMS code is looked up under
     * the code followed by the number: "+58" and "4125550700" give "+584125550700".
     */
    const val PHONE_CODE = "+58"
    const val PASSWORD = "secret123"

    /**
     * A getter, so the application context of the sandbox running the test is read at each use
     * rather than kept.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun startServer(): AppServer {
        // The base URL is read back from the server rather than built from the port given.
        val server = AppServer.start(0)
        // Set before the sockets are configured and before any client is built, so both point at
        // this server; the system property stays set until stopServer clears it.
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        // as AppDriver.onCreate does at the app's start
        ServerSetting.applyToSockets()
        return server
    }

    fun stopServer(server: AppServer) {
        // Cleared before the server stops, so nothing built afterwards is pointed at an address
        // where nothing answers.
        System.clearProperty(ServerSetting.PROPERTY)
        server.stop()
    }

    /** The start-up providers of the manifest, which the platform runs before any screen. */
    fun startProviders() {
        // Each call creates the provider under the authority given and runs its onCreate, so the
        // SDKs are set up before the test builds an activity.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.obvivio.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.obvivio.FacebookInitProvider")
    }

    /**
     * A new service over the rider's client on each call; its calls are made with execute, so each
     * one blocks the test thread until the server answers.
     */
    fun api(): ApiInterface = ApiClient.getClient(context).create(ApiInterface::class.java)

    /**
     * The pairs become one JSON object sent as the body; if a key is given twice, mapOf keeps the
     * last value.
     */
    fun json(vararg pairs: Pair<String, Any?>): RequestBody = ApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))

    /**
     * A rider registered with the code sent by SMS and signed in on the password step, which keeps the
     * session and the rider's data: the rider as the app keeps it.
     */
    fun signedInRider(server: AppServer, phone: String, firstName: String = "Ana"): UserData {
        // Signs in through the screens and drops the intent, keeping only what the password step
        // stored.
        mainScreenIntent(server, phone, firstName)
        return PreferenceHelper.getInstance(context).dataUser
    }

    /**
     * The country handed to the password screen; its 10-digit length, both minimum and maximum,
     * fits the numbers the tests build, such as "412" followed by a seven-digit counter.
     */
    private val venezuela = Country().apply {
        countryName = "Venezuela"
        countryCode = "VE"
        countryPhoneCode = PHONE_CODE
        phoneNumberLength = 10
        phoneNumberMinLength = 10
    }

    /**
     * A rider registered with the code sent, signed in through the password step (an e-mail check that the
     * settings ask for skipped): the main screen's intent.
     */
    fun mainScreenIntent(server: AppServer, phone: String, firstName: String = "Ana"): Intent {
        // Asks for the SMS code; the answer is not checked, because the code itself is read from
        // the server by otpFor in the next call.
        api().checkUserRegistered(json("phone" to phone, "country_phone_code" to PHONE_CODE, "otp_method" to "sms")).execute()
        // Registration must succeed or the assert stops the test here; body()!! throws if the
        // server answered with an error and no body.
        assertTrue(api().signUp(json("phone" to phone, "country_phone_code" to PHONE_CODE, "first_name" to firstName,
            "last_name" to "Mora", "dni" to "12345678", "email" to "$phone@example.com", "password" to PASSWORD,
            "login_by" to "manual", "code" to server.otpFor(PHONE_CODE + phone))).execute().body()!!.isSuccess)
        // The password screen gets the country and the phone as extras, as the phone step would
        // pass them.
        val password = start(EnterPasswordActivity::class.java, Intent().putExtra("country", venezuela).putExtra("phone", phone))
        password.findViewById<EditText>(R.id.etPassword).setText(PASSWORD)
        password.findViewById<View>(R.id.btnLogin).performClick()
        // Holds the last intent read, for use after the wait.
        var next: Intent? = null
        waitUntil(15000) {
            // Each read pops one started intent from Robolectric's queue, so a pass that finds the
            // e-mail screen consumes it, and a later pass finds the main screen that the skip
            // starts.
            next = shadowOf(password).nextStartedActivity
            // where the settings already fetched want the e-mail verified, the rider skips that step
            if (next?.component?.className == EmailVerificationActivity::class.java.name) {
                start(EmailVerificationActivity::class.java, next!!).findViewById<View>(R.id.tvSkip).performClick()
            }
            next?.component?.className == MainDrawerActivity::class.java.name
        }
        // The intent the app started, with its extras, aimed at the main screen class; start sets
        // the class again when the intent is used.
        return next!!.setClass(context, MainDrawerActivity::class.java)
    }

    /** A driver, online over its socket, whose trip requests land in the queue. */
    fun onlineDriver(server: AppServer, phone: String, offers: LinkedBlockingQueue<JSONObject>): ProviderData {
        val provider = registeredDriver(server, phone, "Luis", "Rivas")
        // The helper is reset before asking for one under this provider's id, so the socket used
        // below is this driver's.
        SocketHelperDriver.getInstance().resetSocketHelper()
        val helper = SocketHelperDriver.getInstance(provider.providerId)
        // Registered before connecting, so a request sent right after the connection is not
        // missed; each request's first argument goes into the queue.
        helper.socket.on("'get_new_request_${provider.providerId}'") { args -> offers.add(args[0] as JSONObject) }
        val connected = LinkedBlockingQueue<Boolean>()
        helper.setSocketConnectionListener(object : SocketHelperDriver.SocketListener {
            override fun onSocketConnect() { connected.add(true) }
            override fun onSocketDisconnect() {}
        })
        helper.socketConnect()
        // poll returns null after 10 seconds without a connection, and the assert then fails the
        // test.
        assertNotNull(connected.poll(10, TimeUnit.SECONDS))
        // Once connected, the driver reports a position over the socket near the pickups that the
        // tests set.
        helper.socket.emit(SocketHelperDriver.UPDATE_LOCATION,
            JSONObject(mapOf("provider_id" to provider.providerId, "latitude" to 10.495, "longitude" to -66.905)))
        return provider
    }

    fun driverApi(): DriverApiInterface = DriverApiClient.getClient(context).create(DriverApiInterface::class.java)

    /** A driver registered with the code sent by SMS, under the name given. */
    fun registeredDriver(server: AppServer, phone: String, firstName: String, lastName: String): ProviderData {
        // Asks for the SMS code; the answer is ignored and the code is read from the server below.
        driverApi().getOtp(json("phone" to phone, "country_phone_code" to PHONE_CODE, "otp_method" to "sms")).execute()
        // Each field goes as a text part, the form registerDriver takes, with the same SMS code
        // lookup as the rider's.
        val fields = mapOf("phone" to phone, "country_phone_code" to PHONE_CODE, "first_name" to firstName,
            "last_name" to lastName, "email" to "$phone@example.com", "password" to PASSWORD,
            "code" to server.otpFor(PHONE_CODE + phone)).mapValues { DriverApiClient.makeTextRequestBody(it.value) }
        // The provider as the server registered it, with the id and token that the driver's later
        // calls need.
        return driverApi().registerDriver(null, fields).execute().body()!!.providerData
    }

    /**
     * A trip that the rider asked for, that a driver online over the socket took and drove to its
     * end, and that was paid in cash.
     */
    fun endedTrip(server: AppServer, user: UserData, driverPhone: String) {
        val provider = registeredDriver(server, driverPhone, "Carla", "Rivas")
        // Offers are only collected here; a missing one fails the check after the trip is posted.
        val offers = LinkedBlockingQueue<Any>()
        SocketHelperDriver.getInstance().resetSocketHelper()
        val helper = SocketHelperDriver.getInstance(provider.providerId)
        helper.socket.on("'get_new_request_${provider.providerId}'") { offers.add(it[0]) }
        helper.socketConnect()
        try {
            // Waits up to 10 seconds for the connection, checking every 50 ms; a timeout does not
            // fail here, but the offer check below does.
            val end = System.currentTimeMillis() + 10_000
            while (!helper.socket.connected() && System.currentTimeMillis() < end) Thread.sleep(50)
            helper.socket.emit(SocketHelperDriver.UPDATE_LOCATION,
                JSONObject(mapOf("provider_id" to provider.providerId, "latitude" to 10.49, "longitude" to -66.88)))
            // The rider's calls here take the JWT as a bearer header, together with the session
            // token.
            val bearer = "Bearer ${user.jwt}"
            val quotation = api().getQuotation(bearer, user.token, json("pickupLatitude" to 10.50, "pickupLongitude" to -66.90,
                "destinationLatitude" to 10.48, "destinationLongitude" to -66.85)).execute().body()!!.response!!
            // The trip is created from the quotation's id, and the driver online above then gets
            // the offer over the socket.
            val tripId = api().postTrip(bearer, user.token, "", json("quotationId" to quotation.quotationId,
                "serviceTypeId" to "st-economy", "paymentMode" to 1, "sourceAddress" to "A", "destinationAddress" to "B"))
                .execute().body()!!.response!!.tripId
            // Waits up to 10 seconds for the offer; checkNotNull throws IllegalStateException with
            // this message otherwise.
            checkNotNull(offers.poll(10, TimeUnit.SECONDS)) { "the driver got no offer" }
            // The driver's session fields, spread into each of the following calls together with
            // that call's own field.
            val session = arrayOf("provider_id" to provider.providerId, "token" to provider.token, "trip_id" to tripId)
            driverApi().respondsTrip(json(*session, "is_provider_accepted" to 1)).execute()
            // The statuses go in this order, the same sequence that RiderTripTest follows on the
            // trip screen, before the trip is completed and the cash invoice submitted.
            for (status in listOf(2, 4, 6)) driverApi().setTripStatus(json(*session, "is_provider_status" to status)).execute()
            driverApi().completeTrip(json(*session)).execute()
            check(driverApi().submitInvoice(json(*session, "is_provider_accept_cash_collected" to true)).execute().body()!!.isSuccess)
        } finally {
            // Runs even when a step throws, so the driver goes offline and the next helper starts
            // fresh.
            helper.socket.disconnect()
            SocketHelperDriver.getInstance().resetSocketHelper()
        }
    }

    /**
     * setup takes the activity through create, start and resume until it is visible; setClass
     * replaces any component the intent named.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get()

    /** Runs the main looper until the condition holds: the server's answer comes back on it. */
    fun waitUntil(timeoutMillis: Long = 20000, condition: () -> Boolean) {
        // Each pass idles the looper, tests the condition and then sleeps 20 ms; with the 15 s
        // that mainScreenIntent gives, that is at most 750 passes.
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // Thrown on timeout, so the test fails at the step that did not finish.
        throw AssertionError("the screen did not get there in time")
    }

    /** The next screen that the app started, waiting for it. */
    fun nextStarted(): Intent {
        // peek leaves the intent in the queue so that the wait can test for it;
        // nextStartedActivity then takes it out.
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        waitUntil { application.peekNextStartedActivity() != null }
        return application.nextStartedActivity
    }

    /**
     * Saves the screen as a PNG under the folder of the screenshot.dir property (target by default),
     * with the dialog given over it: dimmed as its window asks, the dialog laid out anew and centred.
     */
    fun save(activity: Activity, name: String, dialog: Dialog? = null) {
        val view = activity.window.decorView
        // A decor view with no size means the activity was not laid out, and createBitmap rejects
        // a zero width or height.
        assertTrue("the screen was laid out", view.width > 0 && view.height > 0)
        // With the w360dp-h640dp-xhdpi qualifiers the tests use, the bitmap is about 720 by 1280
        // pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        dialog?.window?.let { window ->
            val top = window.decorView
            // The dialog's decor is measured at exactly the screen's width and at most its height,
            // then laid out from the origin.
            top.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.AT_MOST))
            top.layout(0, 0, top.measuredWidth, top.measuredHeight)
            // The dim becomes a black overlay: a dimAmount of 0.6 gives alpha 153.
            canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            // The width was measured exactly, so the horizontal shift is 0; a 400-pixel-high
            // dialog on a 1280-pixel screen shifts down by (1280 - 400) / 2 = 440.
            canvas.translate((view.width - top.width) / 2f, (view.height - top.height) / 2f)
            top.draw(canvas)
        }
        // A relative folder resolves against the working directory of the test run.
        val dir = File(System.getProperty("screenshot.dir", "target"))
        dir.mkdirs()
        // use closes the stream even when compress returns false and the assert throws.
        FileOutputStream(File(dir, name)).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
    }
}
