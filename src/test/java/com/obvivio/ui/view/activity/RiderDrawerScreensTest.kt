/*
 * Exercises the screens the rider's drawer opens, under Robolectric, against one AppServer that is
 * started before the first test and stopped after the last. Each test signs in a rider with its
 * own number through RiderScreens, starts a screen with start or buildActivity, then clicks or
 * taps its views and waits with waitUntil for the asynchronous answers to land. Results are
 * checked twice: on the screen, and again on the server through the same api() client the app
 * uses. Activities a screen launches are read from the application's queue of started intents and
 * built from those intents, so each screen receives exactly the extras its caller sent.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.bravirex.metamap_sdk.DocumentFlow
import com.obvivio.models.kotlin.RatingTiers
import com.obvivio.ui.view.adapter.TiersAdapter
import com.obvivio.ui.view.fragment.loyalty.FifthStepLoyaltyFragment
import com.obvivio.ui.view.fragment.loyalty.FourthStepLoyaltyFragment
import com.obvivio.ui.view.fragment.loyalty.SecondStepLoyaltyFragment
import com.obvivio.ui.view.fragment.loyalty.ThirdStepLoyaltyFragment
import com.obvivio.wrapped.WelcomeWrappedActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R
import com.obvivio.models.kotlin.Quotation
import com.obvivio.ui.view.components.dialog.VerifyAccountDialog
import com.obvivio.utils.PreferenceHelper
import com.obvivio.ui.view.activity.RiderScreens.api
import com.obvivio.ui.view.activity.RiderScreens.json
import com.obvivio.ui.view.activity.RiderScreens.save
import com.obvivio.ui.view.activity.RiderScreens.start
import com.obvivio.ui.view.activity.RiderScreens.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.app.AppServer

/**
 * The screens that the rider's drawer opens, each opened as the drawer opens it (same class, same
 * extras), against the server stand-in: bookings, loyalty club, profile and settings, favourite
 * drivers and "wrapped". Each screen reached is saved as a PNG under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
class RiderDrawerScreensTest {

    /**
     * Holds the one server shared by every test in the class; it is lateinit, so touching it
     * before startServer has run throws.
     */
    companion object {
        private lateinit var server: AppServer

        /**
         * JUnit 4 needs class-level hooks to be static, hence JvmStatic on a companion function;
         * this one runs once, before any test.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = RiderScreens.startServer()
        }

        /**
         * Runs once after the last test, even when tests have failed, so the server is always
         * released.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() {
            RiderScreens.stopServer(server)
        }
    }

    /**
     * Read fresh in every test, after startProviders, and then compared with the server's state;
     * it is the same store the screens write to.
     */
    private lateinit var preferenceHelper: PreferenceHelper

    @Before
    fun setUp() {
        // Runs ahead of getInstance and of any activity in each test.
        RiderScreens.startProviders()
        preferenceHelper = PreferenceHelper.getInstance(RiderScreens.context)
    }

    /** A trip booked for later, as the map screen books it: a quotation, then the trip with its start. */
    private fun bookTrip(from: String, to: String, startInMillis: Long) {
        // The JWT goes in the authorization header, while the session token is passed as a
        // separate argument on each call.
        val header = "Bearer " + preferenceHelper.jwt
        // The double !! makes a failed or empty quotation answer stop the test right here with an
        // exception, instead of booking a trip with a null id.
        val quotation: Quotation = api().getQuotation(header, preferenceHelper.sessionToken, json(
            "pickupLatitude" to 10.49, "pickupLongitude" to -66.88, "destinationLatitude" to 10.50,
            "destinationLongitude" to -66.85)).execute().body()!!.response!!
        // The trip is tied to the quotation just obtained by its quotationId, and
        // startScheduleTime takes the caller's value; the two calls below pass 3,600,000 and
        // 7,200,000, so the two bookings differ in start as well as address.
        val created = api().postTrip(header, preferenceHelper.sessionToken, "", json("quotationId" to quotation.quotationId,
            "serviceTypeId" to "st-economy", "paymentMode" to 1, "sourceAddress" to from, "destinationAddress" to to,
            "startScheduleTime" to startInMillis)).execute()
        // Only the HTTP status is checked here; the rows themselves are read later, from the
        // screen and from getScheduledTrips.
        assertEquals(200, created.code())
    }

    /** A tap on the list's row, as a finger gives it. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // This throws unless the row has been laid out and bound, which is why callers first wait
        // for findViewHolderForAdapterPosition to be non-null.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // left and top are relative to the RecyclerView, which is also the frame of the event
        // dispatched to it, so the point is the row's center in the list's own coordinates.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // Both events share one down time, and the up comes 10 ms later, so the pair reads as a
        // short tap rather than a long press.
        val time = SystemClock.uptimeMillis()
        // The touch goes through the list's own dispatch, so a row listener that relies on touch
        // handling fires, which performClick on the row would bypass.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun riderSeesBookingsAndCancelsOne() {
        // A rider number no other test uses, so the two bookings below are the only ones this
        // rider has.
        RiderScreens.signedInRider(server, "4125550301")
        // Both trips exist on the server before the screen starts, so its first load should bring
        // exactly two rows.
        bookTrip("Plaza Venezuela", "Altamira", 3_600_000)
        bookTrip("Chacao", "La Castellana", 7_200_000)

        val bookings = start(BookingActivity::class.java)
        val list = bookings.findViewById<RecyclerView>(R.id.rcvBooking)
        // Blocks until the asynchronous answer has filled the adapter; until then the list is
        // empty.
        waitUntil { list.adapter?.itemCount == 2 }
        // the window laid out again for the rows that the answer filled in
        val screen = bookings.window.decorView
        // Measuring at the window's current size with EXACTLY, then laying out, makes the
        // RecyclerView create view holders for the new rows; without it,
        // findViewHolderForAdapterPosition(0) below returns null.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.height, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, screen.width, screen.height)
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 holds the first booking made, with its origin and destination in separate fields.
        assertEquals("Plaza Venezuela", firstRow.findViewById<TextView>(R.id.tvBookingAddress).text.toString())
        assertEquals("Altamira", firstRow.findViewById<TextView>(R.id.tvBookingAddressTwo).text.toString())
        assertEquals(bookings.getString(R.string.text_my_booking), bookings.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        save(bookings, "drawer-bookings.png")

        // Tapping a booking opens the cancellation dialog, which is then read as the latest dialog
        // shown.
        tapRow(list, 0)
        val dialog = ShadowDialog.getLatestDialog()
        // Choosing the "other" reason is what makes the free-text field the reason that gets sent.
        dialog.findViewById<RadioButton>(R.id.rbReasonOther).performClick()
        dialog.findViewById<EditText>(R.id.etOtherReason).setText("Plans changed")
        dialog.findViewById<View>(R.id.btnContinue).performClick()
        // The row goes away only after the server's answer, so this waits rather than checking at
        // once.
        waitUntil { list.adapter?.itemCount == 1 }

        // The server is asked directly, so the check does not depend on the list's own state: only
        // the second booking is left.
        val left = api().getScheduledTrips(json("user_id" to preferenceHelper.userId, "token" to preferenceHelper.sessionToken))
            .execute().body()!!.scheduledTrips
        assertEquals(listOf("Chacao"), left.map { it.sourceAddress })

        // the toolbar's back arrow leaves the screen
        val toolbar = bookings.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt)
            .first { it.contentDescription == bookings.getString(R.string.label_back) }.performClick()
        // The back arrow has no id of its own, so it was found above by content description;
        // Robolectric does not destroy the activity, so isFinishing is the signal.
        assertTrue(bookings.isFinishing)
    }

    @Test
    fun riderEditsNameInProfileAndChangesLanguage() {
        RiderScreens.signedInRider(server, "4125550302")
        val profile = start(ProfileActivity::class.java)
        // The name field is filled asynchronously from the profile answer, so the test waits for
        // the server's first name.
        waitUntil { profile.findViewById<EditText>(R.id.etProfileFirstName).text.toString() == "Ana" }
        save(profile, "drawer-profile.png")
        // The new-password field masks what is typed.
        assertTrue(profile.findViewById<EditText>(R.id.etNewPassword).transformationMethod is PasswordTransformationMethod)
        // The toolbar icon toggles: the first click turns the fields editable, and the next click
        // tries to save.
        val edit = profile.findViewById<View>(R.id.ivToolbarIcon)
        val firstName = profile.findViewById<EditText>(R.id.etProfileFirstName)
        edit.performClick()
        assertTrue(firstName.isEnabled)

        // an empty name is refused with the screen's message, and nothing is sent
        firstName.setText("")
        // Clicking save with an empty first name sets the field's error to the screen's message.
        edit.performClick()
        assertEquals(profile.getString(R.string.msg_enter_name), firstName.error?.toString())
        // No verification dialog means no save was attempted; a null latest dialog also satisfies
        // this check.
        assertFalse(ShadowDialog.getLatestDialog() is VerifyAccountDialog)

        firstName.setText("Beatriz")
        // Each save goes through a dialog asking for the current password; this clicks save, types
        // the given password and confirms.
        fun saveWith(password: String) {
            edit.performClick()
            val verify = ShadowDialog.getLatestDialog()
            verify.findViewById<EditText>(R.id.etCurrentPassword).setText(password)
            verify.findViewById<View>(R.id.btnEnablePassword).performClick()
        }
        // a wrong current password is refused: the profile stays as it was
        val toasts = ShadowToast.shownToastCount()
        saveWith("not-it")
        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertFalse(profile.isFinishing)
        // A refused save leaves both the screen open and the stored first name unchanged.
        assertEquals("Ana", preferenceHelper.firstName)
        saveWith(RiderScreens.PASSWORD)
        // With the right password the screen closes once the server accepts, and only then is the
        // stored name updated.
        waitUntil { profile.isFinishing }
        assertEquals("Beatriz", preferenceHelper.firstName)
        // Signing in again returns the server's copy of the user, which shows the new name was
        // kept there and not only locally.
        val signIn = api().login(json("email" to "4125550302", "country_phone_code" to RiderScreens.PHONE_CODE,
            "password" to RiderScreens.PASSWORD, "login_by" to "manual")).execute().body()!!
        assertEquals("Beatriz", signIn.userData.firstName)

        // on a phone in Spanish the first screen keeps Spanish as the app's language
        assertEquals("es", preferenceHelper.languageCode)
        // A var, because every language change restarts the app and a fresh SettingActivity has to
        // be started to see the result.
        var settings = start(SettingActivity::class.java)
        val language = settings.findViewById<TextView>(R.id.tvLanguage)
        assertEquals("Español", language.text.toString())
        assertEquals("Ajustes", settings.title.toString())
        save(settings, "drawer-settings.png")
        settings.findViewById<View>(R.id.llLanguage).performClick()
        // The language list sits in a dialog; its rows are bound asynchronously, so the test waits
        // for a view holder before tapping.
        var languages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvLanguage)
        waitUntil { languages.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is English and row 0 is Spanish, in the order this dialog lists them; picking one
        // stores its code at once and updates the label.
        tapRow(languages, 1)
        assertEquals("en", preferenceHelper.languageCode)
        assertEquals("English", language.text.toString())
        // the app starts again from its launcher screen, and the screens come up in English
        assertEquals(SplashScreenActivity::class.java.name, RiderScreens.nextStarted().component?.className)
        // Started after the relaunch, so the title and the emergency-contacts text are read in the
        // new language.
        settings = start(SettingActivity::class.java)
        assertEquals("Settings", settings.title.toString())
        assertEquals("You can add up to 5 emergency contacts", settings.findViewById<TextView>(R.id.tvMaxContacts).text.toString())
        save(settings, "drawer-settings-english.png")

        // and in Spanish again when it is chosen back
        settings.findViewById<View>(R.id.llLanguage).performClick()
        // A new dialog comes from the new settings screen, so its list is looked up again rather
        // than reused.
        languages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvLanguage)
        waitUntil { languages.findViewHolderForAdapterPosition(0) != null }
        tapRow(languages, 0)
        // Going back to Spanish also relaunches from the splash screen, like the change to English
        // did.
        assertEquals(SplashScreenActivity::class.java.name, RiderScreens.nextStarted().component?.className)
        settings = start(SettingActivity::class.java)
        assertEquals("Ajustes", settings.title.toString())
        assertEquals("Puedes agregar hasta 5 contactos de emergencia", settings.findViewById<TextView>(R.id.tvMaxContacts).text.toString())
    }

    @Test
    fun riderDeletesAccountFromProfile() {
        // The returned user is kept, so its number can be used later to try to sign in again.
        val user = RiderScreens.signedInRider(server, "4125550303")
        val profile = start(ProfileActivity::class.java)
        profile.findViewById<View>(R.id.tvDeleteAccount).performClick()
        // The profile screen only sends the intent; the deletion screen is built from that intent,
        // keeping its extras.
        val delete = start(DeleteAccountActivity::class.java, RiderScreens.nextStarted())
        delete.findViewById<View>(R.id.tvContinue).performClick()
        // The first dialog asks whether to go on; accepting it opens the confirmation dialog
        // handled next.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        val accept = confirm.findViewById<View>(R.id.btnAccept)
        // only the confirmation word, exactly as shown, enables the deletion
        confirm.findViewById<EditText>(R.id.etDeleteMe).setText(delete.getString(R.string.text_delete_hint_delete_me).lowercase())
        assertFalse(accept.isEnabled)
        confirm.findViewById<EditText>(R.id.etDeleteMe).setText(delete.getString(R.string.text_delete_hint_delete_me))
        // With the exact word the button is enabled, and clicking it deletes the account.
        accept.performClick()

        // After deletion the app goes to the login choice screen, and the session token is
        // cleared.
        assertEquals(LoginSelectActivity::class.java.name, RiderScreens.nextStarted().component?.className)
        assertTrue(preferenceHelper.sessionToken.isNullOrEmpty())
        val signIn = api().login(json("email" to user.phone, "country_phone_code" to RiderScreens.PHONE_CODE,
            "password" to RiderScreens.PASSWORD, "login_by" to "manual")).execute().body()!!
        // The server now refuses the old credentials, which shows the account was removed there
        // too.
        assertFalse(signIn.isSuccess)
    }

    @Test
    fun riderLogsOutFromTheDrawer() {
        RiderScreens.signedInRider(server, "4125550307")
        val main = start(MainDrawerActivity::class.java)
        val application = shadowOf(RiderScreens.context as Application)
        // Drains the intents the main screen sent while starting, so the next intent read is the
        // one the logout sends.
        while (application.nextStartedActivity != null) continue // what the main screen opened itself
        main.findViewById<View>(R.id.tvLogout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The drawer's logout item opens a LogoutDialog rather than logging out at once.
        assertTrue(dialog is LogoutDialog)
        dialog.findViewById<View>(R.id.btnYes).performClick()

        // Confirming closes the dialog, clears the session and sends the rider to the login choice
        // screen.
        assertFalse(dialog.isShowing)
        assertTrue(preferenceHelper.sessionToken.isNullOrEmpty())
        assertEquals(LoginSelectActivity::class.java.name, RiderScreens.nextStarted().component?.className)
    }

    @Test
    fun riderSeesLoyaltyTiersAndGoesThroughTheStepsToTheVerifiedIdentity() {
        RiderScreens.signedInRider(server, "4125550304")
        // Built once for the direct API calls below; the screens build their own headers.
        val header = "Bearer " + preferenceHelper.jwt
        // The controller is kept so the lifecycle can be replayed later; the "method" extra is the
        // one the drawer's menu sends.
        val controller = Robolectric.buildActivity(LoyaltyActivity::class.java,
            Intent(RiderScreens.context, LoyaltyActivity::class.java).putExtra("method", "Menu")).setup()
        val loyalty = controller.get()
        // Each loyalty step is a fragment placed in flContentLoyalty; this returns whichever one
        // is shown now.
        fun shownStep() = loyalty.supportFragmentManager.findFragmentById(R.id.flContentLoyalty)
        // the step's name as the screen shows it
        fun shownTitle() = shownStep()!!.requireView().findViewById<TextView>(R.id.tvTitleLoyalty).text.toString()

        // the tiers: the first one reached, the others still locked
        val tiers = api().getRatingsTiers(header, preferenceHelper.sessionToken).execute().body()!!.response!!.ratingTiers!!
        // onSelected is overridden to do nothing, since the adapter is only used here to build and
        // bind rows.
        val tiersAdapter = object : TiersAdapter(loyalty, tiers.toMutableList()) {
            override fun onSelected(tier: RatingTiers) {}
        }
        // Creates a row under a FrameLayout parent and binds the given position, with no
        // RecyclerView involved, so each tier can be checked in isolation.
        val row = { position: Int ->
            tiersAdapter.onCreateViewHolder(FrameLayout(loyalty), 0).also { tiersAdapter.onBindViewHolder(it, position) }
        }
        // The first tier is reached and shows no check icon; a later tier is still locked and
        // shows it.
        assertEquals("Bronce", row(0).tvLevelTitle.text.toString())
        assertEquals(View.GONE, row(0).ivLevelCheck.visibility)
        assertEquals(View.VISIBLE, row(1).ivLevelCheck.visibility)

        // the steps: the club's welcome (its terms) first, then the profile picture
        waitUntil { shownStep() is SecondStepLoyaltyFragment }
        // The welcome step is the first one shown, with the progress bar at 40.
        val terms = shownStep()!!.requireView()
        assertEquals(40, loyalty.findViewById<ProgressBar>(R.id.pbLoyalty).progress)
        assertEquals("Bienvenida", shownTitle())
        // Next stays disabled until the terms box is ticked.
        assertFalse(terms.findViewById<View>(R.id.bNext).isEnabled)
        terms.findViewById<View>(R.id.cbTerms).performClick()
        terms.findViewById<View>(R.id.bNext).performClick()
        waitUntil { shownStep() is ThirdStepLoyaltyFragment }
        assertEquals("Foto de perfil", shownTitle())
        save(loyalty, "drawer-loyalty.png")
        // The edit icon on the picture step launches AddProfilePictureActivity, picked up below
        // from the started intents.
        shownStep()!!.requireView().findViewById<View>(R.id.ivEditProfileLoyalty).performClick()

        // a picture from the gallery, cropped, then sent
        shadowOf(RiderScreens.context as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // The camera and media permissions are granted just above, so the picture screen goes
        // straight to its source chooser.
        val picture = start(AddProfilePictureActivity::class.java, RiderScreens.nextStarted())
        picture.findViewById<View>(R.id.rlAddPicture).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivGallery).performClick()
        // Taken as a request for a result, so the same intent can be used below to send the chosen
        // picture back.
        val gallery = shadowOf(picture).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // A 64 by 64 PNG written to the cache directory serves as the picked gallery image.
        val photo = File(RiderScreens.context.cacheDir, "gallery.png")
        FileOutputStream(photo).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Handing back the file URI makes the screen start the cropper, whose request is read
        // next.
        shadowOf(picture).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropRequest = shadowOf(picture).nextStartedActivityForResult
        // The crop activity is built from the screen's own request intent, so it crops exactly the
        // picture that was sent.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        ((crop.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // The cropper's result code and intent are passed back to the picture screen as its
        // activity result.
        shadowOf(picture).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // the picture is scaled down off the main thread; its listener then records it on the main looper
        val recorded = AddProfilePictureActivity::class.java.getDeclaredField("uploadImageFilePath").apply { isAccessible = true }
        // The private field is read through reflection; it holds a path containing "compressed_"
        // only after the scaled copy has been recorded.
        waitUntil { (recorded.get(picture) as String?)?.contains("compressed_") == true }
        // Next uploads the recorded picture; the screen closes when the upload is done, and the
        // stored picture path ends in .jpg.
        picture.findViewById<View>(R.id.btnNext).performClick()
        waitUntil { picture.isFinishing }
        assertTrue(preferenceHelper.profilePic.endsWith(".jpg"))

        // back on the loyalty screen, the steps are read again: the e-mail comes next, its code typed on its screen
        controller.pause().stop().restart().start().resume()
        // Replaying the lifecycle makes the screen read the steps again, and with the picture in
        // place it moves on to the e-mail step at 80.
        waitUntil { shownStep() is FourthStepLoyaltyFragment }
        assertEquals(80, loyalty.findViewById<ProgressBar>(R.id.pbLoyalty).progress)
        assertEquals("Correo electrónico", shownTitle())
        // Next opens the e-mail code screen, built below from the intent it sent.
        shownStep()!!.requireView().findViewById<View>(R.id.bNext).performClick()
        val email = start(EmailVerificationSentActivity::class.java, RiderScreens.nextStarted())
        // The code is generated on the server after the request, so the test waits until the
        // server has one for the rider's e-mail.
        waitUntil { server.otpFor(preferenceHelper.email) != null }
        email.findViewById<EditText>(R.id.otp_view).setText(server.otpFor(preferenceHelper.email))
        email.findViewById<View>(R.id.btnVerifyOtp).performClick()
        // A correct code closes the e-mail screen.
        waitUntil { email.isFinishing }

        // then the identity: the verification service's flow, a document photo taken with the camera app
        val verification = DocumentFlow.start(RiderScreens.context, loyalty.getString(R.string.METAMAP_CLIENT_ID), "rider-loyalty",
            server.baseUrl() + AppServer.VERIFICATION_WEBHOOK)
        // The finally block makes sure the verification flow started just above is stopped, even
        // when an assertion fails.
        try {
            // Another lifecycle replay brings the identity step, with progress at 100.
            controller.pause().stop().restart().start().resume()
            waitUntil { shownStep() is FifthStepLoyaltyFragment }
            assertEquals(100, loyalty.findViewById<ProgressBar>(R.id.pbLoyalty).progress)
            assertEquals("Identidad", shownTitle())
            // the SDK's own button is not shown: "Siguiente" clicks it
            assertEquals(View.GONE, shownStep()!!.requireView().findViewById<View>(R.id.metaMapButton).visibility)
            // Next starts the verification flow for a result; its intent is read and handed to
            // DocumentFlow.passWithAPhoto.
            shownStep()!!.requireView().findViewById<View>(R.id.bNext).performClick()
            val flowIntent = shadowOf(loyalty).nextStartedActivityForResult.intent
            val verifying = DocumentFlow.passWithAPhoto(flowIntent)
            val flow = verifying.get()

            // the verification service reports the rider's verification finished: every step is completed, and
            // the loyalty screen, reading them again, has none left to show
            waitUntil {
                // Polls the server until every onboarding step reports "completed".
                api().getLoyaltyOnboarding(header, preferenceHelper.sessionToken).execute().body()!!.response!!
                    .loyaltyOnboarding!!.all { it.status == "completed" }
            }
            // Once the flow's result is delivered, the loyalty screen reads the steps again and
            // finds none left, so loyaltyCurrent becomes null.
            shadowOf(loyalty).receiveResult(flowIntent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
            // The flow's activity is torn down here, since it was built by the test and not by the
            // screen.
            verifying.pause().stop().destroy()
            waitUntil { loyalty.loyaltyCurrent == null }
        } finally {
            DocumentFlow.stop(verification)
        }
    }

    @Test
    fun riderAddsFavouriteDriverFoundBySearchAndRemovesAnother() {
        // Two drivers are registered; only the first is made a favourite through the API, before
        // the screen opens.
        val user = RiderScreens.signedInRider(server, "4125550305")
        val first = RiderScreens.registeredDriver(server, "4145550305", "Pedro", "Lopez")
        val second = RiderScreens.registeredDriver(server, "4145550306", "Bruno", "Salas")
        // Kept as pairs so they can be spread with * into json for every call that needs the
        // rider's session.
        val session = arrayOf("user_id" to user.userId, "token" to user.token)
        assertTrue(api().addFavouriteDriver(json(*session, "provider_id" to first.providerId)).execute().body()!!.isSuccess)

        val favourites = start(FavouriteDriverActivity::class.java)
        val list = favourites.findViewById<RecyclerView>(R.id.rcvFavouriteDriver)
        waitUntil { list.adapter?.itemCount == 1 }
        // Adding is a separate screen started for a result, so the favourites list reloads when
        // that result comes back.
        favourites.findViewById<View>(R.id.btnAddDriver).performClick()
        val addRequest = shadowOf(favourites).nextStartedActivityForResult

        val add = start(AddFavouriteDriverActivity::class.java, addRequest.intent)
        // The search text is lowercase while the driver's name is capitalised, so a single match
        // shows that this search ignores case.
        add.findViewById<EditText>(R.id.etSearchDriver).setText("bruno")
        add.findViewById<View>(R.id.btnSearchDriver).performClick()
        val found = add.findViewById<RecyclerView>(R.id.rcvAddFavouriteDriver)
        // Waits for the count and for the row being bound, since the name is read from its view
        // holder.
        waitUntil { found.adapter?.itemCount == 1 && found.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Bruno Salas", found.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tvDriverNameFavourite).text.toString())
        save(add, "drawer-favourite-search.png")
        // The row's action adds the driver; the row then leaves the search results.
        found.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivAction).performClick()
        waitUntil { found.adapter?.itemCount == 0 }
        // Going back sets the screen's result, which is then passed to the favourites screen as
        // its activity result.
        add.onBackPressed()
        shadowOf(favourites).receiveResult(addRequest.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        // After reloading, the list holds the earlier favourite and the new one, both bound.
        waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        save(favourites, "drawer-favourites.png")

        // the other driver is taken off the list
        val pedro = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tvDriverNameFavourite).text.toString() == "Pedro Lopez" }
        // The action icon on a favourites row removes that driver, and the list shrinks to one.
        pedro.findViewById<View>(R.id.ivAction).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        // The server's list confirms that only the driver added through the search is left.
        val left = api().getFavouriteDrivers(json(*session)).execute().body()!!.providerList
        assertEquals(listOf(second.providerId), left.map { it.id })
    }

    @Test
    fun riderOpensWrappedFromTheDrawersBannerAndSeesTheYearsSummary() {
        val user = RiderScreens.signedInRider(server, "4125550306")
        // One finished trip gives the summary a single ride to report.
        RiderScreens.endedTrip(server, user, "4145550307")
        // the home map asks for the summary and keeps it; the settings' banner opens it
        val main = start(MainDrawerActivity::class.java)
        val banner = main.findViewById<View>(R.id.clBannerWrap)
        // The banner only opens the summary once it has a click listener and the summary data has
        // been stored.
        waitUntil { banner.hasOnClickListeners() && preferenceHelper.wrappedData != null }
        val application = shadowOf(RiderScreens.context as Application)
        // Drains the intents the main screen sent while starting, so the next intent read is the
        // one the banner sends.
        while (application.nextStartedActivity != null) continue // what the main screen opened itself
        banner.performClick()
        val opened = RiderScreens.nextStarted()
        assertEquals(WelcomeWrappedActivity::class.java.name, opened.component?.className)

        // Built from the banner's own intent, so the welcome screen gets the extras the banner
        // sent.
        val welcome = start(WelcomeWrappedActivity::class.java, opened)
        save(welcome, "drawer-wrapped-welcome.png")
        // The start button opens WrappedActivity, which is then built from that intent.
        welcome.findViewById<View>(R.id.btnStart).performClick()
        val wrapped = start(WrappedActivity::class.java, RiderScreens.nextStarted())
        val pager = wrapped.findViewById<ViewPager2>(R.id.vpRides)
        assertEquals(View.VISIBLE, pager.visibility)
        // The summary is shown as four pages in the pager.
        assertEquals(4, pager.adapter?.itemCount)
        waitUntil { pager.findViewById<TextView>(R.id.wrappedDetail) != null }
        // the figure is a code span, which Markwon pads with spaces
        assertEquals("Hiciste 1 viaje", pager.findViewById<TextView>(R.id.wrappedDetail).text.toString()
            .replace(Regex("[\\s\u00A0]+"), " "))
        // The page is saved only after its text has been checked.
        save(wrapped, "drawer-wrapped.png")
    }
}
