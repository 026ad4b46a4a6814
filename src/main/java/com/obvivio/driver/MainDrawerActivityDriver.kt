/*
 * Runs the driver's main screen in a fixed order. onCreate only requests the settings. Their
 * success stores them, decides whether a taken trip exists and sets up Stripe, and only then
 * checks the location permission, whose grant loads the map or the trip fragment into
 * contain_frame. A failed settings request sets isSettingsPending, and the request is made again
 * on the next resume or when the network returns. Drawer clicks go through onClick to other
 * screens or dialogs. Fragments and dialogs call the public methods to switch the container
 * between map, trip, invoice, feedback and payment processing.
 */
package com.obvivio.driver

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.bumptech.glide.Glide
import com.obvivio.driver.components.CustomDialogBigLabel
import com.obvivio.driver.components.CustomDialogEnable
import com.obvivio.driver.components.ImageProfileDialog
import com.obvivio.driver.components.TiersDialog
import com.obvivio.driver.databinding.ActivityMainDrawerDriverBinding
import com.obvivio.driver.databinding.DialogOnboardingRequiredDriverBinding
import com.obvivio.driver.fragments.FeedbackFragmentDriver
import com.obvivio.driver.fragments.InvoiceFragmentDriver
import com.obvivio.driver.fragments.MapFragmentDriver
import com.obvivio.driver.fragments.ProcessingPagoMobileFragmentDriver
import com.obvivio.driver.fragments.ProcessingPosFragmentDriver
import com.obvivio.driver.fragments.TripFragmentDriver
import com.obvivio.driver.models.responsemodels.SettingsDetailsResponse
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Const
import com.obvivio.driver.utils.ZendeskUtils
import com.obvivio.driver.utils.ServiceBackgroundHelper
import com.obvivio.driver.utils.Utils
import com.obvivio.utils.ImageHelper
import com.obvivio.utils.LocationHelper
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.RadarSession
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The driver's main screen: the drawer with the driver's menu, and in its container the map
 * (going online, the requests that the socket brings) or the trip and its invoice. It fetches the
 * settings first, then asks for the location permission; the fragments load once it is given.
 */
class MainDrawerActivityDriver : BaseAppCompatActivityDriver() {

    /**
     * Set in onCreate before any other use; resume, the drawer and every fragment switch read it.
     */
    lateinit var binding: ActivityMainDrawerDriverBinding
    /**
     * Created once in onCreate with this activity as its context.
     */
    var locationHelper: LocationHelper? = null
    var imageHelper: ImageHelper? = null
    /**
     * Stays null until the settings carry a non-empty Stripe public key, so users of it must
     * handle null.
     */
    var stripe: Stripe? = null
    var radarSession: RadarSession? = null

    /**
     * Holds the logout dialog opened last from the drawer.
     */
    var customDialogBigLabel: CustomDialogBigLabel? = null
    /**
     * Set each time the background location recommendation is shown, so the dialog stays reachable
     * while it is up.
     */
    var locationSettingRecommendDialog: MainDrawerLocationSettingRecommendDialog? = null
    var prominentDisclosureDialog: MainDrawerLocationProminentDisclosureDialog? = null
    /**
     * Holds one permission dialog at a time, because both openers close the current one first.
     */
    private var permissionDialog: CustomDialogEnable? = null
    /**
     * Not null only between openUserCancelTripDialog and closeUserCancelTripDialog.
     */
    private var userCancelTripDialog: MainDrawerUserCancelTripDialog? = null
    private var imageCustomDialog: ImageProfileDialog? = null

    // The settings request failed and is made again on resume or when the network comes back.
    private var isSettingsPending = false

    /** The app's own settings screen, where a permission that was refused for good is given. */
    val intentForPermission: Intent
        get() = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

    // The trip of the offer that the driver accepts from the available trips.
    var isTripOffer = false
    /**
     * Set through the String overload of setTripOfferId.
     */
    private var tripOfferId: String? = null

    // What the payment processing screens show of the invoice being paid.
    var processingPaymentDollarAmount: Double? = null
    var processingPaymentBsAmount: Double? = null
    /**
     * Only set together with the two amounts in setProcessingPaymentData.
     */
    var processingPaymentTripId: String? = null

