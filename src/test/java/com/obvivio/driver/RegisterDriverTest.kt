/*
 * Takes a new driver through registration screen by screen against a local AppServer. vehicleStep
 * and userStep fill the two steps of RegisterDriverActivityDriver in order and stop at the code
 * fragment, and the tests then type the server's code to finish. The steps after that, how the
 * driver knew the app and the referral, are each built from the Intent the previous screen started
 * and checked through preferences and the API. The drawn helper renders views to bitmaps, so that
 * one test can compare pixels to check what the step area shows.
 */
package com.obvivio.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.obvivio.driver.DriverScreens.nextStarted
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.fragments.RegisterVehiclePhotoDialog
import com.obvivio.driver.utils.PreferenceHelperDriver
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.app.AppServer
import java.io.File

/**
 * A new driver registers from sign-in: the vehicle step with its circulation card, the user step,
 * the code sent to the phone, how they knew the app, and the referral code of a driver who invited
 * them; the registered driver then goes where a signed-in driver goes.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterDriverTest {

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
     * Sets each radio button by id as checked directly, without clicks.
     */
    private fun check(activity: Activity, vararg ids: Int) = ids.forEach {
        activity.findViewById<RadioButton>(it).isChecked = true
    }

    /** Sign-in's register link, and the vehicle step filled with a card picked from the gallery. */
    private fun vehicleStep(): RegisterDriverActivityDriver {
        val signIn = Robolectric.buildActivity(SignInActivityDriver::class.java).setup().get()
        signIn.findViewById<View>(R.id.tvGoRegister).performClick()
        val register = Robolectric.buildActivity(RegisterDriverActivityDriver::class.java, nextStarted()).setup().get()

        check(register, R.id.rbVehicleSedan, R.id.rbVehicleFourDoor, R.id.rbVehicleCAYes, R.id.rbVehicleTintedWindowsNo)
        // Permissions are granted before the click, so it reaches the photo dialog.
        shadowOf(register.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        register.findViewById<View>(R.id.clAttachDriverLicense).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivGallery).performClick()
        // A three-byte temp file is the card that gets picked; the test never reads its content.
        val card = File.createTempFile("card", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The gallery option starts an ACTION_GET_CONTENT intent, and the result is delivered back
        // with the file's Uri as data.
        val gallery = shadowOf(register.application).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        shadowOf(register).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(card)))
        register.findViewById<View>(R.id.btnContinue).performClick()
        // Idling the main looper lets the continue click's step change run before the register
        // screen is returned.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return register
    }

    private fun userStep(register: RegisterDriverActivityDriver, email: String) {
        register.findViewById<EditText>(R.id.etFirstName).setText("Luis")
        register.findViewById<EditText>(R.id.etLastName).setText("Perez")
        register.findViewById<EditText>(R.id.etIdNumber).setText("V12345678")
        register.findViewById<EditText>(R.id.etRegisterEmailId).setText(email)
        register.findViewById<EditText>(R.id.etRegisterPassword).setText("secret456")
        register.findViewById<EditText>(R.id.tvRegisterCityName).setText("Caracas")
        register.findViewById<EditText>(R.id.etContactNumber).setText("4149876543")
        register.findViewById<EditText>(R.id.etAddress).setText("Av. Libertador 10")
        register.findViewById<CheckBox>(R.id.cbTerms).isChecked = true
        register.findViewById<View>(R.id.btnRegister).performClick()
        // The first register click is refused with the date toast, because the birth date is still
        // empty; the second click, after the date is set, goes on.
        assertEquals("Selecciona la fecha", ShadowToast.getTextOfLatestToast())
        register.findViewById<EditText>(R.id.etRegisterDateBirth).setText("1990-05-17")
        register.findViewById<View>(R.id.btnRegister).performClick()
        // SMS is chosen on the dialog; the step is done once the F_OTP fragment has been added.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clSMS).performClick()
        waitUntil { register.supportFragmentManager.findFragmentByTag("F_OTP") != null }
    }

    /** The view as the screen draws it. */
    private fun drawn(view: View): Bitmap {
        // Measures and lays out the whole root at its current size before drawing, so views drawn
        // in the same state can be compared pixel by pixel. The bitmap has the view's own size.
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newDriverRegistersSaysHowTheyKnewTheAppAndAppliesAReferralCode() {
        // The driver registered first is the inviter whose referral code is applied later.
        DriverScreens.registerDriver(server)
        val inviter = DriverScreens.api().login(DriverScreens.json("email" to DriverScreens.EMAIL,
            "password" to DriverScreens.PASSWORD, "login_by" to "manual")).execute().body()!!.providerData

        val register = vehicleStep()
        // one step shows at a time: the steps' area shows the user step alone, not the vehicle step below it
        val userStep = register.supportFragmentManager.findFragmentByTag("F_USER")!!.requireView()
        // sameAs compares pixels: the step area drawn must equal the user step drawn alone.
        assertTrue(drawn(register.findViewById(R.id.fragment_register)).sameAs(drawn(userStep)))
        // the password field is as wide as the step's other fields
        assertEquals(userStep.findViewById<View>(R.id.etRegisterEmailId).width, userStep.findViewById<View>(R.id.etRegisterPassword).width)
        assertTrue(userStep.findViewById<EditText>(R.id.etRegisterPassword).transformationMethod is PasswordTransformationMethod)
        userStep(register, "luis@example.com")
        // Typing the server's code for the new phone finishes the registration.
        register.findViewById<EditText>(R.id.otp_view).setText(server.otpFor(DriverScreens.PHONE_CODE + "4149876543"))
        val toKnow = nextStarted()
        assertEquals(RegisterKnowYummyActivityDriver::class.java.name, toKnow.component?.className)
        val preferences = PreferenceHelperDriver.getInstance(DriverScreens.context)
        // A stored session token shows the new driver was signed in when registration finished.
        assertTrue(preferences.driverSessionToken!!.isNotEmpty())

        val know = Robolectric.buildActivity(RegisterKnowYummyActivityDriver::class.java, toKnow).setup().get()
        know.findViewById<RadioButton>(R.id.rbKnowYummyFacebook).performClick()
        know.findViewById<View>(R.id.btnSend).performClick()
        val toReferral = nextStarted()
        assertEquals(ReferralApplyActivityDriver::class.java.name, toReferral.component?.className)
        // Choosing that option stores the reason "2".
        assertEquals("2", preferences.getRegisterReason())

        val referral = Robolectric.buildActivity(ReferralApplyActivityDriver::class.java, toReferral).setup().get()
        referral.findViewById<EditText>(R.id.etReferralCode).setText(inviter.referralCode)
        referral.findViewById<View>(R.id.btnReferralSubmit).performClick()
        assertEquals("com.obvivio.driver.MainDrawerActivityDriver", nextStarted().component?.className)
        // isApplyReferral reads 1 after the inviter's code has been accepted.
        assertEquals(1, preferences.isApplyReferral())

        // Signing in through the API with the new credentials shows the account exists, with the
        // first name typed.
        val signedIn = DriverScreens.api().login(DriverScreens.json("email" to "luis@example.com",
            "password" to "secret456", "login_by" to "manual")).execute().body()!!
        assertEquals("Luis", signedIn.providerData.firstName)
    }

    @Test
    fun circulationCardIsAttachedWithTheCameraAloneGranted() {
        // on Android 13 and later the storage permission is never granted; the gallery needs none
        val signIn = Robolectric.buildActivity(SignInActivityDriver::class.java).setup().get()
        signIn.findViewById<View>(R.id.tvGoRegister).performClick()
        val register = Robolectric.buildActivity(RegisterDriverActivityDriver::class.java, nextStarted()).setup().get()
        // Only the camera is granted, and the photo dialog must still open.
        shadowOf(register.application).grantPermissions(Manifest.permission.CAMERA)
        register.findViewById<View>(R.id.clAttachDriverLicense).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RegisterVehiclePhotoDialog)
    }

    @Test
    fun phoneOfAnotherDriverIsRefusedAtTheCodeStep() {
        // Another driver already holds the phone that userStep types, so the code step has to
        // refuse it.
        DriverScreens.registerDriver(server, phone = "4149876543", email = "other@example.com")
        val register = vehicleStep()
        userStep(register, "luis@example.com")
        register.findViewById<EditText>(R.id.otp_view).setText(server.otpFor(DriverScreens.PHONE_CODE + "4149876543"))

        // Any toast counts as the refusal; what is asserted is that nothing opens and no session
        // token is saved.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertNull(shadowOf(register.application).peekNextStartedActivity())
        assertTrue(PreferenceHelperDriver.getInstance(DriverScreens.context).driverSessionToken.isNullOrEmpty())
    }

    @Test
    fun unknownReferralCodeShowsTheInvalidCodeLine() {
        // A signed-in driver is needed before the referral screen is built without an Intent.
        DriverScreens.signedInDriver(server)
        val referral = Robolectric.buildActivity(ReferralApplyActivityDriver::class.java).setup().get()
        val invalid = referral.findViewById<ViewGroup>(R.id.llInvalidReferral)
        assertEquals(View.GONE, invalid.visibility)
        referral.findViewById<EditText>(R.id.etReferralCode).setText("NO-SUCH-CODE")
        referral.findViewById<View>(R.id.btnReferralSubmit).performClick()

        waitUntil { invalid.visibility == View.VISIBLE }
        // The line's first child holds the error_referral text.
        assertEquals(referral.getString(R.string.error_referral), (invalid.getChildAt(0) as TextView).text.toString())
        assertNull(shadowOf(referral.application).peekNextStartedActivity())
    }
}
