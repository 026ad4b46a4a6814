/*
 * Walks the driver's password-reset screens one activity at a time against a local AppServer, with
 * a newly registered driver in each test. Each screen is built with Robolectric from the Intent
 * that the previous screen started, read back through nextStarted, so the test checks both where a
 * screen leads and what it carries. The code a screen expects is read from the server by the full
 * phone number instead of being made up.
 */
package com.obvivio.driver

import android.content.Intent
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obvivio.driver.DriverScreens.nextStarted
import com.obvivio.driver.DriverScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * A driver who forgot the password gets a code on the phone, enters it, and sets a new password
 * that signs in: ForgotPasswordActivityDriver, OtpVerifyActivityDriver, NewPasswordActivityDriver.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordResetDriverTest {

    /**
     * Created in setUp and stopped in tearDown, so no server state carries over between tests.
     */
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = DriverScreens.startServer()
        // Every test starts with the driver that DriverScreens registers; its PHONE and EMAIL are
        // the ones reset and signed in with.
        DriverScreens.registerDriver(server)
    }

    @After
    fun tearDown() {
        DriverScreens.stopServer(server)
    }

    /** The forgot-password screen as sign-in opens it: no phone yet, the list's first country. */
    private fun requestCodeBySms(): Intent {
        val signIn = Robolectric.buildActivity(SignInActivityDriver::class.java).setup().get()
        signIn.findViewById<View>(R.id.tvForgotPassword).performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivityDriver::class.java, nextStarted()).setup().get()
        forgot.findViewById<EditText>(R.id.etContactNumber).setText(DriverScreens.PHONE)
        forgot.findViewById<View>(R.id.btn_done).performClick()
        // Picks SMS on the dialog that done opens. The Intent it starts is returned without
        // opening it, so each test builds the code screen itself.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clSMS).performClick()
        return nextStarted()
    }

    @Test
    fun forgottenPasswordIsResetWithTheCodeSentToThePhone() {
        val toOtp = requestCodeBySms()
        // component?.className makes a missing target compare as null, which fails the equality.
        assertEquals(OtpVerifyActivityDriver::class.java.name, toOtp.component?.className)

        val otp = Robolectric.buildActivity(OtpVerifyActivityDriver::class.java, toOtp).setup().get()
        // The code the server holds under the country code followed by the phone.
        val code = server.otpFor(DriverScreens.PHONE_CODE + DriverScreens.PHONE)
        otp.findViewById<EditText>(R.id.otp_view).setText(code)
        // Typing the whole code is enough to move on; no button is pressed.
        val toNewPassword = nextStarted()
        assertEquals(NewPasswordActivityDriver::class.java.name, toNewPassword.component?.className)
        // The verified code goes on to the new-password screen as the extra "code".
        assertEquals(code, toNewPassword.getStringExtra("code"))

        val newPassword = Robolectric.buildActivity(NewPasswordActivityDriver::class.java, toNewPassword).setup().get()
        newPassword.findViewById<EditText>(R.id.etNewPassword).setText("brand-new-1")
        newPassword.findViewById<EditText>(R.id.etConfirmPassword).setText("brand-new-1")
        // Both password fields mask what is typed.
        assertTrue(newPassword.findViewById<EditText>(R.id.etNewPassword).transformationMethod is PasswordTransformationMethod)
        assertTrue(newPassword.findViewById<EditText>(R.id.etConfirmPassword).transformationMethod is PasswordTransformationMethod)
        newPassword.findViewById<View>(R.id.btnUpdatePassword).performClick()
        assertEquals(SignInActivityDriver::class.java.name, nextStarted().component?.className)

        // Signing in through the API with the new password shows that the server stored it.
        val signedIn = DriverScreens.api().login(DriverScreens.json(
            "email" to DriverScreens.EMAIL, "password" to "brand-new-1", "login_by" to "manual")).execute().body()
        assertTrue(signedIn!!.isSuccess)
    }

    @Test
    fun wrongCodeIsRefusedAndTheScreenStays() {
        val otp = Robolectric.buildActivity(OtpVerifyActivityDriver::class.java, requestCodeBySms()).setup().get()
        val code = server.otpFor(DriverScreens.PHONE_CODE + DriverScreens.PHONE)
        // Types a six-digit code that always differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        otp.findViewById<EditText>(R.id.otp_view).setText(if (code == "000000") "111111" else "000000")

        // The refusal is judged by the msg_otp_expired toast and by no activity having been
        // started.
        waitUntil { ShadowToast.getTextOfLatestToast() == otp.getString(R.string.msg_otp_expired) }
        assertNull(shadowOf(otp.application).peekNextStartedActivity())
    }

    @Test
    fun resentCodeStartsTheWaitBeforeAnotherOne() {
        val otp = Robolectric.buildActivity(OtpVerifyActivityDriver::class.java, requestCodeBySms()).setup().get()
        val resend = otp.findViewById<TextView>(R.id.tvResendCodeTime)
        // Moves the main looper's clock 16 seconds forward; after that the resend link is expected
        // to be enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(resend.isEnabled)
        resend.performClick()
        // A click on resend disables the link again for a new wait.
        waitUntil { !resend.isEnabled }
    }

    @Test
    fun passwordsThatDoNotMatchAreNotSent() {
        // Builds the screen directly with the extras a code screen would pass, skipping the code
        // request; the code is never checked, because nothing is sent.
        val intent = Intent(DriverScreens.context, NewPasswordActivityDriver::class.java)
            .putExtra("phone", DriverScreens.PHONE).putExtra("country_phone_code", DriverScreens.PHONE_CODE)
            .putExtra("code", "123456")
        val newPassword = Robolectric.buildActivity(NewPasswordActivityDriver::class.java, intent).setup().get()
        newPassword.findViewById<EditText>(R.id.etNewPassword).setText("brand-new-1")
        newPassword.findViewById<EditText>(R.id.etConfirmPassword).setText("brand-new-2")
        newPassword.findViewById<View>(R.id.btnUpdatePassword).performClick()

        // The mismatch is shown as the confirm field's error, and no screen is started.
        assertEquals(newPassword.getString(R.string.msg_incorrect_confirm_password),
            newPassword.findViewById<EditText>(R.id.etConfirmPassword).error.toString())
        assertNull(shadowOf(newPassword.application).peekNextStartedActivity())
    }
}
