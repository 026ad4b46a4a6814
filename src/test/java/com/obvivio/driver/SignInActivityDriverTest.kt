/*
 * Checks the driver's sign-in screen against a local AppServer that is created in setUp and
 * stopped in tearDown for each test. Valid credentials lead to the main drawer and store a session
 * and contact, and a wrong password leaves no session. The back arrow, lost and restored
 * connectivity and the support row each lead to their own screen or sheet. signIn builds the
 * screen and submits the form, and the test reads what follows through nextStarted, waitUntil or
 * preferences.
 */
package com.obvivio.driver

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.dranebex.ui.TestChatServer
import com.obvivio.driver.DriverScreens.nextStarted
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.utils.PreferenceHelperDriver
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.app.AppServer

@RunWith(RobolectricTestRunner::class)
class SignInActivityDriverTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = DriverScreens.startServer()
    }

    @After
    fun tearDown() {
        DriverScreens.stopServer(server)
    }

    /**
     * Builds the screen, fills it and submits in one step; results are read afterwards through
     * nextStarted or waitUntil.
     */
    private fun signIn(email: String, password: String): SignInActivityDriver {
        val activity = Robolectric.buildActivity(SignInActivityDriver::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etSignInEmail).setText(email)
        activity.findViewById<EditText>(R.id.etSignInPassword).setText(password)
        activity.findViewById<View>(R.id.btnSignIn).performClick()
        return activity
    }

    @Test
    fun registeredDriverSignsInAndGoesToTheMainScreen() {
        DriverScreens.registerDriver(server)
        val activity = signIn(DriverScreens.EMAIL, DriverScreens.PASSWORD)
        assertTrue(activity.findViewById<EditText>(R.id.etSignInPassword).transformationMethod is PasswordTransformationMethod)

        val next = nextStarted()
        assertEquals("com.obvivio.driver.MainDrawerActivityDriver", next.component?.className)
        val preferences = PreferenceHelperDriver.getInstance(DriverScreens.context)
        assertTrue(preferences.driverSessionToken!!.isNotEmpty())
        // The stored contact equals the PHONE of the registered driver.
        assertEquals(DriverScreens.PHONE, preferences.getContact())
    }

    @Test
    fun wrongPasswordStaysOnSignInWithTheServersError() {
        DriverScreens.registerDriver(server)
        val activity = signIn(DriverScreens.EMAIL, "wrong-password")

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // peekNextStartedActivity gives null when nothing was started, so the screen stayed.
        assertNull(shadowOf(activity.application).peekNextStartedActivity())
        assertTrue(PreferenceHelperDriver.getInstance(DriverScreens.context).driverSessionToken.isNullOrEmpty())
    }

    @Test
    fun backArrowReturnsToTheRiderSide() {
        val activity = Robolectric.buildActivity(SignInActivityDriver::class.java).setup().get()
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertEquals("com.obvivio.ui.view.activity.BlankActivity", nextStarted().component?.className)
        // The screen finishes itself as it starts BlankActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lostNetworkShowsTheNoConnectionSheetUntilItComesBack() {
        val activity = Robolectric.buildActivity(SignInActivityDriver::class.java).setup().get()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // The current network info is kept so that it can be restored later.
        val online = activity.getSystemService(ConnectivityManager::class.java).activeNetworkInfo

        // Clearing the active network and broadcasting CONNECTIVITY_ACTION makes the screen see
        // itself offline; idle lets the receiver run.
        connectivity.setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // The sheet is recognised by its reconnect view.
        assertTrue(sheet.findViewById<View>(R.id.tvReconnect) != null)

        connectivity.setActiveNetworkInfo(online)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Restoring the saved network hides that same sheet.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun supportOpensTheChatHelpCenter() {
        // Accessed only for its side effect before the click; the value is discarded.
        TestChatServer.server
        val activity = Robolectric.buildActivity(SignInActivityDriver::class.java).setup().get()
        activity.findViewById<View>(R.id.rlSupport).performClick()
        assertEquals("com.dranebex.ui.activities.KusMainActivity", nextStarted().component?.className)
    }
}
