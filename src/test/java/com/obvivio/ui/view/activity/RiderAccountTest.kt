/*
 * Robolectric tests walk the rider's account screens against an AppServer shared by the whole
 * class, started once with its base URL published through the ServerSetting property. Each test
 * builds screens with start(), acts on their views, and calls awaitStarted to pump the main looper
 * until a screen launches the expected next activity. That activity's intent then builds the next
 * screen, so a flow is a chain of intents. Accounts a test needs are made through the app's own
 * ApiInterface with registerAccount, and verification codes are read with server.otpFor. Because
 * the server and its accounts last across tests, each test uses its own phone number.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.location.LocationManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.test.core.app.ApplicationProvider
import com.dranebex.ui.TestChatServer
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.obvivio.R
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.models.datamodels.Country
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.utils.PreferenceHelper
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.app.AppServer

/**
 * The rider's account jobs through the app's screens against the server stand-in: a new rider
 * verifies the phone with the code sent by SMS and goes on to register (a taken ID number refused on
 * the form), then verifies the e-mail and skips the referral code;
 * a rider signs in with phone and password, and resets a forgotten password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiderAccountTest {

    /**
     * Class-level state: one server serves every test, so accounts made by one test stay visible
     * to the others.
     */
    companion object {
        private lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start(0)
            // Set before any test instance is created, and so before the api field of each
            // instance is built.
            System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The property is cleared before the server stops, so nothing later in the run sees a
            // dead address.
            System.clearProperty(ServerSetting.PROPERTY)
            server.stop()
        }

        /**
         * Passed as the "country" extra; its length of 10 matches the ten-digit phones used in the
         * tests.
         */
        private val venezuela = Country().apply {
            countryName = "Venezuela"
            countryCode = "VE"
            countryPhoneCode = "+58"
            phoneNumberLength = 10
            phoneNumberMinLength = 10
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Built once per test instance and used to make accounts and to check results on the server
     * outside the screens.
     */
    private val api = ApiClient.getClient(context).create(ApiInterface::class.java)
    /**
     * lateinit because it is set in setUp, after the content providers have run.
     */
    private lateinit var preferenceHelper: PreferenceHelper

    @Before
    fun setUp() {
        // the start-up providers of the manifest, which the platform runs before any screen
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.obvivio.firebaseinitprovider")
        // @Config sets a plain Application, so the manifest's start-up providers are run by hand
        // before any screen is built.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.obvivio.FacebookInitProvider")
        preferenceHelper = PreferenceHelper.getInstance(context)
        // a location is known, so registering does not wait for one
        preferenceHelper.putLatitude(10.49)
        // Latitude and longitude are stored before any screen opens.
        preferenceHelper.putLongitude(-66.88)
    }

    /**
     * Builds a JSON request body from the pairs; for example, body("phone" to "4125550202") sends
     * {"phone":"4125550202"}.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = ApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))

    /** Runs the main looper until the screen asks for cls (the answers come on OkHttp's threads). */
    private fun awaitStarted(from: Activity, cls: String): Intent {
        // Real time: the replies come on OkHttp's threads, so the loop pumps the looper and sleeps
        // instead of advancing a virtual clock.
        val deadline = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Drains the queue of started activities and returns the first intent for cls; any
            // others are taken off the queue and lost.
            var next = shadowOf(from).nextStartedActivity
            while (next != null) {
                if (next.component?.className == cls) return next
                next = shadowOf(from).nextStartedActivity
            }
            Thread.sleep(50)
        }
        // fail throws, so the throw after it only satisfies the return type.
        fail("$cls was not started")
        throw IllegalStateException()
    }

    /**
     * Pumps the main looper in real time for the given span, for replies whose arrival has no
     * single signal to wait on.
     */
    private fun idleFor(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * setClass points the intent at cls, so an intent from awaitStarted or one built by hand opens
     * the screen being tested; setup runs it to the resumed state.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get()

    /**
     * Sent to LoginActivity and RegisterActivity, which read the country from the "country" extra.
     */
    private fun loginIntent() = Intent().putExtra("country", venezuela)

    /** An account made through the app's own calls: the code sent by SMS, then the register call (ID number: the phone's last 8 digits). */
    private fun registerAccount(phone: String, password: String) {
        // The country code pair is reused in both calls.
        val cc = "country_phone_code" to "+58"
        // The answer is ignored; the call is made so the server holds a code that otpFor can
        // return.
        api.checkUserRegistered(body("phone" to phone, cc, "otp_method" to "sms")).execute()
        // The code is keyed by country code plus phone, for example "+584125550207".
        val code = server.otpFor("+58$phone")
        // The ID number is the last 8 digits, so "4125550207" registers "25550207", the number the
        // form test types to hit the taken case.
        assertTrue(api.signUp(body("phone" to phone, cc, "first_name" to "Ana", "last_name" to "Mora", "dni" to phone.takeLast(8),
            "email" to "$phone@example.com", "password" to password, "login_by" to "manual", "code" to code))
            .execute().body()!!.isSuccess)
    }

    @Test
    fun newRiderVerifiesPhoneWithSmsCodeAndRegistersThroughTheForm() {
        // This phone is new; the account registered below only provides the taken ID number
        // "25550207".
        val phone = "4125550201"
        registerAccount("4125550207", "secret123")
        // the app's start: the splash stores the server's settings (e-mails verified, the survey's reasons)
        // and sets the chat SDK up, against its stand-in
        TestChatServer.server
        // The splash runs first and must reach SwitchAppActivity before the login screen is built.
        awaitStarted(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get(), SwitchAppActivity::class.java.name)
        val login = start(LoginActivity::class.java, loginIntent())
        login.findViewById<EditText>(R.id.etContactNumber).setText(phone)
        // The phone is not registered yet, so this click leads to the dialog that chooses how the
        // code is sent.
        login.findViewById<View>(R.id.btnGetOtp).performClick()
        // not registered: the app asks how to send the code
        idleFor(1500)
        // clSMS picks SMS, which the OTP screen's intent then carries as otp_method.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clSMS).performClick()
        val otpIntent = awaitStarted(login, OtpVerifyActivity::class.java.name)
        assertEquals("sms", otpIntent.getStringExtra("otp_method"))

        val otp = start(OtpVerifyActivity::class.java, otpIntent)
        idleFor(1500) // the code is sent as the screen opens
        // Typing the full code is enough; no button is pressed before the screen moves on to
        // register.
        otp.findViewById<EditText>(R.id.otp_view).setText(server.otpFor("+58$phone"))
        val registerIntent = awaitStarted(otp, RegisterActivity::class.java.name)
        // The register intent must carry the verified flag, the phone and the code, since
        // registering needs all three.
        assertTrue(registerIntent.getBooleanExtra("is_verified", false))
        assertEquals(phone, registerIntent.getStringExtra("phone"))
        assertNotNull(registerIntent.getStringExtra("code"))

        // registering asks for the location permission and the GPS, as a device gives them
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        // A GPS provider is enabled next to the permissions, so the form does not stop to ask for
        // location.
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val register = start(RegisterActivity::class.java, registerIntent)
        // The phone field is filled in from the intent.
        assertEquals(phone, register.findViewById<EditText>(R.id.etContactNumber).text.toString())
        register.findViewById<EditText>(R.id.etFirstName).setText("Rosa")
        register.findViewById<EditText>(R.id.etLastName).setText("Pérez")
        // an ID number that another rider has is refused on the form, with the server's message in the app's Spanish
        register.findViewById<EditText>(R.id.etRegisterDni).setText("25550207")
        // Two seconds of virtual time run the check that starts 1.5 s after typing; the real-time
        // idle after it lets the server's answer arrive.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // checked 1.5 s after it is typed
        idleFor(1000)
        // The field error must be the server's refusal, in Spanish.
        assertEquals("Esta cédula ya está registrada", register.findViewById<TextInputLayout>(R.id.tilRegisterDni).error?.toString())
        // A number that no account has, so the form accepts it.
        register.findViewById<EditText>(R.id.etRegisterDni).setText("23456789")
        register.findViewById<EditText>(R.id.etRegisterEmailId).setText("rosa@example.com")
        register.findViewById<EditText>(R.id.etRegisterPassword).setText("secret123")
        // The password field must mask its text.
        assertTrue(register.findViewById<EditText>(R.id.etRegisterPassword).transformationMethod is PasswordTransformationMethod)
        register.findViewById<CheckBox>(R.id.cbTerms).isChecked = true
        // The button stays disabled until every required answer is given, including the survey
        // reason.
        assertFalse("a reason is still missing", register.findViewById<View>(R.id.btnRegister).isEnabled)
        // how the rider knew of the app: the survey's sheet, the other reason picked, then told how
        val howInput = register.findViewById<ViewGroup>(R.id.howDidYouKnowUsInput).getChildAt(0) as ViewGroup
        // The third child of the input row is the free-text field for another reason, hidden until
        // that reason is picked.
        val tellUsHow = (howInput.getChildAt(2) as TextInputLayout).editText!!
        assertFalse(tellUsHow.isShown)
        // The second child opens the survey sheet, which the next lines find by its tag.
        howInput.getChildAt(1).performClick()
        idleFor(500)
        val survey = register.supportFragmentManager.findFragmentByTag("RegistrationSurveyBottomSheet")!!.requireView()
        // The fourth option in the sheet's radio group is the one that shows the free-text field,
        // as the assertions below check.
        survey.findViewById<ViewGroup>(R.id.llBottomSheet).let { (it.getChildAt(0) as RadioGroup).getChildAt(3).performClick() }
        // The send button keeps the id btn_etc_change_to_bidding; only its text identifies it
        // here.
        val send = survey.findViewById<TextView>(R.id.btn_etc_change_to_bidding)
        assertEquals("Enviar respuesta", send.text.toString())
        send.performClick()
        idleFor(2000) // the ID number is checked 1.5 s after it is typed
        // Picking that reason alone does not enable the button; the free text must be filled in as
        // well.
        assertFalse("the other reason is not told yet", register.findViewById<View>(R.id.btnRegister).isEnabled)
        assertTrue(tellUsHow.isShown)
        tellUsHow.setText("Por la radio")
        // The button enables once the text is entered, with no extra idling needed.
        assertTrue(register.findViewById<View>(R.id.btnRegister).isEnabled)
        register.findViewById<View>(R.id.btnRegister).performClick()
        // a new rider with an e-mail not yet verified goes on to verify it, then to the referral code, skipped
        val emailIntent = awaitStarted(register, EmailVerificationActivity::class.java.name)
        // A session token is stored as soon as registration succeeds, before the e-mail is
        // verified.
        assertFalse(preferenceHelper.sessionToken.isNullOrEmpty())
        val email = start(EmailVerificationActivity::class.java, emailIntent)
        // Confirming asks the server to send the e-mail code and opens the sent screen.
        email.findViewById<View>(R.id.btnConfrmation).performClick()
        val sentIntent = awaitStarted(email, EmailVerificationSentActivity::class.java.name)
        val sent = start(EmailVerificationSentActivity::class.java, sentIntent)
        idleFor(1500) // the code is sent as the screen opens
        // The e-mail code is keyed by the address alone, without a country code.
        sent.findViewById<EditText>(R.id.otp_view).setText(server.otpFor("rosa@example.com"))
        sent.findViewById<View>(R.id.btnVerifyOtp).performClick()
        val referralIntent = awaitStarted(sent, ReferralEnterActivity::class.java.name)
        // The verified e-mail is stored in preferences.
        assertTrue(preferenceHelper.emailVerified)
        val referral = start(ReferralEnterActivity::class.java, referralIntent)
        referral.findViewById<View>(R.id.btnReferralSkip).performClick()
        // Compared by its class name as a string.
        awaitStarted(referral, "com.obvivio.ui.view.activity.MainDrawerActivity")
        // Signs in on the server directly to check what was saved; the "email" field carries the
        // phone here.
        val signIn = api.login(body("email" to phone, "country_phone_code" to "+58", "password" to "secret123",
            "login_by" to "manual")).execute().body()!!
        assertTrue(signIn.isSuccess)
        assertEquals("Rosa", signIn.userData.firstName)
        // The stored ID number is the second one typed, not the refused one.
        assertEquals("23456789", signIn.userData.dni)
    }

    @Test
    fun wrongSmsCodeDoesNotOpenRegister() {
        val phone = "4125550205"
        // The OTP screen is built directly, with the extras the login screen would pass.
        val otpIntent = Intent().putExtra("country", venezuela).putExtra("phone", phone).putExtra("otp_method", "sms")
        val otp = start(OtpVerifyActivity::class.java, otpIntent)
        idleFor(1500)
        val sent = server.otpFor("+58$phone")
        // The code is chosen to differ from the one sent: if the server sent "111111", "222222" is
        // typed, otherwise "111111".
        otp.findViewById<EditText>(R.id.otp_view).setText(if (sent == "111111") "222222" else "111111")
        idleFor(2000)
        // Drains every started intent, and none of them may be the register screen.
        var next = shadowOf(otp).nextStartedActivity
        while (next != null) {
            assertFalse(next.component?.className == RegisterActivity::class.java.name)
            next = shadowOf(otp).nextStartedActivity
        }
    }

    @Test
    fun registerWithAnEmailThatIsTakenStaysOnTheFormWithTheServersMessage() {
        registerAccount("4125550213", "secret123")
        val phone = "4125550214"
        // Has the server send a code to the new phone, so the extras below carry a valid one.
        api.checkUserRegistered(body("phone" to phone, "country_phone_code" to "+58", "otp_method" to "sms")).execute()
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The extras mimic a verified phone coming from the OTP screen.
        val register = start(RegisterActivity::class.java, loginIntent().putExtra("login_by", "manual")
            .putExtra("phone", phone).putExtra("is_verified", true).putExtra("code", server.otpFor("+58$phone")))
        register.findViewById<EditText>(R.id.etFirstName).setText("Luis")
        register.findViewById<EditText>(R.id.etLastName).setText("Díaz")
        register.findViewById<EditText>(R.id.etRegisterDni).setText("14555021")
        register.findViewById<EditText>(R.id.etRegisterEmailId).setText("4125550213@example.com")
        register.findViewById<EditText>(R.id.etRegisterPassword).setText("secret123")
        register.findViewById<View>(R.id.btnRegister).performClick()
        idleFor(2000)
        // The server's refusal shows as a toast in Spanish.
        assertEquals("Este correo ya está registrado", ShadowToast.getTextOfLatestToast())
        assertFalse(register.isFinishing)
        // No session token is stored when registration is refused.
        assertTrue(preferenceHelper.sessionToken.isNullOrEmpty())
    }

    @Test
    fun registeredRiderSignsInWithPhoneAndPassword() {
        val phone = "4125550202"
        registerAccount(phone, "secret123")
        val login = start(LoginActivity::class.java, loginIntent())
        login.findViewById<EditText>(R.id.etContactNumber).setText(phone)
        login.findViewById<View>(R.id.btnGetOtp).performClick()
        // registered ("102"): the password step
        val passwordIntent = awaitStarted(login, EnterPasswordActivity::class.java.name)

        // Built from the intent the login screen started, so it carries the phone and the country.
        val password = start(EnterPasswordActivity::class.java, passwordIntent)
        password.findViewById<EditText>(R.id.etPassword).setText("secret123")
        assertTrue(password.findViewById<EditText>(R.id.etPassword).transformationMethod is PasswordTransformationMethod)
        password.findViewById<View>(R.id.btnLogin).performClick()
        // A successful sign-in opens the main drawer and stores both a session token and a jwt.
        awaitStarted(password, "com.obvivio.ui.view.activity.MainDrawerActivity")
        assertFalse(preferenceHelper.sessionToken.isNullOrEmpty())
        assertFalse(preferenceHelper.jwt.isNullOrEmpty())
    }

    @Test
    fun wrongPasswordKeepsTheRiderOnThePasswordStep() {
        val phone = "4125550203"
        registerAccount(phone, "secret123")
        // Clears any token left by earlier tests, so the null check below shows the failed sign-in
        // stored nothing.
        preferenceHelper.putSessionToken(null)
        val password = start(EnterPasswordActivity::class.java, Intent().putExtra("country", venezuela).putExtra("phone", phone))
        password.findViewById<EditText>(R.id.etPassword).setText("not-it")
        password.findViewById<View>(R.id.btnLogin).performClick()
        idleFor(2000)
        // No screen is started after the wrong password.
        assertNull(shadowOf(password).nextStartedActivity)
        assertNull(preferenceHelper.sessionToken)
        // Some toast is shown; its text is not checked.
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun riderResetsForgottenPasswordWithSmsCode() {
        val phone = "4125550204"
        registerAccount(phone, "secret123")
        val password = start(EnterPasswordActivity::class.java, Intent().putExtra("country", venezuela).putExtra("phone", phone))
        // The forgot-password link is on the password screen, which carries the phone and the
        // country on.
        password.findViewById<View>(R.id.tvForgotPassword).performClick()
        val forgotIntent = awaitStarted(password, ForgotPasswordActivity::class.java.name)

        val forgot = start(ForgotPasswordActivity::class.java, forgotIntent)
        forgot.findViewById<View>(R.id.btn_done).performClick()
        val otpIntent = awaitStarted(forgot, OtpVerifyActivity::class.java.name)
        // The OTP screen is told through isFromForgetPassword that it belongs to the reset flow,
        // so a correct code goes to NewPasswordActivity.
        assertTrue(otpIntent.getBooleanExtra("isFromForgetPassword", false))

        val otp = start(OtpVerifyActivity::class.java, otpIntent)
        // The reset code is keyed the same way as the sign-up code.
        otp.findViewById<EditText>(R.id.otp_view).setText(server.otpFor("+58$phone"))
        val newPasswordIntent = awaitStarted(otp, NewPasswordActivity::class.java.name)

        val newPassword = start(NewPasswordActivity::class.java, newPasswordIntent)
        newPassword.findViewById<EditText>(R.id.etNewPassword).setText("newsecret1")
        newPassword.findViewById<EditText>(R.id.etConfirmPassword).setText("newsecret1")
        assertTrue(newPassword.findViewById<EditText>(R.id.etNewPassword).transformationMethod is PasswordTransformationMethod)
        assertTrue(newPassword.findViewById<EditText>(R.id.etConfirmPassword).transformationMethod is PasswordTransformationMethod)
        newPassword.findViewById<View>(R.id.btnUpdatePassword).performClick()
        // A successful update sends the rider to LoginSelectActivity.
        awaitStarted(newPassword, LoginSelectActivity::class.java.name)

        // Signing in on the server with the new password proves the change was saved.
        val signIn = api.login(body("email" to phone, "country_phone_code" to "+58", "password" to "newsecret1",
            "login_by" to "manual")).execute().body()!!
        assertTrue(signIn.isSuccess)
    }

    @Test
    fun differentPasswordsAreNotSent() {
        // Built directly with extras for a phone that has no account, since the server is never
        // reached.
        val newPassword = start(NewPasswordActivity::class.java,
            Intent().putExtra("phone", "4125550299").putExtra("country_phone_code", "+58").putExtra("code", "000000"))
        newPassword.findViewById<EditText>(R.id.etNewPassword).setText("newsecret1")
        newPassword.findViewById<EditText>(R.id.etConfirmPassword).setText("other")
        newPassword.findViewById<View>(R.id.btnUpdatePassword).performClick()
        idleFor(500)
        // Mismatched entries put an error on the confirm field and start no screen.
        assertNotNull(newPassword.findViewById<EditText>(R.id.etConfirmPassword).error)
        assertNull(shadowOf(newPassword).nextStartedActivity)
    }

    @Test
    fun surveySheetOpenWhenTheRegisterFormIsRecreatedClosesAndOpensAgain() {
        // Stores three reasons in preferences before the form is built.
        preferenceHelper.putRegisterReasonList(listOf("Instagram", "Un amigo", "Otro"))
        val form = Robolectric.buildActivity(RegisterActivity::class.java, loginIntent().putExtra("login_by", "manual")
            .putExtra("phone", "4125550298").setClass(context, RegisterActivity::class.java)).setup()
        // Looked up again on each call, because recreate replaces the activity and its views.
        val reasons = { (form.get().findViewById<ViewGroup>(R.id.howDidYouKnowUsInput).getChildAt(0) as ViewGroup).getChildAt(1) }
        reasons().performClick()
        idleFor(500)
        // as on rotation, the system makes the shown sheet anew; without its list and callback it closes
        form.recreate()
        // After recreate, no sheet may be left under its tag.
        idleFor(500)
        assertNull(form.get().supportFragmentManager.findFragmentByTag("RegistrationSurveyBottomSheet"))
        reasons().performClick()
        idleFor(500)
        // Opening the reasons again shows a new sheet.
        assertNotNull(form.get().supportFragmentManager.findFragmentByTag("RegistrationSurveyBottomSheet"))
    }
}
