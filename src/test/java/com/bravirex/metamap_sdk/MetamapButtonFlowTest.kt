/*
 * Runs the SDK's verification flow end to end under Robolectric, against a VerificationServer that
 * each test starts fresh and fills with one merchant and five flows. setUp points the SDK at that
 * server and attaches SdkStartUpProvider; tearDown finishes every VerificationActivity kept in
 * `flows`, clears the property and FileProvider's cache, and stops the server. A test either
 * clicks MetamapButton inside ButtonActivity and builds VerificationActivity from the recorded
 * intent, or builds VerificationActivity directly through startFlow. From there it walks the
 * screens with waitForScreen, click and tapRow, and answers camera requests with answerCameraApp.
 * All waiting goes through waitUntil, which idles the main looper and polls every 20 ms for up to
 * 20 s.
 */
package com.bravirex.metamap_sdk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.managers.request_manager.VerificationServerSetting
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.camera.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.preview.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchFragment
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.selfie.SelfiePreviewFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.server.verification.VerificationServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The verification flow as the driver's onboarding screen runs it: MetamapButton set up with a result
 * launcher, clicked, and the flow walked against the server stand-in. The camera app is the test:
 * it writes the picture the SDK asked for and answers the SDK's request.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MetamapButtonFlowTest {

    /** Sets MetamapButton up as OnBoardingMetaMapActivityDriver does, and keeps the flow's result. */
    class ButtonActivity : AppCompatActivity() {
        /**
         * Stays null until the launcher callback runs; in these tests that happens only when the
         * shadow's receiveResult hands back VerificationActivity's result.
         */
        var result: ActivityResult? = null
        /**
         * Registered in a field initializer, so it runs while the activity is being constructed,
         * before it reaches STARTED, as the Activity Result API requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result = it }
        lateinit var button: MetamapButton

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The button is built in code and is the activity's whole content view, so startFlow
            // can click it directly.
            button = MetamapButton(this)
            setContentView(button)
        }

        /**
         * The click is expected to launch VerificationActivity through the launcher; Robolectric
         * only records that intent, and the test builds the activity itself.
         */
        fun startFlow(flowId: String) {
            val metadata = Metadata.Builder()
                .uiConfig(UIConfig(MetamapLanguage.ENGLISH))
                .additionalData("userId", "driver-7")
                .additionalData("internalName", "identity")
                .build()
            // The launcher passed here is what later carries the flow's result back into `result`.
            button.setParams(launcher, this, CLIENT_ID, flowId, metadata)
            button.performClick()
        }
    }

    private lateinit var server: VerificationServer
    /**
     * Every VerificationActivity controller a test builds is added here, so tearDown can finish
     * the ones still alive.
     */
    private val flows = mutableListOf<ActivityController<VerificationActivity>>()

    @Before
    fun setUp() {
        server = VerificationServer().start()
        server.addMerchant(CLIENT_ID, "Obvivio")
        // Each flow id maps to the pattern JSON built by flow(). For example, FLOW_PHONE has an
        // empty verificationSteps list and "sms" for phone-ownership-validation.
        server.addFlow(FLOW_DOCUMENT_SELFIE_EMAIL, flow(biometrics = "selfie", email = "required"))
        server.addFlow(FLOW_DOCUMENT, flow(biometrics = "none", email = "none"))
        server.addFlow(FLOW_PHONE, flow(biometrics = "none", email = "none", phone = "sms", documents = "[]"))
        server.addFlow(FLOW_EMAIL, flow(biometrics = "none", email = "required", documents = "[]"))
        server.addFlow(FLOW_TWO_DOCUMENTS, flow(biometrics = "none", email = "none", documents = "[[\"passport\", \"driving-license\"]]", countries = "[\"MX\", \"US\"]"))
        // tearDown clears this property, so one test's server URL does not carry over into the
        // next test.
        System.setProperty(VerificationServerSetting.PROPERTY, server.baseUrl)
        // The permission is granted on the shadow application before any flow starts, so it is
        // already held when the camera screens open.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        // The system starts the manifest's providers, with the application as their context, when the
        // app starts; Robolectric only on demand.
        SdkStartUpProvider().attachInfo(
            ApplicationProvider.getApplicationContext(),
            ProviderInfo().apply { authority = "com.obvivio.metamapsdk-startup" }
        )
    }

    @After
    fun tearDown() {
        // A verification ends when its activity finishes: the SDK's container goes with it.
        flows.forEach { flow -> if (!flow.get().isDestroyed) flow.get().finish().also { flow.pause().stop().destroy() } }
        System.clearProperty(VerificationServerSetting.PROPERTY)
        // FileProvider keeps each authority's roots for the process; every test has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The server is stopped last, after every activity that might still call it has been
        // destroyed.
        server.stop()
    }

    @Test
    fun buttonRunsDocumentSelfieAndEmailStepsAndHandsTheResultToItsListener() {
        // setup() moves ButtonActivity through create, start and resume, so `button` exists before
        // startFlow runs.
        val button = Robolectric.buildActivity(ButtonActivity::class.java).setup().get()
        button.startFlow(FLOW_DOCUMENT_SELFIE_EMAIL)
        // Taking the recorded intent also removes it from the shadow's queue, so a second request
        // would not be mixed up with this one.
        val flowIntent = shadowOf(button).nextStartedActivityForResult
        assertEquals(VerificationActivity::class.java.name, flowIntent.intent.component?.className)

        // The flow runs from the exact intent the button built, so client id, flow id and metadata
        // reach it as the button packed them.
        val flow = Robolectric.buildActivity(VerificationActivity::class.java, flowIntent.intent).setup().also { flows += it }
        val activity = flow.get()
        click(waitForScreen<StartVerificationFragment>(activity), R.id.btnActionPrimary)

        // document photo
        click(waitForScreen<DocumentHintFragment>(activity), R.id.btnActionPrimary)
        waitForScreen<DocumentCameraFragment>(activity)
        // A 640 by 400 picture is accepted by the server here; compare the 40 by 40 picture that
        // is refused in the next test.
        answerCameraApp(activity, picture(width = 640, height = 400))
        click(waitForScreen<DocumentPreviewFragment>(activity), R.id.ivUploadCTA)

        // selfie
        click(waitForScreen<SelfieHintFragment>(activity), R.id.btnActionPrimary)
        waitForScreen<SelfieCameraFragment>(activity)
        answerCameraApp(activity, picture(width = 480, height = 640))
        click(waitForScreen<SelfiePreviewFragment>(activity), R.id.ivUploadCTA)

        // e-mail
        val emailScreen = waitForScreen<EmailSubmissionFragment>(activity)
        // These English literals rely on the ENGLISH uiConfig that ButtonActivity.startFlow passes
        // in its metadata.
        assertEquals("Verify your email", emailScreen.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Send code", emailScreen.requireView().findViewById<TextView>(R.id.tvActionPrimary).text.toString())
        emailScreen.requireView().findViewById<EditText>(R.id.etEmail).setText("driver@example.com")
        click(emailScreen, R.id.tvActionPrimary)
        val codeScreen = waitForScreen<EmailVerificationFragment>(activity)
        assertEquals("Enter the code we sent to driver@example.com", codeScreen.requireView().findViewById<TextView>(R.id.tvSubtitle).text.toString())
        // single() fails if the server recorded zero verifications or more than one, so this also
        // checks that the flow made exactly one.
        val verificationId = server.verificationIds().single()
        // The `!!` fails the test if the server recorded no code for the e-mail input.
        val code = server.sentCode(verificationId, "email-ownership-validation")!!
        // No button is clicked after entering the code: the next step waits for the success
        // screen, so entering the code is what ends the step.
        codeScreen.requireView().findViewById<PassCodeView>(R.id.pcvPassCode).enteredCode = code

        click(waitForScreen<VerificationSuccessFragment>(activity), R.id.btnActionPrimary)
        // The flow is expected to finish its activity once the success screen's primary button is
        // clicked.
        waitUntil { activity.isFinishing }

        val inputs = server.inputs(verificationId)
        listOf("document-photo", "selfie-photo", "email-ownership-validation").forEach {
            // Each status is read as the JSON element's text, so a number 200 prints "200" and
            // parses back to 200.
            assertEquals("$it answered", 200, inputs.getValue(it)["status"].toString().toInt())
        }
        // containsAll passes whatever the order of the events and however many other events the
        // server also recorded.
        assertTrue(server.analyticsEvents().containsAll(listOf("verification", "documentUpload", "biometryUpload")))
        // This feeds VerificationActivity's result code and data back to ButtonActivity, which
        // runs the launcher callback and fills `result`.
        shadowOf(button).receiveResult(flowIntent.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(Activity.RESULT_OK, button.result?.resultCode)
        // The verification id handed to the button must be the same one the server created for
        // this flow.
        assertEquals(verificationId, button.result?.data?.getStringExtra("ARG_VERIFICATION_ID"))
    }

    @Test
    fun documentPhotoTheServerRefusesShowsTheSdkErrorScreenAndRetryGoesBackToThePreview() {
        val activity = startFlow(FLOW_DOCUMENT).get()
        click(waitForScreen<StartVerificationFragment>(activity), R.id.btnActionPrimary)
        click(waitForScreen<DocumentHintFragment>(activity), R.id.btnActionPrimary)
        waitForScreen<DocumentCameraFragment>(activity)
        // A 40 by 40 picture, which the server is expected to refuse as too small.
        answerCameraApp(activity, picture(width = 40, height = 40))
        click(waitForScreen<DocumentPreviewFragment>(activity), R.id.ivUploadCTA)

        val errorScreen = waitForScreen<BaseErrorFragment>(activity)
        assertEquals(
            activity.getString(R.string.metamap_error_too_small_image_title),
            errorScreen.requireView().findViewById<TextView>(R.id.tvErrorTitle).text.toString()
        )
        // Status 0 is what the server records for this refused upload, as opposed to 200 for an
        // accepted one.
        assertEquals(0, server.inputs(server.verificationIds().single()).getValue("document-photo")["status"].toString().toInt())
        // The error screen's primary button is the retry, and it is expected to lead back to the
        // document preview.
        click(errorScreen, R.id.btnActionPrimary)
        waitForScreen<DocumentPreviewFragment>(activity)
    }

    @Test
    fun phoneStepSendsAnSmsCodeAndTheRightCodeEndsTheStep() {
        val activity = startFlow(FLOW_PHONE).get()
        click(waitForScreen<StartVerificationFragment>(activity), R.id.btnActionPrimary)
        val phoneScreen = waitForScreen<PhoneInputFragment>(activity)
        // Lets posted work finish before the title is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Verify your phone number", phoneScreen.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        phoneScreen.requireView().findViewById<EditText>(R.id.etPhone).setText("2025550123")
        // Lets work triggered by the text change run before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        click(phoneScreen, R.id.btnActionPrimary)
        val codeScreen = waitForScreen<SmsInputFragment>(activity)
        assertEquals("Enter the code we sent by SMS to +1 2025550123", codeScreen.requireView().findViewById<TextView>(R.id.tvSubtitle).text.toString())
        val code = server.sentCode(server.verificationIds().single(), "phone-ownership-validation")!!
        // As in the e-mail step, entering the code alone is expected to reach the success screen.
        codeScreen.requireView().findViewById<PassCodeView>(R.id.pcvPassCode).enteredCode = code
        waitForScreen<VerificationSuccessFragment>(activity)
        assertEquals(200, server.inputs(server.verificationIds().single()).getValue("phone-ownership-validation")["status"].toString().toInt())
    }

    @Test
    fun aResentEmailCodeStartsTheCoolDownOnceThoughTheScreenIsRotated() {
        val flow = startFlow(FLOW_EMAIL)
        click(waitForScreen<StartVerificationFragment>(flow.get()), R.id.btnActionPrimary)
        val emailScreen = waitForScreen<EmailSubmissionFragment>(flow.get())
        emailScreen.requireView().findViewById<EditText>(R.id.etEmail).setText("driver@example.com")
        click(emailScreen, R.id.tvActionPrimary)
        val codeScreen = waitForScreen<EmailVerificationFragment>(flow.get())
        val shared = emailSharedVm(codeScreen)
        // the first code's cool-down is over: the code is sent again, which starts a new one
        shared.coolDownUntil = 0L
        // The code screen's primary button sends the code again.
        click(codeScreen, R.id.btnActionPrimary)
        // Waiting for a value above zero shows the resend has started a fresh cool-down.
        waitUntil({ "the new cool-down" }) { shared.coolDownUntil > 0L }
        // The resend count and the end of the cool-down are kept as a pair, so both are compared
        // after rotation.
        val resent = shared.resendCount to shared.coolDownUntil
        // a cool-down started again on rotation would end later than this one
        Thread.sleep(POLL_MS)

        // recreate() destroys the activity and builds a new one on the same controller, the way a
        // configuration change does, so the new screen is awaited on the new instance.
        val rotated = waitForScreen<EmailVerificationFragment>(flow.recreate().get())
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment must be a new object, so the next check compares state kept across
        // recreation and not the same fragment.
        assertTrue(rotated !== codeScreen)
        assertEquals(resent, emailSharedVm(rotated).let { it.resendCount to it.coolDownUntil })
    }

    @Test
    fun aNewCountryDropsThePickedDocumentAndStaysChangeableOnceItsRegionIsAsked() {
        val activity = startFlow(FLOW_TWO_DOCUMENTS).get()
        click(waitForScreen<StartVerificationFragment>(activity), R.id.btnActionPrimary)
        // tvSelectedCountry opens the country picker; the test first picks Mexico and a driving
        // licence, then switches the country to United States.
        click(waitForScreen<SelectDocumentFragment>(activity), R.id.tvSelectedCountry)
        tapRow(waitForScreen<CountryPickFragment>(activity), R.id.rvCountries, R.id.tvItem, "Mexico")
        tapRow(waitForScreen<SelectDocumentFragment>(activity), R.id.rvDocuments, R.id.tvTitle, activity.getString(R.string.metamap_label_drivers_license))
        click(waitForScreen<SelectDocumentFragment>(activity), R.id.tvSelectedCountry)
        tapRow(waitForScreen<CountryPickFragment>(activity), R.id.rvCountries, R.id.tvItem, "United States")

        // the new country's list has nothing picked, so Continue waits for a new pick
        click(waitForScreen<SelectDocumentFragment>(activity), R.id.btnActionPrimary)
        val documents = waitForScreen<SelectDocumentFragment>(activity)
        tapRow(documents, R.id.rvDocuments, R.id.tvTitle, activity.getString(R.string.metamap_label_drivers_license))
        click(documents, R.id.btnActionPrimary)

        // a US licence asks for its state; the country stays open to change
        val countryScreen = waitForScreen<SelectCountryFragment>(activity)
        // The region row is shown only once the region is being asked for.
        assertEquals(View.VISIBLE, countryScreen.requireView().findViewById<View>(R.id.tvCountryRegion).visibility)
        assertTrue(countryScreen.requireView().findViewById<View>(R.id.tvCountryName).isEnabled)
        click(countryScreen, R.id.tvCountryName)
        waitForScreen<CountryPickFragment>(activity)
    }

    @Test
    fun unknownClientIdStopsAtThePrefetchErrorWithARetry() {
        // This client id was never passed to addMerchant in setUp, so the server does not know it.
        val intent = VerificationActivity.intent(ApplicationProvider.getApplicationContext(), "no-such-client", FLOW_DOCUMENT, null)
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().also { flows += it }.get()
        val prefetch = waitForScreen<DataPrefetchFragment>(activity)
        // The retry is part of an error component inside the prefetch screen, not a separate error
        // fragment, so the test waits for that component to become visible.
        waitUntil { prefetch.binding.errorComponent.root.visibility == View.VISIBLE }
        assertEquals(
            activity.getString(R.string.metamap_label_retry),
            prefetch.binding.errorComponent.btnActionPrimary.text.toString()
        )
        // The flow fails before the server creates any verification.
        assertTrue(server.verificationIds().isEmpty())
    }

    private fun startFlow(flowId: String): ActivityController<VerificationActivity> {
        // Unlike ButtonActivity, this path passes null for the last argument.
        val intent = VerificationActivity.intent(ApplicationProvider.getApplicationContext(), CLIENT_ID, flowId, null)
        return Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().also { flows += it }
    }

    /** Plays the device's camera app: writes the picture where the SDK asked for it, and answers OK. */
    private fun answerCameraApp(activity: VerificationActivity, picture: Bitmap) {
        // The camera request may come only after posted work has run, so the test peeks until one
        // is recorded and only then takes it.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // This action string is the platform's image-capture action, the one a camera app answers.
        assertEquals("android.media.action.IMAGE_CAPTURE", request.intent.action)
        // FileOutputStream does not create folders, so the metamap folder must already exist in
        // filesDir, and the SDK is expected to read this exact file name.
        val file = File(File(activity.filesDir, "metamap"), "temp.jpg")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries an empty Intent, so the picture reaches the SDK only through the file
        // written above.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }

    private fun emailSharedVm(screen: EmailVerificationFragment): EmailSharedVm =
        (EmailVerificationFragment::class.java.getDeclaredField("emailSharedVm\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>).value as EmailSharedVm

    private fun picture(width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 90, 160)) }

    /** Taps the row of a list that shows the text. */
    private fun tapRow(fragment: Fragment, list: Int, textView: Int, text: String) {
        val rows = fragment.requireView().findViewById<RecyclerView>(list)
        // Only rows that are attached as children of the RecyclerView are searched, so a row that
        // has not been laid out yet is not found.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textView)?.text?.toString() == text }
        // the rows are laid out on the next frame
        waitUntil({ "a row $text in ${fragment.javaClass.simpleName}" }) {
            // Each poll moves the looper clock ahead by 20 ms, so frame callbacks that lay out the
            // rows get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(POLL_MS))
            row() != null
        }
        // The `!!` is safe only because waitUntil has just returned after finding the row.
        row()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(fragment: Fragment, id: Int) {
        // The main looper is idled after every click, so work posted by the click listener has run
        // before the test looks at the next screen.
        fragment.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The current screen is taken to be the last fragment in the nav host's child fragment
     * manager. The cast to the reified T is checked at runtime, so another fragment type just
     * counts as not there yet. On timeout, the message lists those fragments and the navigation
     * back stack.
     */
    private inline fun <reified T : Fragment> waitForScreen(activity: VerificationActivity): T {
        var screen: T? = null
        waitUntil({ "${T::class.java.simpleName} in ${activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments} stack ${(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController.currentBackStack.value.map { it.destination.displayName }}" }) {
            screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.fragments?.lastOrNull() as? T
            // Returning only once the view exists lets callers call requireView() without it
            // throwing.
            screen?.view != null
        }
        return screen!!
    }

    /**
     * The deadline is measured in wall-clock time. Each pass idles the main looper before
     * checking, so a condition that pending work makes true is met without sleeping. The `what`
     * text is built only when the wait times out.
     */
    private fun waitUntil(what: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT_MS
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // check throws IllegalStateException, which fails the test with the timeout message.
            check(System.currentTimeMillis() < end) { "timed out waiting for ${what()}" }
            Thread.sleep(POLL_MS)
        }
    }

    /**
     * biometrics, email and phone are put inside JSON strings, while documents and countries are
     * put in as raw JSON arrays. For example, [["passport", "driving-license"]] gives one step
     * with two documents to choose from.
     */
    private fun flow(biometrics: String, email: String, phone: String = "none", documents: String = "[[\"passport\"]]", countries: String = "[\"MX\"]") = Json.parseToJsonElement(
        """
        {
          "name": "Driver identity",
          "verificationSteps": $documents,
          "supportedCountries": $countries,
          "denyUploadsFromMobileGallery": false,
          "verificationPatterns": {
            "electronic-signature-document-validation": false,
            "biometrics": "$biometrics",
            "phone-ownership-validation": "$phone",
            "email-ownership-validation": "$email",
            "credit-brazilian-serasa-validation": false,
            "userLocationValidation": null,
            "high-accuracy": false,
            "video-agreement-validation": false
          }
        }
        """
    ).jsonObject

    private companion object {
        const val CLIENT_ID = "client-obvivio"
        const val FLOW_DOCUMENT_SELFIE_EMAIL = "flow-document-selfie-email"
        const val FLOW_DOCUMENT = "flow-document"
        const val FLOW_PHONE = "flow-phone"
        const val FLOW_EMAIL = "flow-email"
        const val FLOW_TWO_DOCUMENTS = "flow-two-documents"
        /**
         * With these values one wait polls at most about 1,000 times, 20,000 ms divided by 20 ms.
         */
        const val TIMEOUT_MS = 20_000L
        const val POLL_MS = 20L
    }
}

