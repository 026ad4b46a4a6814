/*
 * Robolectric tests of a signed-in driver's account screens, each run against a fresh app server
 * that setUp starts and tearDown stops. The onboarding test turns onboarding on in the server's
 * settings, signs in, and follows the main screen's dialog into the onboarding list. It then
 * passes the verification flow with a photo, hands the flow's result back, and waits on the server
 * until the step is completed before refreshing. The other tests delete the account, sign out on
 * an expired session, convert between currencies at the rate from settings, and check the
 * addresses the course and web pages load.
 */
package com.obvivio.driver

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.DocumentFlow
import com.obvivio.driver.DriverScreens.nextStarted
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.utils.HMACUtil
import com.obvivio.driver.utils.PreferenceHelperDriver
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppServer

/**
 * The screens of a signed-in driver that this part brings: the onboarding steps (the identity's
 * verification flow against the verification service's stand-in), deleting the account, the exchange
 * calculator, the courses and the web pages.
 */
@RunWith(RobolectricTestRunner::class)
class DriverAccountScreensTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        // A new server for each test, so accounts and settings made by one test do not carry into
        // the next.
        server = DriverScreens.startServer()
    }

    @After
    fun tearDown() {
        DriverScreens.stopServer(server)
    }

    /** The verification service's screen that the flow shows now, once it is there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun driverWhoseOnboardingIsOnIsSentToItsStepsVerifiesTheIdentityAndGoesOnToTheNextStep() {
        // Started before anything else and always stopped in finally, whatever the test's outcome.
        val verification = DocumentFlow.start(DriverScreens.context, DriverScreens.context.getString(R.string.METAMAP_CLIENT_ID_DRIVER),
            AppServer.IDENTITY_FLOW, server.baseUrl() + AppServer.VERIFICATION_WEBHOOK)
        try {
            // the admin turns the onboarding on
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "_standin/provider_settings")
                .post(DriverScreens.json("is_onboarding_on" to true)).build()).execute().close()
            // Onboarding is turned on before signing in, so the main screen finds it on and shows
            // the dialog.
            DriverScreens.signInToMainScreen(server)
            // The dialog appears after the main screen's own fetch, so the test polls until its
            // accept button exists.
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnAcceptOnBoarding) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAcceptOnBoarding).performClick()
            // The activity is built from the intent that the dialog's button started, since
            // Robolectric only records it.
            val onboarding = Robolectric.buildActivity(OnBoardingMetaMapActivityDriver::class.java, nextStarted()).setup().get()
            val list = onboarding.findViewById<RecyclerView>(R.id.rcvDocumentList)
            // Two categories, once the list has loaded from the server.
            waitUntil { list.adapter?.itemCount == 2 }
            fun documents(): View {
                // A RecyclerView makes view holders only when laid out, so each call measures and
                // lays it out at 1080 by 2000 before asking for position 0; it is called again
                // after the refresh to see the new rows.
                list.measure(0, 0)
                list.layout(0, 0, 1080, 2000)
                return list.findViewHolderForAdapterPosition(0)!!.itemView
            }
            val documents = documents()
            assertEquals("Documentos 0%", documents.findViewById<TextView>(R.id.onBoardingDocumentCategory).text.toString())
            // the SDK's own button is not shown: the chosen step clicks it
            assertEquals(View.GONE, onboarding.findViewById<View>(R.id.metaMapButton).visibility)

            // the identity step runs the verification flow: a document photo, taken with the camera app
            documents.findViewById<RecyclerView>(R.id.onBoardingDocuments).findViewHolderForAdapterPosition(0)!!
                .itemView.findViewById<View>(R.id.contentOnBoardingDocument).performClick()
            // The step started the verification flow for a result; the flow's activity is built
            // from this intent.
            val flowIntent = shadowOf(onboarding).nextStartedActivityForResult.intent
            val verifying = DocumentFlow.passWithAPhoto(flowIntent)
            val flow = verifying.get()

            // the flow's result goes to the server, and the verification service reports the verification
            // finished: the step is completed, and the next one, the licence's form, opens
            shadowOf(onboarding).receiveResult(flowIntent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
            // The flow's activity is shut down after its result has been handed to onboarding.
            verifying.pause().stop().destroy()
            val preferences = PreferenceHelperDriver.getInstance(DriverScreens.context)
            // Polls the server's record of the onboarding, because the verification report arrives
            // asynchronously; the screen shows it only after the refresh below.
            waitUntil {
                DriverScreens.api().getOnBoardingDriver("Bearer " + preferences.jwt, preferences.driverSessionToken, preferences.providerId)
                    .execute().body()!!.response.onboarding.categories[0].courses[0].status == "completed"
            }
            onboarding.findViewById<View>(R.id.ivToolbarRefresh).performClick()
            // One completed course lifts the category from 0% to 33%.
            waitUntil { documents().findViewById<TextView>(R.id.onBoardingDocumentCategory).text.toString() == "Documentos 33%" }
            // still in Spanish after the verification flow: the list and the form step
            val licence = documents().findViewById<RecyclerView>(R.id.onBoardingDocuments).findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Licencia de conducir", licence.findViewById<TextView>(R.id.onBoardingDocumentTitle).text.toString())
            assertEquals("7 días", licence.findViewById<TextView>(R.id.onBoardingDocumentTimeDescription).text.toString())
            licence.findViewById<View>(R.id.contentOnBoardingDocument).performClick()
            val formIntent = shadowOf(onboarding).nextStartedActivityForResult.intent
            // The licence step opens a web form, not the verification flow.
            assertEquals(WebViewOnBoardingActivityDriver::class.java.name, formIntent.component?.className)
            val form = Robolectric.buildActivity(WebViewOnBoardingActivityDriver::class.java, formIntent).setup().get()
            assertEquals("Registro", form.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
            // The form page is loaded from the app server, under onboarding/form/licence.
            assertTrue(shadowOf(form.findViewById<WebView>(R.id.webView)).lastLoadedUrl.startsWith(server.baseUrl() + "onboarding/form/licence"))
        } finally {
            DocumentFlow.stop(verification)
        }
    }

    @Test
    fun driverDeletesTheAccountAfterTypingTheConfirmation() {
        val provider = DriverScreens.signedInDriver(server)
        val delete = Robolectric.buildActivity(DeleteAccountActivityDriver::class.java).setup().get()
        delete.findViewById<View>(R.id.tvContinue).performClick()
        // The first dialog's accept opens the confirmation dialog, which is then the latest.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // Accept stays disabled until the confirmation phrase is typed.
        assertFalse(confirm.findViewById<View>(R.id.btnAccept).isEnabled)
        // The phrase typed is the app's own hint string, so the check matches whatever the locale
        // gives.
        confirm.findViewById<EditText>(R.id.etDeleteMe).setText(delete.getString(R.string.text_delete_hint_delete_me))
        confirm.findViewById<View>(R.id.btnAccept).performClick()

        assertEquals(SignInActivityDriver::class.java.name, nextStarted().component?.className)
        assertTrue(PreferenceHelperDriver.getInstance(DriverScreens.context).driverSessionToken.isNullOrEmpty())
        val signIn = DriverScreens.api().login(DriverScreens.json("email" to provider.email,
            "password" to DriverScreens.PASSWORD, "login_by" to "manual")).execute().body()!!
        // Signing in again fails, so the account was removed on the server, not only signed out
        // locally.
        assertFalse(signIn.isSuccess)
    }

    @Test
    fun expiredSessionSignsTheDriverOutToSignIn() {
        DriverScreens.signedInDriver(server)
        // An unknown session token makes the server refuse the delete request.
        PreferenceHelperDriver.getInstance(DriverScreens.context).putDriverSessionToken("expired")
        val delete = Robolectric.buildActivity(DeleteAccountActivityDriver::class.java).setup().get()
        delete.findViewById<View>(R.id.tvContinue).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<EditText>(R.id.etDeleteMe).setText(delete.getString(R.string.text_delete_hint_delete_me))
        confirm.findViewById<View>(R.id.btnAccept).performClick()

        val next = nextStarted()
        assertEquals(SignInActivityDriver::class.java.name, next.component?.className)
        // CLEAR_TASK drops the back stack, so the signed-in screens are gone.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The stored provider id is cleared along with the session.
        assertTrue(PreferenceHelperDriver.getInstance(DriverScreens.context).providerId.isEmpty())
    }

    @Test
    fun exchangeTurnsDollarsIntoBolivarsAtTheStoredRate() {
        // the rate comes with the settings that the main screen fetches
        DriverScreens.signInToMainScreen(server)
        // The rate is stored asynchronously, so the test waits until it is above zero.
        waitUntil { PreferenceHelperDriver.getInstance(DriverScreens.context).rateBCV > 0f }
        val exchange = Robolectric.buildActivity(ExchangeActivityDriver::class.java).setup().get()
        exchange.findViewById<EditText>(R.id.exchangeRateDollar).setText("2")
        // The asserted values imply a rate of 36.5: 2 × 36.5 = 73.00, and 146 bolivars typed back
        // gives 146 / 36.5 = 4.00, both shown with two decimals.
        assertEquals("73.00", exchange.findViewById<EditText>(R.id.exchangeRateBs).text.toString())
        exchange.findViewById<EditText>(R.id.exchangeRateBs).setText("146")
        assertEquals("4.00", exchange.findViewById<EditText>(R.id.exchangeRateDollar).text.toString())
    }

    @Test
    fun coursesOpenWithTheDriversSignedAddress() {
        DriverScreens.signedInDriver(server)
        val courses = Robolectric.buildActivity(EduMeActivityDriver::class.java).setup().get()
        // The address carries the signed-in driver's email as the e parameter.
        val url = "https://learn.edume.com/e/d/?g=13633&e=${DriverScreens.EMAIL}"
        // The signature is HMAC-SHA256 over the whole address, appended as sig; the page must load
        // exactly that signed address.
        val expected = url + "&sig=" + HMACUtil.hmacWithJava("HmacSHA256", url, "YOUR_EDUME_HMAC_SECRET")
        assertEquals(expected, shadowOf(courses.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun webPageOpensWithItsTitle() {
        val intent = Intent(DriverScreens.context, WebViewActivityDriver::class.java)
            .putExtra("url", "https://support.example/help").putExtra("title", "Ayuda")
        // The url and title extras set the loaded page and the toolbar's title.
        val page = Robolectric.buildActivity(WebViewActivityDriver::class.java, intent).setup().get()
        assertEquals("Ayuda", page.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("https://support.example/help", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
