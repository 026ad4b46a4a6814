/*
 * Shared base for the rider screens. onCreate fetches the preference, parser, trip, network and
 * currency singletons, so subclasses can use those fields only after calling super.onCreate.
 * Between onResume and onPause a receiver forwards network and location-provider broadcasts to
 * whichever screen registered as connectivityListener, and that screen usually answers with the
 * sheet and dialog helpers here. Each dialog is kept in its own field so a second show call does
 * not stack a copy. The navigation helpers either push a screen with a slide, or start a fresh
 * task through startAsOnlyScreen so back cannot return to the screens left behind.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.R
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.SignInActivityDriver
import com.obvivio.driver.utils.CurrencyHelper
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.components.dialog.ImageProfileDialog
import com.obvivio.ui.view.interfaces.AdminApprovedListener
import com.obvivio.ui.view.interfaces.ConnectivityReceiverListener
import com.obvivio.utils.LanguageHelper
import com.obvivio.utils.NetworkHelper
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils
import com.obvivio.wrapped.WelcomeWrappedActivity
import kotlinx.coroutines.launch

/**
 * Base of the rider's screens: the preferences, the parser and the current trip, the
 * connectivity and GPS watch with their dialogs, the toolbar, and the navigation between the
 * rider's screens and to the driver side.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener, ConnectivityReceiverListener, AdminApprovedListener {

    /**
     * Simple name of the concrete subclass, not of BaseActivity.
     */
    @JvmField
    val TAG: String = javaClass.simpleName

    /**
     * Null until onCreate runs, like the other helper fields below.
     */
    @JvmField
    var preferenceHelper: PreferenceHelper? = null

    @JvmField
    var parseContent: ParseContent? = null

    @JvmField
    var currentTrip: CurrentTrip? = null

    @JvmField
    var networkHelper: NetworkHelper? = null

    /** Money formats by currency code. */
    @JvmField
    var currencyHelper: CurrencyHelper? = null

    /** The screen told of network and GPS changes; Kotlin screens assign it, Java ones call the setter. */
    var connectivityListener: ConnectivityReceiverListener? = null
        /**
         * Renamed on the JVM because the generated setter would clash with
         * setConnectivityListener(listener), which has the same signature.
         */
        @JvmName("setConnectivityListenerProperty") set

    var adminApprovedListener: AdminApprovedListener? = null
        /**
         * Renamed for the same clash, with setAdminApprovedListener.
         */
        @JvmName("setAdminApprovedListenerProperty") set
    var customDialogExit: ExitDialog? = null
    /**
     * Each dialog field holds the instance currently or last shown, so the show methods can check
     * isShowing before creating another.
     */
    private var noConnectionDialog: BottomSheetDialog? = null
    private var yuriNoConnectionDialog: BottomSheetDialog? = null
    private var gpsEnableDialog: GpsEnableDialog? = null
    private var underReviewDialog: UnderReviewBigLabelDialog? = null
    private var imageProfileDialog: ImageProfileDialog? = null
    @JvmField
    var toolbar: Toolbar? = null

    /** The toolbar's text button (btnToolBar), where the layout has one. */
    @JvmField
    var btnToolbar: View? = null
    /** The toolbar's title, once initToolBar has found it. */
    @JvmField
    var tvTitleToolbar: TextView? = null
    private var currentActivity: BaseActivity? = null

    /** The app's version name, sent to the server with sign-in and settings requests. */
    open val appVersion: String?
        get() = try {
            // Flags 0 asks only for the basic package info; if the package cannot be found, the
            // result is null.
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    /**
     * Reports network changes (and GPS changes, which the same broadcast family announces) to the
     * screen registered as connectivityListener.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        // Registered only while the screen is resumed, so only the screen in front hears changes.
        // CONNECTIVITY_ACTION is a sticky broadcast, so it is also delivered once right at
        // registration, and the listener gets the current state on every resume.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ConnectivityManager.CONNECTIVITY_ACTION ->
                    connectivityListener?.onNetworkConnectionChanged(networkHelper?.isInternetConnected() == true)
                LocationManager.PROVIDERS_CHANGED_ACTION ->
                    connectivityListener?.onGpsConnectionChanged(Utils.isGpsEnable(context))
            }
        }
    }

    protected abstract fun isValidate(): Boolean

    abstract fun goWithBackArrow()

    /** Every rider screen in the language chosen in settings, as the driver's base does. */
    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the preferences are read through getInstance(newBase) rather
        // than the field, which is still null.
        val language = PreferenceHelper.getInstance(newBase).getLanguageCode()
        super.attachBaseContext(LanguageHelper.wrapper(newBase, language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later step and every subclass relies on these fields, so subclasses must call
        // super.onCreate before using them.
        preferenceHelper = PreferenceHelper.getInstance(this)
        parseContent = ParseContent.getInstance()
        parseContent?.setContext(this)
        currentTrip = CurrentTrip.getInstance()
        networkHelper = NetworkHelper.getInstance()
        networkHelper?.initConnectivityManager(this)
        currencyHelper = CurrencyHelper.getInstance(this)
    }

    override fun onResume() {
        super.onResume()
        // The parser shows its messages on the screen in front.
        parseContent?.setContext(this)
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; the system's connectivity and
        // location broadcasts still arrive.
        ContextCompat.registerReceiver(this, connectivityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so these two calls must stay matched.
        unregisterReceiver(connectivityReceiver)
    }

    fun setConnectivityListener(listener: ConnectivityReceiverListener?) {
        connectivityListener = listener
    }

    fun setAdminApprovedListener(listener: AdminApprovedListener?) {
        adminApprovedListener = listener
    }

    fun setCurrentActivity(activity: BaseActivity?) {
        currentActivity = activity
    }

    //----------------------------------------connectivity and GPS dialogs----------------------------------------

    fun showNoConnectionBottomSheetDialog() {
        // Skips showing while a sheet is already up, or on a finishing or destroyed activity,
        // whose window can no longer host a dialog.
        if (noConnectionDialog?.isShowing == true || isFinishing || isDestroyed) return
        noConnectionDialog = noConnectionSheet(false)
        noConnectionDialog?.show()
    }

    /**
     * The no-connection sheet with the support contact by messenger, when it is active.
     */
    fun showYuriNoConnectionBottomSheetDialog() {
        if (yuriNoConnectionDialog?.isShowing == true || isFinishing || isDestroyed) return
        // The messenger row is shown only when yuriActive is true; otherwise this sheet looks the
        // same as the plain one.
        yuriNoConnectionDialog = noConnectionSheet(preferenceHelper?.yuriActive == true)
        yuriNoConnectionDialog?.show()
    }

    private fun noConnectionSheet(withYuri: Boolean): BottomSheetDialog {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.bottom_sheet_no_connection)
        // Back and outside taps do not close it; only reconnecting or closedEnableDialogInternet
        // does.
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.clTripYuri)?.visibility = if (withYuri) View.VISIBLE else View.GONE
        dialog.findViewById<View>(R.id.tvCheckInternetSettings)?.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        dialog.findViewById<View>(R.id.tvReconnect)?.setOnClickListener {
            dialog.dismiss()
            // The sheet comes back after a second if the network is still down.
            lifecycleScope.launch { if (withYuri) showYuriNoConnectionIfOffline() else showNoConnectionIfOffline() }
        }
        dialog.findViewById<View>(R.id.clTripYuri)?.setOnClickListener {
            // The message text is URL-encoded so spaces and symbols survive in the query; a
            // missing text becomes an empty one.
            val uri = Uri.parse("https://wa.me/" + preferenceHelper?.yuriPhoneNumber + "?text=" + Uri.encode(preferenceHelper?.yuriTextWhatsApp ?: ""))
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        return dialog
    }

    /**
     * Closes the no-connection sheet, or with isYuri the one with the messenger contact.
     */
    @JvmOverloads
    fun closedEnableDialogInternet(isYuri: Boolean = false) {
        val dialog = if (isYuri) yuriNoConnectionDialog else noConnectionDialog
        // The field is cleared even when the sheet was not showing, so the next show builds a new
        // one.
        if (dialog?.isShowing == true) dialog.dismiss()
        if (isYuri) yuriNoConnectionDialog = null else noConnectionDialog = null
    }

    fun openGpsDialog() {
        // Same guard as the no-connection sheets.
        if (gpsEnableDialog?.isShowing == true || isFinishing || isDestroyed) return
        // EnableDialog takes the message, then the decline and the enable labels.
        gpsEnableDialog = GpsEnableDialog(this, getString(R.string.msg_gps_disabled), getString(R.string.text_exit_caps), getString(R.string.text_settings))
        gpsEnableDialog?.show()
    }

    fun closedEnableDialogGps() {
        if (gpsEnableDialog?.isShowing == true) gpsEnableDialog?.dismiss()
        gpsEnableDialog = null
    }

    fun openExitDialog(activity: BaseActivity) {
        // Only a visible exit dialog blocks a new one; the activity argument is passed on to the
        // dialog.
        if (customDialogExit?.isShowing == true) return
        customDialogExit = ExitDialog(this, activity, getString(R.string.text_exit), getString(R.string.msg_are_you_sure_exit),
            getString(R.string.text_yes), getString(R.string.text_no))
        customDialogExit?.show()
    }

    fun openUnderReviewDialog() {
        // Unlike the connectivity sheets, this skips only a finishing activity, not a destroyed
        // one.
        if (underReviewDialog?.isShowing == true || isFinishing) return
        underReviewDialog = UnderReviewBigLabelDialog(this, getString(R.string.text_under_review), getString(R.string.msg_under_review),
            getString(R.string.text_email), getString(R.string.text_logout_caps))
        underReviewDialog?.show()
    }

    fun closedUnderReviewDialog() {
        if (underReviewDialog?.isShowing == true) underReviewDialog?.dismiss()
        underReviewDialog = null
    }

    fun showImageProfileDialog(urlImage: String?) {
        if (imageProfileDialog?.isShowing == true || isFinishing) return
        imageProfileDialog = ImageProfileDialog(this, urlImage)
        imageProfileDialog?.show()
    }

    //----------------------------------------toolbar and keyboard----------------------------------------

    fun initToolBar() {
        // Must run after setContentView; each view stays null when the layout lacks it, and the
        // toolbar setup below is skipped without a toolbar.
        toolbar = findViewById(R.id.toolbar)
        btnToolbar = findViewById(R.id.btnToolBar)
        tvTitleToolbar = findViewById(R.id.tvToolbarTitle)
        toolbar?.let {
            setSupportActionBar(it)
            // Hides the action bar's own title, because tvToolbarTitle shows the title instead.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            it.setNavigationOnClickListener { goWithBackArrow() }
        }
    }

    fun setTitleOnToolbar(title: String?) {
        val tvToolbarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        // Falls back to the activity title when the layout has no title view.
        if (tvToolbarTitle != null) tvToolbarTitle.text = title else this.title = title
    }

    /**
     * The toolbar's background (a colour or a drawable) and, when shouldBeElevated, the elevation
     * of the dimension elevationRes; else it lies flat.
     */
    fun setToolbarBackgroundWithElevation(shouldBeElevated: Boolean, backgroundRes: Int, elevationRes: Int) {
        toolbar?.let {
            it.setBackgroundResource(backgroundRes)
            // elevationRes 0 means no dimension resource was given, so the toolbar lies flat;
            // getDimension returns pixels for the current screen.
            it.elevation = if (shouldBeElevated && elevationRes != 0) resources.getDimension(elevationRes) else 0f
        }
    }

    fun setToolbarNavigationIcon(drawableId: Int) {
        toolbar?.setNavigationIcon(drawableId)
    }

    fun setToolbarRightSideIcon(drawable: Drawable?, onClickListener: View.OnClickListener?) {
        // Does nothing when the layout has no ivToolbarIcon.
        findViewById<ImageView>(R.id.ivToolbarIcon)?.apply {
            setImageDrawable(drawable)
            visibility = View.VISIBLE
            setOnClickListener(onClickListener)
        }
    }

    /** The toolbar's text button (btnToolBar), shown with the title and listener given. */
    fun setToolbarRightSideButton(title: String?, onClickListener: View.OnClickListener?) {
        findViewById<TextView>(R.id.btnToolBar)?.apply {
            text = title
            visibility = View.VISIBLE
            setOnClickListener(onClickListener)
        }
    }

    fun hideKeyBoard() {
        // With no focused view there is no keyboard window to close, so the method returns.
        val view = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //----------------------------------------navigation----------------------------------------

    /**
     * Where a signed-in rider goes: the e-mail step while the server asks for a verified e-mail
     * and the rider's is not, else the main screen. isSwitch opens the main screen's menu, as
     * after coming back from the driver side.
     */
    fun moveWithUserSpecificPreference(isSwitch: Boolean) {
        // Example: with isUserEmailVerification true and emailVerified false or null, the rider
        // goes to EmailVerificationActivity; with either flag otherwise, the rider goes to the
        // main screen.
        if (preferenceHelper?.isUserEmailVerification == true && preferenceHelper?.emailVerified != true) {
            val intent = Intent(this, EmailVerificationActivity::class.java)
            // The "Activity" extra tells the next screen which class opened it.
            intent.putExtra("Activity", javaClass.simpleName)
            startAsOnlyScreen(intent)
        } else {
            goToMainDrawerActivity(isSwitch, false, false)
        }
    }

    /**
     * The main screen as the only screen. isSwitch and isOpenMenu open its menu; isQuote opens it
     * for a price quote.
     */
    @JvmOverloads
    fun goToMainDrawerActivity(isSwitch: Boolean = false, isOpenMenu: Boolean = false, isQuote: Boolean = false) {
        val intent = Intent(this, MainDrawerActivity::class.java)
        // Each extra is added only when its flag is true, so the main screen sees an absent extra
        // as false.
        if (isSwitch) intent.putExtra("switch_app", true)
        if (isOpenMenu) intent.putExtra("open_menu", true)
        if (isQuote) intent.putExtra("Quote", true)
        startAsOnlyScreen(intent)
    }

    fun goToSwitchActivity() {
        startAsOnlyScreen(Intent(this, SwitchAppActivity::class.java))
    }

    fun goToLoginSelectActivity() {
        startAsOnlyScreen(Intent(this, LoginSelectActivity::class.java))
    }

    /**
     * Opens intent as the only screen of the task, fading over from this one, which closes.
     */
    private fun startAsOnlyScreen(intent: Intent) {
        // CLEAR_TASK with NEW_TASK removes every screen of the task, so back cannot return to
        // sign-in or verification steps.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        // Must follow startActivity to replace that transition's animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * To the driver side: its main screen with a driver session, else its sign-in. The driver side
     * is remembered as the one used last. isSwitch comes from the rider's switch buttons.
     */
    fun goToDriverActivity(isSwitch: Boolean) {
        preferenceHelper?.putLastSwitch(1)
        // A null or empty driver token leads to the driver sign-in.
        val intent = Intent(this, if (TextUtils.isEmpty(preferenceHelper?.driverSessionToken)) SignInActivityDriver::class.java else MainDrawerActivityDriver::class.java)
        if (isSwitch) intent.putExtra("switch_app", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // finishAffinity closes all screens of this affinity, not only this one, before the driver
        // side takes over.
        finishAffinity()
    }

    fun goToProfileActivity() {
        val intent = Intent(this, ProfileActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The loyalty club; method names the place it was opened from, for the analytics events.
     */
    fun goToLoyaltyActivity(method: String) {
        val intent = Intent(this, LoyaltyActivity::class.java)
        intent.putExtra("method", method)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The code step for the rider's e-mail, after it was changed here; once approved it goes on to
     * the main screen, as the drawer's confirmation button does.
     */
    fun goToVerify() {
        val intent = Intent(this, EmailVerificationSentActivity::class.java)
        intent.putExtra("Activity", javaClass.simpleName)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Closed so back from the code step skips this screen.
        finish()
    }

    fun goToDeleteAccount() {
        startActivity(Intent(this, DeleteAccountActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun goToReferralEnterActivity() {
        startActivity(Intent(this, ReferralEnterActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    fun goToWelcomeWrappedActivity() {
        val intent = Intent(this, WelcomeWrappedActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /** The "wrapped" summary itself, from its welcome screen. */
    fun goToWrappedActivity() {
        startActivity(Intent(this, WrappedActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Puts fragment into the container containerId under tag; isAddFragment adds it over what the
     * container holds instead of replacing it.
     */
    fun goToFragment(containerId: Int, fragment: Fragment, init: Boolean, isAddFragment: Boolean, addTobackStack: Boolean, tag: String?) {
        // Committing after the state is saved throws IllegalStateException, so the change is
        // dropped instead.
        if (supportFragmentManager.isStateSaved) return
        val transaction = supportFragmentManager.beginTransaction()
        // init skips the fade for the first fragment placed in the container.
        if (!init) transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        if (isAddFragment) transaction.add(containerId, fragment, tag) else transaction.replace(containerId, fragment, tag)
        // The tag also names the back stack entry, so it can be popped by name.
        if (addTobackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * The admin's decision on the rider's account: a signed-in rider goes on to the main screen,
     * which shows it.
     */
    fun goWithAdminApproved() {
        // Without a session token the decision is ignored.
        if (!TextUtils.isEmpty(preferenceHelper?.sessionToken)) moveWithUserSpecificPreference(false)
    }

    fun goWithAdminDecline() {
        if (!TextUtils.isEmpty(preferenceHelper?.sessionToken)) openUnderReviewDialog()
    }

    /**
     * Ends the rider's session and starts again at the sign-in choice.
     */
    fun logOut() {
        preferenceHelper?.logout()
        // Trip state is cleared after the stored session, then the sign-in choice starts a fresh
        // task.
        CurrentTrip.getInstance().clear()
        goToLoginSelectActivity()
    }

    fun contactUsWithEmail() {
        // ACTION_SENDTO with a mailto URI offers only mail apps; a missing address gives an empty
        // recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (preferenceHelper?.contactUsEmail ?: "")))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Utils.showToast(e.message, this)
        }
    }

    //----------------------------------------permissions and messages----------------------------------------

    /**
     * This app's page of the system settings, where a denied permission can be granted by hand.
     */
    fun getIntentForPermission(): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the settings screen at this app's own page.
        intent.data = Uri.fromParts("package", packageName, null)
        return intent
    }

    /**
     * Asks for the notification permission where the platform requires it (Android 13 on).
     */
    fun pushNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The answer goes to the subclass's onRequestPermissionsResult under code 101; earlier
            // versions grant it at install, so nothing is asked.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_POST_NOTIFICATIONS)
        }
    }

    /**
     * The message for a phone number of the wrong length: one length, or a range.
     */
    fun validPhoneNumberMessage(minLength: Int, maxLength: Int): String {
        // Example: min 10 and max 10 gives the single-length message with 10; min 8 and max 12
        // gives the range message with 8 and 12.
        return if (minLength == maxLength) getString(R.string.msg_enter_valid_number_length, maxLength)
        else getString(R.string.msg_enter_valid_number_range, minLength, maxLength)
    }

    /**
     * Fetches and applies the analytics SDK's remote configuration, when the SDK is set up.
     */
    fun remoteConfigSync() {
        // When no default instance exists, the call chain stops at the null and nothing is
        // fetched.
        CleverTapAPI.getDefaultInstance(applicationContext)?.productConfig()?.fetchAndActivate()
    }

    companion object {
        private const val REQUEST_POST_NOTIFICATIONS = 101
    }
}
