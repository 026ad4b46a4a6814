/*
 * Asks for fine location permission, shows a screen for each permission outcome, and once the user
 * continues with GPS on, waits for a reading accurate enough to upload. The view model holds the
 * permission state and the location API state as flows, and the fragment collects both while
 * resumed to switch screens or navigate. It passes itself to the view model as the
 * LocationServiceCallback, so readings come back through onLocationChange. A timer whose length
 * comes from the flow data ends in the timeout error screen, and the skip path uploads an empty
 * location instead.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifyLocationBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.LocationExtensions.askForLocation
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceNameWithModel
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceOSVersion
import com.bravirex.sdk_components.core.utils.LocationExtensions.getTimeInMillis
import com.bravirex.sdk_components.core.utils.LocationExtensions.handleDialogState
import com.bravirex.sdk_components.core.utils.LocationExtensions.hasLocationPermission
import com.bravirex.sdk_components.core.utils.LocationExtensions.isGPSOn
import com.bravirex.sdk_components.core.utils.LocationExtensions.openDeviceSettingForThisApplication
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareBaseErrorScreenData
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.getEmptyMetaMapLocation
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VerifyLocationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_verify_location), LocationServiceCallback {

    // region Variables
    override val screenName = "LocationFragment"
    private val binding by viewBinding(MetamapFragmentVerifyLocationBinding::bind)
    internal val locationUploadViewModel: LocationViewModel by viewModel()
    /**
     * Lazy, so the arguments are read only on first use, when the fragment has them; if no flow
     * data was passed, the view model's default is used.
     */
    private val locationIntelligenceFlowMetadata by lazy {
        requireArguments().getParcelable<LocationIntelligenceFlowData>(ARG_LOC_INT_KEY)
            ?: locationUploadViewModel.defaultLocationIntelligenceData()
    }

    /**
     * Each of the three outcome callbacks only records a new PermissionState in the view model,
     * and the screen changes when the collector in updatePreviousPermissionState sees that state.
     */
    private val permissionManager: ActivityResultLauncher<String> = askForLocation(
        locationPermission,
        ::updatePermissionGranted,
        ::updatePermissionDeny,
        ::updateNeverAskAgain
    )

    /**
     * Null until the loading dialog is first shown; it is kept so handleDialogState can get back
     * the dialog it created earlier.
     */
    private var locationFetchingDialog: Dialog? = null

    /**
     * Lazy caches its first result, so if this is first read while the fragment has no context it
     * stays null, and every GPS check then does nothing.
     */
    private val locationManager: LocationManager? by lazy {
        context?.let { ContextCompat.getSystemService(it, LocationManager::class.java) }
    }

    /**
     * The result code is ignored; after the user returns from the location settings, the GPS state
     * is checked again and the continue flow is retried only if GPS is now on.
     */
    private val resolutionForGPSSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            locationManager?.let { locationManager ->
                if (locationManager.isGPSOn())
                    handleContinueClick()
            }
        }

    // endregion

    companion object {
        const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

        private const val ARG_LOC_INT_KEY = "argLocationIntelligenceKey"

        /**
         * Puts the flow data under the same key that locationIntelligenceFlowMetadata reads back.
         */
        fun destination(data: LocationIntelligenceFlowData) = MetamapDestination(
            R.id.toVerifyLocation,
            Bundle().apply {
                putParcelable(ARG_LOC_INT_KEY, data)
            })
    }

    // region Lifecycle Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the view model already reports permissionUploadStatus, this screen is skipped and
        // the flow moves on at once.
        if (locationUploadViewModel.permissionUploadStatus)
            navigation.openNextStep()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onStart() {
        super.onStart()
        // Without permission, the system request is relaunched only when the view model is not in
        // its initial state; otherwise the prompt from initView waits for a tap. With permission,
        // for example after granting it in the app settings, the state becomes Granted.
        if (!requireContext().hasLocationPermission()) {
            if (!locationUploadViewModel.isInitial())
                permissionManager.launch(locationPermission)
        } else locationUploadViewModel.updatePermissionState(LocationViewModel.PermissionState.Granted(
            locationPermission
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors use the view lifecycle, and launchWhenResumed pauses them while the
        // fragment is not resumed.
        updatePreviousPermissionState()
        onApiStateChanged()
    }

    // endregion

    //region Permission Listeners
    internal fun handleLocationPermissionGranted() {
        updateLocationAvailableView()
    }

    internal fun handleLocationPermissionDenied() {
        // Any running location updates are stopped before the denied screen is shown.
        stopLocationUpdate()
        updateLocationUnavailableView()
    }

    internal fun handleLocationPermissionNeverAskAgainSelected() {
        stopLocationUpdate()
        updateLocationPermissionNeverAskAgainSelectedView()
    }
    //endregion

    //region UI Related Function
    private fun updateLocationUnavailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        // The skip link is hidden whenever the flow data marks location as mandatory.
        binding.utvSkip.visibility =
            if (locationIntelligenceFlowMetadata.isMandatory) View.GONE else View.VISIBLE
        binding.btnPrimaryAction.text = getString(R.string.metamap_grant_location_access)
        binding.tvSubtitle.text = getString(R.string.metamap_location_disabled_desc)
        // Tapping relaunches the request only while the permission is still missing.
        binding.btnPrimaryAction.setOnClickListener { checkLocationPermissionStatus() }
        setSkipBtnClickListener(binding)
    }

    private fun setSkipBtnClickListener(binding: MetamapFragmentVerifyLocationBinding) {
        binding.utvSkip.setOnClickListener {
            val timeInMillis = getTimeInMillis()
            val deviceName = getDeviceNameWithModel()
            val deviceOSVersion = getDeviceOSVersion()

            // Skipping uploads an empty location carrying only the device name, OS version and
            // current time, with true as the second argument, while a real reading is uploaded
            // with false.
            locationUploadViewModel.skipUploadLocation(
                getEmptyMetaMapLocation(deviceName, deviceOSVersion, timeInMillis),
                true
            )
        }
    }

    private fun updateLocationPermissionNeverAskAgainSelectedView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        binding.utvSkip.visibility =
            if (locationIntelligenceFlowMetadata.isMandatory) View.GONE else View.VISIBLE
        binding.btnPrimaryAction.text = getString(R.string.metamap_could_not_access_location)
        binding.tvSubtitle.text = getString(R.string.metamap_location_disabled_desc_never_ask_again)
        binding.btnPrimaryAction.text = getString(R.string.metamap_open_location_settings)
        // The system dialog is no longer shown here, so the user is sent to the app's settings,
        // and onStart checks the permission again on return.
        binding.btnPrimaryAction.setOnClickListener { openDeviceSettingForThisApplication() }
        setSkipBtnClickListener(binding)
    }

    private fun updateLocationAvailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
        binding.utvSkip.visibility =
            if (locationIntelligenceFlowMetadata.isMandatory) View.GONE else View.VISIBLE
        binding.tvTitle.text = getString(R.string.metamap_thankyou_providing_location)
        binding.tvSubtitle.text = getString(R.string.metamap_can_proceed_verification)
        binding.btnPrimaryAction.text = getString(R.string.metamap_label_continue)
        binding.btnPrimaryAction.setOnClickListener { handleContinueClick() }
        setSkipBtnClickListener(binding)
    }

    private fun handleContinueClick() {
        // Updates start even when GPS is off; in that case no loading or timer is started, and the
        // GPS alert can come only from onLocationFetchException.
        startLocationUpdate(this)
        locationManager?.let { locationManager ->
            if (locationManager.isGPSOn()) {
                // Disabled so the fetch cannot be started twice; the error and timeout handlers
                // enable it again.
                binding.btnPrimaryAction.isEnabled = false
                showLoadingState(true)
                startTimerWith1SecTick()
            }
        }
    }

    //endregion

    //region Location manager lifecycle functions
    private fun startLocationUpdate(callback: LocationServiceCallback) {
        locationUploadViewModel.startLocationUpdate(
            callback,
            locationIntelligenceFlowMetadata.accuracy
        )
    }

    private fun stopLocationUpdate() {
        locationUploadViewModel.stopLocationUpdate()
    }
    //endregion

    private fun startTimerWith1SecTick() {
        // The timer length comes from the flow data's locationTimeOut.
        locationUploadViewModel.createAndStartTimer(MetaMapTimerMetadata(locationIntelligenceFlowMetadata.locationTimeOut))
    }

    //region LocationCallback Listener method
    override fun onLocationFetchException(exception: Exception) {
        // Only an exception that happens while GPS is off shows the alert; any other exception is
        // ignored.
        if (locationManager?.isGPSOn() == false) showGPSSettingAlert()
    }

    override fun onLocationChange(locationData: MetaMapLocationData) {
        // A reading is accepted only when its accuracy is known and within the required limit:
        // with a limit of 50 m, a 30 m reading is uploaded, while an 80 m one is ignored and the
        // fragment waits for the next reading or the timeout.
        if ((locationData.accuracyInMeter != null) && (locationData.accuracyInMeter!! <= locationIntelligenceFlowMetadata.accuracy)) {
            // Updates are stopped before the upload so later readings cannot start a second
            // upload.
            stopLocationUpdate()
            locationUploadViewModel.uploadLocation(locationData, false)
        }
    }
    //endregion

    private fun checkLocationPermissionStatus() {
        if (!requireContext().hasLocationPermission()) permissionManager.launch(locationPermission)
    }

    internal fun updatePermissionGranted(permission: String) {
        locationUploadViewModel.updatePermissionState(LocationViewModel.PermissionState.Granted(
            permission
        ))
    }

    internal fun updatePermissionDeny(permission: String) {
        locationUploadViewModel.updatePermissionState(LocationViewModel.PermissionState.Deny(
            permission
        ))
    }

    internal fun updateNeverAskAgain(permission: String) {
        locationUploadViewModel.updatePermissionState(LocationViewModel.PermissionState.NeverAskAgain(
            permission
        ))
    }

    private fun updatePreviousPermissionState() {
        // Maps each permission state to its screen; a state of any other type changes nothing.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            locationUploadViewModel.permissionState.collect { permissionState ->
                if (permissionState is LocationViewModel.PermissionState.Initial) initView()
                else if (permissionState is LocationViewModel.PermissionState.Granted) handleLocationPermissionGranted()
                else if (permissionState is LocationViewModel.PermissionState.Deny) handleLocationPermissionDenied()
                else if (permissionState is LocationViewModel.PermissionState.NeverAskAgain) handleLocationPermissionNeverAskAgainSelected()
            }
        }
    }

    private fun onApiStateChanged() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            locationUploadViewModel.locationAPIState.collect { state ->
                if (state is LocationViewModel.State.Progress) showLoadingState(true)
                else if (state is LocationViewModel.State.Error) {
                    handleApiError(state.error.type)
                    // Reset to initial after handling, so the same error is not handled again by a
                    // later collection.
                    locationUploadViewModel.clearLocationApiStateToInitial()
                } else if (state is LocationViewModel.State.Success) handleApiSuccess()
                else if (state is LocationViewModel.State.FetchLocationTimeOut) handleFetchLocationTimeout()
            }
        }
    }

    internal fun handleFetchLocationTimeout() {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()

        // The timer is cancelled first, then the state is cleared after navigating so the timeout
        // is not handled twice, and the button is enabled so the user can try again.
        navigation.navigateTo(LocationFetchTimeOutErrorFragment.destination(locationIntelligenceFlowMetadata))
        locationUploadViewModel.clearLocationApiStateToInitial()
        binding.btnPrimaryAction.isEnabled = true
    }

    internal fun initView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
        binding.tvTitle.text = getString(R.string.metamap_please_allow_location_access)
        binding.tvSubtitle.text = getString(R.string.metamap_enable_location_desc)
        binding.btnPrimaryAction.text = getString(R.string.metamap_allow_locaiton_access)
        binding.btnPrimaryAction.setOnClickListener {
            permissionManager.launch(
                locationPermission
            )
        }
    }

    internal fun showLoadingState(shouldShowProgress: Boolean) {
        // handleDialogState is given the current dialog and returns the one to keep, which can be
        // a new dialog or a dismissed one.
        locationFetchingDialog = handleDialogState(locationFetchingDialog, shouldShowProgress)
    }

    fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        // The timer is cancelled so that a timeout cannot follow the error screen.
        locationUploadViewModel.cancelAndReleaseTimer()
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareBaseErrorScreenData(
                    iconId = error.iconId,
                    error = getString(error.title),
                    errorDescription = getString(error.subtitle),
                    primaryCTALabel = getString(error.primaryButtonLabel),
                    verificationError = error
                )
            )
        )
        binding.btnPrimaryAction.isEnabled = true
    }

    fun handleApiSuccess() {
        showLoadingState(false)
        // Cancelling the timer before moving on keeps a late timeout from opening the timeout
        // screen.
        locationUploadViewModel.cancelAndReleaseTimer()
        navigation.openNextStep()
    }

    /**
     * The alert cannot be dismissed and has only an OK button, which opens the system location
     * settings through resolutionForGPSSettingResult.
     */
    private fun showGPSSettingAlert(): AlertDialog? = AlertDialog.Builder(requireContext()).apply {
        setCancelable(false)
        setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
            ?.setCancelable(false)?.setPositiveButton(
                getString(R.string.metamap_lable_ok)
            ) { _, _ ->
                resolutionForGPSSettingResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
    }.create()?.apply {
        show()
    }
}
