/*
 * Checks two paths through the app's support chat: opening it from the main drawer, and clearing
 * its session on logout. One app server is started for the whole class and stopped after it, while
 * the providers are started again before each test. Each test reads the chat server before the app
 * talks to it. It then waits on that server's stored customer to see what the app sent.
 */
package com.obvivio.utils

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dranebex.core.KusServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.TestChatServer
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.texts
import com.dranebex.ui.waitFor
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.activity.RiderScreens
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.app.AppServer

/** The rider's support chat, as the app opens it for a rider signed in on the app server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DranebexUtilsChatTest {

    companion object {
        private lateinit var appServer: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            appServer = RiderScreens.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            RiderScreens.stopServer(appServer)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, not a stored value, so every read goes back to TestChatServer.server.
     */
    private val server get() = TestChatServer.server

    @Before
    fun setUp() {
        RiderScreens.startProviders()
    }

    @Test
    fun theDrawersSupportIdentifiesTheRiderByNameAndOpensTheChatScreen() {
        // Evaluated only for the getter's effect, before the main screen starts.
        server
        val main = RiderScreens.start(MainDrawerActivity::class.java, RiderScreens.mainScreenIntent(appServer, "4125550901", "Rosa"))
        // Drains every intent already started, so the wait below sees only what the support click
        // opens.
        while (shadowOf(app).nextStartedActivity != null) continue // what the main screen opened itself
        main.findViewById<View>(com.obvivio.R.id.tvSupports).performClick()

        waitFor("the chat screen") {
            // peek leaves the intent in the queue, so the chat activity can be built from it
            // further down.
            shadowOf(app).peekNextStartedActivity()?.component?.className == KusMainActivity::class.java.name
        }
        // The chat knows the rider by the chat token that the sign-in brought, and by name from the app's attributes
        val riderId = PreferenceHelper.getInstance(app).userId
        // The chat customer is looked up by the app's own user id, used as the external id.
        waitFor("the rider's name on the chat server") { server.store.customerByExternalId(riderId)?.displayName == "Rosa Mora" }
        // The chat screen opens on the help center
        val chat = Robolectric.buildActivity(KusMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the help center's categories") {
            chat.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)?.view?.texts()
                ?.containsAll(listOf("Viajes", "Pagos", "Cuenta")) == true
        }
    }

    @Test
    fun loggingOutForgetsTheRidersChatSession() {
        server
        RiderScreens.signedInRider(appServer, "4125550902")
        val preferences = PreferenceHelper.getInstance(app)
        // Started directly with the stored preferences, not through the drawer; isDranebexInit
        // turning true marks that init has run.
        DranebexUtils.init(app, false, preferences)
        waitFor("init") { preferences.isDranebexInit() }
        // The sign-in that init starts has finished (its last step describes the rider), so no call is left in flight
        waitFor("the rider's attributes on the chat server") {
            server.store.customerByExternalId(preferences.userId)?.custom?.has("userUniqueIdStr") == true
        }
        // The stored tracking token exists and is identified before logout, so the null check
        // after logout shows that logout removed it.
        assertTrue(KusServiceLocator.provideTrackingTokenRepository(app).getToken()!!.identified)

        DranebexUtils.logout(preferences)

        assertNull(KusServiceLocator.provideTrackingTokenRepository(app).getToken())
        // Logout must start no activity.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }
}
