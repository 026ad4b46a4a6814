/*
 * Drives the launch flow screen by screen with Robolectric, building each screen from the intent
 * that the one before it started. awaitStarted links the steps: it runs the main looper, where the
 * server's answers arrive, and drains the started intents until one names the screen wanted. The
 * first test needs the AppServer and the ServerSetting property pointing at it. The offline tests
 * instead point the property at a port where nothing listens, and tearDown clears the property and
 * stops any server after every test. Screens reached are saved as PNGs through the local save.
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
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.obvivio.R
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.utils.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.app.AppServer
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start as the launcher starts it: the splash screen sets up the SDKs, reads the settings
 * from the server stand-in and opens the switch screen, whose rider side leads to the sign-in
 * choice, then phone sign-in, where a registered rider's password leads to the main screen. Each
 * screen reached is saved as a PNG (native graphics) under the folder of the screenshot.dir
 * property (target by default). Without a server the start waits on the splash.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
class RiderStartTest {

    /**
     * The sandbox's application context, which PreferenceHelper and the location service are read
     * from.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Set only by tests that start a server, so tearDown stops one only when there is one.
     */
    private var server: AppServer? = null

    @Before
    fun setUp() {
        // the start-up providers of the manifest, which the platform runs before any screen
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.obvivio.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.obvivio.FacebookInitProvider")
    }

    @After
    fun tearDown() {
        // Cleared after every test, so a test that never sets the property does not inherit
        // another test's address.
        System.clearProperty(ServerSetting.PROPERTY)
        server?.stop()
    }

    /**
     * Returns the first started intent for the class name given, or null once the time is up; each
     * caller decides whether null fails.
     */
    private fun awaitStarted(from: Activity, cls: String, millis: Long = 15000): android.content.Intent? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Every intent read is taken out of the queue, so intents for other screens are
            // dropped on the way; when several are queued, the inner loop reaches the wanted one
            // within the same pass.
            var next = shadowOf(from).nextStartedActivity
            while (next != null) {
                if (next.component?.className == cls) return next
                next = shadowOf(from).nextStartedActivity
            }
            // 50 ms between passes, so the default 15000 ms gives at most 300 passes.
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Draws only the activity's own decor view, with no dialog over it.
     */
    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        assertTrue("the screen was laid out", view.width > 0 && view.height > 0)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target"))
        dir.mkdirs()
        FileOutputStream(File(dir, name)).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
    }

    @Test
    fun splashReadsSettingsAndOpensSwitchSignInChoiceSignInAndMainScreen() {
        // The server is up and the property set before the splash is built, because the splash
        // reads the settings from it.
        server = AppServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server!!.baseUrl())

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        save(splash, "01-splash.png")
        // fail throws, so the let with return never runs; it only gives the missing case the type
        // Nothing, which makes switchIntent an Intent rather than nullable.
        val switchIntent = awaitStarted(splash, SwitchAppActivity::class.java.name) ?: fail("no switch screen").let { return }
        // the settings of the server are stored on the way
        assertTrue(PreferenceHelper.getInstance(context).showSwitch)

        // Built from the intent the splash started, so it gets the extras the splash gave.
        val switchScreen = Robolectric.buildActivity(SwitchAppActivity::class.java, switchIntent).setup().get()
        save(switchScreen, "02-switch.png")
        // rlUser is the rider side, which the assert below expects stored as switch 0.
        switchScreen.findViewById<View>(R.id.rlUser).performClick()
        val loginSelectIntent = awaitStarted(switchScreen, LoginSelectActivity::class.java.name) ?: fail("no sign-in choice").let { return }
        assertEquals(0, PreferenceHelper.getInstance(context).lastSwitch)

        val loginSelect = Robolectric.buildActivity(LoginSelectActivity::class.java, loginSelectIntent).setup().get()
        save(loginSelect, "03-login-select.png")
        loginSelect.findViewById<View>(R.id.clPhoneNumber).performClick()
        val loginIntent = awaitStarted(loginSelect, LoginActivity::class.java.name) ?: fail("no phone sign-in").let { return }
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        save(login, "04-login.png")

        // a rider registered on the server, e-mail verified, signs in with the password and lands on the main screen
        val phone = "4125550301"
        // The rider is made over the API first and only then signed in on the screens.
        val api = RiderScreens.api()
        api.checkUserRegistered(RiderScreens.json("phone" to phone, "country_phone_code" to "+58", "otp_method" to "sms")).execute()
        val rider = api.signUp(RiderScreens.json("phone" to phone, "country_phone_code" to "+58", "first_name" to "Ana",
            "last_name" to "Mora", "email" to "$phone@example.com", "password" to "secret123", "login_by" to "manual",
            "code" to server!!.otpFor("+58$phone"))).execute().body()!!.userData.userId
        // Asking for and confirming the e-mail code with the server's own code marks the e-mail
        // verified, so the password leads straight to the main screen.
        api.emailVerification(RiderScreens.json("user_id" to rider)).execute()
        api.verifyEmail(RiderScreens.json("user_id" to rider, "code" to server!!.otpFor("$phone@example.com"))).execute()
        // A registered number, so the phone step leads to the password step.
        login.findViewById<EditText>(R.id.etContactNumber).setText(phone)
        login.findViewById<View>(R.id.btnGetOtp).performClick()
        val passwordIntent = awaitStarted(login, EnterPasswordActivity::class.java.name) ?: fail("no password step").let { return }
        val password = Robolectric.buildActivity(EnterPasswordActivity::class.java, passwordIntent).setup().get()
        password.findViewById<EditText>(R.id.etPassword).setText("secret123")
        password.findViewById<View>(R.id.btnLogin).performClick()
        val mainIntent = awaitStarted(password, MainDrawerActivity::class.java.name) ?: fail("no main screen").let { return }
        // the device gives the location, whose fix is the pickup on the home map
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is enabled before the main screen is built, so the screen finds the provider on when
        // it starts.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = Robolectric.buildActivity(MainDrawerActivity::class.java, mainIntent).setup().get()
        // The position is sent after the screen is set up, so the screen's listeners are
        // registered to receive it.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 10.50; longitude = -66.90; accuracy = 5f; time = System.currentTimeMillis()
        })
        val deadline = System.currentTimeMillis() + 15000
        // the home map keeps the fix as the rider's position
        val fixed = { PreferenceHelper.getInstance(context).latitude == "10.5" }
        // Unlike awaitStarted, this loop ends without failing, and the assert after it reports a
        // missing position; the latitude is compared as the text "10.5", which is how 10.50 reads
        // as a Double.
        while (!fixed() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("the pickup from the rider's position", fixed())
        // isShown needs the view and all its ancestors visible, so the destination entry must
        // really be on screen.
        assertTrue(main.findViewById<View>(R.id.containerWhereToGo).isShown)
        save(main, "05-main.png")
    }

    @Test
    fun driverSideOfSwitchOpensDriverSignInWithoutDriverSession() {
        // No server here: the switch screen is built directly, without a splash.
        val switchScreen = Robolectric.buildActivity(SwitchAppActivity::class.java).setup().get()
        switchScreen.findViewById<View>(R.id.rlDriver).performClick()
        // The driver's sign-in screen is named as a string and waited on for only 2 seconds.
        val next = awaitStarted(switchScreen, "com.obvivio.driver.SignInActivityDriver", 2000)
        assertTrue(next != null)
        // The driver side is stored as switch 1.
        assertEquals(1, PreferenceHelper.getInstance(context).lastSwitch)
    }

    @Test
    fun withoutServerTheStartStaysOnTheSplash() {
        // a port where nothing listens: both settings requests fail as they do offline
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:9/")
        // For 3 s of looping the switch screen must not start, and the splash must not be
        // finishing.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(null, awaitStarted(splash, SwitchAppActivity::class.java.name, 3000))
        assertTrue(!splash.isFinishing)
    }

    @Test
    fun startGoesOnWhenTheNetworkComesBackAfterTheSettingsFailed() {
        // offline at the start: the settings request and its retry fail
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:9/")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The same offline start as the test above, which leaves the splash waiting.
        assertEquals(null, awaitStarted(splash, SwitchAppActivity::class.java.name, 3000))

        // the network comes back
        server = AppServer.start(0)
        // The property is pointed at the new server before the broadcast, so whatever the splash
        // does next reaches it.
        System.setProperty(ServerSetting.PROPERTY, server!!.baseUrl())
        // The connectivity broadcast stands for the network coming back; the switch screen must
        // then follow within awaitStarted's default 15 s.
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertNotNull("no switch screen", awaitStarted(splash, SwitchAppActivity::class.java.name))
    }
}
