/*
 * Gives every driver screen a common base: attachBaseContext applies the stored language, onCreate
 * fetches the shared helpers and the app's version, and onResume and onPause add and remove a
 * broadcast receiver whose network and GPS events go to whatever listener the subclass set with
 * setConnectivityListener. Subclasses answer those events with the no-connection sheet and the GPS
 * dialog built here. Each dialog is kept in one field, so a second open call while it is showing
 * does nothing, and a closing call dismisses it and clears the field. The rest sets up the toolbar
 * and builds intents that move between the driver's screens, or to the rider side by class name,
 * mostly as the task's only screen.
 */
package com.obvivio.driver

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.driver.components.ImageProfileDialog
import com.obvivio.driver.interfaces.AdminApprovedListener
import com.obvivio.driver.interfaces.ConnectivityReceiverListener
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.parse.ParseContent
import com.obvivio.driver.utils.LanguageHelper
import com.obvivio.driver.utils.NetworkHelperDriver
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.ServiceBackgroundHelper
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.driver.utils.Utils
import kotlinx.coroutines.launch

/**
 * Base of every driver screen: the shared helpers, the toolbar, the no-connection sheet and the
 * GPS dialog that follow the screen's connectivity listener, and the navigation between the
 * driver's screens and back to the rider side.
 */
