package com.obvivio.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dranebex.core.KusServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.TestChatServer
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.texts
import com.dranebex.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DranebexUtilsChatTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server get() = TestChatServer.server

    @Test
    fun theAppsSupportCallIdentifiesTheRiderAndOpensTheChatScreen() {
        server
        val preferences = PreferenceHelper.getInstance(app)
        preferences.putJwtDranebex("rider-jwt-help")

        DranebexUtils.init(app, true, preferences)

        waitFor("the chat screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == KusMainActivity::class.java.name
        }
        assertTrue(preferences.isDranebexInit())
        // The rider was identified by the app's JWT, then described with the app's attributes
        waitFor("the rider's attributes on the chat server") {
            server.store.customerByExternalId("rider-jwt-help")?.custom?.has("userUniqueIdStr") == true
        }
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
        val preferences = PreferenceHelper.getInstance(app)
        preferences.putJwtDranebex("rider-jwt-logout")
        DranebexUtils.init(app, false, preferences)
        waitFor("init") { preferences.isDranebexInit() }
        // The sign-in that init starts has finished (its last step describes the rider), so no call is left in flight
        waitFor("the rider's attributes on the chat server") {
            server.store.customerByExternalId("rider-jwt-logout")?.custom?.has("userUniqueIdStr") == true
        }
        assertTrue(KusServiceLocator.provideTrackingTokenRepository(app).getToken()!!.identified)

        DranebexUtils.logout(preferences)

        assertNull(KusServiceLocator.provideTrackingTokenRepository(app).getToken())
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }
}