    /**
     * No fragment is added here: the container stays empty until the settings arrive and the
     * location permission is found granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainDrawerDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        locationHelper = LocationHelper(this)
        imageHelper = ImageHelper(this)
        getProviderSettingDetail()
    }

    /**
     * The admin's settings and the driver's own data (health, ad fee, tiers, onboarding, ...), which
     * ParseContent stores; no fragment is chosen before they arrive, as the trip that they carry decides it.
     */
    private fun getProviderSettingDetail() {
        // Cleared before each attempt, so only the latest failure asks for a retry; onFailure sets
        // it again.
        isSettingsPending = false
        val body = JSONObject().put("provider_id", preferenceHelperDriver?.providerId)
            .put("token", preferenceHelperDriver?.driverSessionToken)
            .put("app_version", appVersion).put("device_type", "android")
        ApiClient.getClient(this).create(ApiInterface::class.java).getProviderSettingDetail(ApiClient.makeJSONRequestBody(body))
            .enqueue(object : Callback<SettingsDetailsResponse> {
                override fun onResponse(call: Call<SettingsDetailsResponse>, response: Response<SettingsDetailsResponse>) {
                    // A finishing activity or an unaccepted HTTP reply ends here silently. A null
                    // parseContent also counts as a failure, since null is not true.
                    if (isFinishing || parseContent?.isSuccessful(response, false) != true) return
                    // The body is asserted non-null, relying on isSuccessful having accepted the
                    // response.
                    val settings = response.body()!!
                    // A reply that the server marks as failed shows its error code as a toast and
                    // stops before anything is stored or the permission is checked.
                    if (!settings.isSuccess) {
                        Utils.showErrorToast(settings.errorCode, this@MainDrawerActivityDriver)
                        return
                    }
                    parseContent?.parseProviderSettingDetail(settings)
                    // a trip that the driver took (not one only offered) opens the trip screen, as after the map's accept
                    preferenceHelperDriver?.putIsHaveTrip(!preferenceHelperDriver?.tripId.isNullOrEmpty()
                            && CurrentTrip.getInstance().isProviderStatus > 0)
                    // The card payments of the invoice need Stripe, set up when the settings carry its key.
                    preferenceHelperDriver?.stripePublicKey?.takeIf { it.isNotEmpty() }?.let {
                        // The global PaymentConfiguration and this activity's Stripe instance get
                        // the same key. With no key, stripe keeps its previous value.
                        PaymentConfiguration.init(this@MainDrawerActivityDriver, it)
                        stripe = Stripe(this@MainDrawerActivityDriver, it)
                    }
                    // The permission check comes after the trip flag is stored, because its grant
                    // path loads the fragment that this flag chooses.
                    checkPermission()
                    // Called in the same response as the permission check, so this dialog can
                    // appear together with the location disclosure.
                    openOnboardingRequiredDialog()
                }

                override fun onFailure(call: Call<SettingsDetailsResponse>, t: Throwable) {
                    AppLog.handleThrowable(TAG, t)
                    // This only flags the retry; onResume and a regained connection read the flag.
                    isSettingsPending = true
                }
            })
    }

    /** With the onboarding on, a driver who has not completed it is told so; accepting opens its steps. */
    private fun openOnboardingRequiredDialog() {
        // The dialog shows only when onboarding is on and getAllDocUpload is not 1. For example,
        // on with 0 shows it, and on with 1 skips it. A null preference helper also skips it.
        if (preferenceHelperDriver?.getOnBoardingOn() != true || preferenceHelperDriver?.getAllDocUpload() == 1) return
        val dialog = Dialog(this)
        val onboarding = DialogOnboardingRequiredDriverBinding.inflate(layoutInflater)
        dialog.setContentView(onboarding.root)
        onboarding.ivCloseOnBoarding.setOnClickListener { dialog.dismiss() }
        onboarding.btnAcceptOnBoarding.setOnClickListener {
            dialog.dismiss()
            goTo(OnBoardingMetaMapActivityDriver::class.java)
        }
        // A new dialog is built on each successful settings reply, so a later successful retry
        // shows it again.
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        setConnectivityListener(this)
        setAdminApprovedListener(this)
        // Marks the main screen as visible in the preferences; onPause clears the flag before
        // calling super.
        preferenceHelperDriver?.putIsMainScreenVisible(true)
        // The drawer is rebuilt on every resume so changes made in other screens show up.
        initDrawer()
        // Retries a settings request that failed earlier. After a success the flag stays false, so
        // this does nothing.
        if (isSettingsPending) getProviderSettingDetail()
    }

    override fun onPause() {
        // Cleared before super.onPause, so the flag is already false while the rest of the pause
        // runs.
        preferenceHelperDriver?.putIsMainScreenVisible(false)
        super.onPause()
    }

