package com.obvivio.ui.view.activity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.obvivio.R
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.utils.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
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
 * choice. Each screen reached is saved as a PNG (native graphics) under the folder of the
 * screenshot.dir property (target by default). Without a server the start waits on the splash.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RiderStartTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var server: AppServer? = null

    @Before
    fun setUp() {
        // the start-up providers of the manifest, which the platform runs before any screen
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.obvivio.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.obvivio.FacebookInitProvider")
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.PROPERTY)
        server?.stop()
    }

    private fun awaitStarted(from: Activity, cls: String, millis: Long = 15000): android.content.Intent? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            var next = shadowOf(from).nextStartedActivity
            while (next != null) {
                if (next.component?.className == cls) return next
                next = shadowOf(from).nextStartedActivity
            }
            Thread.sleep(50)
        }
        return null
    }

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
    fun splashReadsSettingsAndOpensSwitchThenSignInChoice() {
        server = AppServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server!!.baseUrl())

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        save(splash, "01-splash.png")
        val switchIntent = awaitStarted(splash, SwitchAppActivity::class.java.name) ?: fail("no switch screen").let { return }
        // the settings of the server are stored on the way
        assertTrue(PreferenceHelper.getInstance(context).showSwitch)

        val switchScreen = Robolectric.buildActivity(SwitchAppActivity::class.java, switchIntent).setup().get()
        save(switchScreen, "02-switch.png")
        switchScreen.findViewById<View>(R.id.rlUser).performClick()
        val loginSelectIntent = awaitStarted(switchScreen, LoginSelectActivity::class.java.name) ?: fail("no sign-in choice").let { return }
        assertEquals(0, PreferenceHelper.getInstance(context).lastSwitch)

        val loginSelect = Robolectric.buildActivity(LoginSelectActivity::class.java, loginSelectIntent).setup().get()
        save(loginSelect, "03-login-select.png")
        loginSelect.findViewById<View>(R.id.clPhoneNumber).performClick()
        val loginIntent = awaitStarted(loginSelect, LoginActivity::class.java.name) ?: fail("no phone sign-in").let { return }
        save(Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get(), "04-login.png")
    }

    @Test
    fun driverSideOfSwitchOpensDriverSignInWithoutDriverSession() {
        val switchScreen = Robolectric.buildActivity(SwitchAppActivity::class.java).setup().get()
        switchScreen.findViewById<View>(R.id.rlDriver).performClick()
        val next = awaitStarted(switchScreen, "com.obvivio.driver.SignInActivityDriver", 2000)
        assertTrue(next != null)
        assertEquals(1, PreferenceHelper.getInstance(context).lastSwitch)
    }

    @Test
    fun withoutServerTheStartStaysOnTheSplash() {
        // a port where nothing listens: both settings requests fail as they do offline
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:9/")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(null, awaitStarted(splash, SwitchAppActivity::class.java.name, 3000))
        assertTrue(!splash.isFinishing)
    }
}
