package com.obvivio.driver

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.DriverScreens.nextStarted
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.utils.HMACUtil
import com.obvivio.driver.utils.PreferenceHelperDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppServer

/**
 * The screens of a signed-in driver that this part brings: the onboarding steps, deleting the
 * account, the exchange calculator, the courses and the web pages.
 */
@RunWith(RobolectricTestRunner::class)
class DriverAccountScreensTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = DriverScreens.startServer()
    }

    @After
    fun tearDown() {
        DriverScreens.stopServer(server)
    }

    @Test
    fun onboardingListsTheStepsThatTheServerHasForTheDriver() {
        DriverScreens.signedInDriver(server)
        val onboarding = Robolectric.buildActivity(OnBoardingMetaMapActivityDriver::class.java).setup().get()
        val list = onboarding.findViewById<RecyclerView>(R.id.rcvDocumentList)

        waitUntil { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Documents 0%", first.findViewById<TextView>(R.id.onBoardingDocumentCategory).text.toString())
    }

    @Test
    fun driverDeletesTheAccountAfterTypingTheConfirmation() {
        val provider = DriverScreens.signedInDriver(server)
        val delete = Robolectric.buildActivity(DeleteAccountActivityDriver::class.java).setup().get()
        delete.findViewById<View>(R.id.tvContinue).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertFalse(confirm.findViewById<View>(R.id.btnAccept).isEnabled)
        confirm.findViewById<EditText>(R.id.etDeleteMe).setText(delete.getString(R.string.text_delete_hint_delete_me))
        confirm.findViewById<View>(R.id.btnAccept).performClick()

        assertEquals(SignInActivityDriver::class.java.name, nextStarted().component?.className)
        assertTrue(PreferenceHelperDriver.getInstance(DriverScreens.context).driverSessionToken.isNullOrEmpty())
        val signIn = DriverScreens.api().login(DriverScreens.json("email" to provider.email,
            "password" to DriverScreens.PASSWORD, "login_by" to "manual")).execute().body()!!
        assertFalse(signIn.isSuccess)
    }

    @Test
    fun expiredSessionSignsTheDriverOutToSignIn() {
        DriverScreens.signedInDriver(server)
        PreferenceHelperDriver.getInstance(DriverScreens.context).putDriverSessionToken("expired")
        val delete = Robolectric.buildActivity(DeleteAccountActivityDriver::class.java).setup().get()
        delete.findViewById<View>(R.id.tvContinue).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<EditText>(R.id.etDeleteMe).setText(delete.getString(R.string.text_delete_hint_delete_me))
        confirm.findViewById<View>(R.id.btnAccept).performClick()

        val next = nextStarted()
        assertEquals(SignInActivityDriver::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(PreferenceHelperDriver.getInstance(DriverScreens.context).providerId.isEmpty())
    }

    @Test
    fun exchangeTurnsDollarsIntoBolivarsAtTheStoredRate() {
        PreferenceHelperDriver.getInstance(DriverScreens.context).setRateBCV(36.5f)
        val exchange = Robolectric.buildActivity(ExchangeActivityDriver::class.java).setup().get()
        exchange.findViewById<EditText>(R.id.exchangeRateDollar).setText("2")
        assertEquals("73.00", exchange.findViewById<EditText>(R.id.exchangeRateBs).text.toString())
        exchange.findViewById<EditText>(R.id.exchangeRateBs).setText("146")
        assertEquals("4.00", exchange.findViewById<EditText>(R.id.exchangeRateDollar).text.toString())
    }

    @Test
    fun coursesOpenWithTheDriversSignedAddress() {
        PreferenceHelperDriver.getInstance(DriverScreens.context).putEmail(DriverScreens.EMAIL)
        val courses = Robolectric.buildActivity(EduMeActivityDriver::class.java).setup().get()
        val url = "https://learn.edume.com/e/d/?g=13633&e=${DriverScreens.EMAIL}"
        val expected = url + "&sig=" + HMACUtil.hmacWithJava("HmacSHA256", url, "YOUR_EDUME_HMAC_SECRET")
        assertEquals(expected, shadowOf(courses.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun webPageOpensWithItsTitle() {
        val intent = Intent(DriverScreens.context, WebViewActivityDriver::class.java)
            .putExtra("url", "https://support.example/help").putExtra("title", "Ayuda")
        val page = Robolectric.buildActivity(WebViewActivityDriver::class.java, intent).setup().get()
        assertEquals("Ayuda", page.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("https://support.example/help", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