    // ------------------------------------------------------------------ drawer

    private fun initDrawer() {
        val menu = binding.iMenu
        val pref = preferenceHelperDriver
        // A null preference helper gives an empty name here rather than the text "null".
        menu.tvHelloUser.text = getString(R.string.text_hello_user, pref?.getFirstName() ?: "")
        // trim drops the joining space when a part is missing. For example, an empty code with
        // "5551234" gives "5551234", and two empty parts give an empty line.
        menu.tvPhoneUser.text = "${pref?.getCountryPhoneCode() ?: ""} ${pref?.getContact() ?: ""}".trim()
        // Without a stored picture Glide is not called, and the image view keeps the image from
        // its layout.
        if (!pref?.getProfilePic().isNullOrEmpty()) {
            // The stored value is a path, joined here to IMAGE_BASE_URL.
            Glide.with(this).load(Const.IMAGE_BASE_URL + pref?.getProfilePic())
                .placeholder(R.drawable.ph_avatar).into(menu.ivUserProfile)
        }
        // Every clickable menu view reports to this activity's onClick. A view added to the drawer
        // must be listed here and matched there. Setting the listeners again on each resume only
        // replaces them with the same one.
        listOf(
            menu.ivBackMenuDrawer, menu.ivEditSettings, menu.ivUserProfile, menu.tvHistory, menu.tvEarn,
            menu.tvPays, menu.tvReferrals, menu.tvDocument, menu.tvSettings, menu.tvCourses, menu.tvSupports,
            menu.tvTermsConditions, menu.tvFaq, menu.tvSwitchModeApp, menu.tvLogout, menu.llRatingTier, menu.tvBenefitTier,
            menu.tvTierRanking, menu.ivRankingUser, menu.tvRankingUser, menu.tvRankingUserDanger
        ).forEach { it.setOnClickListener(this) }
    }

    fun openDrawer() {
        binding.dwMenu.openDrawer(GravityCompat.START)
    }

    fun closeDrawer() {
        binding.dwMenu.closeDrawer(GravityCompat.START)
    }

    /**
     * closeDrawer runs for every click first. ivBackMenuDrawer matches no branch below, so it only
     * closes the drawer.
     */
    override fun onClick(v: View) {
        val menu = binding.iMenu
        closeDrawer()
        when (v) {
            menu.ivEditSettings, menu.ivUserProfile -> goTo(ProfileActivityDriver::class.java)
            menu.tvHistory -> goTo(TripHistoryActivityDriver::class.java)
            menu.tvEarn -> goTo(EarningActivityDriver::class.java)
            menu.tvPays -> goTo(PaymentActivityDriver::class.java)
            menu.tvReferrals -> goTo(ShowReferralActivityDriver::class.java)
            menu.tvDocument -> goTo(DocumentActivityDriver::class.java)
            menu.tvSettings -> goTo(SettingActivityDriver::class.java)
            menu.tvCourses -> goTo(EduMeActivityDriver::class.java)
            menu.tvSupports -> ZendeskUtils.KodifWebView(this)
            menu.tvFaq -> ZendeskUtils.HelpCenter(this)
            menu.tvTermsConditions -> startActivity(Intent(this, WebViewActivityDriver::class.java)
                .putExtra("title", getString(R.string.text_terms_conditions))
                .putExtra("url", preferenceHelperDriver?.getTermsAndConditions()))
            // The tiers come from currentTrip and are passed even when they are null.
            menu.llRatingTier, menu.tvBenefitTier, menu.tvTierRanking -> TiersDialog(this, currentTrip?.tiers).show()
            menu.ivRankingUser, menu.tvRankingUser, menu.tvRankingUserDanger -> goTo(HealthActivityDriver::class.java)
            menu.tvSwitchModeApp -> goToUserActivity(true)
            menu.tvLogout -> openLogoutDialog()
        }
    }