abstract class BaseAppCompatActivityDriver : AppCompatActivity(), View.OnClickListener,
    ConnectivityReceiverListener, AdminApprovedListener {

    /**
     * Taken from the runtime class, so a subclass logs under its own name, e.g.
     * DocumentActivityDriver.
     */
    @JvmField
    protected val TAG: String = javaClass.simpleName

    @JvmField
    var preferenceHelperDriver: PreferenceHelperDriver? = null
    var parseContent: ParseContent? = null
    var currentTrip: CurrentTrip? = null
    var networkHelper: NetworkHelperDriver? = null
    /**
     * The package's versionName, or null when the package manager cannot find this package.
     */
    var appVersion: String? = null
    var toolbar: Toolbar? = null
    var customDialogExit: ExitDialogBigLabel? = null
    /**
     * Held so that openUnderReviewDialog shows only one at a time and closedUnderReviewDialog can
     * dismiss it.
     */
    private var underReviewDialog: UnderReviewDialogBigLabel? = null

    private var tvToolbarTitle: TextView? = null
    private var connectivityListener: ConnectivityReceiverListener? = null
    private var adminApprovedListener: AdminApprovedListener? = null
    private var noConnectionDialog: BottomSheetDialog? = null
    private var gpsEnableDialog: GpsEnableDialog? = null
    private var imageProfileDialog: ImageProfileDialog? = null
    /**
     * Lets onPause unregister only after onResume has registered, because unregistering a receiver
     * that is not registered throws IllegalArgumentException.
     */
    private var isReceiverRegistered = false

    /**
     * Tells the connectivity listener when the network comes and goes, and when GPS is switched
     * on or off, while the screen is in front.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        // Runs only between onResume and onPause, since the receiver is registered for just that
        // span.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // With no network helper yet, the change is reported as connected (the ?: true),
                // so the listener is never told the network is down on that account.
                ConnectivityManager.CONNECTIVITY_ACTION -> connectivityListener
                    ?.onNetworkConnectionChanged(networkHelper?.isInternetConnected() ?: true)
                LocationManager.PROVIDERS_CHANGED_ACTION -> connectivityListener
                    ?.onGpsConnectionChanged(Utils.isGpsEnable(context))
            }
        }
    }

    /**
     * Called by the toolbar's navigation click that initToolBar sets; the subclasses shown route
     * it to onBackPressed.
     */
    abstract fun goWithBackArrow()

    /**
     * Each screen's own check; DocumentActivityDriver uses it before leaving on submit.
     */
    abstract fun isValidate(): Boolean

    fun getTAG(): String = TAG

    /**
     * Runs before onCreate, while preferenceHelperDriver is still null, so the language code is
     * read through a helper built on the raw base context; resources of the wrapped context then
     * follow that code.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = PreferenceHelperDriver.getInstance(newBase).getLanguageCode()
        super.attachBaseContext(LanguageHelper.wrapper(newBase, language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceHelperDriver = PreferenceHelperDriver.getInstance(this)
        parseContent = ParseContent.getInstance()
        parseContent?.setContext(this)
        currentTrip = CurrentTrip.getInstance()
        networkHelper = NetworkHelperDriver.getInstance(this)
        // A missing package gives a null version rather than a crash during onCreate.
        appVersion = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // ParseContent shows its toasts and starts sign-in on this screen while it is in front.
        parseContent?.setContext(this)
        // These two actions are the only ones onReceive handles.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        // RECEIVER_NOT_EXPORTED still receives system broadcasts such as these two, but not
        // broadcasts sent by other apps.
        ContextCompat.registerReceiver(this, connectivityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        isReceiverRegistered = true
    }

    /**
     * Unregisters before super.onPause, so no event reaches a screen that has left the front.
     */
    override fun onPause() {
        if (isReceiverRegistered) {
            unregisterReceiver(connectivityReceiver)
            isReceiverRegistered = false
        }
        super.onPause()
    }

    /**
     * The subclasses shown pass themselves in every onResume; with null the receiver drops every
     * event.
     */
    fun setConnectivityListener(listener: ConnectivityReceiverListener?) {
        connectivityListener = listener
    }

    fun setAdminApprovedListener(listener: AdminApprovedListener?) {
        adminApprovedListener = listener
    }

    // ------------------------------------------------------------------ toolbar and keyboard

    /**
     * Sets up the toolbar of toolbar_app_custom_driver, whose back arrow calls goWithBackArrow.
     */
    fun initToolBar() {
        // Needs myToolbar and tvTitle in the layout; without myToolbar the action bar is left
        // alone, and without tvTitle setTitleOnToolbar does nothing.
        toolbar = findViewById(R.id.myToolbar)
        tvToolbarTitle = findViewById(R.id.tvTitle)
        toolbar?.let {
            setSupportActionBar(it)
            // Shows the up arrow but hides the action bar's own title, because the title is drawn
            // in tvTitle by setTitleOnToolbar.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            it.setNavigationOnClickListener { goWithBackArrow() }
        }
    }

    /**
     * Has no effect before initToolBar has found tvTitle.
     */
    fun setTitleOnToolbar(title: String?) {
        tvToolbarTitle?.text = title
    }

    /** Tints the toolbar's back arrow. */
    fun setColorToolbarIcon(color: Int) {
        // color is a color resource id, resolved with ContextCompat.getColor; nothing changes when
        // the toolbar or its navigation icon is absent.
        toolbar?.navigationIcon?.setTint(ContextCompat.getColor(this, color))
    }

    /** Opens the mail app on a message to the address given. */
    fun contactUsWithEmail(email: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app handles mailto links, the exception's message is shown as a
            // toast instead.
            Utils.showToast(e.message, this)
        }
    }

    /** The toolbar's text button (btnToolBar), shown with the title and listener given. */
    fun setToolbarRightSideButton(title: String?, onClickListener: View.OnClickListener?) {
        // Does nothing when the layout has no btnToolBar.
        findViewById<TextView>(R.id.btnToolBar)?.apply {
            text = title
            visibility = View.VISIBLE
            setOnClickListener(onClickListener)
        }
    }

    fun hideKeyBord() {
        // Without a focused view there is no window token to hide the keyboard from, so it
        // returns.
        val view = currentFocus ?: return
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Example: 10 and 10 give the fixed-length message with 10; 8 and 12 give the range message
     * with 8 and 12.
     */
    fun validPhoneNumberMessage(minDigit: Int, maxDigit: Int): String {
        return if (minDigit == maxDigit) {
            getString(R.string.msg_enter_valid_number_length, maxDigit)
        } else {
            getString(R.string.msg_enter_valid_number_range, minDigit, maxDigit)
        }
    }

    // ------------------------------------------------------------------ connectivity dialogs

    /** A person's picture, full screen. */
    fun showImageProfileDialog(urlImage: String?) {
        // One picture dialog at a time, and none on a screen that is finishing.
        if (imageProfileDialog?.isShowing == true || isFinishing) return
        imageProfileDialog = ImageProfileDialog(this, urlImage)
        imageProfileDialog?.show()
    }

    fun showNoConnectionBottomSheetDialog() {
        // A dialog's window cannot be added for a finishing or destroyed activity, so none is
        // built then, and none is built while one is already showing.
        if (noConnectionDialog?.isShowing == true || isFinishing || isDestroyed) return
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.bottom_no_connection_driver)
        // Back and outside taps cannot close it; it goes away through reconnect, or when
        // closedEnableDialogInternet runs because the network returned.
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.tvCheckInternetSettings)?.setOnClickListener {
            // Opens the system's wireless settings and leaves the sheet in place underneath.
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        dialog.findViewById<View>(R.id.tvReconnect)?.setOnClickListener {
            // The field still holds the dismissed sheet, but its isShowing is false, so a later
            // showNoConnectionBottomSheetDialog builds a new one.
            dialog.dismiss()
            // The sheet comes back after a second if the network is still down.
            lifecycleScope.launch { checkNoConnectionAfterDelay() }
        }
        // Kept so the isShowing guard and closedEnableDialogInternet can find it.
        noConnectionDialog = dialog
        dialog.show()
    }

    fun closedEnableDialogInternet() {
        // The field is cleared as well, so the next sheet is built fresh.
        noConnectionDialog?.let { if (it.isShowing) it.dismiss() }
        noConnectionDialog = null
    }

    fun openGpsDialog() {
        // Same guards as the no-connection sheet: one dialog at a time, none on a finishing or
        // destroyed screen.
        if (gpsEnableDialog?.isShowing == true || isFinishing || isDestroyed) return
        // CustomDialogEnable takes the message, then the decline and the enable labels.
        gpsEnableDialog = GpsEnableDialog(
            this, getString(R.string.msg_gps_disabled_driver),
            getString(R.string.text_cancel), getString(R.string.text_settings)
        )
        gpsEnableDialog?.show()
    }

    fun closedEnableDialogGps() {
        gpsEnableDialog?.let { if (it.isShowing) it.dismiss() }
        // Cleared so the next openGpsDialog builds a fresh dialog.
        gpsEnableDialog = null
    }

    /** Asks whether to leave the app; yes closes every screen of it. */
    fun openExitDialog() {
        // Opens at most one exit dialog, and none on a finishing screen.
        if (customDialogExit?.isShowing == true || isFinishing) return
        customDialogExit = ExitDialogBigLabel(
            this, this, getString(R.string.text_exit), getString(R.string.msg_are_you_sure_exit),
            getString(R.string.text_yes), getString(R.string.text_no)
        )
        customDialogExit?.show()
    }

    /**
     * Tells a driver whose account the admin has not approved yet: the button adds or edits the
     * vehicle (its title says which), or writes to the contact e-mail; the other one signs out.
     */
    fun openUnderReviewDialog(message: String?, positiveButtonTitle: String?, vehicleId: String?) {
        // One under-review dialog at a time; the contact e-mail comes from the stored preferences.
        if (underReviewDialog?.isShowing == true || isFinishing) return
        underReviewDialog = UnderReviewDialogBigLabel(
            this, message, positiveButtonTitle, vehicleId, preferenceHelperDriver?.contactUsEmail,
            getString(R.string.text_under_review), getString(R.string.text_logout)
        )
        underReviewDialog?.show()
    }

    fun closedUnderReviewDialog() {
        underReviewDialog?.let { if (it.isShowing) it.dismiss() }
        // Cleared so the next openUnderReviewDialog builds a fresh dialog.
        underReviewDialog = null
    }

    /**
     * Signs the driver out: the location service and the driver's socket stop, the session is
     * forgotten, and sign-in becomes the only screen.
     */
    fun logOut() {
        // The location service and socket are stopped first, then the offline flag is stored, then
        // the session is cleared, and only then does sign-in open.
        ServiceBackgroundHelper.end(this)
        SocketHelperDriver.getInstance()?.socketDisconnect()
        SocketHelperDriver.getInstance()?.resetSocketHelper()
        preferenceHelperDriver?.putIsProviderOnline(0)
        preferenceHelperDriver?.logout()
        // Replaces the whole task with sign-in, so back cannot return to a signed-in screen.
        goToMainActivity()
    }

    // ------------------------------------------------------------------ navigation

    /**
     * The vehicle's form: a new vehicle, or the one of the id given. The form is named by class.
     */
    fun goToAddVehicleDetailActivity(isAddVehicle: Boolean, vehicleId: String?) {
        val intent = Intent()
        // The target is named by a string, so it only has to be declared in the manifest; a name
        // with no matching activity makes startActivity throw ActivityNotFoundException.
        intent.setClassName(this, ADD_VEHICLE_DETAIL_ACTIVITY)
        // Both extras are always put; a null vehicleId is stored as a null string extra.
        intent.putExtra("is_add_vehicle", isAddVehicle)
        intent.putExtra("vehicle_id", vehicleId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Adds the fragment in the container under the tag, or replaces what the container holds.
     */
    fun goToFragment(
        containerId: Int, fragment: Fragment, isAnimate: Boolean, addToBackStack: Boolean,
        isAdd: Boolean, tag: String, isAllowingStateLoss: Boolean
    ) {
        // Every argument is applied in one transaction, committed at the end.
        val transaction = supportFragmentManager.beginTransaction()
        if (isAnimate) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        // Add puts the fragment on top of what the container holds; replace removes what is there
        // first.
        if (isAdd) transaction.add(containerId, fragment, tag) else transaction.replace(containerId, fragment, tag)
        // The back-stack entry takes the same tag, so back undoes this transaction.
        if (addToBackStack) transaction.addToBackStack(tag)
        // commit throws IllegalStateException after the activity has saved its state;
        // commitAllowingStateLoss does not, but the change can be lost when the state is restored.
        if (isAllowingStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    /**
     * The driver's first screen for a provider without a session: sign-in, as the only screen.
     */
    fun goToMainActivity() {
        val intent = Intent(this, SignInActivityDriver::class.java)
        // NEW_TASK together with CLEAR_TASK removes every screen of the task, so sign-in is left
        // alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    fun goToRegisterActivity() {
        startActivity(Intent(this, RegisterDriverActivityDriver::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Back to the rider side. Its routing screens are named by class, since the driver side
     * builds without the rider's classes: BlankActivity routes by the rider's session, and
     * BlankSwitchActivity opens the switch screen.
     */
    fun goToUserActivity(isSwitch: Boolean) {
        val intent = Intent()
        // isSwitch chooses the rider's switch screen; false chooses the rider's routing screen.
        intent.setClassName(
            this,
            if (isSwitch) USER_SWITCH_ACTIVITY else USER_ACTIVITY
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // finishAffinity also closes every screen below this one that shares its affinity.
        finishAffinity()
    }

    /**
     * Where a provider with a session goes: the driver's main screen, as the only screen.
     */
    fun moveWithUserSpecificPreference(isSwitch: Boolean) {
        val intent = Intent()
        // Opens the driver's main screen by class name, as the only screen of a cleared task.
        intent.setClassName(this, MAIN_DRAWER_ACTIVITY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * The admin's decision is stored, and a signed-in provider goes on to the main screen, which
     * shows it.
     */
    fun goWithAdminApproved() {
        // The approval is always stored; the move happens only with a non-empty session token,
        // e.g. a null or empty token leaves the driver on this screen.
        preferenceHelperDriver?.putIsApproved(1)
        if (!preferenceHelperDriver?.driverSessionToken.isNullOrEmpty()) moveWithUserSpecificPreference(false)
    }

    fun goWithAdminDecline() {
        // Stores 0 as the decision and then follows the same token rule as goWithAdminApproved.
        preferenceHelperDriver?.putIsApproved(0)
        if (!preferenceHelperDriver?.driverSessionToken.isNullOrEmpty()) moveWithUserSpecificPreference(false)
    }

    /**
     * Activity class names given as strings, so this code compiles without referring to those
     * classes.
     */
    companion object {
        private const val USER_ACTIVITY = "com.obvivio.ui.view.activity.BlankActivity"
        private const val USER_SWITCH_ACTIVITY = "com.obvivio.ui.view.activity.BlankSwitchActivity"
        private const val MAIN_DRAWER_ACTIVITY = "com.obvivio.driver.MainDrawerActivityDriver"
        private const val ADD_VEHICLE_DETAIL_ACTIVITY = "com.obvivio.driver.AddVehicleDetailActivityDriver"
    }
}
