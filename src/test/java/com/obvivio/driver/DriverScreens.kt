package com.obvivio.driver

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.obvivio.driver.models.datamodels.ProviderData
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.parse.ParseContent
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.driver.utils.PreferenceHelperDriver
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.app.AppServer

/**
 * What the driver screens' tests share: the server stand-in that the setting points the app at, a
 * driver registered on it through the app's own ApiInterface and signed in on its sign-in screen,
 * and a wait that runs the main looper until the screen has heard back from the server.
 */
object DriverScreens {

    const val PHONE = "4141234567"
    const val PHONE_CODE = "+58"
    const val EMAIL = "ana@example.com"
    const val PASSWORD = "secret123"

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun startServer(): AppServer {
        val server = AppServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        // The screens ask Firebase for a push token only when none is stored.
        PreferenceHelperDriver.getInstance(context).putDeviceToken("device-token")
        PreferenceHelperDriver.getInstance(context).putDeviceId("device-id")
        // In the app the start screen on the rider side has set the social sign-in SDK up by now.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0")
            FacebookSdk.setClientToken("0")
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(context)
        }
        return server
    }

    fun stopServer(server: AppServer) {
        System.clearProperty(ServerSetting.PROPERTY)
        server.stop()
    }

    fun api(): ApiInterface = ApiClient.getClient(context).create(ApiInterface::class.java)

    fun json(vararg pairs: Pair<String, Any?>): RequestBody {
        val o = JSONObject()
        pairs.forEach { o.put(it.first, it.second) }
        return ApiClient.makeJSONRequestBody(o)
    }

    /** Registers a driver with the code that the server sends to the phone (and the vehicle class given). */
    fun registerDriver(server: AppServer, phone: String = PHONE, email: String = EMAIL, vehicleClass: String? = null) {
        api().getOtp(json("phone" to phone, "country_phone_code" to PHONE_CODE, "otp_method" to "sms")).execute()
        val fields = hashMapOf(
            "email" to email, "phone" to phone, "country_phone_code" to PHONE_CODE, "first_name" to "Ana",
            "last_name" to "Diaz", "password" to PASSWORD, "login_by" to "manual",
            "code" to server.otpFor(PHONE_CODE + phone)
        ).plus(listOfNotNull(vehicleClass?.let { "vehicleClass" to it })).mapValues { ApiClient.makeTextRequestBody(it.value) }
        val response = api().registerDriver(null, HashMap(fields)).execute().body()
        check(response?.isSuccess == true) { "registration refused" }
    }

    /**
     * A registered driver signed in through the sign-in screen, which keeps the session and the sign-in's settings
     * and goes on to the main screen.
     */
    fun signedInDriver(server: AppServer, vehicleClass: String? = null): ProviderData {
        registerDriver(server, vehicleClass = vehicleClass)
        val signIn = Robolectric.buildActivity(SignInActivityDriver::class.java).setup().get()
        signIn.findViewById<EditText>(R.id.etSignInEmail).setText(EMAIL)
        signIn.findViewById<EditText>(R.id.etSignInPassword).setText(PASSWORD)
        signIn.findViewById<View>(R.id.btnSignIn).performClick()
        assertEquals(MainDrawerActivityDriver::class.java.name, nextStarted().component?.className)
        return ParseContent.getInstance().providerData
    }

    /** A driver registered, signed in on the sign-in screen, and the main screen that it goes to. */
    fun signInToMainScreen(server: AppServer): MainDrawerActivityDriver = mainScreen(server).get()

    /** As signInToMainScreen, with the main screen's controller, to take it away and back. */
    fun mainScreen(server: AppServer, vehicleClass: String? = null): ActivityController<MainDrawerActivityDriver> {
        signedInDriver(server, vehicleClass)
        return Robolectric.buildActivity(MainDrawerActivityDriver::class.java).setup()
    }

    /** Runs the main looper until the condition holds: the server's answer comes back on it. */
    fun waitUntil(timeoutMillis: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen did not get there in time")
    }

    /** The next screen that the app started, waiting for it. */
    fun nextStarted(): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        waitUntil { application.peekNextStartedActivity() != null }
        return application.nextStartedActivity
    }
}