    /**
     * Every drawer destination opens with the same slide in from the right.
     */
    private fun goTo(screen: Class<*>) {
        startActivity(Intent(this, screen))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openLogoutDialog() {
        // Stored in customDialogBigLabel, so that field refers to the latest logout dialog.
        customDialogBigLabel = MainDrawerLogoutDialog(
            this, getString(R.string.text_logout), getString(R.string.msg_are_you_sure),
            getString(R.string.text_yes), getString(R.string.text_no)
        )
        customDialogBigLabel?.show()
    }

    /**
     * Back first closes an open drawer; only with the drawer closed does it ask to exit.
     * super.onBackPressed is never called here.
     */
    override fun onBackPressed() {
        if (binding.dwMenu.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            openExitDialog()
        }
    }

    // ------------------------------------------------------------------ fragments

    /**
     * Shows the fragment that the driver's state asks for; from and why name the caller and its
     * reason in the log.
     */
    fun loadFragmentsAccordingStatus(from: String, why: String) {
        // Both the stored trip flag and a trip id are needed. A flag left true with an empty id
        // still shows the map.
        if (preferenceHelperDriver?.isHaveTrip() == true && !preferenceHelperDriver?.tripId.isNullOrEmpty()) {
            goToTripFragment()
        } else {
            goToMapFragment(from, why)
        }
    }

    fun goToMapFragment(from: String, why: String) {
        com.obvivio.driver.utils.AppLog.Log(TAG, "goToMapFragment from $from: $why")
        // Adding is skipped when a map already fills the container, so repeated calls keep the
        // existing map and its state.
        if (supportFragmentManager.findFragmentById(R.id.contain_frame) !is MapFragmentDriver) {
            goToFragment(R.id.contain_frame, MapFragmentDriver(), false, false, false, MapFragmentDriver.TAG, true)
        }
    }

    /** After the driver accepted a request. */
    fun goToTripFragment() {
        // Unlike the map, there is no check here: each call puts a new trip fragment in the
        // container.
        goToFragment(R.id.contain_frame, TripFragmentDriver(), false, false, false, TripFragmentDriver.TAG, true)
    }

    /** After the trip ended. */
    fun goToInvoiceFragment() {
        goToFragment(R.id.contain_frame, InvoiceFragmentDriver(), false, false, false, InvoiceFragmentDriver.TAG, true)
    }

    /** After the invoice was accepted: the driver rates the passenger. */
    fun goToFeedBackFragment() {
        goToFragment(R.id.contain_frame, FeedbackFragmentDriver(), false, false, false, FeedbackFragmentDriver.TAG, true)
    }

    /** The POS payment being processed, over the invoice. */
    fun goToProcessingPaymentPos() {
        // Both payment screens use PROCESSING_PAYMENT_TAG, so processingDismiss finds whichever
        // one is shown.
        goToFragment(R.id.contain_frame, ProcessingPosFragmentDriver(), false, false, true, PROCESSING_PAYMENT_TAG, true)
    }

    /** The mobile payment being processed, over the invoice. */
    fun goToProcessingPaymentPagoMobile() {
        goToFragment(R.id.contain_frame, ProcessingPagoMobileFragmentDriver(), false, false, true, PROCESSING_PAYMENT_TAG, true)
    }

    /**
     * The Boolean overload sets isTripOffer and the String overload below sets tripOfferId; Kotlin
     * picks between them by the argument's type.
     */
    fun setTripOfferId(isTripOffer: Boolean) {
        this.isTripOffer = isTripOffer
    }

    fun setTripOfferId(tripOfferId: String?) {
        this.tripOfferId = tripOfferId
    }

    /**
     * Stores what the processing screens read. The trip id is required, while either amount may be
     * null.
     */
    fun setProcessingPaymentData(dollarAmount: Double?, bsAmount: Double?, tripId: String) {
        processingPaymentDollarAmount = dollarAmount
        processingPaymentBsAmount = bsAmount
        processingPaymentTripId = tripId
    }

    /** Closes the payment processing screen over the invoice, if one is up. */
    fun processingDismiss() {
        // With no processing fragment in the container this does nothing and leaves the toolbar
        // title as it is.
        val fragment = supportFragmentManager.findFragmentByTag(PROCESSING_PAYMENT_TAG) ?: return
        setTitleOnToolbar(getString(R.string.text_invoice))
        // commitAllowingStateLoss lets the removal go through even after the state was saved,
        // where commit would throw.
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    fun setToolbarBackgroundAndElevation(isTransparent: Boolean, color: Int, elevation: Int) {
        // Transparent uses colour 0, which is a fully transparent ARGB value. Otherwise color is a
        // colour resource id, resolved here.
        toolbar?.setBackgroundColor(if (isTransparent) 0 else ContextCompat.getColor(this, color))
        toolbar?.elevation = elevation.toFloat()
    }

    fun showImageCustomDialog(urlImage: String?, imageType: ImageProfileDialog.ImageType, placeholder: Int) {
        // Only one image dialog is shown at a time, and none while the activity is finishing.
        if (imageCustomDialog?.isShowing == true || isFinishing) return
        imageCustomDialog = ImageProfileDialog(this, urlImage, imageType, placeholder)
        imageCustomDialog?.show()
    }

    fun openUserCancelTripDialog(message: String) {
        // A second cancellation notice is dropped while one is already showing.
        if (userCancelTripDialog?.isShowing == true || isFinishing) return
        userCancelTripDialog = MainDrawerUserCancelTripDialog(
            this, getString(R.string.text_trip_cancelled), message, getString(R.string.text_ok)
        )
        userCancelTripDialog?.show()
    }

    fun closeUserCancelTripDialog() {
        // The reference is cleared, so the next open builds a fresh dialog with its own message.
        userCancelTripDialog?.let { if (it.isShowing) it.dismiss() }
        userCancelTripDialog = null
    }

    // ------------------------------------------------------------------ location

    fun startLocationUpdateService() {
        ServiceBackgroundHelper.start(this, false)
    }

    fun stopLocationUpdateService() {
        ServiceBackgroundHelper.end(this)
    }

    /**
     * Either precision counts, so coarse location alone is enough to go on.
     */
    private fun isLocationGranted(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** With the location given the fragments load; else the disclosure comes before the request. */
    private fun checkPermission() {
        if (isLocationGranted()) {
            loadFragmentsAccordingStatus("MainDrawerActivityDriver.checkPermission", "permissions location granted")
        } else {
            prominentDisclosureDialog = MainDrawerLocationProminentDisclosureDialog(this)
            prominentDisclosureDialog?.show()
        }
    }

    fun requestLocationPermission() {
        // Asks for fine and coarse location together; the answer arrives in
        // onRequestPermissionsResult under PERMISSION_FOR_LOCATION.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            PERMISSION_FOR_LOCATION
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to super alone.
        if (requestCode != PERMISSION_FOR_LOCATION) return
        // A grant goes on to the background check. A refusal that the system will still ask about
        // again gets the retry dialog. A refusal with no rationale left, as after "don't ask
        // again", gets the dialog that points to the settings.
        when {
            isLocationGranted() -> openLocationSettingRecommendDialog()
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ->
                openPermissionDialog()
            else -> openPermissionNotifyDialog()
        }
    }

    /**
     * With the location given while the app is in use only, recommends allowing it all the time:
     * the driver's position keeps going to the server while the app is in the background.
     */
    private fun openLocationSettingRecommendDialog() {
        // Below Android 10 there is no separate background permission, so the fragments load at
        // once, as they do when it is already granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            loadFragmentsAccordingStatus("MainDrawerActivityDriver.onRequestPermissionsResult", "permissions location success")
            return
        }
        locationSettingRecommendDialog = MainDrawerLocationSettingRecommendDialog(
            this, getString(R.string.text_location_settings), getString(R.string.msg_location_all_the_time),
            getString(R.string.text_settings), getString(R.string.text_continue)
        )
        locationSettingRecommendDialog?.show()
    }

    private fun openPermissionDialog() {
        // Any dialog already up is closed first, so two permission dialogs never stack.
        closedPermissionDialog()
        permissionDialog = MainDrawerPermissionDialog(
            this, getString(R.string.msg_reason_for_permission_location_driver), getString(R.string.text_exit),
            getString(R.string.text_re_try)
        )
        permissionDialog?.show()
    }

    private fun openPermissionNotifyDialog() {
        closedPermissionDialog()
        permissionDialog = MainDrawerPermissionNotifyDialog(
            this, getString(R.string.msg_permission_location_settings_driver), getString(R.string.text_exit),
            getString(R.string.text_settings)
        )
        permissionDialog?.show()
    }

    fun closedPermissionDialog() {
        permissionDialog?.let { if (it.isShowing) it.dismiss() }
        permissionDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the app's settings (request 2): the fragments load once the location is given.
        if (requestCode == 2) checkPermission()
    }

    // ------------------------------------------------------------------ base

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun isValidate(): Boolean = false

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // The internet dialog is handled first. A pending settings request is retried only when
        // the connection comes back.
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
        if (isConnected && isSettingsPending) getProviderSettingDetail()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps() else openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    companion object {
        /**
         * Request code of the location permission request; onRequestPermissionsResult ignores any
         * other code.
         */
        const val PERMISSION_FOR_LOCATION = 2001
        /**
         * Fragment tag shared by both payment processing screens, which is how processingDismiss
         * finds them.
         */
        const val PROCESSING_PAYMENT_TAG = "ProcessingPayment"
    }
}
