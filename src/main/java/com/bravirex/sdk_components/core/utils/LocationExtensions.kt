/*
 * Supports the location step. askForLocation sorts the permission answer three ways, and in the
 * never-ask-again case openDeviceSettingForThisApplication can send the user to the app's settings
 * page. While a fix is fetched, handleDialogState keeps one blocking dialog alive across calls;
 * the caller stores the returned dialog and passes it back in.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R

/** What the location step needs from the device: its permission, GPS, name, and a progress dialog. */
object LocationExtensions {

    /**
     * Manufacturer and model joined by a space, e.g. manufacturer M and model T1 give "M T1".
     */
    val deviceNameWithModel: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * The release string, or the API level number when the release is null.
     */
    val deviceOSVersion: String
        get() = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString()

    /**
     * JvmName gives Java callers a distinct name, since the property's own getter would otherwise
     * clash with this function on the JVM.
     */
    @JvmName("deviceNameAndModel")
    fun getDeviceNameWithModel(): String = deviceNameWithModel

    @JvmName("deviceOSRelease")
    fun getDeviceOSVersion(): String = deviceOSVersion

    fun getTimeInMillis(): Long = System.currentTimeMillis()

    /**
     * Checks only fine location, so a grant of coarse location alone counts as not granted.
     */
    fun Context.hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun LocationManager.isGPSOn(): Boolean = isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * A launcher asking for the permission: granted, denied (may ask again), or denied for good
     * (the system won't show its dialog again).
     */
    fun Fragment.askForLocation(
        permission: String,
        onGranted: (String) -> Unit,
        onDenied: (String) -> Unit,
        onNeverAskAgain: (String) -> Unit,
    ): ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        when {
            granted -> onGranted(permission)
            // After a denial, a true rationale flag means the system will still show its dialog;
            // false means the user chose not to be asked again.
            shouldShowRequestPermissionRationale(permission) -> onDenied(permission)
            else -> onNeverAskAgain(permission)
        }
    }

    fun Fragment.openDeviceSettingForThisApplication() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    /** Shows (or hides) the "fetching location" dialog; returns the dialog now in use. */
    fun Fragment.handleDialogState(dialog: Dialog?, shouldShow: Boolean): Dialog? {
        // Hiding dismisses any dialog and returns null, so the caller drops its reference.
        if (!shouldShow) {
            dialog?.dismiss()
            return null
        }
        // Showing reuses the given dialog or builds one; setCancelable(false) stops back presses
        // and outside taps from closing it while the fix is fetched.
        return (dialog ?: Dialog(requireContext()).apply {
            setContentView(R.layout.metamap_location_fetching_dialog)
            setCancelable(false)
        }).also { it.show() }
    }
}
